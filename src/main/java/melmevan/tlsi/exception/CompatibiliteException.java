package melmevan.tlsi.exception;

import melmevan.exception.ExceptionMelmevan;

/**
 * Service ou version du client que le lecteur ne connaît pas : le lecteur doit être mis à jour.
 */
public class CompatibiliteException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	public CompatibiliteException(String message, Throwable cause, int code) {
		super(message, cause, code);
	}

	/**
	 * Le message est suivi du service et de la version demandés : "message SERVICE^version".
	 */
	public CompatibiliteException(String message, String service, String versionClient, Throwable cause, int code) {
		super(message + service + "^" + versionClient, cause, code);
	}
}
