/*
 * Checked file error that keeps, beside its message and cause, the TypeFile naming the kind of
 * file involved.
 */
package melmevan.exception;

import melmevan.filemanager.TypeFile;

/**
 * Erreur sur un fichier (lecture, ecriture, format).
 */
public class FileException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	private final TypeFile typeFile;

	public FileException(String message, Throwable cause, TypeFile typeFile) {
		super(message, cause);
		this.typeFile = typeFile;
	}
}
