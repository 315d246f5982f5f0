package melmevan.ui.util;

import melmevan.constant.csv.ICSVModifiable;
import melmevan.table.modifiable.SituationTableModifiable;
import melmevan.table.modifiable.TableModifiable;
import melmevan.util.StringUtils;

/**
 * Recherches dans les tables modifiables du parcours de soins ({@link TableModifiable}). Chaque
 * recherche rend la situation trouvee a la date, ou null ; une valeur null ne contraint pas la
 * recherche.
 */
public class ParcoursUtil {

	private static TableModifiable tables() {
		return TableModifiable.getInstance();
	}

	/**
	 * Tables 15.2/15.4 : compatibilite du beneficiaire (position du PS, nature d'assurance,
	 * organisme "RR CCC centre", NIR et cle, AME selon le code situation, ages mini et maxi).
	 */
	public static SituationTableModifiable searchTable15_InCompatibiliteBene(String date, String positionPS, String nature,
			String organisme, String nirCle, String codeSit, int ageMin, int ageMax) {
		TableModifiable.IndexTable.SearchModifiable search = tables().getSearch("csv:Tables15_2et15_4", date);
		String org = StringUtils.notNull(organisme).replace(" ", "");
		search.addValue(ICSVModifiable.Tables15_CompatibiliteBene.PositionEncours, positionPS);
		search.addValue(ICSVModifiable.Tables15_CompatibiliteBene.NatAssu, nature);
		search.addValue(ICSVModifiable.Tables15_CompatibiliteBene.Regime, StringUtils.subString(org, 2));
		search.addValue(ICSVModifiable.Tables15_CompatibiliteBene.Caisse, org.length() > 2 ? StringUtils.subString(org.substring(2), 3) : "");
		search.addValue(ICSVModifiable.Tables15_CompatibiliteBene.Centre, org.length() > 5 ? org.substring(5) : "");
		search.addValue(ICSVModifiable.Tables15_CompatibiliteBene.NIR, nirCle);
		search.addValue(ICSVModifiable.Tables15_CompatibiliteBene.AME, DocumentUtils.situationAMEB(codeSit) ? "1" : "0");
		search.addArrayValue(ICSVModifiable.Tables15_CompatibiliteBene.AgeMini, Integer.toString(ageMin), Integer.toString(ageMax));
		return search.findSituation();
	}

	/**
	 * Table 15.1 : position de la specialite du PS.
	 */
	public static SituationTableModifiable searchTable15_1(String date, String specialite) {
		TableModifiable.IndexTable.SearchModifiable search = tables().getSearch("csv:Table15_1", date);
		search.addValue(ICSVModifiable.Table15_1.SpecialitePS, specialite);
		return search.findSituation();
	}

	/**
	 * Table 18 : contexte particulier de la specialite (une ligne par specialite) ; la situation
	 * est forcee si son contexte (quand il est donne) et son IPS sont ceux du PS.
	 */
	public static SituationTableModifiable searchTable18_ValiditeContexte(String date, String specialite, String contexte,
			String ips) {
		TableModifiable.IndexTable.SearchModifiable search = tables().getSearch("csv:Table18", date);
		search.addValue(ICSVModifiable.TB18_ContexteParticulier.CodeSpecialite, specialite);
		if (!StringUtils.isEmpty(contexte))
			search.addSearchForcageValue(ICSVModifiable.TB18_ContexteParticulier.CodeContextePS, contexte);
		search.addSearchForcageValue(ICSVModifiable.TB18_ContexteParticulier.IPSContextePS, ips);
		return search.findSituation();
	}

	/**
	 * Table 15.3 : position d'un acte NGAP (position du beneficiaire, code, complement NUJF,
	 * exoneration, nature d'assurance).
	 */
	public static SituationTableModifiable searchTable15_3_ActesNGAP(String date, String positionBene, String acte, String nujf,
			String exo, String nature) {
		TableModifiable.IndexTable.SearchModifiable search = tables().getSearch("csv:TableActes_NGAP", date);
		search.addValue(ICSVModifiable.TB15_ActesNGAP.PositionEnCours, positionBene);
		search.addValue(ICSVModifiable.TB15_ActesNGAP.CodeNGAP, acte);
		search.addValue(ICSVModifiable.TB15_ActesNGAP.Complement, nujf);
		search.addValue(ICSVModifiable.TB15_ActesNGAP.Exo, exo);
		search.addValue(ICSVModifiable.TB15_ActesNGAP.NatAssu, nature);
		return search.findSituation();
	}

	/**
	 * Tables 16 : compatibilite de l'IPS avec la specialite et les ages du beneficiaire.
	 */
	public static SituationTableModifiable searchTable16_CompatibiliteIPS(String date, String ips, String specialite, int ageMin,
			int ageMax) {
		TableModifiable.IndexTable.SearchModifiable search = tables().getSearch("csv:Table16_x", date);
		search.addValue(ICSVModifiable.TB16_CompatibiliteIPS.IPSselect, ips);
		search.addValue(ICSVModifiable.TB16_CompatibiliteIPS.CodeSpecialite, specialite);
		search.addArrayValue(ICSVModifiable.TB16_CompatibiliteIPS.AgeMini, Integer.toString(ageMin), Integer.toString(ageMax));
		return search.findSituation();
	}
}
