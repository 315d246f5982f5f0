package melmevan.error;

/**
 * Variable d'un message d'erreur : %nom% du message est remplacé par la valeur.
 */
public interface IReplaceErrorVariable {

	String getName();

	String getValue();
}
