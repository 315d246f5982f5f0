package melmevan.ui.value.parc;

import java.util.Date;

import melmevan.exception.ExceptionMelmevan;
import melmevan.time.TimeManager;
import melmevan.util.StringUtils;

/**
 * Contexte particulier du PS (parcours de soins) lie a son installation.
 */
public class ContexteParticulierValue {

	/**
	 * @return vrai si la date des soins est dans les dureeMois mois qui suivent la date
	 *         d'installation (AAAAMMJJ) ; faux sans date d'installation valide
	 */
	public static boolean check(String dureeMois, String date, String dateInstallation) {
		if (StringUtils.isEmpty(dateInstallation) || StringUtils.containSharp(dateInstallation))
			return false;
		try {
			Date installation = TimeManager.FORMAT_DATE.getDateFormTimeStamps(dateInstallation);
			Date soins = TimeManager.FORMAT_DATE.getDateFormTimeStamps(date);
			if (soins.before(installation))
				return false;
			return TimeManager.getInstance().deltaMonth(soins, installation) < StringUtils.parseInteger(dureeMois);
		} catch (ExceptionMelmevan e) {
			return false;
		}
	}
}
