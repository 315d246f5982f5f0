package melmevan.error.util;

/**
 * Construction des identifiants d'erreur.
 */
public class ErrorUtil {

	/** separateur des parties d'un identifiant d'erreur */
	public static final String SEPARATEUR = ".";

	/**
	 * @return les parties (contexte, cas...) jointes par {@link #SEPARATEUR}, ex. "NIR.NIR_CLE"
	 */
	public static String buildErrorID(String... parties) {
		StringBuilder sb = new StringBuilder();
		for (String p : parties) {
			if (sb.length() > 0)
				sb.append(SEPARATEUR);
			sb.append(p);
		}
		return sb.toString();
	}

	/**
	 * @return le masque des catégories d'erreur écrit en décimal ou en hexadécimal ("0x1F")
	 * @throws NumberFormatException
	 *             si le texte n'est pas un nombre
	 */
	public static int getCategoryInt(String categorie) {
		return Integer.decode(categorie.trim());
	}
}
