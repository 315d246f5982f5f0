// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package siram.bam.ctxbam;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _ContexteBAM_QNAME = new QName("urn:siram:bam:ctxbam", "ContexteBAM");

	@XmlElementDecl(namespace = "urn:siram:bam:ctxbam", name = "ContexteBAM")
	public JAXBElement<ContexteBAM> createContexteBAM(ContexteBAM value) {
		return new JAXBElement<ContexteBAM>(_ContexteBAM_QNAME, ContexteBAM.class, null, value);
	}
}
