package melmevan.filemanager;

import melmevan.filemanager.adapter.Accesseur;
import melmevan.filemanager.ini.IniFile;

/**
 * Fabrique des fichiers geres par le programme (singleton).
 */
public class FileManager {

	private static FileManager instance = null;

	private FileManager() {
	}

	public static synchronized FileManager getInstance() {
		if (instance == null)
			instance = new FileManager();
		return instance;
	}

	/**
	 * @return le fichier ini du fichier accesseur lie a un objet de type clazz (non lu)
	 */
	public <T> IniFile<T> createIniFile(Accesseur accesseur, Class<T> clazz) {
		return new IniFile<T>(accesseur, clazz);
	}
}
