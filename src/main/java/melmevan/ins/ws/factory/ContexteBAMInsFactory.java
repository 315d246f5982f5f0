package melmevan.ins.ws.factory;

import melmevan.xml.bind.IJAXBElementFactory;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import siram.bam.ctxbam.ContexteBAM;

/**
 * Élément JAXB ContexteBAM (urn:siram:bam:ctxbam) du contexte BAM.
 */
public class ContexteBAMInsFactory implements IJAXBElementFactory<ContexteBAM> {

	private static final String NS = "urn:siram:bam:ctxbam";

	@Override
	public JAXBElement<ContexteBAM> createElement(ContexteBAM object) {
		return new JAXBElement<ContexteBAM>(new QName(NS, "ContexteBAM"), ContexteBAM.class, null, object);
	}

	@Override
	public String getURI() {
		return "siram.bam.ctxbam";
	}

	@Override
	public String getNameSpaceURN() {
		return NS;
	}
}
