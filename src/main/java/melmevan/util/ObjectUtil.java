package melmevan.util;

/**
 * Fonctions utilitaires sur les objets et tableaux.
 */
public class ObjectUtil {

	/**
	 * @return l'element index du tableau, null hors limites ou pour un tableau null
	 */
	public static <T> T get(int index, T[] array) {
		if (array == null || index < 0 || index >= array.length)
			return null;
		return array[index];
	}

	/**
	 * @return le hashCode de l'objet, 0 pour null
	 */
	public static int hashCode(Object o) {
		return o == null ? 0 : o.hashCode();
	}
}
