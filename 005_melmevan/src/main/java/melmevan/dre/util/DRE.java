package melmevan.dre.util;

import melmevan.util.GroupData;

/**
 * Demande de remboursement electronique (DRE) a l'organisme complementaire : ses donnees
 * viennent du groupe de l'AMC.
 */
public class DRE {

	/** le groupe de l'AMC */
	private final GroupData groupe;

	public DRE(GroupData groupe) {
		this.groupe = groupe;
	}
}
