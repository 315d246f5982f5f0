package melmevan.tlsi.crypto.exception;

import melmevan.exception.ExceptionMelmevan;

/**
 * Erreur de l'API cryptographique (module PKCS#11, session ou objets de la carte CPS).
 */
public class CryptoException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public CryptoException(String message, Throwable cause, int code) {
		super(message, cause, code);
	}

	/**
	 * @return le code bas (16 bits) de l'erreur : le code du catalogue des erreurs CRYPTO
	 */
	public int getLowCode() {
		return getCode() & 0xFFFF;
	}
}
