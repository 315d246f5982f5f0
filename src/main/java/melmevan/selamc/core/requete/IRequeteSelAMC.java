package melmevan.selamc.core.requete;

import melmevan.net.pkcs.IPKCSHttpsClient;
import melmevan.selamc.core.ws.WSSelAMCSoapHandler;
import melmevan.tlsi.contexte.ContexteLPSAdapter;

import org.w3c.dom.Document;

/**
 * Requête de recherche AMC d'un environnement (production, démo ou test).
 */
public interface IRequeteSelAMC {

	/**
	 * Prépare le contexte SSL du protocole donné.
	 */
	void configure(String protocole);

	/**
	 * Appelle le service à l'URL donnée. Une faute SOAP remonte en SOAPFaultException.
	 */
	void search(String url, IPKCSHttpsClient pkcsClient, WSSelAMCSoapHandler soapHandler) throws Exception;

	/**
	 * Réponse du dernier appel (élément searchResult), null avant l'appel.
	 */
	Document getDocReponse();

	/**
	 * Remplit la requête à partir du contexte LPS et de la table de la requête.
	 */
	void loadRequete(ContexteLPSAdapter ctxLPSAdapter, RequeteSelAMCAdapter reqAdapter);
}
