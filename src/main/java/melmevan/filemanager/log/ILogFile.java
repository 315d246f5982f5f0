package melmevan.filemanager.log;

import melmevan.filemanager.log.info.LogInfo;

/**
 * Un journal.
 */
public interface ILogFile {

	/** Ajoute une entree au journal */
	void add(LogInfo info);
}
