// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insirecvit;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _RECVITALE_QNAME = new QName("http://www.cnamts.fr/INSiRecVit", "RECVITALE");

	@XmlElementDecl(namespace = "http://www.cnamts.fr/INSiRecVit", name = "RECVITALE")
	public JAXBElement<Beneficiaire> createRECVITALE(Beneficiaire value) {
		return new JAXBElement<Beneficiaire>(_RECVITALE_QNAME, Beneficiaire.class, null, value);
	}
}
