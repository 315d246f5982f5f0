/*
 * Contract of the AMC directory search web service. The load methods supply the technical context,
 * the PS and Vitale assertions, the LPS, BAM and PS contexts, and the request. callService sends
 * the given segments. The getters then expose the response document, the SOAP fault, the collected
 * errors and the trace locations.
 */
package melmevan.selamc.core.ws;

import melmevan.constant.ISelAMC;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.log.ILogFile;
import melmevan.selamc.core.requete.RequeteSelAMCAdapter;
import melmevan.tlsi.contexte.ContexteBAMAdapter;
import melmevan.tlsi.contexte.ContexteLPSAdapter;
import melmevan.tlsi.ws.IWsTrace;
import melmevan.util.ByteArray;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * Contrat du web service de recherche annuaire AMC.
 */
public interface IWsSelAMC {

	void loadContexteTech() throws ExceptionMelmevan;

	void loadAssertionPS(ByteArray doc) throws ExceptionMelmevan;

	void loadAssertionVitale(ByteArray doc) throws ExceptionMelmevan;

	void loadContexteLPS(ContexteLPSAdapter ctxLPS) throws ExceptionMelmevan;

	void loadContexteBAM(ContexteBAMAdapter ctxBAM) throws ExceptionMelmevan;

	void loadContextePS(Document doc) throws ExceptionMelmevan;

	void loadRequete(Document doc) throws ExceptionMelmevan;

	String getURL();

	void callService(ArrayList<ByteArray> lstSend);

	Document getReponseAdr();

	Document getErreurSOAP();

	List<Exception> getListError();

	void setLog(ILogFile logFile);

	IWsTrace createWsTrace(String folderData, String labo, String numfactps, String dossier, String info);

	/**
	 * This overload builds the request from the LPS context and the request adapter rather than
	 * from a DOM document, and declares no checked exception.
	 */
	void loadRequete(ContexteLPSAdapter ctxLPSAdapter, RequeteSelAMCAdapter reqAdapter);

	ISelAMC.CAS_REPONSE getCasReponse();

	String getTraceFolderReponse(String folderData, String numeroFacturationCle);

	String getTraceFolderService();

	String getTraceFichierRequete();

	String getTraceFichierReponse();
}
