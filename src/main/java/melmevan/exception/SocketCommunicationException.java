package melmevan.exception;

/**
 * Liaison perdue : flux ferme ou erreur de lecture.
 */
public class SocketCommunicationException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public SocketCommunicationException(String message, Throwable cause) {
		super(message, cause);
	}
}
