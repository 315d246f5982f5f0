package melmevan.exception;

import melmevan.filemanager.log.info.LogInfo;

/**
 * Exception controlee de base du projet : un message et un code.
 */
public class ExceptionMelmevan extends Exception {

	private static final long serialVersionUID = 1L;

	private final int code;

	public ExceptionMelmevan(String message) {
		this(message, null, 0);
	}

	public ExceptionMelmevan(String message, Throwable cause) {
		this(message, cause, 0);
	}

	public ExceptionMelmevan(String message, Throwable cause, int code) {
		super(message, cause);
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * Entree de journal de l'exception : une erreur portant son code et son message.
	 */
	public LogInfo createLogInfo() {
		LogInfo li = new LogInfo(null, code,
				getMessage(), LogInfo.Nature.ERROR, null);
		li.setCause(this);
		return li;
	}

	/**
	 * Exception volontairement ignoree ; la raison ne sert qu'a la lecture du code.
	 */
	public static void ignore(Throwable e, String raison) {
	}

	/**
	 * Exception non encore traitee : trace sur la sortie d'erreur.
	 */
	public static void TODO(Exception e) {
		e.printStackTrace();
	}
}
