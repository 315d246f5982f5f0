package melmevan.ins.ws.factory;

import melmevan.xml.bind.IJAXBElementFactory;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import fr.cnamts.insirecsans.TraitsDIdentite;

/**
 * Élément JAXB RECSANSVITALE (http://www.cnamts.fr/INSiRecSans) de la requête de recherche par les traits d'identité.
 */
public class RequeteInsRechSansVitaleFactory implements IJAXBElementFactory<TraitsDIdentite> {

	private static final String NS = "http://www.cnamts.fr/INSiRecSans";

	@Override
	public JAXBElement<TraitsDIdentite> createElement(TraitsDIdentite object) {
		return new JAXBElement<TraitsDIdentite>(new QName(NS, "RECSANSVITALE"), TraitsDIdentite.class, null, object);
	}

	@Override
	public String getURI() {
		return "fr.cnamts.insirecsans";
	}

	@Override
	public String getNameSpaceURN() {
		return NS;
	}
}
