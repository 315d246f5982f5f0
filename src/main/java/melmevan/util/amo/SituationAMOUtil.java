package melmevan.util.amo;

import melmevan.constant.csv.ICsvConstant;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.IFiltering;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.util.EnumUtil;
import melmevan.util.StringUtils;
import melmevan.util.requete.db.Enums;

/**
 * Situations AMO particulieres (table csv:SituationAMO) et NIR anonymes.
 * <p>
 * Une ligne de csv:SituationAMO donne dans Parametres des noms de parametres
 * ({@link Enums.SEARCH_CODE_SITUATION_PARAM}) separes par ',', et dans Valeurs leurs valeurs :
 * "*" pour toute valeur, "min-max" pour un intervalle d'entiers (bornes comprises), sinon la
 * valeur exacte.
 */
public class SituationAMOUtil {

	/**
	 * Situation particuliere AMO (colonne SituationAMO)
	 */
	public static enum SIT_PART_AMO {
		/** contraception des mineures (NIR anonyme) */
		CM
	}

	/**
	 * NIR anonyme : sexe, 55 55 55, code caisse (3 chiffres), numero d'ordre (3 chiffres).
	 */
	public static boolean testNIRAnonyme(String nir) {
		return nir != null && nir.replace(" ", "").matches("[12]555555\\d{6}");
	}

	/**
	 * @return "1" pour le NIR anonyme de contraception des mineures (numero d'ordre 042), sinon "0"
	 */
	public static String getCM(String nir) {
		return testNIRAnonyme(nir) && nir.replace(" ", "").endsWith("042") ? "1" : "0";
	}

	/**
	 * @return la premiere ligne de csv:SituationAMO dont les parametres conviennent, null si aucune
	 *         ou si la table est illisible
	 */
	public static ILigne<?> findSituationAMO(IExtractParametreSituationAMO extract) {
		try {
			Table<?> t = ServiceManager.getInstance().get(IListManager.class).getStaticList(ICsvConstant.CSV_SITUATION_AMO);
			FilterSituationAMO filtre = new FilterSituationAMO(extract);
			for (ILigne<?> l : t)
				if (filtre.filter(l))
					return l;
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * @return la situation particuliere de la ligne, null sans ligne ou sans situation connue
	 */
	public static SIT_PART_AMO getsituationParticuliere(ILigne<?> ligne) {
		if (ligne == null)
			return null;
		return EnumUtil.getEnumValue(SIT_PART_AMO.class, ligne.getValueString(ICsvConstant.SituationAMO.SituationAMO));
	}

	/**
	 * Filtre des lignes de csv:SituationAMO selon les parametres d'une recherche.
	 */
	public static class FilterSituationAMO implements IFiltering {

		private final IExtractParametreSituationAMO extract;

		public FilterSituationAMO(IExtractParametreSituationAMO extract) {
			this.extract = extract;
		}

		@Override
		public int update() {
			return 0;
		}

		@Override
		public boolean filter(ILigne<?> ligne) {
			String[] noms = StringUtils.notNull(ligne.getValueString(ICsvConstant.SituationAMO.Parametres)).split(",");
			String[] valeurs = StringUtils.notNull(ligne.getValueString(ICsvConstant.SituationAMO.Valeurs)).split(",");
			for (int i = 0; i < noms.length; i++) {
				if (noms[i].trim().isEmpty())
					continue;
				Enums.SEARCH_CODE_SITUATION_PARAM p = Enums.SEARCH_CODE_SITUATION_PARAM.valueOf(noms[i].trim());
				String attendu = i < valeurs.length ? valeurs[i].trim() : "";
				if (!convient(attendu, StringUtils.notNull(extract.getParamValue(p))))
					return false;
			}
			return true;
		}

		private static boolean convient(String attendu, String valeur) {
			if ("*".equals(attendu) || "*".equals(valeur))
				return true;
			int tiret = attendu.indexOf('-');
			if (tiret > 0 && StringUtils.isInteger(valeur)) {
				int v = StringUtils.parseInteger(valeur);
				return v >= StringUtils.parseInteger(attendu.substring(0, tiret))
						&& v <= StringUtils.parseInteger(attendu.substring(tiret + 1));
			}
			return attendu.equals(valeur);
		}
	}
}
