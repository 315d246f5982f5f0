package melmevan.tlsi.ws;

import melmevan.exception.ExceptionMelmevan;
import melmevan.util.ByteArray;

import java.io.File;
import java.util.ArrayList;

import org.w3c.dom.Node;

/**
 * Trace des échanges SOAP d'un web service TLSI.
 */
public interface IWsTrace {

	public enum TRACE_SERVICE {
		requete, reponse, erreur_requete, erreur_reponse
	}

	void setTimestamp(String timestamp);

	void trace(File requete, File reponse);

	void trace(Node node, TRACE_SERVICE type) throws ExceptionMelmevan;

	/**
	 * Ajoute la ligne de trace aux lignes envoyées.
	 */
	void sendTrace(ArrayList<ByteArray> lstSend);
}
