package melmevan.util.amc;

import melmevan.constant.csv.ICsvConstant;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.util.StringUtils;

/**
 * Numeros de mutuelle reglementes (table csv:NumMut).
 */
public class NumMutUtil {

	/**
	 * Premiere ligne du numero ; ses colonnes CV et ADR, si elles sont renseignees, doivent valoir
	 * la lecture par carte Vitale et par le service ADR.
	 * 
	 * @return la ligne, null si le numero n'est pas reglemente ou si la table est illisible
	 */
	public static ILigne<?> find(String numAMC, boolean cv, boolean adr) {
		try {
			Table<?> t = ServiceManager.getInstance().get(IListManager.class).getStaticList(ICsvConstant.CSV_NUM_MUT);
			for (ILigne<?> l : t) {
				if (!StringUtils.equals(numAMC, l.getValueString(ICsvConstant.NumMut.NumMut)))
					continue;
				String lcv = StringUtils.notNull(l.getValueString(ICsvConstant.NumMut.CV));
				String ladr = StringUtils.notNull(l.getValueString(ICsvConstant.NumMut.ADR));
				if ((lcv.isEmpty() || StringUtils.parseBoolean(lcv) == cv) && (ladr.isEmpty() || StringUtils.parseBoolean(ladr) == adr))
					return l;
			}
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
		return null;
	}
}
