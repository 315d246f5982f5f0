package melmevan.monitor.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Calculs d'horaires des taches planifiees.
 */
public class SectionUtil {

	/**
	 * Secondes de d jusqu'a l'heure "hh:mm[:ss]" du meme jour. Si cette heure est deja passee,
	 * lendemain donne le delai jusqu'au lendemain a cette heure, sinon le delai est negatif.
	 */
	public static long delaiSec(Date d, String heure, boolean lendemain) {
		String[] hms = heure.trim().split(":");
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hms[0].trim()));
		c.set(Calendar.MINUTE, hms.length > 1 ? Integer.parseInt(hms[1].trim()) : 0);
		c.set(Calendar.SECOND, hms.length > 2 ? Integer.parseInt(hms[2].trim()) : 0);
		c.set(Calendar.MILLISECOND, 0);
		long delai = (c.getTimeInMillis() - d.getTime()) / 1000;
		if (delai < 0 && lendemain) {
			c.add(Calendar.DAY_OF_MONTH, 1);
			delai = (c.getTimeInMillis() - d.getTime()) / 1000;
		}
		return delai;
	}

	/**
	 * Durée "hh:mm[:ss]" en secondes ; un nombre seul est un nombre de secondes.
	 */
	public static long getStringDelai(String delai) {
		String[] hms = delai.trim().split(":");
		if (hms.length == 1)
			return Long.parseLong(hms[0].trim());
		long sec = Long.parseLong(hms[0].trim()) * 3600 + Long.parseLong(hms[1].trim()) * 60;
		return hms.length > 2 ? sec + Long.parseLong(hms[2].trim()) : sec;
	}
}
