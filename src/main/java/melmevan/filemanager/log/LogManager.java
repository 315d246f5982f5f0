package melmevan.filemanager.log;

import melmevan.filemanager.log.info.LogInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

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

	/** recoivent chaque entree ajoutee a un journal de ce gestionnaire */
	private final List<ILogFile> listeners = new CopyOnWriteArrayList<ILogFile>();

	public void addListener(ILogFile listener) {
		this.listeners.add(listener);
	}

	void notifier(LogInfo info) {
		for (ILogFile l : this.listeners)
			l.add(info);
	}

	/**
	 * Les exceptions non rattrapees des fils du programme sont passees au listener comme
	 * erreurs.
	 */
	public static void systemListener(final ILogFile listener) {
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
			e.printStackTrace();
			listener.add(new LogInfo(0, t.getName() + " : " + e, LogInfo.Nature.ERROR));
		});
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
