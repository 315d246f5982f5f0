package melmevan.table.util;

import melmevan.table.ILigne;
import melmevan.table.IName;

/**
 * Lecture des valeurs d'une ligne qui peut etre absente.
 */
public class TableUtil {

	/**
	 * @return la valeur booleenne de la colonne, faux sans ligne
	 */
	public static boolean getBooleanElementLigne(ILigne<?> ligne, IName colonne) {
		return ligne != null && ligne.getValueBool(colonne);
	}

	/**
	 * @return la valeur de la colonne, null sans ligne
	 */
	public static String getElementLigne(ILigne<?> ligne, IName colonne) {
		return ligne == null ? null : ligne.getValueString(colonne);
	}
}
