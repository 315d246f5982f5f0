package melmevan.core.launch;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Section ini d'une librairie native chargée par le programme : son chemin (LoadPath).
 */
public class DLLModule {

	@BindingIni("LoadPath")
	protected String loadPath = "";

	public String getLoadPath() {
		return loadPath;
	}
}
