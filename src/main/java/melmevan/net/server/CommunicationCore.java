package melmevan.net.server;

/**
 * Coeur de connexion du serveur. Le serveur n'est pas dans ce depot : seuls les types que les
 * commandes nomment sont ici.
 */
public class CommunicationCore {

	/**
	 * Tracabilite d'une connexion.
	 */
	public static class CommunicationFlow {
	}
}
