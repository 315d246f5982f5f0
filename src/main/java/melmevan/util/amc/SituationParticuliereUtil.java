package melmevan.util.amc;

import melmevan.constant.csv.ICsvConstant;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.IName;
import melmevan.table.Table;
import melmevan.util.EnumUtil;
import melmevan.util.StringUtils;

/**
 * Situations particulieres des organismes complementaires (table csv:SituationAMC).
 */
public class SituationParticuliereUtil {

	/** colonne : OCT autorise ("0" = non) */
	public static final IName OCT = ICsvConstant.SituationAMC.OCT;
	/** colonne : situation de CMU-C ("1") */
	public static final IName CMUC = ICsvConstant.SituationAMC.CMUC;

	/**
	 * Premiere ligne de la situation de l'organisme : chaque colonne cle (AMO, Mutuelle, AMC)
	 * vide vaut pour toute valeur, sinon elle doit etre egale a la valeur donnee.
	 * 
	 * @return la ligne, null si aucune ou si la table est illisible
	 */
	public static ILigne<?> find(String codeAMO, String mut, String amc) {
		try {
			Table<?> t = ServiceManager.getInstance().get(IListManager.class).getStaticList("csv:SituationAMC");
			for (ILigne<?> l : t)
				if (cle(l, ICsvConstant.SituationAMC.AMO, codeAMO) && cle(l, ICsvConstant.SituationAMC.Mutuelle, mut)
						&& cle(l, ICsvConstant.SituationAMC.AMC, amc))
					return l;
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
		return null;
	}

	private static boolean cle(ILigne<?> l, IName colonne, String valeur) {
		String v = StringUtils.notNull(l.getValueString(colonne));
		return v.isEmpty() || v.equals(valeur);
	}

	/**
	 * @return la periode de droits de la situation (colonne DateDroits : A, M ou C), null sans
	 *         ligne ou sans periode
	 */
	public static DateDroit extractDroit(ILigne<?> ligne) {
		if (ligne == null)
			return null;
		return EnumUtil.getEnumValue(DateDroit.class, ligne.getValueString(ICsvConstant.SituationAMC.DateDroits));
	}
}
