package melmevan.filemanager.adapter;

import java.io.File;

/**
 * Un repertoire du disque.
 */
public class Directory {

	private final File folder;

	public Directory(String folder) {
		this(new File(folder));
	}

	public Directory(File folder) {
		this.folder = folder;
	}

	/**
	 * @return le fichier name de ce repertoire
	 */
	public File getFile(String name) {
		return new File(this.folder, name);
	}

	public File getFileFolder() {
		return this.folder;
	}

	public String getStringFolder() {
		return this.folder.getPath();
	}

	@Override
	public String toString() {
		return getStringFolder();
	}
}
