/*
 * Contract for the trace of one SelAMC request: its response case, identifiers, timestamps, and
 * the folders and files where its exchange is traced.
 */
package melmevan.selamc.core.ws;

import melmevan.constant.ISelAMC;

/**
 * Trace d'une requête SelAMC.
 */
public interface ITraceReqSelAMC {

	ISelAMC.CAS_REPONSE getCasReponse();

	String getMessageID();

	String getTimeStamp();

	String getTimeStampCount();

	/**
	 * Replayed requests in DelegateRetourSelAMC are numbered from 1 in creation order.
	 */
	int getNumAppel();

	String getTraceFolderService();

	String getTraceFichierRequete();

	String getTraceFichierReponse();

	void loadCasReponse(String cas, boolean extern);

	String getTraceFolderReponse(String folderData, String numeroPS);

	String getTraceFolderIndex(String folderData, String numeroPS);

	boolean hasTrace();
}
