package melmevan.selamc.core.ws;

/**
 * Affichage d'une information à l'utilisateur pendant l'appel (implémenté par l'appelant).
 */
public interface ITooltips {

	void showTooltips(String message);
}
