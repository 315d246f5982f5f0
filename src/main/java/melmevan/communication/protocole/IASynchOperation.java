package melmevan.communication.protocole;

import melmevan.util.ByteArray;

import java.util.Iterator;

/**
 * Reponse envoyee plus tard, par Protocole.modeSend(IASynchOperation).
 */
public interface IASynchOperation {

	/** Les segments a envoyer */
	Iterator<ByteArray> sendList();

	/** Fin de l'envoi ; done est faux si l'envoi a echoue */
	void flush(boolean done);
}
