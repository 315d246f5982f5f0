/*
 * Accesseur backed by a java.io.File: its name is the path as given, reads open a FileInputStream,
 * and writes create missing parent folders before opening a FileOutputStream, which replaces the
 * file's content.
 */
package melmevan.filemanager.adapter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Acces a un fichier du disque.
 */
public class FileAccesseur extends Accesseur {

	private final File file;

	public FileAccesseur(String filename) {
		this.file = new File(filename);
	}

	public FileAccesseur(Directory dir, String filename) {
		this.file = dir.getFile(filename);
	}

	public File getFile() {
		return this.file;
	}

	@Override
	public String getName() {
		return this.file.getPath();
	}

	public boolean exist() {
		return this.file.exists();
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return new FileInputStream(this.file);
	}

	/**
	 * Le repertoire parent est cree s'il manque.
	 */
	@Override
	public OutputStream getOutputStream() throws IOException {
		// getAbsoluteFile gives a bare relative name such as "a.csv" the working directory as
		// parent; if mkdirs fails, FileOutputStream raises the IOException.
		File parent = this.file.getAbsoluteFile().getParentFile();
		if (parent != null)
			parent.mkdirs();
		return new FileOutputStream(this.file);
	}

	@Override
	public String toString() {
		return getName();
	}
}
