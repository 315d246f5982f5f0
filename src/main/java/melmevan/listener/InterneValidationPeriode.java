/*
 * Checks a period typed as two ddMMyyyy bounds joined by '-' and returns an Etat. Each bound is
 * checked alone first, an open bound ends the check as valid, and only two full dates are
 * compared, after being reordered year first.
 */
package melmevan.listener;

import melmevan.util.StringUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

/**
 * Validation d'une periode saisie "JJMMAAAA-JJMMAAAA". Une borne vide ou faite de '#' n'est pas
 * bornee; une borne partiellement saisie rend la periode incomplete.
 */
public class InterneValidationPeriode implements IValidationListener {

	@Override
	public Etat validation(String value) {
		if (StringUtils.isEmpty(value))
			return Etat.VALID;
		// The -1 limit keeps trailing empty parts, so input ending in '-' still gives two bounds
		// with an empty end, while a second '-' gives three parts and FAUX.
		String[] bornes = value.split("-", -1);
		if (bornes.length != 2)
			return Etat.FAUX;
		String debut = bornes[0].trim();
		String fin = bornes[1].trim();
		Etat etat = testBorne(debut);
		if (etat != Etat.VALID)
			return etat;
		etat = testBorne(fin);
		if (etat != Etat.VALID)
			return etat;
		// Past the two checks, each bound is either open or a full date, and an open side leaves
		// nothing to compare.
		if (estVide(debut) || estVide(fin))
			return Etat.VALID;
		// comparaison AAAAMMJJ
		String d = debut.substring(4, 8) + debut.substring(2, 4) + debut.substring(0, 2);
		String f = fin.substring(4, 8) + fin.substring(2, 4) + fin.substring(0, 2);
		// Plain string order works because both strings are eight digits in year, month, day
		// order; equal bounds count as valid.
		return d.compareTo(f) <= 0 ? Etat.VALID : Etat.FAUX;
	}

	private static boolean estVide(String borne) {
		return borne.isEmpty() || borne.replace("#", "").isEmpty();
	}

	private static Etat testBorne(String borne) {
		if (estVide(borne))
			return Etat.VALID;
		if (StringUtils.containSharp(borne))
			return Etat.INCOMPLET;
		if (borne.length() != 8)
			return Etat.FAUX;
		SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyy");
		sdf.setLenient(false);
		ParsePosition pos = new ParsePosition(0);
		// With lenient mode off, a day or month out of range is refused, and the index check
		// rejects any characters left after the date.
		if (sdf.parse(borne, pos) == null || pos.getIndex() != borne.length())
			return Etat.FAUX;
		return Etat.VALID;
	}
}
