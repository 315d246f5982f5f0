package melmevan.exception;

/**
 * Erreur inattendue (exception non controlee) rapportee comme operation non permise.
 */
public class OperationNonPermise extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public OperationNonPermise(Throwable cause) {
		super("Opération non permise : " + cause, cause);
	}
}
