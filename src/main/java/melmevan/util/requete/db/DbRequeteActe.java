package melmevan.util.requete.db;

/**
 * Requetes sur les actes et leurs tarifs (noms pour IListManager.getList).
 */
public class DbRequeteActe {

	/**
	 * @return la requete des tarifs de la majoration (code interne) pour une specialite ("%" pour
	 *         toutes) a une date : lignes de TARIF_AMO avec la colonne CodeSpecialite
	 */
	public static String getMajoIntCmd(String codeMajo, String specialite, String date) {
		return IRequeteDb.ROW_TRAITEMENT_TARIF_AMO_SEARCH_MAJO_COMPL_AMO
				+ "^" + Enums.SEARCH_MAJO_COMPL_AMO_GET_PARAM.CodeInterne.name() + "=" + codeMajo
				+ "^" + Enums.SEARCH_MAJO_COMPL_AMO_GET_PARAM.CodeSpecialite.name() + "=" + specialite
				+ "^" + Enums.SEARCH_MAJO_COMPL_AMO_GET_PARAM.DateConsultation.name() + "=" + date;
	}
}
