/*
 * Computes an age in months from a birth date string, measured against a supplied reference date
 * or else the current date from TimeManager, and publishes it as a string in the output field age.
 * validation() runs the birth date through StringUtils.noSharp and delegates to ageEnMois. On
 * empty input or any exception it writes -1 and returns INCOMPLET. ageEnAnnees reuses ageEnMois
 * and divides by 12.
 */
package melmevan.regle;

import melmevan.core.Console;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.time.TimeManager;
import melmevan.util.StringUtils;

import java.util.Date;

public final class CalculAge implements IFctValidation {

	@Parametre(ParamType.IN)
	public String dateNaiss;

	@Parametre(value = ParamType.IN, optionnel = true)
	public String dateRel;

	@Parametre(ParamType.OUT)
	public String age;

	@Override
	public Etat validation() {
		try {
			String datein = StringUtils.noSharp(dateNaiss);
			// An empty birth date still sets age to "-1", so the output field is never left with
			// an earlier value, and the state is INCOMPLET rather than FAUX.
			if (StringUtils.isEmpty(datein)) {
				setAge(-1);
				return Etat.INCOMPLET;
			}
			int r = ageEnMois(datein, dateRel);
			setAge(r);
		} catch (Exception e) {
			System.err.println(e);
			setAge(-1);
			return Etat.INCOMPLET;
		}
		return Etat.VALID;
	}

	public static int ageEnMois(String datein, String dateRel)
			throws ExceptionMelmevan {
		Date d = null;

		// A month above 12 is replaced by month and day "01" before parsing, e.g. "20231500"
		// becomes "20230101".
		datein = DateRelative.convertLunaire(datein);
		d = TimeManager.FORMAT_DATE.getDateFormTimeStamps(datein);

		Date d1 = null;
		if (StringUtils.isEmpty(dateRel)) {
			d1 = TimeManager.getInstance().getCurrentDate();
		} else {
			d1 = TimeManager.FORMAT_DATE.getDateFormTimeStamps(dateRel);
		}

		// The reference date is passed first and the birth date second, and the result is returned
		// unchanged.
		int r = TimeManager.getInstance().deltaMonth(d1, d);
		return r;

	}

	/**
	 * Integer division truncates, e.g. 29 months gives 2 years. It returns -1 whenever dateRel is
	 * empty, without the current-date fallback that ageEnMois applies.
	 */
	public static int ageEnAnnees(String dnaiss, String dateRel) {
		String dateIn = StringUtils.noSharp(dnaiss);
		if (!StringUtils.isEmpty(dateRel)) {
			try {
				// Only ExceptionMelmevan is caught; a runtime exception from convertLunaire on a
				// short or non-numeric date propagates.
				return ageEnMois(dateIn, dateRel) / 12;
			} catch (ExceptionMelmevan e) {
				e.printStackTrace();
				return -1;
			}
		}
		return -1;
	}

	private void setAge(int r) {

		if (Console.DEBUG)
			Console.printBENE("Age ..." + r);
		age = Integer.toString(r);
	}

	@Override
	public String getMessage() {
		return "Calcul de l'age ";
	}

}
