package melmevan.ins.ws.factory;

import melmevan.xml.bind.IJAXBElementFactory;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import fr.cnamts.insirecvit.Beneficiaire;

/**
 * Élément JAXB RECVITALE (http://www.cnamts.fr/INSiRecVit) de la requête de recherche avec la carte Vitale.
 */
public class RequeteInsRechVitaleFactory implements IJAXBElementFactory<Beneficiaire> {

	private static final String NS = "http://www.cnamts.fr/INSiRecVit";

	@Override
	public JAXBElement<Beneficiaire> createElement(Beneficiaire object) {
		return new JAXBElement<Beneficiaire>(new QName(NS, "RECVITALE"), Beneficiaire.class, null, object);
	}

	@Override
	public String getURI() {
		return "fr.cnamts.insirecvit";
	}

	@Override
	public String getNameSpaceURN() {
		return NS;
	}
}
