package melmevan.exception;

/**
 * Erreur de conception (programme) : classe ou configuration incorrecte.
 */
public class ConceptionException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public ConceptionException(String message, Throwable cause) {
		super(message, cause);
	}
}
