package melmevan.selamc.core.ws;

import melmevan.constant.ISelAMC;
import melmevan.table.Table;
import melmevan.tlsi.contexte.ContexteLPSAdapter;
import melmevan.util.ByteArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Délégué qui rejoue des réponses SelAMC déjà connues à la place de l'appel réseau : il fournit
 * les lignes de réponse, les traces des requêtes et le cas de réponse.
 */
public class DelegateRetourSelAMC {

	Collection<ByteArray> lstReponse;
	ISelAMC.CAS_REPONSE casReponse;
	List<ITraceReqSelAMC> lstTraceReq = new ArrayList<ITraceReqSelAMC>();

	/**
	 * @param lstReponse
	 *            lignes de réponse rejouées
	 * @param casReponse
	 *            cas de réponse rejoué
	 */
	public DelegateRetourSelAMC(Collection<ByteArray> lstReponse, ISelAMC.CAS_REPONSE casReponse) {
		this.lstReponse = lstReponse;
		this.casReponse = casReponse;
	}

	/**
	 * Nouvelle trace de requête, ajoutée à la liste des requêtes du délégué.
	 */
	public ITraceReqSelAMC nouvelleRequete(String info) {
		TraceReqDelegate req = new TraceReqDelegate(lstTraceReq.size() + 1);
		lstTraceReq.add(req);
		return req;
	}

	public void creerReq(ISelAMC.SELAMC_ENV env, ISelAMC.SELAMC_WS service, ContexteLPSAdapter ctxLPSAdapter,
			Table<?> tbReqSelAMC) {
	}

	public Collection<ByteArray> callService() {
		return lstReponse;
	}

	public Iterable<ITraceReqSelAMC> getLstTraceReq() {
		return lstTraceReq;
	}

	public ITraceReqSelAMC getLastReq() {
		return lstTraceReq.isEmpty() ? null : lstTraceReq.get(lstTraceReq.size() - 1);
	}

	public ISelAMC.CAS_REPONSE getCasReponse() {
		return casReponse;
	}

	/**
	 * Trace d'une requête rejouée : pas de fichier de trace.
	 */
	class TraceReqDelegate implements ITraceReqSelAMC {
		int numAppel;
		String cas = "";
		boolean extern = false;

		TraceReqDelegate(int numAppel) {
			this.numAppel = numAppel;
		}

		@Override
		public ISelAMC.CAS_REPONSE getCasReponse() {
			return casReponse;
		}

		@Override
		public String getMessageID() {
			return "";
		}

		@Override
		public String getTimeStamp() {
			return "";
		}

		@Override
		public String getTimeStampCount() {
			return "";
		}

		@Override
		public int getNumAppel() {
			return numAppel;
		}

		@Override
		public String getTraceFolderService() {
			return "";
		}

		@Override
		public String getTraceFichierRequete() {
			return "";
		}

		@Override
		public String getTraceFichierReponse() {
			return "";
		}

		@Override
		public void loadCasReponse(String cas, boolean extern) {
			this.cas = cas;
			this.extern = extern;
		}

		@Override
		public String getTraceFolderReponse(String folderData, String numeroPS) {
			return folderData;
		}

		@Override
		public String getTraceFolderIndex(String folderData, String numeroPS) {
			return "";
		}

		@Override
		public boolean hasTrace() {
			return false;
		}
	}
}
