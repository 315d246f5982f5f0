package melmevan.tlsi.exception;

import melmevan.exception.ExceptionMelmevan;

/**
 * Erreur d'une assertion (carte CPS, assertion PS ou Vitale).
 */
public class AssertionException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public AssertionException(String message, Throwable cause, int code) {
		super(message, cause, code);
	}
}
