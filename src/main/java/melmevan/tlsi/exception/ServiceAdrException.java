package melmevan.tlsi.exception;

import melmevan.exception.ExceptionMelmevan;

/**
 * Erreur du service ADR (acquisition des droits).
 */
public class ServiceAdrException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public ServiceAdrException(String message, Throwable cause, int code) {
		super(message, cause, code);
	}
}
