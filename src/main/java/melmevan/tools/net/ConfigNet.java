/*
 * Command-line tool that writes configuration values to the file named by its last argument. With
 * the -lanIP option it writes the first non-loopback IPv4 address found by IPUtils. Exit code 1
 * means too few arguments or a file that could not be opened, and 2 means a write or close
 * failure.
 */
package melmevan.tools.net;

import melmevan.core.Console;

import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConfigNet {

	public ConfigNet() {
	}
	
	public static void showHelp() {
		Console.printConsoleTool("configNet [option1 option2...] outfile ");
		Console.printConsoleTool("Option:");
		Console.printConsoleTool("-lanIP");
	}

	public static void main(String[] args) {
		// At least two arguments are required, one option plus the output file, so a lone file
		// name only shows the help.
		if (args.length < 2) {
			showHelp();
			System.exit(1);
		}
		List<String> lst = new ArrayList<String>(Arrays.asList(args));
		FileWriter out = null;
		
		try {
			// The output file is opened, and overwritten, before any option is checked, so an
			// unknown option still leaves an empty file behind.
			out = new FileWriter(args[lst.size()-1]);
		} catch (IOException e) {
			e.printStackTrace();
			System.exit(1);
		}
		
		if (lst.contains("-lanIP")) {
			String adr = IPUtils.getLocalNetworkIPV4Adress();
			try {
				out.write(adr);
			} catch (IOException e) {
				e.printStackTrace();
				System.exit(2);
			}
		}
		
		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
			System.exit(2);
		}
	}

}
