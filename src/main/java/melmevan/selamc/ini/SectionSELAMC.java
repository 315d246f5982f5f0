package melmevan.selamc.ini;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Section [SELAMC] de selamc.ini : répertoires des réponses de test, du service et des réponses,
 * et version du package client.
 */
public class SectionSELAMC {
	@BindingIni("FolderTest")
	protected String folderTest = "";
	@BindingIni("PackageSELAMC")
	protected String packageSELAMC = "";
	@BindingIni("FolderService")
	protected String folderService = "";
	@BindingIni("FolderReponse")
	protected String folderReponse = "";

	public String getFolderTest() {
		return folderTest;
	}

	public String getPackageSELAMC() {
		return packageSELAMC;
	}

	public String getFolderService() {
		return folderService;
	}

	public String getFolderReponse() {
		return folderReponse;
	}
}
