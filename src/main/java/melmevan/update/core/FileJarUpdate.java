package melmevan.update.core;

import melmevan.util.file.FileTool;

import java.io.File;
import java.io.IOException;

/**
 * Un fichier d'une mise a jour : copie du repertoire de la mise a jour vers son repertoire de
 * l'installation (folder), avec sauvegarde dans le repertoire backup et restauration. Un fichier
 * distant, differe ou d'un module lecteur absent n'est pas traite ici.
 */
public class FileJarUpdate {

	String filename;
	private final String folder;
	private boolean postpone;
	private boolean distant;
	private boolean skipLecteur;
	/** vrai si le fichier de l'installation a ete sauvegarde */
	private boolean sauve = false;

	public FileJarUpdate(String name, String folder) {
		this.filename = name;
		this.folder = folder;
	}

	public String getFilename() {
		return this.filename;
	}

	public boolean isPostpone() {
		return this.postpone;
	}

	public void setPostpone(boolean postpone) {
		this.postpone = postpone;
	}

	public boolean isDistant() {
		return this.distant;
	}

	public void setDistant(boolean distant) {
		this.distant = distant;
	}

	public boolean isSkipLecteur() {
		return this.skipLecteur;
	}

	public void setSkipLecteur(boolean skipLecteur) {
		this.skipLecteur = skipLecteur;
	}

	/**
	 * @return le chemin du fichier dans l'installation
	 */
	public String getFilePath(UpdaterJar uj) {
		return new File(uj.getDirF(this.folder), this.filename).getPath();
	}

	private boolean ignore() {
		return this.distant || this.postpone || this.skipLecteur;
	}

	private File getBackupFile(UpdaterJar uj) {
		return uj.getBackupDir().getFile(this.filename);
	}

	/**
	 * Sauvegarde le fichier de l'installation s'il existe.
	 */
	public void backupFile(UpdaterJar uj) throws IOException {
		File f = new File(getFilePath(uj));
		if (ignore() || !f.exists())
			return;
		FileTool.copyFile(f, getBackupFile(uj));
		this.sauve = true;
	}

	/**
	 * Copie le fichier de la mise a jour dans l'installation.
	 */
	public void installNewFile(UpdaterJar uj) throws IOException {
		if (ignore())
			return;
		FileTool.copyFile(uj.getUpdateDir().getFile(this.filename), new File(getFilePath(uj)));
	}

	/**
	 * Remet le fichier sauvegarde ; un fichier qui n'existait pas avant est supprime.
	 */
	public void restoreFile(UpdaterJar uj) throws IOException {
		if (ignore())
			return;
		File f = new File(getFilePath(uj));
		if (this.sauve)
			FileTool.copyFile(getBackupFile(uj), f);
		else
			f.delete();
	}
}
