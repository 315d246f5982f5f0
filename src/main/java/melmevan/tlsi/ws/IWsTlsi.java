package melmevan.tlsi.ws;

import melmevan.constant.IINS.INS_MODE_AUTH;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.log.ILogFile;
import melmevan.net.pkcs.IPKCSHttpsClient;
import melmevan.tlsi.contexte.ContexteLPSAdapter;
import melmevan.tlsi.contexte.ContexteTechniqueAdapter;
import melmevan.util.ByteArray;
import melmevan.util.ListGroupData;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.w3c.dom.Document;

/**
 * Client d'un web service TLSI : contextes et assertions chargés avant l'appel, appel, puis
 * réponse, faute SOAP et erreurs.
 */
public interface IWsTlsi {

	void loadContexteTech() throws ExceptionMelmevan;

	void loadAssertionPS(ByteArray bt) throws ExceptionMelmevan;

	void loadAssertionVitale(ByteArray bt) throws ExceptionMelmevan;

	void loadContexteLPS(ContexteLPSAdapter ctx) throws ExceptionMelmevan;

	void loadContextePS(Document doc) throws ExceptionMelmevan;

	/**
	 * @return vrai si l'appel se fait en authentification mutuelle
	 */
	boolean isAuthMut();

	String getURL();

	/**
	 * Appelle le service ; les lignes de réponse, d'erreur et de trace sont ajoutées à lstSend.
	 */
	void callService(ArrayList<ByteArray> lstSend);

	/**
	 * @return la requête créée pour ces groupes
	 */
	Object nouvelleRequete(ListGroupData lstGroupData);

	/**
	 * Ajoute à lstSend une ligne d'erreur par état d'assertion relevé.
	 * 
	 * @return vrai si aucun état n'a été relevé
	 */
	boolean checkAssertion(ArrayList<ByteArray> lstSend);

	Document getReponseAdr();

	Document getErreurSOAP();

	/**
	 * @return le code résultat de la dernière réponse
	 */
	Object getCodeCR();

	List<Exception> getListError();

	void setLog(ILogFile logFile);

	SOAPHandler<SOAPMessageContext> getSOAPHandler();

	ContexteTechniqueAdapter getContexteTech();

	void setModeAuth(INS_MODE_AUTH modeAuth);

	void setPKCS12Client(IPKCSHttpsClient pkcsClient);

	void setCtxEmetteur(String emetteur);
}
