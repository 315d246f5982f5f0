/*
 * Writes one '|'-separated line per SelAMC call to the selamc log. The line holds the APPEL_SELAMC
 * tag, the PS number, the AMC number and convention type, the environment, the response case and
 * the timestamp count.
 */
package melmevan.selamc.core.ws.client;

import melmevan.filemanager.log.ILogFile;
import melmevan.filemanager.log.LogManager;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.selamc.core.log.LogSelAMC;
import melmevan.selamc.core.requete.RequeteSelAMCAdapter;
import melmevan.selamc.core.ws.ITraceReqSelAMC;
import melmevan.util.StringUtils;

/**
 * Enregistre chaque appel de la recherche AMC dans le journal selamc : PS, numéro AMC, type de
 * convention, cas de réponse et horodatage.
 */
public class RegisterAppelSelAMC {

	ConversionReqSelAMC conv;
	String numPS;

	public RegisterAppelSelAMC(ConversionReqSelAMC conv, String numPS) {
		this.conv = conv;
		this.numPS = numPS;
	}

	public void registerAppel(ITraceReqSelAMC req, RequeteSelAMCAdapter reqAdapter) {
		// A null request or response case leaves those fields empty instead of failing.
		String cas = (req == null || req.getCasReponse() == null) ? "" : req.getCasReponse().name();
		String horodatage = (req == null) ? "" : req.getTimeStampCount();
		String ligne = StringUtils.buildList("|", "APPEL_SELAMC", numPS, reqAdapter.getNumeroAMC(),
				reqAdapter.getTypeConvention(), conv.getEnv() == null ? "" : conv.getEnv().name(), cas, horodatage);
		ILogFile log = LogManager.getInstance().getLogFile(LogSelAMC.selamc);
		// If the selamc log is not configured, the call is silently not recorded.
		if (log != null) {
			log.add(new LogInfo(ligne));
		}
	}
}
