package melmevan.filemanager.log;

import java.util.HashMap;
import java.util.Map;

/**
 * Gestionnaire des journaux du programme (singleton).
 */
public class LogManager {

	private static LogManager instance = null;

	private final boolean logFichier;
	private final boolean logConsole;

	/** repertoire des fichiers de log */
	private static String logFolder = "log";

	private final Map<String, LogFile> logFiles = new HashMap<String, LogFile>();

	private LogManager(boolean logFichier, boolean logConsole) {
		this.logFichier = logFichier;
		this.logConsole = logConsole;
	}

	/**
	 * Cree le gestionnaire au premier appel ; les outils autonomes le creent sans fichier ni
	 * console de journal.
	 */
	public static synchronized LogManager getInstance(boolean logFichier, boolean logConsole) {
		if (instance == null)
			instance = new LogManager(logFichier, logConsole);
		return instance;
	}

	/**
	 * Le gestionnaire, cree au premier appel avec les journaux ecrits en fichier.
	 */
	public static LogManager getInstance() {
		return getInstance(true, false);
	}

	public static void setLogFolder(String folder) {
		logFolder = folder;
	}

	public static String getLogFolder() {
		return logFolder;
	}

	boolean isLogFichier() {
		return this.logFichier;
	}

	boolean isLogConsole() {
		return this.logConsole;
	}

	/**
	 * @return le journal de l'identifiant (cree au premier appel)
	 */
	public synchronized LogFile getLogFile(ILogID.LogID id) {
		LogFile lf = this.logFiles.get(id.getName());
		if (lf == null) {
			lf = new LogFile(this, id.getName());
			this.logFiles.put(id.getName(), lf);
		}
		return lf;
	}
}
