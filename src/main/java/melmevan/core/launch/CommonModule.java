package melmevan.core.launch;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Parametres communs a tous les modules : section [common] de modules.ini.
 */
public class CommonModule {

	/** jars communs du classpath : cps1=, cps2=... */
	@BindingIni(value = "cps%", isarray = true)
	private String[] cps = new String[0];

	/** 1 pour une installation dans les deux magasins (propriete cnda des modules) */
	@BindingIni("cnda")
	private boolean cnda;

	public String[] getCps() {
		return this.cps;
	}

	public void setCps(String[] cps) {
		this.cps = cps;
	}

	public boolean isCnda() {
		return this.cnda;
	}

	public void setCnda(boolean cnda) {
		this.cnda = cnda;
	}
}
