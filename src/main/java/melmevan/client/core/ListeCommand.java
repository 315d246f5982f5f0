/*
 * Keeps a map from command name to the CommandFactory that builds it, filled by initMap and read
 * by getCommandFactory. Entries differ only by the constructor option chosen: a date format, a
 * Format, or withLecteur=false for commands that target no reader. Looking up a name that was not
 * registered returns null.
 */
package melmevan.client.core;

import melmevan.client.config.ConfProperties;
import melmevan.core.property.MyProperties;
import melmevan.time.TimeManager;

import java.util.HashMap;
import java.util.Map;

public class ListeCommand {

	/**
	 * Keys equal the command name given to each factory; putting an existing key replaces the
	 * entry, so calling initMap again rebuilds the same entries.
	 */
	Map<String, CommandFactory> mapCommand = new HashMap<String, CommandFactory>();

	public ListeCommand() {
		super();
	}

	public void initMap(ConfProperties.ConnProperties connTest) {
		mapCommand.put("LECVITA", new CommandFactory(connTest, "LECVITA", TimeManager.FORMAT_DATE));

		mapCommand.put("LECPS", new CommandFactory(connTest, "LECPS"));

		mapCommand.put("LECDATE", new CommandFactory(connTest, "LECDATE"));

		// DATETIME makes buildCmdDate produce the date with hours and minutes, as in
		// MAJDATE|0|200601021201.
		mapCommand.put("MAJDATE", new CommandFactory(connTest, "MAJDATE", CommandFactory.Format.DATETIME));

		// les commandes qui ne necessitent pas de lecteur
		mapCommand.put("STSVER", new CommandFactory(connTest, "STSVER", false));

		mapCommand.put("LISLEC", new CommandFactory(connTest, "LISLEC", false));
		mapCommand.put("RECLEC", new CommandFactory(connTest, "RECLEC", false));
		mapCommand.put("TESTCRYPTOLIB", new CommandFactory(connTest, "TESTCRYPTOLIB", false));

		mapCommand.put("VERSION", new CommandFactory(connTest, "VERSION", false));
		mapCommand.put("SYSPROP", new CommandFactory(connTest, "SYSPROP", false));

		mapCommand.put("CONFIG", new CommandFactory(connTest, "CONFIG", false));
		mapCommand.put("INFOCHIFFR", new CommandFactory(connTest, "INFOCHIFFR", false));

		// These three commands exist only when the INS test property is on; otherwise looking them
		// up returns null.
		if (MyProperties.getPropertyTestINS()) {
			mapCommand.put("LECINSVITA", new CommandFactory(connTest, "LECINSVITA", TimeManager.FORMAT_DATE));

			/*
			 * - recherche certificat
			 */
			mapCommand.put("RECHCERT", new CommandFactory(connTest, "RECHCERT", true));

			/*
			 * - maj certificat
			 */
			mapCommand.put("MAJCERT", new CommandFactory(connTest, "MAJCERT", true));
		}

	}

	/**
	 * 
	 * @param connTest
	 * @param cmd
	 */
	private void createInputCmd(ConfProperties.ConnProperties connTest, String cmd) {
		// Registers a factory with no reader number whose input folder is "test/SRT/in/", under
		// the same name.
		mapCommand.put(cmd, new CommandFactory(connTest, cmd, false).setInputFolder("test/SRT/in/"));
	}

	public CommandFactory getCommandFactory(String cmd) {
		return mapCommand.get(cmd);
	}
}
