/*
 * Exception type that passes its message, cause and numeric error code straight to
 * ExceptionMelmevan.
 */
package melmevan.tlsi.exception;

import melmevan.exception.ExceptionMelmevan;

/**
 * Erreur de la recherche annuaire AMC.
 */
public class SelAMCException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public SelAMCException(String message, Throwable cause, int code) {
		super(message, cause, code);
	}
}
