package melmevan.ins.ws.factory;

import melmevan.xml.bind.IJAXBElementFactory;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import siram.lps.ctxlps.ContexteLPS;
import siram.lps.ctxlps.IDAM;
import siram.lps.ctxlps.LPS;

/**
 * Élément JAXB ContexteLPS (urn:siram:lps:ctxlps) du contexte LPS.
 */
public class ContexteLPSInsFactory implements IJAXBElementFactory<ContexteLPS> {

	private static final String NS = "urn:siram:lps:ctxlps";

	@Override
	public JAXBElement<ContexteLPS> createElement(ContexteLPS object) {
		return new JAXBElement<ContexteLPS>(new QName(NS, "ContexteLPS"), ContexteLPS.class, null, object);
	}

	@Override
	public String getURI() {
		return "siram.lps.ctxlps";
	}

	@Override
	public String getNameSpaceURN() {
		return NS;
	}

	/**
	 * @return l'élément d'un contexte LPS dont le logiciel (LPS) et son autorisation (IDAM) sont
	 *         créés
	 */
	public JAXBElement<ContexteLPS> createElement() {
		ContexteLPS ctx = new ContexteLPS();
		LPS lps = new LPS();
		lps.setIDAM(new IDAM());
		ctx.setLPS(lps);
		return createElement(ctx);
	}
}
