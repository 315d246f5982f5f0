package melmevan.ins.log;

import melmevan.filemanager.log.ILogID;

/**
 * Identifiant du journal des services INS.
 */
public class LogINS {

	public static final ILogID.LogID ins = new ILogID.LogID("ins");
}
