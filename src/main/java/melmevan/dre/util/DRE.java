package melmevan.dre.util;

import melmevan.util.GroupData;

/**
 * Demande de remboursement electronique (DRE) a l'organisme complementaire : ses donnees
 * viennent du groupe de l'AMC.
 */
public class DRE {

	public DRE(GroupData groupe) {
	}
}
