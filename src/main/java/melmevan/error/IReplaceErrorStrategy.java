package melmevan.error;

/**
 * Remplacement des variables d'un message d'erreur du catalogue par les valeurs propres à
 * l'erreur (par exemple les éléments d'une faute SOAP).
 */
public interface IReplaceErrorStrategy {

	String replace(String message);
}
