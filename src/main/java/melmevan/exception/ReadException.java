package melmevan.exception;

import melmevan.filemanager.TypeFile;

/**
 * Lecture impossible d'un fichier.
 */
public class ReadException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	private TypeFile type;

	public ReadException(String message, Throwable cause, TypeFile type) {
		super(message, cause);
		this.type = type;
	}

	/**
	 * Nature du fichier lu, precisee par le fichier qui relaie l'erreur.
	 */
	public void setType(TypeFile type) {
		this.type = type;
	}
}
