package melmevan.tlsi.parse;

import melmevan.tlsi.tree.SSVTree.MatchSSV;
import melmevan.util.GroupData;

/**
 * Report d'une valeur dans le champ de groupe désigné.
 */
public class MatchUtil {

	public static void setValue(GroupData gd, MatchSSV mc, String value) {
		if (gd == null)
			return;
		gd.set(mc.getIndex(), value);
	}
}
