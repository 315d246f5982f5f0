package melmevan.time;

import melmevan.exception.ExceptionMelmevan;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Format d'horodatage (motif SimpleDateFormat) ; un SimpleDateFormat neuf par appel, les appels
 * peuvent venir de plusieurs fils.
 */
public class TimeFormat {
	private final String motif;

	public TimeFormat(String motif) {
		this.motif = motif;
	}

	/** Horodatage de l'instant present */
	public String currentTimeStamp() {
		return getTimeStamp(TimeManager.getInstance().getCurrentDate());
	}

	public String getTimeStamp(Date date) {
		return new SimpleDateFormat(motif).format(date);
	}

	/**
	 * Date lue dans un horodatage de ce format, refusee si le texte ne suit pas le motif.
	 */
	public Date getDateFormTimeStamps(String timeStamp) throws ExceptionMelmevan {
		SimpleDateFormat sdf = new SimpleDateFormat(motif);
		sdf.setLenient(false);
		try {
			if (timeStamp == null)
				throw new ParseException("null", 0);
			String texte = timeStamp.trim();
			ParsePosition pos = new ParsePosition(0);
			Date date = sdf.parse(texte, pos);
			if (date == null || pos.getIndex() != texte.length())
				throw new ParseException(texte, pos.getErrorIndex() >= 0 ? pos.getErrorIndex() : pos.getIndex());
			return date;
		} catch (ParseException e) {
			throw new ExceptionMelmevan("Date invalide : " + timeStamp + " (format " + motif + ")", e);
		}
	}
}
