package melmevan.lecteur.assertion.core;

import melmevan.core.launch.DLLModule;
import melmevan.filemanager.annotation.BindingIni;
import melmevan.filemanager.annotation.DefaultValue;
import melmevan.lecteur.assertion.constante.IAssertionConstante;

/**
 * Ini des assertions (assertion.ini) :
 * <ul>
 * <li>[ASSERTION] FolderCertificats (dossier des certificats et des CRL), NormeCorresp (table de
 * correspondance des attributs, facultative) ;</li>
 * <li>[CPS] : la section de la donnée signée CPS (SectionAssertion) ;</li>
 * <li>[CRYPTOLIB_CPS] LoadPath : le module PKCS#11 de la carte ;</li>
 * <li>[CRYPTOLIB_JAVA] LoadPath : la librairie native du wrapper PKCS#11.</li>
 * </ul>
 */
public class AssertionIni {

	@BindingIni(value = "ASSERTION", type = BindingIni.Category.SECTION)
	protected SectionConfigAssertion sectionAssertion;
	@BindingIni(value = "CPS", type = BindingIni.Category.SECTION)
	protected SectionAssertion sectionCPS;
	@BindingIni(value = "CRYPTOLIB_CPS", type = BindingIni.Category.SECTION)
	protected DLLModule cryptolibCPS;
	@BindingIni(value = "CRYPTOLIB_JAVA", type = BindingIni.Category.SECTION)
	protected DLLModule cryptolibJava;

	/**
	 * Section [ASSERTION].
	 */
	public static class SectionConfigAssertion {
		@BindingIni("FolderCertificats")
		@DefaultValue("certificats")
		protected String folderCertificats;
		@BindingIni("NormeCorresp")
		protected String normeCorresp = "";
	}

	public SectionAssertion getSectionAssertion(IAssertionConstante.SIGNED_DATA data) {
		switch (data) {
		case CPS:
		default:
			return sectionCPS;
		}
	}

	public DLLModule getCryptolibCPS() {
		return cryptolibCPS;
	}

	public DLLModule getCryptolibJava() {
		return cryptolibJava;
	}

	public String getFolderCertificats() {
		return sectionAssertion.folderCertificats;
	}

	public String getNormeCorresp() {
		return sectionAssertion.normeCorresp;
	}
}
