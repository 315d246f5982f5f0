package melmevan.ins.core.tree;

import melmevan.constant.IINS;
import melmevan.tlsi.tree.convert.TlsiToSSV;

/**
 * Arbre de référence du contexte BAM d'un service INS (contexte_bam_insN.csv).
 */
public class ContexteBAMToSSV extends TlsiToSSV {

	IINS.INS_WS service;

	public ContexteBAMToSSV(IINS.INS_WS service, String defFileName) {
		super(defFileName);
		this.service = service;
	}
}
