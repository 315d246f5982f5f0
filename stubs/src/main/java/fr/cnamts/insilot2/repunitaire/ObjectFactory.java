// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insilot2.repunitaire;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _ResultatUnitaire_QNAME = new QName("http://www.cnamts.fr/INSiLot2/RepUnitaire", "ResultatUnitaire");

	@XmlElementDecl(namespace = "http://www.cnamts.fr/INSiLot2/RepUnitaire", name = "ResultatUnitaire")
	public JAXBElement<Resultat> createResultatUnitaire(Resultat value) {
		return new JAXBElement<Resultat>(_ResultatUnitaire_QNAME, Resultat.class, null, value);
	}
}
