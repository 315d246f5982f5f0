package melmevan.filemanager.adapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Acces a une ressource (fichier) lue ou ecrite par les fichiers du FileManager.
 */
public abstract class Accesseur {

	/**
	 * @return le nom (chemin) de la ressource
	 */
	public abstract String getName();

	public abstract InputStream getInputStream() throws IOException;

	public abstract OutputStream getOutputStream() throws IOException;

	@Override
	public String toString() {
		return getName();
	}
}
