package melmevan.ins.core.ws;

import melmevan.constant.IINS.INS_CODE_RESULTAT;
import melmevan.constant.IINS.INS_WS;
import melmevan.ins.core.ws.client.ExtractReponseINS;
import melmevan.listener.IValidationDocument;
import melmevan.util.ByteArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Validation de la réponse INS par l'appelant.
 */
public interface IValidationReponseINS {

	void initErrContexte();

	/**
	 * @param lstErr
	 *            codes des erreurs déjà présentes dans la réponse
	 * @param lstSend
	 *            lignes envoyées, où la validation peut ajouter ses erreurs
	 * @return le document à valider, null pour ne rien valider
	 */
	IValidationDocument createValidationDocINS(INS_WS service, INS_CODE_RESULTAT cr, ExtractReponseINS extract,
			List<Integer> lstErr, ArrayList<ByteArray> lstSend);
}
