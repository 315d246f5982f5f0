package melmevan.ins.core.ws.client;

import melmevan.constant.IINS.MODE_RETOUR_SERVICE_INS;

/**
 * Paramètres de la demande INS : cas de réponse de test et mode de retour du service.
 */
public class ConversionReqINS {

	String cas;
	MODE_RETOUR_SERVICE_INS modeRetour;

	/**
	 * @param cas
	 *            fichier de réponse de test ("" : aucun)
	 * @param modeRetour
	 *            mode de retour ; null : celui du fichier ini
	 */
	public ConversionReqINS(String cas, MODE_RETOUR_SERVICE_INS modeRetour) {
		this.cas = cas;
		this.modeRetour = modeRetour;
	}

	public String getCas() {
		return cas;
	}

	public MODE_RETOUR_SERVICE_INS getModeRetour() {
		return modeRetour;
	}
}
