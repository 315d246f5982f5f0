package melmevan.tlsi.exception;

import melmevan.exception.ExceptionMelmevan;

/**
 * Erreur du service INS (recherche ou vérification d'INS).
 */
public class ServiceInsException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public ServiceInsException(String message, Throwable cause, int code) {
		super(message, cause, code);
	}
}
