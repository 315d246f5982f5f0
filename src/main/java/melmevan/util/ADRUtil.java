package melmevan.util;

/**
 * Acquisition des droits integree (ADR).
 */
public class ADRUtil {

	/** code interne de la piece justificative AMC "droits obtenus par le service ADR" */
	public static final String PJ_ADR = "ADR";

	/**
	 * @return vrai si la piece justificative (code interne) vient du service ADR
	 */
	public static boolean isPJADR(String pj) {
		return PJ_ADR.equals(pj);
	}
}
