package melmevan.tlsi.security.exception;

import melmevan.exception.ExceptionMelmevan;

/**
 * Erreur de vérification d'un certificat (dates, chaîne, révocation, lecture ou sauvegarde).
 */
public class CertificatCheckException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public CertificatCheckException(String message, Throwable cause, int code) {
		super(message, cause, code);
	}
}
