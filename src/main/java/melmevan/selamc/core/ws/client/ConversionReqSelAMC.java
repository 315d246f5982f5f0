package melmevan.selamc.core.ws.client;

import melmevan.constant.IINS;
import melmevan.constant.ISelAMC;
import melmevan.table.Table;

/**
 * Paramètres de la commande de recherche AMC : cas de test, environnement, mode de retour et
 * table de la requête.
 */
public class ConversionReqSelAMC {

	String cas;
	ISelAMC.SELAMC_ENV env;
	IINS.MODE_RETOUR_SERVICE_INS modeRetour;
	Table<?> tableReqSearchAMC;

	public ConversionReqSelAMC(String cas, ISelAMC.SELAMC_ENV env, IINS.MODE_RETOUR_SERVICE_INS modeRetour,
			Table<?> tableReqSearchAMC) {
		this.cas = cas;
		this.env = env;
		this.modeRetour = modeRetour;
		this.tableReqSearchAMC = tableReqSearchAMC;
	}

	public String getCas() {
		return cas;
	}

	public ISelAMC.SELAMC_ENV getEnv() {
		return env;
	}

	public IINS.MODE_RETOUR_SERVICE_INS getModeRetour() {
		return modeRetour;
	}

	public Table<?> getTableReqSearchAMC() {
		return tableReqSearchAMC;
	}
}
