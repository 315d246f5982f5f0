package melmevan.selamc.core.log;

import melmevan.filemanager.log.ILogID;

/**
 * Identifiant du journal de la recherche annuaire AMC.
 */
public class LogSelAMC {

	public static final ILogID.LogID selamc = new ILogID.LogID("selamc");
}
