package melmevan.validation;

import melmevan.listener.Etat;
import melmevan.listener.IValidationListener;
import melmevan.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Validation d'une date saisie JJMMAAAA (ou JJ/MM/AAAA). Une date vide est laissee aux regles de
 * taille; une date avec des '#' de masque est incomplete.
 */
public class ValidationDate implements IValidationListener {

	@Override
	public Etat validation(String value) {
		if (StringUtils.isEmpty(value))
			return Etat.VALID;
		if (StringUtils.containSharp(value))
			return Etat.INCOMPLET;
		String date = value.replace("/", "");
		if (date.length() != 8)
			return Etat.FAUX;
		SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
		sdf.setLenient(false);
		try {
			if (!sdf.format(sdf.parse(date)).equals(date))
				return Etat.FAUX;
		} catch (ParseException e) {
			return Etat.FAUX;
		}
		return Etat.VALID;
	}
}
