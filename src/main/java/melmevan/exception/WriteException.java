package melmevan.exception;

import melmevan.filemanager.TypeFile;

/**
 * Ecriture impossible dans un fichier ou un journal.
 */
public class WriteException extends FileException {

	private static final long serialVersionUID = 1L;

	public WriteException(String message, Throwable cause, TypeFile typeFile) {
		super(message, cause, typeFile);
	}
}
