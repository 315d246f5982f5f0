package melmevan.selamc.core.ws;

/**
 * Service de trace fourni par l'appelant : création de la trace du web service et journal des
 * erreurs.
 */
public interface ITraceService {

	void createWSTrace(WsSelAMC ws, String info);

	void logErr(Throwable e);
}
