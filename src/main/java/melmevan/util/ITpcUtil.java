package melmevan.util;

/**
 * Statut du tiers payant coordonne (TPC) d'un dossier.
 */
public interface ITpcUtil {

	/**
	 * @return le statut : "0", "1", "X", "U" ou la valeur de la table csv:Tpc
	 */
	String statusTPC(String gestion, boolean useToggle);

	/**
	 * @return le statut, gestion du document, avec la bascule
	 */
	String statusTPC();

	/**
	 * @return vrai si le tiers payant coordonne s'applique
	 */
	boolean useTPC();

	/**
	 * @return vrai si les droits AMO sont ouverts
	 */
	boolean droitService();
}
