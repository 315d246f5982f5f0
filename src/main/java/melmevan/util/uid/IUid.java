package melmevan.util.uid;

import melmevan.document.IDocument;
import melmevan.listener.element.AbstractValue;

/**
 * Identifiant d'un champ (d'une valeur) du document.
 */
public interface IUid {

	String getUid();

	/**
	 * Identifiant qui sait creer la valeur de son champ pour un document.
	 */
	public interface UID extends IUid {

		/**
		 * @return la valeur du champ creee pour ce document
		 */
		AbstractValue createValue(IDocument doc);
	}
}
