package melmevan.ins.core.ws;

/**
 * Service de trace fourni par l'appelant : il crée la trace des appels (par
 * {@link WSIns200#createWsTrace(String, String, String, String, String)}) et journalise les
 * erreurs.
 */
public interface ITraceService {

	void logErr(Throwable e);

	/**
	 * Crée la trace des appels de ce service ; info décrit la requête (nom des fichiers).
	 */
	void createWSTrace(WSIns200 wsins, String info);
}
