package melmevan.ins.ini;

import melmevan.constant.IINS.INS_MODE_AUTH;
import melmevan.core.property.MyProperties;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.FileManager;
import melmevan.filemanager.adapter.Accesseur;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.ini.IniFile;
import melmevan.tlsi.ini.ServiceUtil;
import melmevan.tlsi.security.ICertChainProvider;
import melmevan.tlsi.security.ini.SectionKeystore;
import melmevan.util.EnumUtil;
import melmevan.util.LocateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Fichier ini des services INS (ins.ini) et réglages qui en découlent (singleton). Le répertoire
 * de l'ini est aussi celui des fichiers CSV de correspondance et de l'état des UUID.
 */
public class INSIniManager {

	private static final String INS_INI = "ins.ini";
	private static INSIniManager INSTANCE;

	private INSIni insini;
	private IniFile<INSIni> ini;
	private String folderIni = "";
	List<ICertChainProvider> lstChainProvider;

	public static synchronized INSIniManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new INSIniManager();
		}
		return INSTANCE;
	}

	protected void init() throws ExceptionMelmevan {
		String defaultLocation = MyProperties.getModuleLocation("ins");
		// Sans répertoire donné, ins.ini est cherché ; sinon il est lu dans ce répertoire.
		Accesseur file = new FileAccesseur(folderIni.isEmpty()
				? LocateUtil.findLocation(INS_INI, "melmevan", "../ins", defaultLocation)
				: new File(folderIni, INS_INI).getPath());
		ini = FileManager.getInstance().createIniFile(file, INSIni.class);
		ini.readFile();
		folderIni = new File(file.getName()).getParent();
		if (folderIni == null)
			folderIni = ".";
		insini = ini.getData();
		// les chaînes d'autorités ne sont construites qu'à la première lecture
		if (lstChainProvider == null) {
			lstChainProvider = ServiceUtil.buildCAChain(folderIni, "TLSI", insini.getSectionProvider());
		}
	}

	public synchronized void reload() throws ExceptionMelmevan {
		init();
	}

	public final INSIni getINSIni() throws ExceptionMelmevan {
		if (insini == null) {
			init();
		}
		return insini;
	}

	public String getFolderIni() throws ExceptionMelmevan {
		getINSIni();
		return folderIni;
	}

	/**
	 * @return le répertoire des fichiers CSV de correspondance : celui de l'ini
	 */
	public String getFolderCSV() throws ExceptionMelmevan {
		return getFolderIni();
	}

	public synchronized List<ICertChainProvider> getLstProviders() {
		return lstChainProvider;
	}

	/**
	 * L'ini doit avoir été lu (getINSIni).
	 */
	public String getFlux(boolean fluxtest, boolean mut, String defURL) {
		return ServiceUtil.getFlux(fluxtest, mut, defURL, insini.getSectionService());
	}

	public String getProtocol(boolean fluxtest, boolean mut, String defProtocol) {
		return ServiceUtil.getProtocol(fluxtest, mut, defProtocol, insini.getSectionService());
	}

	public boolean getRetourService(boolean fluxtest, boolean mut) {
		return ServiceUtil.getRetourService(fluxtest, mut, insini.getSectionService());
	}

	/**
	 * Prochain fichier de réponse de test, à tour de rôle (le numéro suivant est écrit dans
	 * l'ini).
	 * 
	 * @return le chemin du fichier, null sans réponse de test
	 */
	public String getNextReponseTest() throws ExceptionMelmevan {
		String folderTest = getINSIni().getSectionINS().getFolderTest();
		SectionTestINS sectionTest = getINSIni().getSectionTestINS();
		int numFichier = sectionTest.getNumeroFichierReponse();
		String[] lstFich = sectionTest.getNomFichierReponse();
		if (numFichier <= 0 || numFichier > lstFich.length) {
			return null;
		}
		String nomFichier = new File(folderTest, lstFich[numFichier - 1]).getPath();
		sectionTest.setNumeroFichierReponse(numFichier % lstFich.length + 1);
		try {
			ini.synchronizeFromData();
			ini.writeFile();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return nomFichier;
	}

	/**
	 * @return le chemin du fichier de réponse de test de ce cas
	 */
	public String getResponse(String cas) throws ExceptionMelmevan {
		return new File(getINSIni().getSectionINS().getFolderTest(), cas).getPath();
	}

	/**
	 * Propriétés du service : les modes d'authentification de la clé ModeAuth de [INS] (séparés
	 * par '^'), les mêmes pour le flux de test et de production et pour chaque service.
	 */
	public INSProperties getINSProperties(boolean fluxtest, String service) throws ExceptionMelmevan {
		List<INS_MODE_AUTH> lst = new ArrayList<INS_MODE_AUTH>();
		for (String mode : getINSIni().getSectionINS().getModeAuth().split("\\^")) {
			INS_MODE_AUTH m = EnumUtil.getEnumValue(INS_MODE_AUTH.class, mode.trim());
			if (m != null)
				lst.add(m);
		}
		return new INSProperties(lst);
	}

	/**
	 * @return la section [KEYSTORE] du magasin des certificats INSi
	 */
	public SectionKeystore getKeystore() throws ExceptionMelmevan {
		return getINSIni().getSectionKeyStore();
	}
}
