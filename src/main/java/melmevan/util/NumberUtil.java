package melmevan.util;

/**
 * Fonctions utilitaires sur les nombres.
 */
public class NumberUtil {

	/**
	 * @return l'entier le plus proche
	 */
	public static int round(double d) {
		return (int) Math.round(d);
	}

	/**
	 * @param vide
	 *            la reponse pour une valeur vide
	 * @return vrai si la valeur numerique est nulle ("0", "0.00"...)
	 */
	public static boolean isZero(String s, boolean vide) {
		if (StringUtils.isEmpty(s) || s.trim().length() == 0)
			return vide;
		return StringUtils.parseDouble(s) == 0;
	}

	/**
	 * Entier de la chaine, 0 si vide ou non numerique.
	 */
	public static int parseInteger(String s) {
		return StringUtils.parseInteger(s);
	}
}
