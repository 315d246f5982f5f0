package melmevan.filemanager;

import melmevan.filemanager.adapter.Accesseur;
import melmevan.filemanager.adapter.Directory;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.csv.CSVFile;
import melmevan.filemanager.ini.IniFile;
import melmevan.filemanager.log.ILogID;
import melmevan.filemanager.log.LogFile;
import melmevan.filemanager.log.LogManager;
import melmevan.util.StringUtils;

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

	/** Journal des lectures et ecritures de fichiers */
	private static final ILogID.LogID FICHIERS = new ILogID.LogID("fichiers");

	/**
	 * @return le journal des lectures et ecritures de fichiers
	 */
	public LogFile getLogFile() {
		return LogManager.getInstance().getLogFile(FICHIERS);
	}

	/**
	 * @return le fichier csv (separateur ';', non lu) sans classe de donnees
	 */
	public <T> CSVFile<T> createCSVFile(Accesseur accesseur) {
		return new CSVFile<T>(accesseur);
	}

	/**
	 * @return le fichier csv (separateur ';', non lu) dont les lignes sont liees a des objets de
	 *         type clazz
	 */
	public <T> CSVFile<T> createCSVFile(Accesseur accesseur, Class<? extends T> clazz) {
		return new CSVFile<T>(accesseur, clazz);
	}

	/**
	 * @return l'accesseur du fichier de ce nom (chemin)
	 */
	public Accesseur createFileAccesseur(String filename) {
		return new FileAccesseur(filename);
	}

	/**
	 * @return le repertoire du programme : son repertoire de travail
	 */
	public Directory getProgramLocation() {
		return new Directory(System.getProperty("user.dir"));
	}

	/**
	 * @return le repertoire nomme par la propriete systeme de ce nom (par exemple
	 *         -Dcsvfolder=...), null si elle n'est pas donnee
	 */
	public Directory directory(String nom) {
		String dossier = System.getProperty(nom);
		return StringUtils.isEmpty(dossier) ? null : new Directory(dossier);
	}
}
