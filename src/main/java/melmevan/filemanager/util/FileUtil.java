package melmevan.filemanager.util;

import melmevan.filemanager.TypeFile;
import melmevan.filemanager.adapter.Directory;

import java.io.File;

/**
 * Outils des fichiers gérés.
 */
public class FileUtil {

	/**
	 * Crée le répertoire (et ses parents) s'il n'existe pas.
	 * 
	 * @param type
	 *            type des fichiers du répertoire
	 */
	public static Directory createFolder(String folder, TypeFile type) {
		File f = new File(folder);
		f.mkdirs();
		return new Directory(f);
	}
}
