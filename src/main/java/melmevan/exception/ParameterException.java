/*
 * Parameter error without a cause whose code comes back through ExceptionMelmevan.getCode().
 */
package melmevan.exception;

/**
 * Parametre incorrect.
 */
public class ParameterException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public ParameterException(String message, int code) {
		super(message, null, code);
	}
}
