package melmevan.lecteur.assertion.core;

import melmevan.core.property.MyProperties;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.FileManager;
import melmevan.filemanager.adapter.Accesseur;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.ini.IniFile;
import melmevan.lecteur.assertion.constante.IAssertionConstante;
import melmevan.tlsi.norme.NormeCorresp;
import melmevan.tlsi.pkcs11.Pkcs11Manager;
import melmevan.util.LocateUtil;
import melmevan.util.StringUtils;

import java.io.File;

/**
 * Configuration des assertions signées par la carte CPS (assertion.ini), lue au premier accès.
 * Les chemins relatifs de l'ini (dossier des certificats, table de correspondance) partent du
 * dossier de l'ini.
 */
public class AssertionIniManager {

	private static final String ASSERTION_INI = "assertion.ini";
	private static AssertionIniManager INSTANCE;
	private AssertionIni assertionIni;
	private String folderIni = "";
	private NormeCorresp normeCorresp;

	public static synchronized AssertionIniManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new AssertionIniManager();
		}
		return INSTANCE;
	}

	public void setFolderIni(String folder) {
		this.folderIni = folder;
	}

	protected void init() throws ExceptionMelmevan {
		String defaultLocation = MyProperties.getModuleLocation("assertion");
		// Sans dossier donné, assertion.ini est cherché ; sinon il est lu dans ce dossier.
		Accesseur file = new FileAccesseur(this.folderIni.isEmpty()
				? LocateUtil.findLocation(ASSERTION_INI, "melmevan", "../assertion", defaultLocation)
				: new File(this.folderIni, ASSERTION_INI).getPath());
		IniFile<AssertionIni> ini = FileManager.getInstance().createIniFile(file, AssertionIni.class);
		ini.readFile();
		this.folderIni = new File(file.getName()).getParent();
		AssertionIni data = ini.getData();
		String norme = data.getNormeCorresp();
		this.normeCorresp = StringUtils.isEmpty(norme) ? null : new NormeCorresp(chemin(norme));
		this.assertionIni = data;
	}

	public synchronized AssertionIni getAssertionIni() throws ExceptionMelmevan {
		if (this.assertionIni == null) {
			init();
		}
		return this.assertionIni;
	}

	public String getFolderIni() throws ExceptionMelmevan {
		getAssertionIni();
		return this.folderIni;
	}

	/**
	 * @return le dossier des certificats de la carte et des CRL
	 */
	public String getFolderCertificats() throws ExceptionMelmevan {
		return chemin(getAssertionIni().getFolderCertificats());
	}

	/**
	 * @return la table de correspondance des attributs, null si l'ini n'en donne pas
	 */
	public NormeCorresp getNormeCorresp() throws ExceptionMelmevan {
		getAssertionIni();
		return this.normeCorresp;
	}

	/**
	 * @return l'API cryptographique, son module CPS (alias "cryptocps") initialisé au premier
	 *         appel avec les librairies de l'ini
	 */
	public Pkcs11Manager getCryptolib() throws ExceptionMelmevan {
		AssertionIni ini = getAssertionIni();
		Pkcs11Manager pkcs11Manager = Pkcs11Manager.getInstance();
		pkcs11Manager.initModule(IAssertionConstante.CRYPTO_CPS, ini.getCryptolibCPS().getLoadPath(),
				ini.getCryptolibJava().getLoadPath());
		return pkcs11Manager;
	}

	private String chemin(String nom) {
		File f = new File(nom);
		return (f.isAbsolute() || this.folderIni == null) ? nom : new File(this.folderIni, nom).getPath();
	}
}
