package melmevan.exception;

/**
 * Segment de commande mal forme ; le code indique le champ en faute (0 : champ en trop,
 * 256+i : champ i absent, 512+i : champ i vide).
 */
public class SegmentException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public SegmentException(String message, int code) {
		super(message, null, code);
	}
}
