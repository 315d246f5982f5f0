package melmevan.update.log;

import melmevan.filemanager.log.ILogFile;
import melmevan.filemanager.log.ILogID;
import melmevan.filemanager.log.LogManager;
import melmevan.filemanager.log.info.LogInfo;

/**
 * Journaux de la mise a jour.
 */
public class LogUpdate {

	/**
	 * @return le journal de la classe (fichier du nom de la classe)
	 */
	public static ILogFile getLogUpdate(Class<?> c) {
		return LogManager.getInstance().getLogFile(new ILogID.LogID(c.getSimpleName()));
	}

	/**
	 * Journalise une erreur : le message suivi de celui de l'exception.
	 */
	public static void error(ILogFile lf, String message, Exception e) {
		lf.add(new LogInfo(0, message + " " + e, LogInfo.Nature.ERROR));
	}
}
