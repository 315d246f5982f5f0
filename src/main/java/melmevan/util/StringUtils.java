package melmevan.util;

/**
 * Fonctions utilitaires sur les chaines, toutes tolerantes a null.
 */
public class StringUtils {

	/**
	 * @return vrai pour null ou ""
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * @return "" pour null, sinon la chaine
	 */
	public static String notNull(String s) {
		return s == null ? "" : s;
	}

	/**
	 * @return l'objet en chaine, null pour null
	 */
	public static String cast(Object o) {
		return o == null ? null : o.toString();
	}

	/**
	 * Entier de la chaine (espaces ignores), 0 si vide ou non numerique.
	 */
	public static int parseInteger(String s) {
		if (isEmpty(s))
			return 0;
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Accepte "1"/"0" et "true"/"false" (sans casse); toute autre valeur est fausse.
	 */
	public static boolean parseBoolean(String s) {
		if (isEmpty(s))
			return false;
		String v = s.trim();
		return v.equals("1") || v.equalsIgnoreCase("true");
	}

	public static boolean equals(String s1, String s2) {
		return s1 == null ? s2 == null : s1.equals(s2);
	}

	/**
	 * @return l'element i du tableau, "" hors limites ou pour null
	 */
	public static String get(int i, String[] tb) {
		if (tb == null || i < 0 || i >= tb.length)
			return "";
		return notNull(tb[i]);
	}

	/**
	 * @return vrai si la chaine contient un caractere de masque '#'
	 */
	public static boolean containSharp(String s) {
		return s != null && s.indexOf('#') != -1;
	}

	/**
	 * @return la chaine sans ses caracteres de masque '#', "" pour null
	 */
	public static String noSharp(String s) {
		return notNull(s).replace("#", "");
	}

	/**
	 * @return vrai si s est egale a l'un des elements du tableau
	 */
	public static boolean equalsInArray(String s, String... tab) {
		if (tab == null)
			return false;
		for (String t : tab)
			if (equals(s, t))
				return true;
		return false;
	}

	/**
	 * @return vrai pour une valeur booleenne : "0", "1", "true", "false" (sans casse)
	 */
	public static boolean isBoolean(String s) {
		if (isEmpty(s))
			return false;
		String v = s.trim();
		return v.equals("0") || v.equals("1") || v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false");
	}

	/**
	 * Reel de la chaine, 0 si vide ou non numerique.
	 */
	public static double parseDouble(String s) {
		if (isEmpty(s))
			return 0;
		try {
			return Double.parseDouble(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * @return vrai si la chaine est un entier
	 */
	public static boolean isInteger(String s) {
		if (isEmpty(s))
			return false;
		try {
			Integer.parseInt(s.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * @return vrai si la chaine est un nombre
	 */
	public static boolean isNumber(String s) {
		if (isEmpty(s))
			return false;
		try {
			Double.parseDouble(s.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Complete la chaine a gauche avec pad jusqu'a la longueur len.
	 */
	public static String lpad(String s, int len, String pad) {
		StringBuilder sb = new StringBuilder(notNull(s));
		while (sb.length() < len)
			sb.insert(0, pad);
		return sb.toString();
	}

	/**
	 * @return les len premiers caracteres (la chaine entiere si elle est plus courte), "" pour null
	 */
	public static String subString(String s, int len) {
		s = notNull(s);
		return s.length() > len ? s.substring(0, len) : s;
	}

	/**
	 * Montant en centimes : "12.5" ou "12,50" donne "1250". "" si la valeur n'est pas un montant.
	 */
	public static String convertCent(String montant) {
		if (isEmpty(montant))
			return "";
		try {
			java.math.BigDecimal d = new java.math.BigDecimal(montant.trim().replace(',', '.'));
			return d.movePointRight(2).setScale(0, java.math.RoundingMode.HALF_UP).toPlainString();
		} catch (NumberFormatException e) {
			return "";
		}
	}

	/**
	 * @return les elements de la liste separes par sep
	 */
	public static String toString(String sep, java.util.List<String> lst) {
		if (lst == null)
			return "";
		return String.join(sep, lst);
	}

	/**
	 * @return la position de sub dans s, -1 si absent ou si l'une est null
	 */
	public static int indexOf(String s, String sub) {
		if (s == null || sub == null)
			return -1;
		return s.indexOf(sub);
	}

	/**
	 * Les valeurs jointes par sep (v1^v2^...) ; une valeur null compte pour vide.
	 */
	public static String buildList(String sep, String... values) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < values.length; i++) {
			if (i > 0)
				sb.append(sep);
			sb.append(notNull(values[i]));
		}
		return sb.toString();
	}

	/**
	 * Les valeurs jointes par sep ; sans vide, les valeurs vides (ou null) sont omises, ex.
	 * ("", "a", "b") donne "a_b".
	 */
	public static String buildList(boolean vide, String sep, String... values) {
		StringBuilder sb = new StringBuilder();
		boolean premier = true;
		for (String v : values) {
			if (!vide && isEmpty(v))
				continue;
			if (!premier)
				sb.append(sep);
			premier = false;
			sb.append(notNull(v));
		}
		return sb.toString();
	}

	/**
	 * @return les tableaux mis bout a bout
	 */
	public static String[] concat(String[]... tableaux) {
		java.util.List<String> lst = new java.util.ArrayList<String>();
		for (String[] t : tableaux)
			lst.addAll(java.util.Arrays.asList(t));
		return lst.toArray(new String[lst.size()]);
	}
}
