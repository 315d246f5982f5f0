package melmevan.util;

/**
 * Recherche d'une valeur d'enumeration par son code (toString()).
 */
public class EnumUtil {

	/**
	 * @return la premiere constante dont toString() vaut code, null si aucune
	 */
	public static <E> E getEnumValue(Class<E> clazz, String code) {
		if (code == null || clazz == null || !clazz.isEnum())
			return null;
		for (E e : clazz.getEnumConstants())
			if (code.equals(e.toString()))
				return e;
		return null;
	}
}
