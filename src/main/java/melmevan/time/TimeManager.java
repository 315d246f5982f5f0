package melmevan.time;

import java.util.Calendar;
import java.util.Date;

/**
 * Heure courante et calculs de dates.
 */
public class TimeManager {
	public static final TimeFormat FORMAT_DATE = new TimeFormat("yyyyMMdd");
	public static final TimeFormat FORMAT_DATE_HM = new TimeFormat("yyyyMMddHHmm");
	public static final TimeFormat FORMAT_DATE_HMS = new TimeFormat("yyyyMMddHHmmss");
	public static final TimeFormat FORMAT_DATE_LISIBLE = new TimeFormat("dd/MM/yyyy");
	public static final TimeFormat FORMAT_DATE_HMS_LISIBLE = new TimeFormat("dd/MM/yyyy HH:mm:ss");

	private static TimeManager instance = null;

	public static synchronized TimeManager getInstance() {
		if (instance == null)
			instance = new TimeManager();
		return instance;
	}

	public Date getCurrentDate() {
		return new Date();
	}

	/**
	 * Nombre de mois entiers de debut a fin (fin est la date de reference, debut la plus ancienne).
	 */
	public int deltaMonth(Date fin, Date debut) {
		Calendar cf = Calendar.getInstance();
		cf.setTime(fin);
		Calendar cd = Calendar.getInstance();
		cd.setTime(debut);
		int mois = (cf.get(Calendar.YEAR) - cd.get(Calendar.YEAR)) * 12 + cf.get(Calendar.MONTH)
				- cd.get(Calendar.MONTH);
		// Le mois en cours ne compte que si son jour est atteint
		if (cf.get(Calendar.DAY_OF_MONTH) < cd.get(Calendar.DAY_OF_MONTH))
			mois--;
		return mois;
	}

	/**
	 * Nombre de jours entiers d'aujourd'hui a date (negatif pour une date passee).
	 */
	public int deltaDay(Date date) {
		long ms = date.getTime() - getCurrentDate().getTime();
		return (int) (ms / (24L * 3600 * 1000));
	}

	public Date addTimeDays(Date date, int jours) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.DAY_OF_MONTH, jours);
		return c.getTime();
	}
}
