package melmevan.core.launch;

import melmevan.core.Console;
import melmevan.core.LockFile;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.FileManager;
import melmevan.filemanager.adapter.Directory;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.ini.IniFile;

import java.io.File;

/**
 * Les modules de l'installation, declares dans le fichier modules.ini de son repertoire.
 */
public class LaunchModules {

	public static final String MODULES_INI = "modules.ini";

	private final IniFile<ModulesIni> ini;

	/**
	 * Lit dir/modules.ini.
	 */
	public LaunchModules(String dir) throws ExceptionMelmevan {
		FileAccesseur file = new FileAccesseur(new Directory(dir), MODULES_INI);
		if (!file.exist())
			throw new ExceptionMelmevan("Fichier absent : " + file.getName());
		this.ini = FileManager.getInstance().createIniFile(file, ModulesIni.class);
		this.ini.readFile();
	}

	public ModulesIni getModulesIni() {
		return this.ini.getData();
	}

	/**
	 * Reecrit modules.ini avec les modules courants.
	 */
	public void write() throws ExceptionMelmevan, IllegalAccessException {
		this.ini.synchronizeFromData();
		this.ini.writeFile();
	}

	/**
	 * Arrete le processus du module : celui qui tient le verrou du nom du module dans son
	 * repertoire.
	 */
	public static void killModule(CallModule cm, boolean force) {
		Console.printLaunch("arret " + cm);
		LockFile.killTask(new File(cm.getDir(), cm.getName()).getPath(), force);
	}
}
