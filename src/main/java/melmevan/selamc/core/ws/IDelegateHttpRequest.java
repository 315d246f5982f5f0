package melmevan.selamc.core.ws;

/**
 * Délégué des requêtes HTTPS du web service SelAMC.
 */
public interface IDelegateHttpRequest {
}
