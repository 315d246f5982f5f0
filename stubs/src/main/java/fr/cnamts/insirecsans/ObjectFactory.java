// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insirecsans;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _RECSANSVITALE_QNAME = new QName("http://www.cnamts.fr/INSiRecSans", "RECSANSVITALE");

	@XmlElementDecl(namespace = "http://www.cnamts.fr/INSiRecSans", name = "RECSANSVITALE")
	public JAXBElement<TraitsDIdentite> createRECSANSVITALE(TraitsDIdentite value) {
		return new JAXBElement<TraitsDIdentite>(_RECSANSVITALE_QNAME, TraitsDIdentite.class, null, value);
	}
}
