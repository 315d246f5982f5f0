/*
 * Checks that dateA stands in the given relation to dateB, or to the current timestamp when dateB
 * is null, by comparing digit strings lexically. validation() chooses by the length of dateA: 8
 * characters are checked fully, 12 are cut to their first 8, and a shorter non-empty value fails
 * only against a full dateB. validation8 handles the placeholder values and the comparison.
 * convertLunaire normalises an out-of-range month and is shared with CalculAge.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.time.TimeManager;
import melmevan.util.StringUtils;

public class DateRelative implements IFctValidation {

	@Parametre(ParamType.IN)
	String dateA;

	@Parametre(ParamType.IN)
	RelatifDate relation;

	@Parametre(ParamType.IN)
	String dateB;

	@Parametre(value = ParamType.IN, optionnel = true)
	String periode;

	public void setArgs(String dateA, String dateB, RelatifDate relation) {
		this.dateA = dateA;
		this.dateB = dateB;
		this.relation = relation;
	}

	@Override
	public String getMessage() {
		return "Date incorrecte ";
	}

	@Override
	public Etat validation() {
		String s = StringUtils.notNull(dateA);
		if (StringUtils.containSharp(s))
			return Etat.VALID;

		if (s.length() == 8)
			return validation8(s);

		if (s.length() == 12) // date avec heure : seule la partie date est validee
			return validation8(s.substring(0, 8));

		// Lengths 9, 10, 11 and above 12 fall through to VALID, as does a short dateA when dateB
		// has fewer than 8 characters.
		if (StringUtils.notNull(dateB).length() >= 8 && s.length() > 0
				&& s.length() < 8)
			return Etat.FAUX;

		return Etat.VALID;
	}

	private Etat validation8(String s) {
		if (s.equals("########"))
			return Etat.VALID;
		// All-zero and all-nine dates are rejected unless periode is exactly "true".
		if ((s.equals("00000000") || s.equals("99999999"))
				&& !"true".equals(periode))
			return Etat.FAUX;

		String s2 = "";
		// Only a null dateB falls back to the current timestamp. An empty dateB leads to VALID
		// just below.
		if (dateB == null)
			s2 = TimeManager.FORMAT_DATE.currentTimeStamp();
		else
			s2 = StringUtils.notNull(dateB);

		if (s2.equals("########") || s2.length() == 0)
			return Etat.VALID;
		// convertLunaire keeps only the first 8 characters, so both sides compare at equal length
		// and lexical order follows the digits.
		s = convertLunaire(s);
		s2 = convertLunaire(s2);

		// The sign of x follows dateB against dateA. With dateA "20240101" and dateB "20240315", x
		// is positive, so avant and avantStrict are VALID and apres is faux.
		int x = s2.compareTo(s);
		switch (relation) {
		case avantStrict:
			return x > 0 ? Etat.VALID : Etat.faux();
		case avant:
			return x >= 0 ? Etat.VALID : Etat.faux();
		case apres:
			return x <= 0 ? Etat.VALID : Etat.faux();
		case apresStrict:
			return x < 0 ? Etat.VALID : Etat.faux();
		}
		return Etat.faux();
	}

	/**
	 * The input needs at least 8 characters and a numeric month at positions 4-6, otherwise
	 * substring or parseInt throws. For example, "20241399" becomes "20240101".
	 */
	public static String convertLunaire(String datein) {
		String anne = datein.substring(0, 4);
		String mois = datein.substring(4, 6);
		String jour = datein.substring(6, 8);

		int m = Integer.parseInt(mois);
		if (m > 12)
			jour = mois = "01";

		datein = anne + mois + jour;
		return datein;
	}

	public static enum RelatifDate {
		avantStrict, avant, apres, apresStrict
	};

}
