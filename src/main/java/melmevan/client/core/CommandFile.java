package melmevan.client.core;

import melmevan.communication.LogString;
import melmevan.exception.ExceptionMelmevan;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Un fichier d'entree : chaque ligne non vide, hors commentaire (#), est un segment envoye tel
 * quel (COMMANDE|champ|...). Pour l'appel standard (useDefault) le fichier est le repertoire de la
 * commande et n'est pas lu.
 */
public class CommandFile {
	private final File fileIn;

	public CommandFile(File fileIn) {
		this.fileIn = fileIn;
	}

	public File getFileIn() {
		return fileIn;
	}

	/**
	 * @return outFolder/cmdName/nom du fichier d'entree sans extension + ".txt"
	 */
	public File getFileOut(String cmdName, String outFolder) {
		String name = fileIn.getName();
		int idx = name.lastIndexOf('.');
		if (idx > 0)
			name = name.substring(0, idx);
		return new File(new File(outFolder, cmdName), name + ".txt");
	}

	/**
	 * @return la commande seule pour l'appel standard, null s'il faut envoyer les lignes du fichier
	 */
	public LogString getDefaultCmd(CommandFolder folder) {
		if (folder.isUseDefault())
			return new LogString(folder.getCmdName());
		return null;
	}

	public LogString[] getLignes() throws ExceptionMelmevan {
		List<String> lignes;
		try {
			lignes = Files.readAllLines(fileIn.toPath(), StandardCharsets.ISO_8859_1);
		} catch (IOException e) {
			throw new ExceptionMelmevan("Lecture du fichier d'entrée " + fileIn.getPath(), e);
		}
		List<LogString> lst = new ArrayList<LogString>();
		for (String l : lignes) {
			String t = l.trim();
			if (t.isEmpty() || t.startsWith("#"))
				continue;
			lst.add(new LogString(t));
		}
		return lst.toArray(new LogString[lst.size()]);
	}
}
