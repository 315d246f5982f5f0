package melmevan.ins.core.ws.client;

import melmevan.constant.IINS.INS_CODE_RESULTAT;
import melmevan.constant.IINS.INS_WS;
import melmevan.exception.ExceptionMelmevan;
import melmevan.ins.core.ws.ITraceReqINS;
import melmevan.table.Table;
import melmevan.tlsi.contexte.ContexteBAMAdapter;
import melmevan.tlsi.contexte.ContexteLPSAdapter;
import melmevan.util.ByteArray;
import melmevan.util.ListGroupData;

import java.util.Collection;
import java.util.List;

/**
 * Délégué qui remplace l'appel des services INS : il crée les requêtes et fournit les lignes de
 * réponse, les traces des requêtes et le code résultat.
 */
public interface DelegateRetourINS {

	ITraceReqINS nouvelleRequete(String info);

	void creerReq(INS_WS service, ContexteLPSAdapter ctxLPS, ContexteBAMAdapter ctxBAM, Table<?> tbReqINS,
			ListGroupData lstBeneOuTrait) throws ExceptionMelmevan;

	Collection<ByteArray> callService() throws Exception;

	List<ITraceReqINS> getLstTraceReq();

	ITraceReqINS getLastReq();

	INS_CODE_RESULTAT getCodeResultat();
}
