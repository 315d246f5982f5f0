package melmevan.util;

import melmevan.filemanager.log.ILogFile;
import melmevan.filemanager.log.info.LogInfo;

/**
 * Mesure la duree d'une etape et l'ecrit dans le journal.
 */
public class LogTimeExec {
	private final String name;
	private final ILogFile log;
	private final boolean dbg;
	private long debut;
	private String libelleFin = "";

	public LogTimeExec(String name, ILogFile log, boolean dbg) {
		this.name = name;
		this.log = log;
		this.dbg = dbg;
	}

	public LogTimeExec(String name, ILogFile log) {
		this(name, log, true);
	}

	/**
	 * Debut de la mesure ; libelleFin sera ecrit avec la duree par fin().
	 */
	public void start(String libelleFin) {
		this.libelleFin = libelleFin;
		this.debut = System.currentTimeMillis();
	}

	public void fin() {
		if (dbg) {
			long duree = System.currentTimeMillis() - debut;
			logCom(log, libelleFin + " (" + duree + " ms)", name);
		}
	}

	public static void logCom(ILogFile log, String msg, String name) {
		if (log != null) {
			log.add(new LogInfo(StringUtils.isEmpty(name) ? msg : name + " : " + msg));
		}
	}
}
