package melmevan.listener;

/**
 * Ecouteur de validation d'un champ : il teste la valeur saisie.
 */
public interface IValidationListener {

	/**
	 * @param value la valeur courante du champ
	 * @return l'etat de la valeur
	 */
	Etat validation(String value);
}
