package melmevan.listener;

/**
 * Ecouteur d'activation d'un composant : il donne l'etat d'activite du composant.
 */
public interface IActivationListener {

	/**
	 * Etat d'activite d'un composant
	 */
	public static enum ActivationState {
		/** composant actif, saisie possible */
		ON,
		/** composant en lecture seule */
		READONLY
	}
}
