package melmevan.traitement.calcul;

import java.util.Calendar;
import java.util.Date;

import melmevan.constant.csv.ICsvConstant;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.time.TimeManager;
import melmevan.util.StringUtils;
import melmevan.util.requete.db.IRequeteDb;

/**
 * Controle des majorations nuit, urgence, dimanche et jour ferie (NUJF) d'un acte. Les controles
 * laissent leur resultat dans {@link #getMessage()} : null si l'acte est accepte.
 */
public class NUJFUtil {

	/** majoration dimanche et jour ferie */
	public static final String MAJO_DIMANCHE_FERIE = "F";
	/** majoration samedi */
	public static final String MAJO_SAMEDI = "S";

	/**
	 * Motifs de refus
	 */
	public static enum MESSAGE_NUJF {
		NUJF_DIMANCHE_FERIE("Majoration dimanche/jour f\u00e9ri\u00e9 : la date n'est ni un dimanche ni un jour f\u00e9ri\u00e9"),
		NUJF_SAMEDI("Majoration samedi : la date n'est pas un samedi"),
		NUJF_MAJO_INCONNUE("Majoration inconnue"),
		NUJF_PRESTATION("Majoration dimanche/jour f\u00e9ri\u00e9 non autoris\u00e9e pour la prestation"),
		NUJF_TARIF_INCONNU("Tarif de la majoration inconnu pour la sp\u00e9cialit\u00e9 du PS");

		String msg;

		MESSAGE_NUJF(String msg) {
			this.msg = msg;
		}

		@Override
		public String toString() {
			return msg;
		}
	}

	private final String numPS;
	private String codePresta;
	private MESSAGE_NUJF message;

	/**
	 * @param numPS
	 *            le PS (numero de facturation) dont les jours feries sont pris en compte
	 */
	public NUJFUtil(String numPS) {
		this.numPS = numPS;
	}

	/**
	 * @param codePresta
	 *            le code prestation de l'acte
	 */
	public void setCode(String codePresta) {
		this.codePresta = codePresta;
	}

	/**
	 * La majoration dimanche/jour ferie demande un dimanche ou un jour ferie (requete
	 * JourFerie^GetJourFerie, colonne Date), la majoration samedi un samedi.
	 * 
	 * @throws ExceptionMelmevan
	 *             pour une date d'execution invalide ou une liste des jours feries illisible
	 */
	public void validSamediDimancheFerie(String code, String nir, String numExec, String spe, String date)
			throws ExceptionMelmevan {
		message = null;
		if (!MAJO_DIMANCHE_FERIE.equals(code) && !MAJO_SAMEDI.equals(code))
			return;
		Date d = TimeManager.FORMAT_DATE.getDateFormTimeStamps(date);
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		int jour = c.get(Calendar.DAY_OF_WEEK);
		if (MAJO_SAMEDI.equals(code)) {
			if (jour != Calendar.SATURDAY)
				message = MESSAGE_NUJF.NUJF_SAMEDI;
			return;
		}
		if (jour != Calendar.SUNDAY && !jourFerie(date))
			message = MESSAGE_NUJF.NUJF_DIMANCHE_FERIE;
	}

	private boolean jourFerie(String date) throws ExceptionMelmevan {
		Table<?> t = ServiceManager.getInstance().get(IListManager.class).getList(IRequeteDb.ROW_JOUR_FERIE_GET_JOUR_FERIE
				+ "^NumIDFactPS=" + StringUtils.notNull(numPS));
		for (ILigne<?> l : t)
			if (date.equals(l.getValueString("Date")))
				return true;
		return false;
	}

	/**
	 * La majoration doit etre connue (csv:Majoration, code interne) et, pour le dimanche/jour
	 * ferie, permise pour la prestation (csv:RestrictionJF liste les prestations exclues).
	 */
	public void validComplActe(String code) throws ExceptionMelmevan {
		IListManager ilm = ServiceManager.getInstance().get(IListManager.class);
		boolean connue = false;
		for (ILigne<?> l : ilm.getStaticList("csv:Majoration"))
			if (code.equals(l.getValueString(ICsvConstant.Majoration.CodeInterne)))
				connue = true;
		if (!connue) {
			message = MESSAGE_NUJF.NUJF_MAJO_INCONNUE;
			return;
		}
		if (MAJO_DIMANCHE_FERIE.equals(code) && !StringUtils.isEmpty(codePresta))
			for (ILigne<?> l : ilm.getStaticList(ICsvConstant.CSV_RESTRICTION_JF))
				if (codePresta.equals(l.getValueString(ICsvConstant.RestrictionJF.CodeOfficiel)))
					message = MESSAGE_NUJF.NUJF_PRESTATION;
	}

	/**
	 * @return le motif du refus, null si l'acte est accepte
	 */
	public MESSAGE_NUJF getMessage() {
		return message;
	}
}
