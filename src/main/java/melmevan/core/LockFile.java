package melmevan.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.management.ManagementFactory;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Verrous des taches (modules) : le verrou "name" est le fichier name.lock, qui contient
 * l'information du processus (pid@machine) et reste verrouille tant que le processus vit.
 */
public class LockFile {

	public static final String EXT = ".lock";

	/** verrous pris par ce processus (par chemin), gardes ouverts jusqu'a sa fin */
	private static final Map<String, FileChannel> verrous = new HashMap<String, FileChannel>();

	/**
	 * @return l'information du processus courant : pid@machine
	 */
	public static String getMxInfo() {
		return ManagementFactory.getRuntimeMXBean().getName();
	}

	/**
	 * Prend le verrou name dans le repertoire courant pour la vie du processus.
	 * 
	 * @return faux si un autre processus le tient
	 */
	public static boolean lock(String name) {
		File f = new File(name + EXT);
		// deja tenu par ce processus : fermer un second canal du fichier lacherait le verrou
		if (verrous.containsKey(f.getAbsolutePath()))
			return false;
		@SuppressWarnings("resource")
		FileChannel fc = null;
		try {
			fc = new RandomAccessFile(f, "rw").getChannel();
			FileLock fl = fc.tryLock();
			if (fl == null) {
				fc.close();
				return false;
			}
			fc.truncate(0);
			fc.write(StandardCharsets.ISO_8859_1.encode(getMxInfo()));
			verrous.put(f.getAbsolutePath(), fc);
			f.deleteOnExit();
			return true;
		} catch (OverlappingFileLockException e) {
			fermer(fc);
			return false;
		} catch (IOException e) {
			fermer(fc);
			Console.printLaunch("verrou " + name + " : " + e);
			return false;
		}
	}

	private static void fermer(FileChannel fc) {
		if (fc == null)
			return;
		try {
			fc.close();
		} catch (IOException e) {
			// rien
		}
	}

	/**
	 * @return vrai si le verrou name du repertoire dir est tenu par un processus
	 */
	public static boolean testLock(String dir, String name) {
		File f = new File(dir, name + EXT);
		if (!f.exists())
			return false;
		try (FileChannel fc = new RandomAccessFile(f, "rw").getChannel()) {
			FileLock fl = fc.tryLock();
			if (fl == null)
				return true;
			fl.release();
			return false;
		} catch (OverlappingFileLockException e) {
			// tenu par ce processus
			return true;
		} catch (IOException e) {
			Console.printLaunch("verrou " + f + " : " + e);
			return false;
		}
	}

	/**
	 * Ecrit l'information d'un processus (pid@machine) dans le fichier name.
	 */
	public static void createInfoFile(String name, String info) {
		try (FileOutputStream fos = new FileOutputStream(name)) {
			fos.write(info.getBytes(StandardCharsets.ISO_8859_1));
		} catch (IOException e) {
			Console.printLaunch("fichier " + name + " : " + e);
		}
	}

	public static void killTask(String name, boolean force) {
		killTask(name, force, true);
	}

	/**
	 * Arrete le processus dont l'information est dans le fichier name.lock.
	 * 
	 * @param force
	 *            arret force (sinon demande d'arret)
	 * @param wait
	 *            attendre la fin du processus
	 */
	public static void killTask(String name, boolean force, boolean wait) {
		File f = new File(name + EXT);
		if (!f.exists())
			return;
		try {
			String info = new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1).trim();
			int idx = info.indexOf('@');
			long pid = Long.parseLong(idx < 0 ? info : info.substring(0, idx));
			Optional<ProcessHandle> ph = ProcessHandle.of(pid);
			if (!ph.isPresent())
				return;
			Console.printLaunch("arret de " + name + " (" + info + ")");
			if (force)
				ph.get().destroyForcibly();
			else
				ph.get().destroy();
			if (wait)
				ph.get().onExit().join();
		} catch (IOException | NumberFormatException e) {
			Console.printLaunch("arret de " + name + " : " + e);
		}
	}
}
