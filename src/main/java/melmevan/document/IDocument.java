package melmevan.document;

import melmevan.listener.element.IValue;
import melmevan.util.uid.IUid;

/**
 * Document d'un formulaire : il porte les valeurs des champs.
 */
public interface IDocument {

	/**
	 * @return la valeur du champ uid, cherchee dans tout le document depuis sa racine ; null si
	 *         le document n'a pas ce champ
	 */
	IValue getRootDeepWidget(IUid uid);

	/**
	 * @return le document racine (lui-meme s'il n'est pas un sous-document)
	 */
	IDocument getRoot();

	/**
	 * @return la valeur courante du champ uid, cherchee dans ce document et ses sous-documents ;
	 *         null si absent
	 */
	String getDeepValue(IUid uid);
}
