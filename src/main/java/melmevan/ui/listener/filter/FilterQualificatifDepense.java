package melmevan.ui.listener.filter;

import melmevan.constant.csv.ICsvConstant;
import melmevan.enums.NatureAssurance;
import melmevan.table.ILigne;
import melmevan.util.StringUtils;

/**
 * Compatibilite d'un qualificatif de depense (ligne de csv:QualificatifDepense).
 */
public class FilterQualificatifDepense {

	/** qualificatif de depense non remboursable */
	public static final String QDEP_NON_REMBOURSABLE = "N";

	/**
	 * @return vrai pour le qualificatif non remboursable
	 */
	public static boolean nonRemboursable(String qualif) {
		return QDEP_NON_REMBOURSABLE.equals(qualif);
	}

	/**
	 * La colonne Nature liste les natures d'assurance permises (separees par ','), vide = toutes ;
	 * avec une prise en charge, la colonne PEC ne doit pas etre "0".
	 */
	public static boolean compatibiliteNature(NatureAssurance nature, boolean pec, ILigne<?> ligne) {
		String natures = StringUtils.notNull(ligne.getValueString(ICsvConstant.QualificatifDepense.Nature));
		if (natures.length() > 0 && !StringUtils.equalsInArray(nature.toString(), natures.split(",")))
			return false;
		if (pec && "0".equals(ligne.getValueString(ICsvConstant.QualificatifDepense.PeC)))
			return false;
		return true;
	}

	/**
	 * @return faux si la colonne CMU vaut "0" (qualificatif interdit avec la CMU-C cmuc)
	 */
	public static boolean compatibiliteCMU(ILigne<?> ligne, String cmuc) {
		return !"0".equals(ligne.getValueString(ICsvConstant.QualificatifDepense.CMU));
	}
}
