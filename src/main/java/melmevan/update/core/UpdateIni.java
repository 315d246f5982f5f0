package melmevan.update.core;

import melmevan.filemanager.annotation.BindingIni;

import java.util.ArrayList;
import java.util.List;

/**
 * Le fichier update.ini d'une mise a jour : les cles de tete, puis une section [operation%] par
 * operation.
 * 
 * <pre>
 * md5file=update.md5
 * updateID=MAJ0001
 * restart=1
 * version=1.0
 * build=12
 * ReplaceID1=...
 * [operation1]
 * operation=copy
 * module=common
 * folder=%common%
 * name1=a.jar
 * postpone=0
 * </pre>
 */
public class UpdateIni {

	/** fichier des md5 (dans le repertoire de la mise a jour) */
	@BindingIni("md5file")
	private String md5file = "";

	@BindingIni("updateID")
	private String updateID = "";

	@BindingIni("restart")
	private String restart = "";

	/** build de build.jar (vide : celui de l'installation) */
	@BindingIni("build")
	private String build = "";

	/** version de build.jar (vide : celle de l'installation) */
	@BindingIni("version")
	private String version = "";

	/** identifiants remplaces par la mise a jour */
	@BindingIni(value = "ReplaceID%", isarray = true)
	private List<String> replaceID = new ArrayList<String>();

	@BindingIni(value = "operation%", type = BindingIni.Category.SECTION, isarray = true)
	Operation[] operation = new Operation[0];

	public Operation[] getOperation() {
		return this.operation;
	}

	public void setOperation(Operation[] operation) {
		this.operation = operation;
	}

	public List<String> getReplaceID() {
		return this.replaceID;
	}

	public String getMd5file() {
		return this.md5file;
	}

	public String getUpdateID() {
		return this.updateID;
	}

	public String getRestart() {
		return this.restart;
	}

	public String getBuild() {
		return this.build;
	}

	public String getVersion() {
		return this.version;
	}

	/**
	 * Une operation : copie des fichiers name dans le repertoire folder (%module% ou relatif au
	 * repertoire jar) ; zip ou merge regroupe les parties name en un fichier.
	 */
	public static class Operation {

		/** copy, zip ou merge */
		@BindingIni("operation")
		String operation = "";

		@BindingIni("module")
		private String module = "";

		@BindingIni("folder")
		private String folder = "";

		@BindingIni(value = "name%", isarray = true)
		private String[] name = new String[0];

		/** installation differee */
		@BindingIni("postpone")
		private boolean postpone;

		public String[] getName() {
			return this.name;
		}

		public String getFolder() {
			return this.folder;
		}

		public String getModule() {
			return this.module;
		}

		public void setModule(String module) {
			this.module = module;
		}

		public boolean isPostPone() {
			return this.postpone;
		}
	}
}
