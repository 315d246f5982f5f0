package melmevan.filemanager.log;

import melmevan.filemanager.log.info.LogInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;

/**
 * Journal ecrit dans le fichier <repertoire des logs>/<nom>.log : une ligne par entree
 * (LogInfo.writeMessage). Le repertoire est lu a chaque ajout, un setLogFolder fait apres la
 * creation du journal est donc pris en compte.
 */
public class LogFile implements ILogFile {

	private final String name;
	private final LogManager manager;

	LogFile(LogManager manager, String name) {
		this.manager = manager;
		this.name = name;
	}

	public File getFile() {
		return new File(LogManager.getLogFolder(), this.name + ".log");
	}

	/**
	 * @return le fichier courant du journal, s'il existe
	 */
	public Collection<File> getCurrentLogFiles() {
		File f = getFile();
		return f.exists() ? Collections.singletonList(f) : Collections.<File>emptyList();
	}

	@Override
	public synchronized void add(LogInfo info) {
		this.manager.notifier(info);
		if (this.manager.isLogConsole())
			System.out.println(info.writeDisplayMessage());
		if (!this.manager.isLogFichier())
			return;
		File f = getFile();
		if (f.getParentFile() != null)
			f.getParentFile().mkdirs();
		try (PrintStream ps = new PrintStream(new FileOutputStream(f, true), true,
				StandardCharsets.ISO_8859_1.name())) {
			ps.println(info.writeMessage());
		} catch (IOException e) {
			System.err.println("Ecriture du journal " + f + " : " + e);
		}
	}
}
