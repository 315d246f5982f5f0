package melmevan.exception;

/**
 * Aucune trame recue dans le delai demande.
 */
public class TimeOutException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public TimeOutException(String message) {
		super(message);
	}
}
