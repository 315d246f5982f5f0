package melmevan.filemanager.trait;

import melmevan.util.ByteArray;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Ecriture des entrées d'un fichier texte.
 */
public enum Encodeur {
	/** une entrée par ligne */
	LINE_ENCODEUR;

	public void write(OutputStream os, ByteArray ba) throws IOException {
		os.write(ba.getBytes());
		os.write('\n');
	}
}
