// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package siram.lps.ctxlps;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _ContexteLPS_QNAME = new QName("urn:siram:lps:ctxlps", "ContexteLPS");

	@XmlElementDecl(namespace = "urn:siram:lps:ctxlps", name = "ContexteLPS")
	public JAXBElement<ContexteLPS> createContexteLPS(ContexteLPS value) {
		return new JAXBElement<ContexteLPS>(_ContexteLPS_QNAME, ContexteLPS.class, null, value);
	}
}
