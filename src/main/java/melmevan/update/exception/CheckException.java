package melmevan.update.exception;

import melmevan.exception.ExceptionMelmevan;

/**
 * Echec de la verification d'une mise a jour.
 */
public class CheckException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public CheckException(String message) {
		super(message);
	}

	public CheckException(Exception cause) {
		super(cause.getMessage(), cause);
	}
}
