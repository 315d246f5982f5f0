package melmevan.traitement.localisation;

import melmevan.constant.csv.ICsvConstant;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.util.StringUtils;
import melmevan.util.requete.db.IRequeteDb;

/**
 * Localisation (lieu d'exercice) des PS et des laboratoires.
 */
public class LocalisationPSManager {

	/** colonne des resultats : la localisation */
	public static final String COL_LOCALISATION = "Localisation";

	private static LocalisationPSManager instance;

	private LocalisationPSManager() {
	}

	public static synchronized LocalisationPSManager getInstance() {
		if (instance == null)
			instance = new LocalisationPSManager();
		return instance;
	}

	/**
	 * @return la localisation du laboratoire (requete PS^GetLocalisationLabo), "" si inconnue
	 */
	public String getLieuLabo(String pk_ps, String numlabo) throws ExceptionMelmevan {
		return localisation(IRequeteDb.ROW_PS_GET_LOCALISATIONLABO + "^pk_FONCTPS=" + StringUtils.notNull(pk_ps)
				+ "^NumIDFactPS=" + StringUtils.notNull(numlabo));
	}

	/**
	 * Lieu d'execution de l'acte : la localisation de l'acte (csv:LocalisationActe, colonne
	 * CodesPrestation : codes separes par ',') ou, a defaut, celle de l'executant (requete
	 * PS^GetLocalisation).
	 */
	public String getLieuExercice(String numlabo, String numExec, String nir, String acte) throws ExceptionMelmevan {
		IListManager ilm = ServiceManager.getInstance().get(IListManager.class);
		for (ILigne<?> l : ilm.getStaticList(ICsvConstant.CSV_LOCALISATION_ACTE))
			if (StringUtils.equalsInArray(acte, StringUtils.notNull(l.getValueString(ICsvConstant.LocalisationActe.CodesPrestation)).split(",")))
				return StringUtils.notNull(l.getValueString(ICsvConstant.LocalisationActe.LocActe));
		return localisation(IRequeteDb.ROW_PS_GET_LOCALISATION + "^NumIDFactPS=" + StringUtils.notNull(numExec));
	}

	private static String localisation(String requete) throws ExceptionMelmevan {
		Table<?> t = ServiceManager.getInstance().get(IListManager.class).getList(requete);
		if (t.isEmpty())
			return "";
		return StringUtils.notNull(t.getLignes(0).getValueString(COL_LOCALISATION));
	}
}
