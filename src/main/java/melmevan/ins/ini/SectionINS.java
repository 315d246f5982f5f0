package melmevan.ins.ini;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Section [INS] : répertoires des traces SOAP, des réponses, des index et des réponses de test,
 * et modes d'authentification recherchés parmi les certificats (séparés par '^').
 */
public class SectionINS {

	@BindingIni("FolderService")
	String folderService = "";

	@BindingIni("FolderReponse")
	String folderReponse = "";

	@BindingIni("FolderIndex")
	String folderIndex = "";

	@BindingIni("FolderTest")
	String folderTest = "";

	@BindingIni("ModeAuth")
	String modeAuth = "";

	public String getFolderService() {
		return folderService;
	}

	public String getFolderReponse() {
		return folderReponse;
	}

	public String getFolderIndex() {
		return folderIndex;
	}

	public String getFolderTest() {
		return folderTest;
	}

	public String getModeAuth() {
		return modeAuth;
	}
}
