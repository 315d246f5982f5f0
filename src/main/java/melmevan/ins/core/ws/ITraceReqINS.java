package melmevan.ins.core.ws;

import melmevan.constant.IINS.INS_CODE_RESULTAT;

/**
 * Requête INS en cours : numéro d'appel, fichiers et répertoires de trace, cas de réponse de test.
 */
public interface ITraceReqINS {

	/**
	 * @return le numéro de l'appel courant (1 pour le premier)
	 */
	int getNumAppel();

	String getTraceFichierReponse();

	String getTraceFichierRequete();

	String getTraceFolderService();

	/**
	 * @return le répertoire des réponses sous folderData pour ce PS (créé)
	 */
	String getTraceFolderReponse(String folderData, String numeroPS);

	/**
	 * @return le répertoire des index sous folderData pour ce PS (créé)
	 */
	String getTraceFolderIndex(String folderData, String numeroPS);

	String getMessageID();

	boolean hasTrace();

	String getTimeStamp();

	String getTimeStampCount();

	INS_CODE_RESULTAT getCodeResultat();

	/**
	 * Cas de réponse de test ; extern : le cas est gardé d'un appel à l'autre.
	 */
	void loadCasReponse(String cas, boolean extern);

	/**
	 * Construit la requête de l'appel suivant.
	 * 
	 * @return la requête, null quand il n'y a plus d'appel à faire
	 */
	Object loadRequete();
}
