package melmevan.exception;

/**
 * Erreur dont le programme ne peut pas se remettre.
 */
public class FatalException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public FatalException(String message, Throwable cause) {
		super(message, cause);
	}
}
