package melmevan.tlsi.formater;

import melmevan.exception.ExceptionMelmevan;

/**
 * Date XML (aaaa-mm-jj, suivie ou non de l'heure) vers la date SSV aaaammjj.
 */
public class FormaterDate implements IFormaterID {

	@Override
	public String conversionFromXMLString(String valeur) throws ExceptionMelmevan {
		if (valeur == null || valeur.length() < 10 || valeur.charAt(4) != '-' || valeur.charAt(7) != '-')
			throw new ExceptionMelmevan("Date XML invalide : " + valeur);
		return valeur.substring(0, 4) + valeur.substring(5, 7) + valeur.substring(8, 10);
	}

	/**
	 * Date SSV aaaammjj vers la date XML aaaa-mm-jj ; une autre valeur est inchangée.
	 */
	@Override
	public String conversionToXMLString(String valeur) throws ExceptionMelmevan {
		if (valeur == null || !valeur.matches("\\d{8}"))
			return valeur;
		return valeur.substring(0, 4) + "-" + valeur.substring(4, 6) + "-" + valeur.substring(6, 8);
	}
}
