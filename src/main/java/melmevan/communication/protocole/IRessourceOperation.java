package melmevan.communication.protocole;

import melmevan.exception.ExceptionMelmevan;
import melmevan.util.ByteArray;

/**
 * Prise et liberation d'une ressource partagee (un lecteur par exemple) autour d'une commande.
 */
public interface IRessourceOperation {

	/** Avant le traitement de la commande cmdName */
	void closeBefore(ByteArray cmdName) throws ExceptionMelmevan;

	/** Apres le traitement, meme si closeBefore n'a pas ete appele */
	void closeAfter(ByteArray cmdName) throws ExceptionMelmevan;
}
