package melmevan.util.array;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Outils sur les tableaux.
 */
public class Utils {

	/**
	 * @return une copie du tableau
	 */
	public static String[] clone(String[] tab) {
		return tab.clone();
	}

	/**
	 * @return les elements du tableau sans doublon (ordre garde), dans un tableau du type de
	 *         model
	 */
	public static <T> T[] set(T[] tab, T[] model) {
		return new LinkedHashSet<T>(Arrays.asList(tab)).toArray(model);
	}
}
