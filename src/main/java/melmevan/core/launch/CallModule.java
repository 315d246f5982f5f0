package melmevan.core.launch;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Un module lance par le lanceur : section [module%] de modules.ini.
 */
public class CallModule {

	@BindingIni("name")
	private String name = "";

	/** repertoire d'execution du module */
	@BindingIni("dir")
	private String dir = "";

	/** classe lancee (main) */
	@BindingIni("main")
	private String main = "";

	/** jars du classpath : cps1=, cps2=... */
	@BindingIni(value = "cps%", isarray = true)
	private String[] cps = new String[0];

	/** repertoires ajoutes au PATH : path1=, path2=... */
	@BindingIni(value = "path%", isarray = true)
	private String[] path = new String[0];

	public String getName() {
		return this.name;
	}

	public String getDir() {
		return this.dir;
	}

	public String getMain() {
		return this.main;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	public String[] getCps() {
		return this.cps;
	}

	public void setCps(String[] cps) {
		this.cps = cps;
	}

	public String[] getPath() {
		return this.path;
	}

	public void setPath(String[] path) {
		this.path = path;
	}

	@Override
	public String toString() {
		return "module " + this.name + " (" + this.dir + ")";
	}
}
