package melmevan.update.core;

import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.adapter.Directory;
import melmevan.monitor.file.MD5check;
import melmevan.update.exception.CheckException;

import java.io.File;

/**
 * Verification d'une mise a jour par son fichier md5 : update.ini doit y figurer, et chaque
 * fichier de la liste doit etre present avec le md5 indique.
 */
public class CheckUpdate {

	private static final String UPDATE_INI = "update.ini";

	private final Directory dir;
	private final UpdateIni updateini;
	private final MD5check check;

	public CheckUpdate(Directory dir, UpdateIni updateini) {
		this.dir = dir;
		this.updateini = updateini;
		this.check = new MD5check(dir);
	}

	/**
	 * Lit le fichier md5 nomme par update.ini.
	 */
	public void parse() throws CheckException, ExceptionMelmevan {
		File f = this.dir.getFile(this.updateini.getMd5file());
		if (!f.isFile())
			throw new CheckException("fichier md5 absent : " + f);
		this.check.readFile(f.getPath());
	}

	/**
	 * Controle les md5 des fichiers de la liste.
	 */
	public void check() throws CheckException, ExceptionMelmevan {
		if (this.check.indexOf(UPDATE_INI) == -1)
			throw new CheckException("pas de MD5 pour " + UPDATE_INI);
		for (int i = 0; i < this.check.size(); i++) {
			if (!this.check.isValid(i))
				throw new CheckException("MD5 incorrect : " + this.check.getName(i));
		}
	}

	public MD5check getCheck() {
		return this.check;
	}
}
