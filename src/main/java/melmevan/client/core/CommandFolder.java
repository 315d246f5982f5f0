package melmevan.client.core;

import melmevan.exception.ExceptionMelmevan;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Les fichiers d'entree d'une commande : ceux du repertoire inFolder/COMMANDE dont le nom commence
 * par l'un des filtres (tous sans filtre), dans l'ordre des noms. Avec useDefault, la commande est
 * envoyee seule (appel standard) et aucun fichier n'est lu.
 */
public class CommandFolder {
	private final String cmdName;
	private String inFolder = ".";
	private String outFolder = ".";
	private List<String> filters = new ArrayList<String>();
	private boolean useDefault = false;

	public CommandFolder(String cmdName) {
		this.cmdName = cmdName;
	}

	public String getCmdName() {
		return cmdName;
	}

	public void setInFolder(String inFolder) {
		this.inFolder = inFolder;
	}

	public void setOutFolder(String outFolder) {
		this.outFolder = outFolder;
	}

	public void setFilters(List<String> filters) {
		this.filters = filters == null ? new ArrayList<String>() : filters;
	}

	public void setUseDefault(boolean useDefault) {
		this.useDefault = useDefault;
	}

	public boolean isUseDefault() {
		return useDefault;
	}

	/**
	 * @throws ExceptionMelmevan
	 *             aucun fichier d'entree pour la commande ou pour un filtre
	 */
	public List<CommandFile> buildList() throws ExceptionMelmevan {
		List<CommandFile> lst = new ArrayList<CommandFile>();
		File dir = new File(inFolder, cmdName);
		if (useDefault) {
			lst.add(new CommandFile(dir));
			return lst;
		}
		File[] files = dir.listFiles(File::isFile);
		if (files == null || files.length == 0)
			throw new ExceptionMelmevan("Aucun fichier d'entrée pour " + cmdName + " dans " + dir.getPath());
		Arrays.sort(files);
		if (filters.isEmpty()) {
			for (File f : files)
				lst.add(new CommandFile(f));
			return lst;
		}
		for (String filter : filters) {
			boolean trouve = false;
			for (File f : files) {
				if (f.getName().startsWith(filter)) {
					lst.add(new CommandFile(f));
					trouve = true;
				}
			}
			if (!trouve)
				throw new ExceptionMelmevan("Aucun fichier d'entrée " + filter + "* pour " + cmdName + " dans "
						+ dir.getPath());
		}
		return lst;
	}
}
