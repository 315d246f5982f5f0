package melmevan.ins.core.formater;

import melmevan.exception.ExceptionMelmevan;
import melmevan.tlsi.formater.IFormaterID;

/**
 * Horodatage d'une réponse INS (aaaa-mm-jjThh:mm:ss) vers aaaammjjhhmmss.
 */
public class FormaterHorodatageRep implements IFormaterID {

	@Override
	public String conversionFromXMLString(String valeur) throws ExceptionMelmevan {
		String chiffres = valeur.replaceAll("[^0-9]", "");
		if (chiffres.length() < 14)
			throw new ExceptionMelmevan("Horodatage invalide : " + valeur);
		return chiffres.substring(0, 14);
	}
}
