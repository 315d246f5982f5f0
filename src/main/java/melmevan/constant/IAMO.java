package melmevan.constant;

/**
 * Constantes des organismes AMO (table AMO).
 */
public interface IAMO {

	/** numero d'organisme AMO */
	final static String AMO_NUMAMO = "NumAMO";

	/**
	 * Colonnes d'une ligne AMODest (organisme AMO destinataire).
	 */
	final static String[] BLOC_AMODEST = {
			AMO_NUMAMO};
}
