package melmevan.exception;

/**
 * Erreur sur les donnees d'un dossier (facture).
 */
public class DossierException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public DossierException(String message) {
		super(message);
	}
}
