package melmevan.ins.ws.factory;

import melmevan.xml.bind.IJAXBElementFactory;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import fr.cnamts.insilot2.requeteunitaire.Requete;

/**
 * Élément JAXB RequeteUnitaire (http://www.cnamts.fr/INSiLot2/RequeteUnitaire) de la requête de vérification.
 */
public class RequeteInsVerFactory implements IJAXBElementFactory<Requete> {

	private static final String NS = "http://www.cnamts.fr/INSiLot2/RequeteUnitaire";

	@Override
	public JAXBElement<Requete> createElement(Requete object) {
		return new JAXBElement<Requete>(new QName(NS, "RequeteUnitaire"), Requete.class, null, object);
	}

	@Override
	public String getURI() {
		return "fr.cnamts.insilot2.requeteunitaire";
	}

	@Override
	public String getNameSpaceURN() {
		return NS;
	}
}
