package melmevan.traitement.acte;

import melmevan.constant.csv.ICsvConstant;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;

/**
 * Qualificatifs de depense (table csv:QualificatifDepense).
 */
public class QDepTool {

	/**
	 * @return la ligne du qualificatif de ce code officiel, null s'il est inconnu
	 */
	public static ILigne<?> getLigne(String qdep) throws ExceptionMelmevan {
		Table<?> t = ServiceManager.getInstance().get(IListManager.class).getStaticList("csv:QualificatifDepense");
		for (ILigne<?> l : t)
			if (qdep.equals(l.getValueString(ICsvConstant.QualificatifDepense.CodeOfficiel)))
				return l;
		return null;
	}
}
