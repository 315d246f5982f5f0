package melmevan.ins.ws.factory;

import melmevan.xml.bind.IJAXBElementFactory;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import fr.cnamts.insilot2.repunitaire.Resultat;

/**
 * Élément JAXB ResultatUnitaire (http://www.cnamts.fr/INSiLot2/RepUnitaire) de la réponse d'une vérification.
 */
public class ReponseInsVerFactory implements IJAXBElementFactory<Resultat> {

	private static final String NS = "http://www.cnamts.fr/INSiLot2/RepUnitaire";

	@Override
	public JAXBElement<Resultat> createElement(Resultat object) {
		return new JAXBElement<Resultat>(new QName(NS, "ResultatUnitaire"), Resultat.class, null, object);
	}

	@Override
	public String getURI() {
		return "fr.cnamts.insilot2.repunitaire";
	}

	@Override
	public String getNameSpaceURN() {
		return NS;
	}
}
