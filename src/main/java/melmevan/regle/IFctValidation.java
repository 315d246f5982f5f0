package melmevan.regle;

import melmevan.listener.Etat;

/**
 * Fonction de validation (regle metier). Ses ports sont les champs annotes
 * {@link melmevan.filemanager.annotation.Parametre}.
 */
public interface IFctValidation {

	/**
	 * Valide les ports IN et renseigne les ports OUT.
	 */
	Etat validation();

	/**
	 * @return le message de la derniere validation
	 */
	String getMessage();
}
