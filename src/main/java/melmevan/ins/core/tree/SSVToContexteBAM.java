package melmevan.ins.core.tree;

import melmevan.constant.IINS;
import melmevan.ins.ws.factory.ContexteBAMInsFactory;
import melmevan.tlsi.tree.convert.SSVToTlsi;

/**
 * Construit l'arbre DOM du contexte BAM d'un service INS à partir des groupes du bénéficiaire.
 */
public class SSVToContexteBAM extends SSVToTlsi {

	IINS.INS_WS service;

	public SSVToContexteBAM(IINS.INS_WS service, ContexteBAMInsFactory factory, String prefixNS) {
		super(factory, prefixNS);
		this.service = service;
	}
}
