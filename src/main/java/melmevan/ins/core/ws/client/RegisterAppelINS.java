package melmevan.ins.core.ws.client;

import melmevan.ins.core.ws.ITraceReqINS;
import melmevan.util.ins.INSUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registre des appels INS d'une demande : pour chaque appel, son numéro, sa date et son
 * identifiant de message.
 */
public class RegisterAppelINS {

	ConversionReqINS conv;
	IdentifiantPSINS identifiantPS;
	List<String> lstAppel = new ArrayList<String>();

	public RegisterAppelINS(ConversionReqINS conv, IdentifiantPSINS identifiantPS) {
		this.conv = conv;
		this.identifiantPS = identifiantPS;
	}

	public void registerNumAppel(ITraceReqINS req) {
		lstAppel.add(INSUtil.detailInfoReqSOAP(req.getNumAppel(), req.getMessageID(), req.getTimeStamp()));
	}

	/**
	 * @return les appels enregistrés : NumAppel=..^DateHeureRequeteINS=..^MessageID=..
	 */
	public List<String> getLstAppel() {
		return lstAppel;
	}
}
