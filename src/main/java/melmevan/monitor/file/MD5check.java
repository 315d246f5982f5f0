package melmevan.monitor.file;

import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.adapter.Directory;
import melmevan.util.ByteArray;
import melmevan.util.file.FileTool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

/**
 * Liste des md5 des fichiers d'un repertoire, au format de md5sum : une ligne "md5  nom" par
 * fichier (un '*' devant le nom est admis).
 */
public class MD5check {

	private final Directory dir;
	private final List<String> noms = new ArrayList<String>();
	private final List<String> md5s = new ArrayList<String>();

	public MD5check(Directory dir) {
		this.dir = dir;
	}

	/**
	 * Lit la liste du fichier md5.
	 */
	public void readFile(String filename) throws ExceptionMelmevan {
		for (ByteArray bt : FileTool.loadText(filename)) {
			String line = bt.convertToString().trim();
			int idx = line.indexOf(' ');
			if (idx < 0)
				continue;
			String nom = line.substring(idx).trim();
			if (nom.startsWith("*"))
				nom = nom.substring(1);
			this.noms.add(nom);
			this.md5s.add(line.substring(0, idx).toLowerCase());
		}
	}

	/**
	 * @return l'index du fichier dans la liste, -1 s'il n'y est pas
	 */
	public int indexOf(String name) {
		return this.noms.indexOf(name);
	}

	public int size() {
		return this.noms.size();
	}

	public String getName(int index) {
		return this.noms.get(index);
	}

	/**
	 * @return vrai si le fichier existe et que son md5 est celui de la liste
	 */
	public boolean isValid(int index) throws ExceptionMelmevan {
		File f = this.dir.getFile(this.noms.get(index));
		return f.exists() && md5(f).equals(this.md5s.get(index));
	}

	/**
	 * Ajoute a la liste le fichier name du repertoire avec son md5.
	 */
	public void addFile(String name) throws ExceptionMelmevan {
		this.noms.add(name);
		this.md5s.add(md5(this.dir.getFile(name)));
	}

	/**
	 * Ecrit la liste dans le fichier filename.
	 */
	public void writeFile(String filename) throws ExceptionMelmevan {
		List<ByteArray> lst = new ArrayList<ByteArray>();
		for (int i = 0; i < this.noms.size(); i++)
			lst.add(new ByteArray(this.md5s.get(i) + "  " + this.noms.get(i)));
		FileTool.writeText(filename, lst);
	}

	private static String md5(File f) throws ExceptionMelmevan {
		try (InputStream is = new DigestInputStream(Files.newInputStream(f.toPath()),
				MessageDigest.getInstance("MD5"))) {
			byte[] buf = new byte[8192];
			while (is.read(buf) >= 0) {
			}
			return HexFormat.of().formatHex(((DigestInputStream) is).getMessageDigest().digest());
		} catch (IOException | NoSuchAlgorithmException e) {
			throw new ExceptionMelmevan("md5 de " + f, e);
		}
	}
}
