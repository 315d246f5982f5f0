package melmevan.filemanager.log;

import melmevan.exception.FatalException;
import melmevan.exception.WriteException;
import melmevan.util.ByteArray;

/**
 * Journal recevant les trames echangees et les entrees de log.
 */
public interface IDump extends ILogFile {

	/**
	 * Ecrit les octets d'une trame ; label (peut etre null) precede la trame.
	 */
	void dumpBinary(ByteArray data, String label) throws WriteException, FatalException;
}
