package melmevan.ui.util;

import melmevan.constant.csv.ICsvConstant;
import melmevan.table.ILigne;
import melmevan.util.StringUtils;

/**
 * Lecture des lignes de la table csv:IndicateurTraitement.
 */
public class IndicateurTraitementUtil {

	/**
	 * Tiers payant permis par l'indicateur (colonne TP/HTP : TP, HTP, CONV ou TP/HTP) ; une valeur
	 * vide ou inconnue ne contraint pas (TPHTP).
	 */
	public static DocumentUtils.TP getTPindicateurTraitement(ILigne<?> ligne, DocumentUtils.Gestion gestion) {
		String v = StringUtils.notNull(ligne.getValueString(ICsvConstant.IndicateurTraitement.TPHTP));
		if (v.equals("TP"))
			return DocumentUtils.TP.TP;
		if (v.equals("HTP"))
			return DocumentUtils.TP.HTP;
		if (v.equals("CONV"))
			return DocumentUtils.TP.CONV;
		return DocumentUtils.TP.TPHTP;
	}

	/**
	 * La ligne convient au type d'organisme (colonne Type : AMC, MUT) et a la gestion (colonne
	 * Gestion : S, U, comparee sur la premiere lettre) ; "" vaut pour tout, dans la ligne comme
	 * dans les arguments.
	 */
	public static boolean testIndicateurTraitement(ILigne<?> ligne, String amcmut, String gestion) {
		String type = StringUtils.notNull(ligne.getValueString(ICsvConstant.IndicateurTraitement.Type));
		String g = StringUtils.notNull(ligne.getValueString(ICsvConstant.IndicateurTraitement.Gestion));
		amcmut = StringUtils.notNull(amcmut);
		gestion = StringUtils.notNull(gestion);
		if (!type.isEmpty() && !amcmut.isEmpty() && !type.equals(amcmut))
			return false;
		if (!g.isEmpty() && !gestion.isEmpty() && Character.toUpperCase(g.charAt(0)) != Character.toUpperCase(gestion.charAt(0)))
			return false;
		return true;
	}
}
