package melmevan.monitor.log;

import melmevan.filemanager.log.ILogFile;
import melmevan.filemanager.log.info.LogInfo;

/**
 * Traces des outils du moniteur.
 */
public class LogTool {

	/**
	 * Ajoute le message au journal.
	 */
	public static void trace(ILogFile lf, String message) {
		lf.add(new LogInfo(message));
	}
}
