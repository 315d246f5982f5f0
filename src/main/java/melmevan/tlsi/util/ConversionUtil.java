/*
 * Registers FormaterDate under the identifier "Date" in a caller-supplied MapFormaterID, so it can
 * later be found by that identifier.
 */
package melmevan.tlsi.util;

import melmevan.tlsi.formater.FormaterDate;
import melmevan.tlsi.formater.MapFormaterID;

/**
 * Enregistrement des formateurs communs des services TLSI.
 */
public class ConversionUtil {

	public static final String FORMATER_DATE = "Date";

	public static void registerDate(MapFormaterID formater) {
		formater.register(FORMATER_DATE, FormaterDate.class);
	}
}
