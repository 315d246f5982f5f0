package melmevan.core.launch;

import melmevan.core.Console;
import melmevan.core.LockFile;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.FileManager;
import melmevan.filemanager.adapter.Directory;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.ini.IniFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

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
	 * Lance le module name dans son repertoire, sans attendre sa fin : java -cp (jars communs puis
	 * jars du module) classe-main args, avec les repertoires path du module en tete du PATH. Les
	 * chemins relatifs sont pris depuis le repertoire courant.
	 */
	public void loadModule(String name, String[] args) throws ExceptionMelmevan {
		CallModule cm = getModulesIni().getModule(name);
		if (cm == null)
			throw new ExceptionMelmevan("Module non declare dans " + MODULES_INI + " : " + name);
		List<String> cps = new ArrayList<String>();
		if (getModulesIni().getCommon() != null)
			for (String cp : getModulesIni().getCommon().getCps())
				cps.add(new File(cp).getAbsolutePath());
		for (String cp : cm.getCps())
			cps.add(new File(cp).getAbsolutePath());
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + "/bin/java");
		cmd.add("-cp");
		cmd.add(String.join(File.pathSeparator, cps));
		cmd.add(cm.getMain());
		cmd.addAll(Arrays.asList(args));
		ProcessBuilder pb = new ProcessBuilder(cmd);
		pb.directory(new File(cm.getDir()).getAbsoluteFile());
		pb.inheritIO();
		Map<String, String> env = pb.environment();
		for (String p : cm.getPath())
			env.put("PATH", new File(p).getAbsolutePath() + File.pathSeparator + env.get("PATH"));
		Console.printLaunch("lancement " + cm);
		try {
			pb.start();
		} catch (IOException e) {
			throw new ExceptionMelmevan("Lancement du " + cm, e);
		}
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
