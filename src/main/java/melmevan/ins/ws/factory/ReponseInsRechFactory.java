package melmevan.ins.ws.factory;

import melmevan.xml.bind.IJAXBElementFactory;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import fr.cnamts.insiresultat.Resultat;

/**
 * Élément JAXB RESULTAT (http://www.cnamts.fr/INSiResultat) de la réponse d'une recherche.
 */
public class ReponseInsRechFactory implements IJAXBElementFactory<Resultat> {

	private static final String NS = "http://www.cnamts.fr/INSiResultat";

	@Override
	public JAXBElement<Resultat> createElement(Resultat object) {
		return new JAXBElement<Resultat>(new QName(NS, "RESULTAT"), Resultat.class, null, object);
	}

	@Override
	public String getURI() {
		return "fr.cnamts.insiresultat";
	}

	@Override
	public String getNameSpaceURN() {
		return NS;
	}
}
