package melmevan.exception;

/**
 * Erreur dans l'echange ENQ / ACK / donnees / EOT ; le type dit quelle etape a echoue.
 */
public class ProtocoleException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public enum ProtocoleExceptionEnum {
		/** La reception ne s'est pas terminee par EOT */
		NOT_EOT,
		/** Pas de trame a la place de l'acquittement */
		NULLACK,
		/** Acquittement negatif recu */
		NACK,
		/** Ni ACK ni NACK */
		NO_ACK_NACK,
		/** Pas d'ENQ, aucun ENQ encore recu sur cette liaison */
		NULLENQ,
		/** Pas d'ENQ, un ENQ avait deja ete recu */
		NULLENQ2,
		/** Une autre trame a la place de l'ENQ */
		ENQ,
		/** Limite du nombre de NACK atteinte */
		MaxNACK
	}

	private final ProtocoleExceptionEnum type;

	public ProtocoleException(String message, Throwable cause, ProtocoleExceptionEnum type) {
		super(message + " (" + type + ")", cause);
		this.type = type;
	}

	public ProtocoleExceptionEnum getType() {
		return type;
	}
}
