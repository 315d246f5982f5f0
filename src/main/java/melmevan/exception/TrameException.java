package melmevan.exception;

/**
 * Trame recue endommagee (entete, longueur, controle ou fin de trame incorrects) ou trame
 * impossible a ecrire.
 */
public class TrameException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public TrameException(String message) {
		super(message);
	}

	public TrameException(String message, Throwable cause) {
		super(message, cause);
	}
}
