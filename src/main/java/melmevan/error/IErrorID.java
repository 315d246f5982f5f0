package melmevan.error;

/**
 * Objet qui identifie son erreur : contexte et cas, voir
 * {@link melmevan.error.util.ErrorUtil#buildErrorID(String...)}.
 */
public interface IErrorID {

	/**
	 * @return l'identifiant de l'erreur courante
	 */
	String getErrorID();

	/**
	 * @return vrai si l'erreur est propre au poste (non remontee)
	 */
	boolean isLocal();
}
