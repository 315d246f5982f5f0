package melmevan.core.property;

import melmevan.util.StringUtils;

import java.util.Properties;

/**
 * Typed getters over named settings. Nothing is cached: every call looks the value up again
 * through getProperty. The only exception is the fseRejet getters, which read system properties
 * alone.
 */
public class MyProperties {

	private static final String EXPLOIT_ARCHIVE = "ExploitArchive";
	/** Relance des modules lors du retour session */
	private static final String RESTART_ALL = "restartAll";

	/**
	 * Nom du code correspondant au labo en cours
	 */
	public static final String START_CODE = "startCode";

	/** 1 pour que l'installation soit dans les deux magasins sinon 0 */
	public static final String CNDA = "cnda";
	/** nom du code du module */
	public static final String IDMODULE = "idmodule";
	/** Repertoire d'execution du module */
	public static final String MODULEDIR = "moduledir";
	/** Fichier de proprietes pour l'initialisation du logging */
	public static final String LOGPROPERTIES = "logproperties";
	/** 1 si besoin update dans le Monitor */
	public static final String MONITORUPDATE = "monitorUpdate";
	/** Protection de l'asynchrone */
	public static final String RETASYNCH = "retAsynch";

	public static final String FLAGTEST = "flagTest";

	/** 0 or 1 pour activer le POST */
	public static final String TEST_POST = "TestPost";
	/** 0 or 1 pour tester le scoring */
	public static final String TEST_SCOR = "testScor";
	/** 0 or 1 pour tester le suivi par TP */
	public static final String TEST_SUIVITP = "testSuiviTP";
	/** 0 or 1 pour tester la congnition de presc */
	public static final String TEST_PRESC = "testPresc";
	/** pour optimiser le scoring */
	public static final String OPT_SCOR = "optScor";
	/** pour activer le scan des messages d'accord avec anomalie */
	public static final String TEST_ADD7 = "testAdd7";
	/** pour activer l analyse Adri */
	public static final String TEST_ADRI = "testAdri";
	/** pour activer l envoi automatique des reclamations via la CSM */
	public static final String TEST_CSM = "testCSM";
	/** pour activer la sauvegarde dans Inserer Document */
	public static final String TEST_INS = "testINS";
	/** pour desactiver la sauvegarde de l'absence d'anomalie ADRI */
	public static final String TEST_NO_ADRI = "testNoAdri";
	/** Elimination accords Infirmiers avec AMC SelAMC (=01) */
	public static final String TEST_SELAMC = "testSELAMC";
	/** Elimination des agremens scorable ou a scorer (cd_sortie==01) */
	private static final String TEST_SCOR_AGREMENT = "testScorAgrement";
	/** Activer l'ajout des decisions de niveau > 8 dans l'envoi des fichiers AM */
	public static final String TEST_ADD8 = "testAdd8";
	/** Activer les services lies a Vitale */
	private static final String VITALE = "Vitale";

	/**
	 * Lookup order is JVM system property, then environment variable, then defaultValue. For
	 * example, with -DtestScor=1 and an environment variable testScor=0, the result is "1".
	 */
	protected static String getProperty(String name, String defaultValue) {
		Properties properties = System.getProperties();
		if (properties.containsKey(name))
			return System.getProperty(name, defaultValue);
		// The environment is consulted only when no system property of that name exists.
		if (System.getenv().containsKey(name))
			// Sinon, utiliser la variable d'environnement
			return System.getenv().get(name);
		// Reached only when neither source has the name, so this yields defaultValue.
		return System.getProperty(name, defaultValue);
	}

	public static boolean getPropertyCNDA() {
		return StringUtils.parseBoolean(getProperty(CNDA, "0"));
	}

	public static boolean getPropertyInstallCNDA() {
		return StringUtils.parseBoolean(getProperty("installcnda", "0"));
	}

	public static boolean getPropertyTestScor() {
		/**
		 * Par defaut non active
		 */
		return StringUtils.parseBoolean(getProperty(TEST_SCOR, "0"));
	}

	/**
	 * Same key as getPropertyTestScor but with the opposite default. When testScor is unset, this
	 * returns true and getPropertyTestScor returns false. Once testScor is set, both agree.
	 */
	public static boolean getPropertyScor() {
		/**
		 * Par defaut active
		 */
		return StringUtils.parseBoolean(getProperty(TEST_SCOR, "1"));
	}

	public static boolean getPropertyOptScor() {
		/**
		 * Par defaut non active
		 */
		return StringUtils.parseBoolean(getProperty(OPT_SCOR, "0"));
	}

	public static boolean getPropertyTestSuiviTP() {
		/**
		 * Par defaut active
		 */
		return StringUtils.parseBoolean(getProperty(TEST_SUIVITP, "1"));
	}

	public static boolean getPropertyTestCSM() {
		/**
		 * Par defaut active
		 */
		return StringUtils.parseBoolean(getProperty(TEST_CSM, "1"));
	}

	/**
	 * The default follows testSuiviTP, which itself defaults to "1". With nothing set, testAdd7 is
	 * therefore true.
	 */
	public static boolean getPropertyTestAdd7() {
		/**
		 * Par defaut active si le suivi TP est actif
		 */
		return StringUtils.parseBoolean(getProperty(TEST_ADD7,
				getPropertyTestSuiviTP() ? "1" : "0"));
	}

	public static boolean getPropertyTestAdd8() {
		/**
		 * Par defaut pas actif 0 par defaut
		 */
		return StringUtils.parseBoolean(getProperty(TEST_ADD8, "0"));
	}

	/**
	 * The default chains through testAdd7 and then testSuiviTP. Setting only testSuiviTP=0 turns
	 * off testAdd7 and testAdri, unless they are set explicitly.
	 */
	public static boolean getPropertyTestAdri() {
		/**
		 * Par defaut active si testAdd7 est actif
		 */
		return StringUtils.parseBoolean(getProperty(TEST_ADRI,
				getPropertyTestAdd7() ? "1" : "0"));
	}

	public static boolean getPropertyTestNoAdri() {
		/**
		 * Par defaut desactive
		 */
		return StringUtils.parseBoolean(getProperty(TEST_NO_ADRI, "0"));
	}

	public static boolean getPropertyTestPresc() {
		/**
		 * Par defaut desactive
		 */
		return StringUtils.parseBoolean(getProperty(TEST_PRESC, "0"));
	}

	public static boolean getPropertyTestDegrade() {
		/**
		 * Par defaut desactive - test
		 */
		return StringUtils.parseBoolean(getProperty("testDegrade", "0"));
	}

	/**
	 * The default follows dbg, which in turn follows dbAll.
	 */
	public static boolean getPropertyDbgTestSTS() {
		/**
		 * Par defaut active si le debug est actif - test
		 */
		return StringUtils.parseBoolean(getProperty("TestSTS",
				getPropertyDebug() ? "1" : "0"));
	}

	public static boolean getPropertyDbgTestSRT() {
		/**
		 * Par defaut desactive - test
		 */
		return StringUtils.parseBoolean(getProperty("TestSRT", "0"));
	}

	/**
	 * Constant false; no property is read.
	 */
	public static boolean getPropertyRetourSession() {
		/**
		 * Toujours desactivee
		 */
		return false;
	}

	public static boolean getPropertyMonitorUpdate() {
		/**
		 * Par defaut activee
		 */
		return StringUtils.parseBoolean(getProperty(MONITORUPDATE, "1"));
	}

	public static boolean getPropertyRetAsynch() {
		/**
		 * Par defaut desactivee
		 */
		return StringUtils.parseBoolean(getProperty(RETASYNCH, "0"));
	}

	public static boolean getPropertyRestartAll() {
		/**
		 * Par defaut activee
		 */
		return StringUtils.parseBoolean(getProperty(RESTART_ALL, "1"));
	}

	/**
	 * Returned as raw text, not parsed to a boolean.
	 */
	public static String getPropertyFlagTest() {
		return getProperty(FLAGTEST, "1");
	}

	public static String getPropertyExploitArchive() {
		return getProperty(EXPLOIT_ARCHIVE, "0");
	}

	public static boolean getPropertyTestExec() {
		return StringUtils.parseBoolean(getProperty("TestExec", "0"));
	}

	/** ligne de commande pour demarer du labo sans verrou */
	public static boolean getPropertyNoLock() {
		return StringUtils.parseBoolean(getProperty("unlockfse", "0"));
	}

	/**
	 * True whenever fseRejet holds at least one character.
	 */
	public static boolean isPropertyRejet() {
		return (!StringUtils.isEmpty(getPropertyRejet()));
	}

	public static String getPropertyRejet() {
		// Reads the system property only. An environment variable named fseRejet is ignored here,
		// unlike getProperty.
		return System.getProperty("fseRejet", "");
	}

	/**
	 * Returns the single character at index, or "" past the end. For example, with fseRejet="AB",
	 * index 1 gives "B" and index 2 gives "". The index must not be negative, or substring throws.
	 */
	public static String getPropertyRejet(int index) {
		String rejet = getPropertyRejet();
		int length = rejet.length();
		if (index < length)
			return rejet.substring(index, index + 1);
		return "";
	}

	public static String getModuleDir() {
		return StringUtils.notNull(getProperty(MODULEDIR, ""));
	}

	public static String getLogProperties(String defaultValue) {
		return StringUtils.notNull(getProperty(LOGPROPERTIES, defaultValue));
	}

	public static String getIDModule() {
		return StringUtils.notNull(getProperty(IDMODULE, ""));
	}

	public static boolean getPropertyTopSort() {
		/**
		 * Par defaut pas active
		 */
		return StringUtils.parseBoolean(getProperty("ordreSaisie", "0"));
	}

	public static boolean getPropertyTopDate() {
		/**
		 * Par defaut activee
		 */
		return StringUtils.parseBoolean(getProperty("ordreDate", "1"));
	}

	public static String getPropertyStartCode() {
		return StringUtils.notNull(getProperty(START_CODE, ""));
	}

	public static boolean getPropertyQuit() {
		return StringUtils.parseBoolean(getProperty("quitCmd", "1"));
	}

	public static boolean getPropertyBootstrap() {
		return StringUtils.parseBoolean(getProperty("bootstrap", "1"));
	}

	public static boolean getPropertyCreateLabo() {
		return StringUtils.parseBoolean(getProperty("newlabo", "0"));
	}

	/** ==0 tous log debug desactives */
	public static String getPropertyDBALL() {
		// This text is the fallback for dbg, dbjni, dbmanifest, dblaunch, dbmonitor and
		// dbgInternal. Setting dbAll=1 enables all of them unless one is set explicitly.
		return StringUtils.notNull(getProperty("dbAll", "0"));
	}

	/** ==0 acces Vitale non teste */
	public static boolean getPropertyJNI() {
		return StringUtils.parseBoolean(getProperty("dbjni", getPropertyDBALL()));
	}

	/** ==1 acces manifeste pour dbg signature PS */
	public static boolean getPropertyDebugManifest() {
		return StringUtils.parseBoolean(getProperty("dbmanifest",
				getPropertyDBALL()));
	}

	/** ==1 debug du demarrage des modules */
	public static boolean getPropertyDebugLaunch() {
		return StringUtils.parseBoolean(getProperty("dblaunch",
				getPropertyDBALL()));
	}

	public static boolean getPropertyDbgCom() {
		/**
		 * Par defaut activee
		 */
		return StringUtils.parseBoolean(getProperty("dbgCom", "1"));
	}

	public static boolean getPropertyDbgTestError() {
		/**
		 * Par defaut desactive
		 */
		return StringUtils.parseBoolean(getProperty("dbgTestError", "0"));
	}

	public static boolean getPropertyDbgTestReduceMem() {
		/**
		 * Par defaut Activee
		 */
		return StringUtils.parseBoolean(getProperty("reduceMem", "1"));
	}

	public static boolean getPropertyDebug() {
		// Console.DEBUG captures this value once at class load. Callers of this getter see the
		// current value.
		return StringUtils.parseBoolean(getProperty("dbg", getPropertyDBALL()));
	}

	public static boolean getPropertyDbgMonitor() {
		return StringUtils.parseBoolean(getProperty("dbmonitor",
				getPropertyDBALL()));
	}

	public static boolean getPropertyMonitorStatement() {
		/** activer la fermeture des Statement */
		return StringUtils.parseBoolean(getProperty("monitorStatement", "1"));
	}

	public static boolean getPropertyDbgInterne() {
		/** activer les debugs de clCore */
		return StringUtils.parseBoolean(getProperty("dbgInternal", getPropertyDBALL()));
	}

	public static boolean getPropertyFileLock() {
		/**
		 * activer les File.lock
		 */
		return StringUtils.parseBoolean(getProperty("fileLock", "false"));
	}

	public static boolean getPropertyLoadError() {
		/**
		 * Verifier la presence des fichiers d'erreurs
		 */
		return StringUtils.parseBoolean(getProperty("loadErrors", "true"));
	}

	public static boolean getPropertyTestPost() {
		/**
		 * Activer le POST
		 */
		return StringUtils.parseBoolean(getProperty(TEST_POST, "false"));
	}

	public static String getModuleLocation(String module) {
		// The key is "moduledir." plus the module name, and the default is the name itself. For
		// example, "labo" reads moduledir.labo and falls back to "labo".
		return StringUtils.notNull(getProperty("moduledir." + module, module));
	}

	public static boolean getLogOutE() {
		return getLog();
	}

	public static boolean getLogInE() {
		return getLog();
	}

	/**
	 * Shared by getLogOutE and getLogInE. Only idmodule "ihm" or "labo" disables logging; any
	 * other value, including empty, enables it.
	 */
	private static boolean getLog() {
		String idmodume = getIDModule();
		if ("ihm".equals(idmodume))
			// log desactive pour l'IHM
			return false;
		if ("labo".equals(idmodume))
			// log desactive pour le LABO
			return false;
		return true;
	}

	/**
	 * @return The value of outputStream: Console.out by default
	 */
	public static String getPropertyOutputStream() {
		// The default text matches Console.CONSOLE_NAME; both must change together.
		return StringUtils.notNull(getProperty("OutputStream", "Console.out"));
	}

	public static String getPropertyArchive() {
		return StringUtils.notNull(getProperty("Archive", "split"));
	}

	public static boolean getPropertyTestINS() {
		/**
		 * Par defaut active Active la sauvegarde dans Inserer Document ==0
		 * desactive
		 */
		return StringUtils.parseBoolean(getProperty(TEST_INS, "1"));
	}

	/**
	 * Like testAdri, the default chains through testAdd7 to testSuiviTP.
	 */
	public static boolean getPropertyTestSELAMC() {
		/**
		 * Par defaut active si testAdd7 active. Elimination anticipee des
		 * accords Infirmier avec discanod = 01
		 */
		return StringUtils.parseBoolean(getProperty(TEST_SELAMC,
				getPropertyTestAdd7() ? "1" : "0"));
	}

	public static boolean getPropertyTestScorAgrement() {
		/**
		 * Par defaut desasctive 0 par defaut 1 pour eliminer les agrements a
		 * scorer si cd_sortie = 01 Ou eliminer les agrements scorable
		 */
		return StringUtils.parseBoolean(getProperty(TEST_SCOR_AGREMENT, "0"));
	}

	/** ReclamAuto traitement forcage montants ==0 desactive */
	public static boolean getPropertyTestReclamAuto() {
		return StringUtils.parseBoolean(getProperty("TestReclamAuto", "0"));
	}

	public static boolean getPropertyVitale() {
		/**
		 * Activer les services lies a Vitale
		 */
		return StringUtils.parseBoolean(getProperty(VITALE, "0"));
	}

}
