// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insilot2.requeteunitaire;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _RequeteUnitaire_QNAME = new QName("http://www.cnamts.fr/INSiLot2/RequeteUnitaire", "RequeteUnitaire");

	@XmlElementDecl(namespace = "http://www.cnamts.fr/INSiLot2/RequeteUnitaire", name = "RequeteUnitaire")
	public JAXBElement<Requete> createRequeteUnitaire(Requete value) {
		return new JAXBElement<Requete>(_RequeteUnitaire_QNAME, Requete.class, null, value);
	}
}
