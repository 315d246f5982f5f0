package melmevan.selamc.ini;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Section [PKCS11_MODULE] : chemin de la librairie PKCS#11 et sa configuration.
 */
public class SectionModule {
	@BindingIni("LoadPath")
	protected String loadPath = "";
	@BindingIni("Config")
	protected String config = "";

	public String getLoadPath() {
		return loadPath;
	}

	public String getConfig() {
		return config;
	}
}
