package melmevan.monitor.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Chargement de fichiers de propriétés dans un objet Properties.
 */
public class LoadProperties {

	Properties p;

	public LoadProperties(Properties p) {
		this.p = p;
	}

	/**
	 * Ajoute les propriétés du fichier ; une erreur de lecture est seulement tracée.
	 */
	public void loadFile(File f) {
		try (InputStream in = new FileInputStream(f)) {
			p.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
