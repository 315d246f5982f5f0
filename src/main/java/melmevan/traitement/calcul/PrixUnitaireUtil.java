package melmevan.traitement.calcul;

import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.Table;
import melmevan.util.StringUtils;
import melmevan.util.requete.db.Enums;
import melmevan.util.requete.db.IRequeteDb;

/**
 * Prix unitaire d'un acte (tarif AMO).
 */
public class PrixUnitaireUtil {

	/** colonne du resultat : prix unitaire en centimes */
	public static final String COL_PRIX_UNITAIRE = "PrixUnitaire";

	private final String locLabo;

	public PrixUnitaireUtil() {
		this("");
	}

	/**
	 * @param locLabo
	 *            la localisation du laboratoire, prise quand l'acte n'en donne pas
	 */
	public PrixUnitaireUtil(String locLabo) {
		this.locLabo = StringUtils.notNull(locLabo);
	}

	/**
	 * Requete {@link IRequeteDb#ROW_TRAITEMENT_TARIF_AMO_SEARCH_TARIF_RB_AMO} de l'acte (code
	 * interne) pour le PS, sa specialite, la localisation et la date.
	 * 
	 * @return le prix unitaire de la premiere ligne, "" sans tarif
	 */
	public String getPrixUnitaire(String acte, String date, String loc, String pk_ps, String tspe) throws ExceptionMelmevan {
		String localisation = StringUtils.isEmpty(loc) ? locLabo : loc;
		Table<?> t = ServiceManager.getInstance().get(IListManager.class).getList(IRequeteDb.ROW_TRAITEMENT_TARIF_AMO_SEARCH_TARIF_RB_AMO
				+ "^" + Enums.SEARCH_TARIF_RB_AMO_GET_PARAM.pk_FONCTPS.name() + "=" + StringUtils.notNull(pk_ps)
				+ "^" + Enums.SEARCH_TARIF_RB_AMO_GET_PARAM.CodeSpecialite.name() + "=" + StringUtils.notNull(tspe)
				+ "^" + Enums.SEARCH_TARIF_RB_AMO_GET_PARAM.CodeInterne.name() + "=" + acte
				+ "^" + Enums.SEARCH_TARIF_RB_AMO_GET_PARAM.LocalisationPSTest.name() + "=" + localisation
				+ "^" + Enums.SEARCH_TARIF_RB_AMO_GET_PARAM.DateConsultation.name() + "=" + StringUtils.notNull(date));
		if (t.isEmpty())
			return "";
		return StringUtils.notNull(t.getLignes(0).getValueString(COL_PRIX_UNITAIRE));
	}
}
