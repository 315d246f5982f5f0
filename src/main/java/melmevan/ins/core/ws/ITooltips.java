package melmevan.ins.core.ws;

/**
 * Affichage d'une information de progression à l'utilisateur.
 */
public interface ITooltips {

	void showTooltips(String message);
}
