package melmevan.dre.util;

import melmevan.util.GroupData;

/**
 * Fabrique des DRE.
 */
public class DREFactory {

	/**
	 * @return la DRE du groupe DAMC (groupe 109 de la carte), null sans groupe
	 */
	public static DRE getDRE109(GroupData damc) {
		return damc == null ? null : new DRE(damc);
	}
}
