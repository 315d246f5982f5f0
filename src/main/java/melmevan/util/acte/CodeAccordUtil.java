package melmevan.util.acte;

import melmevan.constant.csv.ICsvConstant;
import melmevan.enums.NatureAssurance;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;

/**
 * Codes accord d'entente prealable (table csv:CodeAccord).
 */
public class CodeAccordUtil {

	/**
	 * @return la ligne du code accord (code officiel), null s'il est inconnu ou si la table est
	 *         illisible
	 */
	public static ILigne<?> find(String code) {
		try {
			Table<?> t = ServiceManager.getInstance().get(IListManager.class).getStaticList("csv:CodeAccord");
			for (ILigne<?> l : t)
				if (l.getValueString(ICsvConstant.CodeAccord.CodeOfficiel).equals(code))
					return l;
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Un code accord des soins medicaux gratuits (colonne SMG) ne convient qu'a la nature SG, les
	 * autres codes qu'aux autres natures.
	 */
	public static boolean test(ILigne<?> ligne, String nature) {
		return ligne.getValueBool(ICsvConstant.CodeAccord.SMG) == NatureAssurance.SG.toString().equals(nature);
	}

	/**
	 * @return vrai si le code accord existe et convient a la nature
	 */
	public static boolean test(String code, String nature) {
		ILigne<?> ligne = find(code);
		return ligne != null && test(ligne, nature);
	}
}
