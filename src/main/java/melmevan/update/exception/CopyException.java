package melmevan.update.exception;

import melmevan.exception.ExceptionMelmevan;

/**
 * Echec de la copie d'une mise a jour.
 */
public class CopyException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public CopyException(String message) {
		super(message);
	}

	public CopyException(Exception cause) {
		super(cause.getMessage(), cause);
	}
}
