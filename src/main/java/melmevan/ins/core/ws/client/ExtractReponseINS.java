package melmevan.ins.core.ws.client;

import melmevan.util.GroupData;
import melmevan.util.GroupDataUtil;

import java.util.List;

/**
 * Groupes d'une réponse INS (INS_REP, INS_ID, INS_TIQ, INS_HISTO).
 */
public class ExtractReponseINS {

	/** code résultat "aucune identité trouvée" */
	private static final String CR_PAS_DE_RESULTAT = "01";

	List<GroupData> lstgd;
	GroupData gdrep;

	public void load(List<GroupData> lstgd) {
		this.lstgd = lstgd;
		this.gdrep = GroupDataUtil.get(lstgd, "INS_REP");
	}

	/**
	 * @return vrai si la réponse n'a pas de groupe INS_REP ou si son code (valeur 1) dit qu'aucune
	 *         identité n'a été trouvée
	 */
	public boolean CRPasDeResultat() {
		return gdrep == null || CR_PAS_DE_RESULTAT.equals(gdrep.getValue(1));
	}
}
