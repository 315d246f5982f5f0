package melmevan.table;

import melmevan.util.StringUtils;

/**
 * Filtre des lignes valides a une date : la date (AAAAMMJJ) est dans la periode des colonnes
 * debut et fin, bornes comprises ; une borne vide n'est pas limitante.
 */
public class DateFiltering implements IFiltering {

	private final String date;
	private final IName debut;
	private final IName fin;

	public DateFiltering(String date, IName debut, IName fin) {
		this.date = date;
		this.debut = debut;
		this.fin = fin;
	}

	@Override
	public int update() {
		return 0;
	}

	@Override
	public boolean filter(ILigne<?> ligne) {
		String d = StringUtils.notNull(ligne.getValueString(debut));
		String f = StringUtils.notNull(ligne.getValueString(fin));
		if (d.length() > 0 && d.compareTo(date) > 0)
			return false;
		if (f.length() > 0 && f.compareTo(date) < 0)
			return false;
		return true;
	}
}
