/*
 * Test client for card readers: it reads a connection configuration and a diagnostic
 * configuration, picks one connection, then sends command segments through Communication and
 * passes replies to an interactive or batch display. main parses the arguments into
 * ConnectionParams, loads both files through readConf and searchFile, picks the connection (a UI
 * picker, or "default" in batch), builds a ClientTest and calls run. run creates the display
 * first, then initClient, then initParametres, which needs the client INI for getNbLec, and then
 * hands control to the display. Sends run through SendCommunication, which reuses a shared
 * Communication for port 20000 and records the last error. Trace and diagnostic folders get unique
 * names from a shared four-digit counter, and batch runs stop when a "quit" file appears.
 */
package melmevan.client.main;

import melmevan.client.config.ConfProperties;
import melmevan.client.config.LecteurClientIni;
import melmevan.client.constante.ISelectionProperties;
import melmevan.client.core.CommandFactory;
import melmevan.client.core.Communication;
import melmevan.client.core.ListeCommand;
import melmevan.client.core.Trace;
import melmevan.client.csv.ActionRequise;
import melmevan.client.csv.MessageDiagnostic;
import melmevan.client.ui.ConnectionServerDisplay;
import melmevan.communication.LogString;
import melmevan.core.Console;
import melmevan.core.LockFile;
import melmevan.core.launch.CallModule;
import melmevan.core.launch.LaunchModules;
import melmevan.core.launch.ModulesIni;
import melmevan.core.property.MyProperties;
import melmevan.exception.ExceptionMelmevan;
import melmevan.exception.FileException;
import melmevan.exception.OperationNonPermise;
import melmevan.exception.ReadException;
import melmevan.filemanager.FileManager;
import melmevan.filemanager.TypeFile;
import melmevan.filemanager.adapter.Accesseur;
import melmevan.filemanager.adapter.Directory;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.csv.CSVFile;
import melmevan.filemanager.csv.ICSVFile;
import melmevan.filemanager.ini.IniFile;
import melmevan.filemanager.log.ILogID;
import melmevan.filemanager.log.LogFile;
import melmevan.filemanager.log.LogManager;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.lecteur.config.ParamLecteur;
import melmevan.monitor.mail.batch.MailUtil;
import melmevan.monitor.util.SectionUtil;
import melmevan.structure.SectionClient;
import melmevan.table.Table;
import melmevan.table.TableCVS;
import melmevan.table.TableLocal;
import melmevan.time.TimeManager;
import melmevan.tlsi.error.TLSIErrorManager;
import melmevan.util.ByteArray;
import melmevan.util.InetAdressMutator;
import melmevan.util.LocateUtil;
import melmevan.util.LogTimeExec;
import melmevan.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Properties;

public class ClientTest implements ISelectionProperties {
	private static final String CLIENT_TEST="clientTest";

	/**
	 * ini and exemple stay null until initClient runs, and getClient, getModuleLecteur and
	 * getNbLec all read exemple, so they work only once run has passed initClient.
	 */
	private IniFile<LecteurClientIni> ini;
	private LecteurClientIni exemple;

	/**
	 * Options taken from the command line; the defaults allow a batch run with nothing but a
	 * connection name.
	 */
	public static class ConnectionParams {
		/**
		 * Sorts "hh:mm:ss" start times in ascending order of the value SectionUtil.delaiSec
		 * returns for the reference date d; the difference of the two values is cast to int.
		 */
		private class CompareSchedule implements Comparator<String>{

			Date d;
			
			public CompareSchedule(Date d) {
				super();
				this.d = d;
			}

			@Override
			public int compare(String heure1, String heure2) {
				return (int)(SectionUtil.delaiSec(d, heure1,true)-SectionUtil.delaiSec(d,heure2,true));
			}
			
		}
	
		
		
		String connectionName = "";

		boolean ui = false;

		/**
		 * Set at the end of parse to the parent directory of confFile, or to "modSSV" when
		 * confFile has no directory part; searchFile looks there first for relative names.
		 */
		String confFolder;
		String confFile = "connection.conf";
		String segment = "";
		String diagnosticFile = "diagnostic.conf";
		String diagnosticName = "";

		/**
		 * Reader numbers built by createIndexLecteur from -n; an empty array means no reader was
		 * chosen, and initParametres trims it with updateIndex.
		 */
		int indexlec[] = new int[0];

		String mailTo = "";

		/**
		 * Bit 0x1 comes from -clearcache and bit 0x2 from -savecache, while -cache replaces the
		 * whole value, so order matters: "-clearcache -cache 2" gives 2, "-cache 2 -clearcache"
		 * gives 3.
		 */
		int cacheopt;
		
		String[] heureDebut=new String[0];
		/**
		 * Repeat count and pause for batch runs, from -loop and -delaims; with no options there is
		 * one run and no pause.
		 */
		int nbloop=1;
		int delaims=0;
		/**
		 * Filled by parse from LockFile.getMxInfo; it appears in the batch log text and is written
		 * into the lock file created for -nowait.
		 */
		String info="";
		boolean isLecteur=false;

		/**
		 * Prints usage and ends the process with status 0; main calls it when there are no
		 * arguments, so parse never sees an empty array.
		 */
		private static void showHelp() {
			System.out.println("ClientTest configName [-c] [-ui] [-lecteur] "
					+ " [-n] [-s] [-d] [-m]");
			System.out.println("configName: " + " configuration sélectionnée");
			System.out.println("Options:");
			System.out.println("-c : " + " nom du fichier de configuration");
			System.out.println("-ui: " + " mode interactif");
			System.out.println("-lecteur: "+" Test lecteurs");
			System.out.println("-n:" + "numero de lecteur a selectionner");
			System.out.println("-s:" + "Segment de commande a envoyer");
			System.out.println("-d: diagnostic à realiser");
			System.out.println("-df: nom du fichier diagnostic");
			System.out.println("\nExemples");
			System.out.println("Mode Interactif avec selection de la configuration");
			System.out.println("ClientTest -ui");
			System.out.println("\nMode Interactif avec selection de la configuration \"test1\"");
			System.out.println("ClientTest test1 -c myTests/test.conf  -ui");
			System.out.println("\nVerification de l'installation du lecteur n°5");
			System.out.println("ClientTest -n 5 -d installation  ");
			System.out.println("-clearcache : effacer le cache");
			System.out.println("-savecache : sauvegarder le cache");
			System.out.println("\nMode Batch ");
			System.out.println("\n-heureDebut: Liste : heure de la tache [hh:mm:ss] séparé par \",\" " );
			System.out.println("\n-loop:nb de repétition") ;
			System.out.println("\n-delaims :delai en ms en entre 2 repetitions") ;
			System.out.println("\nEnvoi d'un segment de commande LECVITA sur le lecteur vitale n°5");
			System.out.println("ClientTest vitale -n 5 -s \"LECVITA|5|20170101\"");
			System.exit(0);
		}

		/**
		 * The first argument is the connection name only when it does not start with "-". An
		 * option that takes a value reads the next element with no bounds check, so a trailing
		 * "-c" with no value throws ArrayIndexOutOfBoundsException. Unknown options are ignored.
		 */
		public void parse(String[] args) {
			int i = 0;
			if (!args[i].startsWith("-"))
				connectionName = args[i++];

			// Creer un id pour l'execution
			info=LockFile.getMxInfo();
			String timestamp = TimeManager.FORMAT_DATE_HMS.currentTimeStamp();
			// Timestamp-based id, used both as the lock file name and as the -diagID value handed
			// to the relaunched process.
			String idDiag = "diagLecteur_"+timestamp;
			
			
			for (; i < args.length; i++) {
				
				// With -nowait the same module is started again with the other arguments plus
				// -diagID, and this process exits with 0 after createJVM returns, so arguments
				// after -nowait are never applied here.
				if (args[i].equals("-nowait") ) {
					//On lance le même module en sachant que le parent va s'arréter
					//Et que le fils est le back-office
					
					//1. On cree les arguments du back-office après avoir enlevé le -nowait
					List<String> lstArgsJvm = new ArrayList<>();
					for (String arg:args){
						// Drops every argument equal to "-nowait", including repeats, and keeps
						// the rest in their order.
						if (arg.equals(args[i])) continue;
						lstArgsJvm.add(arg);
					}
					
					//2. ajouter le verrou avec une autre date
					LockFile.createInfoFile(idDiag+".lock", info);
					lstArgsJvm.add("-diagID");
					lstArgsJvm.add(idDiag);
					//3. appel du nouveau module
					createJVM(lstArgsJvm.toArray(new String[lstArgsJvm.size()]));
					System.exit(0);
				} else {
					//Le -diagID n'est donné que par la JVM lancé par -nowait
					//Arrêter la tâche du module qui a lancé le timestamp
					if( args[i].equals("-diagID") ) {
						i++;
						String  diagID = args[i];
						exitJVM(diagID);
					}
				}
				if( args[i].equals("-c") ) {
					i++;
					confFile = args[i];
				} else if( args[i].equals("-ui") ) {
					ui = true;
				} else if( args[i].equals("-s") ) {
					i++;
					segment = args[i];
				} else if( args[i].equals("-n") ) {
					i++;
					createIndexLecteur(args[i]);
				} else if( args[i].equals("-d") ) {
					i++;
					diagnosticName = args[i];
				} else if( args[i].equals("-df") ) {
					i++;
					diagnosticFile = args[i];
				} else if( args[i].equals("-t") ) {
					i++;
					mailTo = args[i];
				} else if( args[i].equals("-lecteur") ) {
					isLecteur=true;	
				} else if( args[i].equals("-clearcache") ) {
					cacheopt |= 0x1;
				} else if( args[i].equals("-savecache") ) {
					cacheopt |= 0x2;
				} else if( args[i].equals("-cache") ) {
					i++;
					cacheopt = StringUtils.parseInteger(args[i]);
				} else if( args[i].equals("-heureDebut") ) {
					i++;
					// Splits on commas, so "08:00:00,12:30:00" gives two start times.
					heureDebut = args[i].split("[\\,]");
				} else if( args[i].equals("-loop") ) {
					i++;
					nbloop= StringUtils.parseInteger(args[i]);
				} else if( args[i].equals("-delaims") ) {
					i++;
					delaims= StringUtils.parseInteger(args[i]);
				}

			}

			// For the default "connection.conf" the parent is null, so the folder becomes
			// "modSSV"; for "myTests/test.conf" it is "myTests".
			confFolder = new File(confFile).getParent();
			if (confFolder == null)
				confFolder = "modSSV";

		}

		boolean isUI() {
			return ui;
		}

		boolean hasDiagnostic() {
			return !diagnosticName.isEmpty();
		}

		public boolean hasConnection() {
			return !connectionName.isEmpty();
		}

		public String getConnectionName() {
			return connectionName;
		}

		public void setConnectionName(String connectionName) {
			this.connectionName = connectionName;
		}

		public void setMailTo(String to) {
			this.mailTo = to;
		}

		public int[] getIndexlec() {
			return indexlec;
		}

		public String[] getHeureDebut() {
			return heureDebut;
		}

		public int getNbLoop() {
			return nbloop;
		}

		
		public int getDelaims() {
			return delaims;
		}

		/**
		 * Sorts a copy, so the order of the stored heureDebut array is left as parsed.
		 */
		public List<String> getSortedSchedule(Date d){
			List<String> sortedSchedule = new ArrayList<String>();
			for(String heure:heureDebut){
				sortedSchedule.add(heure);
			}
			Collections.sort(sortedSchedule, new CompareSchedule(d));
			return sortedSchedule;
		}
		
		/**
		 * Keeps, in order, only the reader numbers not above nblec and replaces indexlec with
		 * them; for example {1,3,5,7} with nblec 4 becomes {1,3}.
		 */
		public int[] updateIndex(int nblec) {
			int[] tmp = new int[this.indexlec.length];
			int resize = 0;
			for (int l = 0; l < indexlec.length; l++) {
				if (indexlec[l] <= nblec)
					tmp[resize++] = indexlec[l];
			}

			indexlec = Arrays.copyOf(tmp, resize);

			return this.indexlec;
		}

		public String getMailTo() {
			return mailTo;
		}

		public boolean hasLec() {
			if (indexlec.length > 0)
				return true;
			return false;
		}

		public String getLogStr() {
			return this.isUI()?"(Mode interactif,":"(Mode batch,ID="+info+")";
		}

		public String getSegment() {
			return segment;
		}

		public String getDiagnosticFile() {
			return diagnosticFile;
		}

		public String getDiagnosticName() {
			return diagnosticName;
		}

		public boolean isLecteur() {
			return isLecteur;
		}

		public int getCacheOpt() {
			return cacheopt;
		}

		// Format: deb[:step]:fin, plusieurs sequences separees par ","
		private void createIndexLecteur(String seq) {
			List<Integer> lst = new ArrayList<>();

			for (String part : seq.split("[,]")) {
				String split[] = part.split("[:]");
				int deb = 1;
				int fin = 1;
				int step = 1;
				if (split.length >= 1) {
					deb = StringUtils.parseInteger(split[0]);
					deb = deb == 0 ? 1 : deb;
					fin = deb;
				}
				if (split.length == 3) {
					step = StringUtils.parseInteger(split[1]);
					step = step == 0 ? 1 : step;
				}
				if (split.length >= 2) {
					fin = StringUtils.parseInteger(split[split.length - 1]);
					fin = fin == 0 ? 1 : fin;
					fin = fin < deb ? deb : fin;
				}
				for (int l = 0; l < (fin - deb) / step + 1; l++)
					lst.add(deb + l * step);
			}
			indexlec = new int[lst.size()];
			for (int l = 0; l < indexlec.length; l++) {
				indexlec[l] = lst.get(l);
			}

		}

	}

	private ByteArray retour = new ByteArray();
	/**
	 * Client log taken from LogManager when the instance is created, which is after main has set
	 * the log folder to "log"; addLog and getLogExec write to it.
	 */
	LogFile remoteLog = LogManager.getInstance().getLogFile(ILogID.client);

	LogTimeExec logExec;

	/**
	 * Each call creates a new timer and overwrites logExec, so the field holds only the latest
	 * one, including when it was created by a sending thread.
	 */
	public LogTimeExec getLogExec(String op) {
		logExec = new LogTimeExec(op, remoteLog);
		return logExec;
	}

	ConnectionParams connparams;

	ConfProperties.ConnProperties connTest;
	ConfProperties.DiagnosticProperties diagTest;

	ConfProperties lstDiag;
	ConfProperties lstConn;
	/**
	 * -1 means not yet known; getNbLec fills it once and then returns the cached value.
	 */
	int serverNbLec = -1;
	public int defaultlecteur = 1;
	public int selectionMailTo = -1;

	/**
	 * Cached by getLogDate; trace folder names and folder ids reuse it, so names in one run share
	 * a timestamp until getLogDate(true) refreshes it.
	 */
	Date logDate;

	/**
	 * The message directory and the log folder are set before parsing and reading the files. Exit
	 * status 1 means the connection file could not be read, or no connection was chosen in UI
	 * mode; status 2 means the diagnostic file failed while -d was given.
	 */
	public static void main(String args[]) {
		if (args.length == 0) {
			ConnectionParams.showHelp();
		}

		TLSIErrorManager.getInstance().setMessageDir(findMessageDir("melmevan", "lecteur"));

		LogManager.setLogFolder("log");
		
		// connection demarrée à partir d'un ficher de configuration
		ConnectionParams conn = new ConnectionParams();
		conn.parse(args);

		ConfProperties connConf = null;
		ConfProperties diagConf = null;

		try {
			connConf = readConf(conn, conn.confFile);
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
			// The error box is shown only in interactive mode; batch just prints the stack trace
			// before exiting.
			if (conn.isUI())
				ConnectionServerDisplay.setMessageErr(e
						.createLogInfo().writeDisplayMessage());
			System.exit(1);
		}

		// Modele selectionné à partir du ficher des diagnostics
		try {
			diagConf = readConf(conn, conn.diagnosticFile);
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
			// A missing diagnostic file is tolerated when no diagnostic was asked for; diagConf
			// then stays null, and the constructor does not touch it because hasDiagnostic is
			// false.
			if (conn.hasDiagnostic()) {
				ConnectionServerDisplay.setMessageErr(e
						.createLogInfo().writeDisplayMessage());
				System.exit(2);
			}
		}

		ClientTest connectionServer = null;
		if (conn.isUI()) {
			// The UI picker stores the choice in conn; if nothing was picked, the run is
			// abandoned.
			if (!conn.hasConnection())
				ConnectionServerDisplay.runConnUI(connConf,
						conn);
			if (!conn.hasConnection()) {
				System.err.println("Selection de la configuration - Abandon");
				System.exit(1);
			}
		} else {
			// Mode batch, conf par defaut pour faire un test
			if (!conn.hasConnection())
				conn.connectionName = "default";
		}

		connectionServer = new ClientTest(connConf, diagConf, conn);
		connectionServer.run();
	}

	/**
	 * Tries the modules in order and returns the parent directory of the first error142.csv that
	 * exists; a lookup error is printed and the next module is tried, and the fallback is the
	 * relative "message" directory.
	 */
	private static String findMessageDir(String...modules) {
		String messageDir="message";
		for (String module:modules){
		try {
			String loc=LocateUtil.findLocation(messageDir+"/error142.csv",module,".","");
			File f = new File(loc);
			if ( ! f.exists() )
				continue;
			return f.getParent();
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
		}
		return messageDir;
	}

	/**
	 * params.connectionName must already be set; diagTest is built only when a diagnostic was
	 * named and stays null otherwise.
	 */
	public ClientTest(ConfProperties lstConn, ConfProperties lstDiag,
			ConnectionParams params) {
		this.connparams = params;
		this.lstDiag = lstDiag;

		connTest = lstConn.createSelectionConn(params.connectionName);

		if (params.hasDiagnostic())
			diagTest = lstDiag.createSelectionDiag(params.diagnosticName);

	}

	public IniFile<LecteurClientIni> getClientIni() {
		return ini;
	}

	/**
	 * numero is 1-based; when it falls within the configured readers, the reader value of that
	 * module is used, otherwise numero itself.
	 */
	public ParamLecteur getParamLecteur(int numero) {
		LecteurClientIni.ModuleLecteur[] mlecteur = this.exemple.getLecteur();
		if (mlecteur.length >= numero)
			return new ParamLecteur(mlecteur[numero - 1].lecteur, "");

		return new ParamLecteur(numero, "");
	}

	ListeCommand lstCommand = new ListeCommand();

	public CommandFactory getCmdFactory(String cmd) {
		return lstCommand.getCommandFactory(cmd);
	}

	public ConnectionParams getConnparams() {
		return connparams;
	}

	public ConfProperties.ConnProperties getConnTest() {
		return connTest;
	}

	public int getDefaultlecteur() {
		return defaultlecteur;
	}

	/**
	 * Gives the first and last selected reader, for example {1,3,5} gives "1_5", or the default
	 * reader when none are selected.
	 */
	public String getSeqLecteurStr() {
		if (getConnparams().hasLec()) {
			int[] lec = getConnparams().getIndexlec();
			return lec[0] + "_" + lec[lec.length - 1];
		} else
			return getDefaultlecteur() + "";
	}

	public ListeCommand getListeCommand() {
		return lstCommand;
	}

	public ConfProperties getLstDiag() {
		return lstDiag;
	}

	/**
	 * Falls back to the base client section when no reader module applies; otherwise builds a
	 * section with that reader's address and port on top of the base client.
	 */
	public SectionClient getClient(int lec) {
		LecteurClientIni.ModuleLecteur m = getModuleLecteur(lec);
		if (m == null)
			return exemple.getClient();
		String ip = m.adresseStr;
		int port = m.port;
		return new SectionClient(InetAdressMutator.getAdress(ip), port, exemple.getClient());
	}

	/**
	 * Reader 0, or a client that is not a reader client, gives null. A negative number is made
	 * positive, then the 1-based number becomes an index, so 3 or -3 selects mlecteur[2]; a number
	 * above the count throws ArrayIndexOutOfBoundsException.
	 */
	public LecteurClientIni.ModuleLecteur getModuleLecteur(int lec) {
		if (lec != 0 && exemple.isClientLecteur()) {
			lec = lec < 0 ? -lec : lec;
			lec--;
			LecteurClientIni.ModuleLecteur[] mlecteur = this.exemple.getLecteur();
			return mlecteur[lec];
		}
		return null;
	}

	public boolean isVitale() {
		return exemple.isClientVitale();
	}

	/**
	 * A file that does not exist, and an IOException while opening it, both become a FileException
	 * naming f.
	 */
	public static ConfProperties readConf(ConnectionParams conn, String f)
			throws ExceptionMelmevan {
		File file = searchFile(conn, f);
		if (!file.exists())
			throw new FileException("Lecture fichier de configuration: " + f,
					null,TypeFile.AUTRE);
		try {
			return new ConfProperties(file.getPath(), ConfProperties
					.openPropertyFile(file.getParent(), file.getName()));
		} catch (IOException e) {
			e.printStackTrace();
			throw new FileException("Lecture fichier de configuration:" + f,
					null,TypeFile.AUTRE);
		}
	}

	/**
	 * An absolute path is used as is; a relative one is looked up first in conn.confFolder and
	 * then in the program location. The returned file may not exist, and callers check it.
	 */
	private static File searchFile(ConnectionParams conn, String f) {
		File file = new File(f);
		Directory d = FileManager.getInstance().getProgramLocation();

		
		String confFolder = conn.confFolder;
		if (!file.isAbsolute()) {
			if (new File(confFolder, f).exists())
				file = new File(confFolder, f);
			else
				//Chercher dans le repertoire du programme
				file = d.getFile(f);
		}
		return file;
	}
	
	private static FileAccesseur searchFileAccesseur(ConnectionParams conn, String f) {
		return new FileAccesseur(searchFile(conn,f).getPath());
	}

	/**
	 * Must follow initClient, since getNbLec reads the client INI. Out-of-range readers are
	 * dropped, and the default reader becomes the first one left, or stays 1, with values of 0 or
	 * below forced to 1. In UI mode a configured mail recipient overrides -t; in batch with a
	 * diagnostic, -t is kept when given and the configuration fills it only when empty.
	 */
	private void initParametres() {
		// Verifier la validite des lecteurs

		getConnparams().updateIndex(getNbLec());

		if (getConnparams().hasLec()) {
			defaultlecteur = getConnparams().getIndexlec()[0];
		}
		defaultlecteur = defaultlecteur <= 0 ? 1 : defaultlecteur;
		if (connparams.isUI()) {
			// Mode interactif, changer le mail de reponse
			String mailTo = connTest.getOutProp("mail.destinataire");
			if (!mailTo.isEmpty())
				connparams.setMailTo(mailTo);
		} else {
			if (connparams.hasDiagnostic()) {
				// Mode Batch avec diagnostic, adresse de la configuration
				// si aucune n'est donnée
				String mailTo = connparams.getMailTo();
				if (StringUtils.isEmpty(mailTo)) {
					mailTo = connTest.getOutProp("mail.destinataire");
					if (!mailTo.isEmpty())
						connparams.setMailTo(mailTo);
				}
			}
		}
	}

	/**
	 * Writes the current mail recipient back under "mail.destinataire" and saves only that key.
	 */
	public void saveParametres() {
		connTest.getOutProp("mail.destinataire");

		List<String> lstKeys = new ArrayList<>();
		// Sauver l'adresse du dernier mail
		String key = connTest.writeOutProp("mail.destinataire", connparams
				.getMailTo());
		lstKeys.add(key);

		connTest.writeProperties(lstKeys);
	}

	/**
	 * Reads the INI named by the connection's "clientini" property, found the same way as the
	 * configuration files, and keeps its data in exemple.
	 */
	private void initClient() throws ExceptionMelmevan {

		String clientIniFile = connTest.getInProp("clientini");
		Accesseur file = searchFileAccesseur(connparams,clientIniFile);
		ini = FileManager.getInstance()
				.createIniFile(file, LecteurClientIni.class);
		ini.readFile();
		exemple = ini.getData();
	}

	/**
	 * For a client that is not a reader client the count comes from the server: LISLEC is sent,
	 * and a reply line starting with NBLEC gives the number after the first '|', so "NBLEC|4"
	 * gives 4. The last such line wins, and with none, including after a failed send, the cached
	 * count is 0. SendCommunication needs serverdisplay, which run has already created.
	 */
	public int getNbLec() {
		if (serverNbLec >= 0)
			return serverNbLec;

		if (!exemple.isClientLecteur()) {
			serverNbLec = 0;

			SendCommunication send = new SendCommunication(0);
			ArrayList<ByteArray> lstbt = send.send("LISLEC");

			for (ByteArray bt : lstbt) {
				if (bt.startWith(new ByteArray("NBLEC"))) {
					ByteArray[] vector = bt.split((byte) '|');
					serverNbLec = StringUtils.parseInteger(vector[1].convertToString());
				}
			}

		} else {
			serverNbLec = exemple.getLecteur().length;
		}
		return serverNbLec;
	}

	/**
	 * The display is created before initClient, so errors during setup can be shown and
	 * SendCommunication can reach it. clearStatus removes a stale quit file in batch mode. The
	 * stop line is logged after the display returns or after an error.
	 */
	public void run() {
		try {
			if (connparams.isUI())
				serverdisplay = new ConnectionServerDisplay(this, connTest
						.getInProp("description"));
			else {
				serverdisplay = new ConnectionServerNoDisplay(this);
			}
			clearStatus();
			serverdisplay.initLog();

			initClient();
			initParametres();

			lstCommand.initMap(connTest);

			addLog(new LogInfo("Démarrage du module client "
					+ connparams.getLogStr()));

			serverdisplay.run();
		} catch (ExceptionMelmevan e) {
			serverdisplay.setMessageBoxError(e.getMessage());
		} catch (Throwable e) {
			e.printStackTrace();
			String mess = new OperationNonPermise(e).createLogInfo()
					.writeDisplayMessage();
			serverdisplay.setMessageBoxError(mess);
		}
		addLog(new LogInfo("Arrêt du module client " + connparams.getLogStr()));
	}

	private void runBatch() {

	}

	public final ByteArray getRetour() {
		return retour;
	}

	/**
	 * The send runs on its own thread so the caller is not blocked; ls must hold at least one
	 * element because ls[0] labels the send.
	 */
	public void getData(int lec, final LogString... ls) {

		serverdisplay.setLabelIn("...");
		Thread t = new Thread(
				"melmevan.lecteur.client.ConnectionServer.getData(String)") {
			public void run() {

				SendCommunication send = new SendCommunication(lec);
				send.labelBegin(ls[0].getLogginString());
				serverdisplay.showTabs(1, true, null);

				send.send(ls);
				send.showRetour();

			}
		};

		t.start();
	}

	/**
	 * Same threaded path for a single raw segment; the reply is shown only when the send did not
	 * fail.
	 */
	public void getData(int lec, final String text) {

		Thread t = new Thread(
				"melmevan.lecteur.client.ConnectionServer.getData(String)") {
			public void run() {
				SendCommunication send = new SendCommunication(lec);
				send.labelBegin(text);
				serverdisplay.showTabs(1, true, null);

				send.send(text);
				send.showRetour();
			}
		};
		t.start();
	}

	/**
	 * texts must not be empty, since texts[0] labels the send; all segments go out in one send.
	 */
	public void getDatas(int lec, final String[] texts) {
		Thread t = new Thread(
				"melmevan.lecteur.client.ConnectionServer.getData(String)") {
			public void run() {
				SendCommunication send = new SendCommunication(lec);
				send.labelBegin(texts[0]);
				serverdisplay.showTabs(1, true, null);

				send.labelBegin(texts[0]);
				send.send(texts);
				send.showRetour();
			}
		};
		t.start();
	}

	public Date getLogDate(boolean up) {
		if (logDate == null || up) {
			logDate = TimeManager.getInstance().getCurrentDate();
		}
		return logDate;
	}

	/**
	 * Null when "fichier.resultat" is empty; the folder defaults to the current directory and is
	 * created when missing.
	 */
	public File getOutputFile() {
		String name = connTest.getOutProp("fichier.resultat");
		if (name.isEmpty())
			return null;

		String folder = connTest.getOutProp("folder.resultat");
		if (folder.isEmpty())
			folder = ".";
		new File(folder).mkdirs();
		return new File(folder, name);
	}

	public File getTraceFile() {
		String name = connTest.getOutProp("fichier.trace");
		if (StringUtils.isEmpty(name)) 
			return null;

		String folder = getFolderTrace();
		new File(folder).mkdirs();
		return new File(folder, name);
	}

	/**
	 * Appends a date subfolder from the cached log date, for example "trace/<date>"; an empty
	 * setting is returned unchanged.
	 */
	private String getFolderTrace() {
		String folder = connTest.getOutProp("folder.trace");
		if (StringUtils.isEmpty(folder))
			return folder;
		folder += "/"
				+ TimeManager.FORMAT_DATE.getTimeStamp(this.getLogDate(false));
		return folder;
	}

	/**
	 * init must run before runBatch, since send is created there; createBatch does both.
	 */
	public class Batcher {
		int lec;
		SendCommunication send;
		String titre;
		boolean clearDisplay = true;

		public Batcher(int lec, String titre) {
			this.lec = lec;
			this.titre = titre;
		}

		public Batcher(int lec, String titre, boolean clearDisplay) {
			this.lec = lec;
			this.titre = titre;
			this.clearDisplay = clearDisplay;
		}

		public void init() {
			send = new SendCommunication(lec);

			// A clearing batcher calls showTabs(5, true); otherwise it calls showTabs(0, false).
			serverdisplay.showTabs(clearDisplay ? 5 : 0, clearDisplay, null);
		}

		/**
		 * Replies are shown only when the send raised no error; after an error the returned list
		 * is empty.
		 */
		public ArrayList<ByteArray> runBatch(LogString... ls) {
			if (ls.length > 0)
				send.labelBegin(ls[0].getLogginString());
			ArrayList<ByteArray> x = send.send(ls);

			if (send.getLastErr() == null)
				serverdisplay.showRetour(x, connparams.isUI(), false);
			return x;
		}

		/**
		 * Runs the internal command in place of a send; ls is used only to write the inputs to the
		 * trace, and the header, inputs and outputs are traced only when a trace file is
		 * configured.
		 */
		public ArrayList<ByteArray> runBatch(CommandFactory.InternalCommand internalCommand,
				LogString... ls) {

			File f = getTraceFile();
			Trace t = f == null ? null : new Trace(new FileAccesseur(f.getPath()),
					serverdisplay.getTraceStream());
			SectionClient client = getClient(lec);
			if (t != null) {
				t.traceHeader(lec, client);
				t.traceIn(ls);
			}
			ArrayList<ByteArray> x = internalCommand.runInternal();
			if (t != null)
				t.traceOut(x);

			return x;
		}

		public SendCommunication getSend() {
			return send;
		}

		public OutputStream getDisplayDiagStream() {
			return serverdisplay.getDiagStream();
		}

		public OutputStream getDisplayTraceStream() {
			return serverdisplay.getTraceStream();
		}
	}

	public Batcher createBatch(int lec, String titre, boolean clear) {
		Batcher l = new Batcher(lec, titre, clear);
		l.init();
		return l;
	}

	/**
	 * One Communication created by the first SendCommunication whose client uses port 20000 and
	 * reused for later sends to that port; other ports get a new Communication for each send.
	 */
	Communication comMelmevan;

	/**
	 * Resolves the client section once, when it is constructed; lst holds the result of the last
	 * send, which showRetour displays.
	 */
	public class SendCommunication {
		ArrayList<ByteArray> lst = new ArrayList<>();
		SectionClient client;

		ExceptionMelmevan lastErr;
		int lec;

		public SendCommunication(int lec) {
			this.client = getClient(lec);
			this.lec = lec;

			if (comMelmevan == null && client.getPort() == 20000)
				comMelmevan = new Communication();
		}

		public void labelBegin(String text) {
			serverdisplay.setLabelOut("Envoi:" + text);
			serverdisplay.setLabelIn("...");
		}

		public void labelEnd(String text) {
			serverdisplay.setLabelIn("...");
		}

		/**
		 * lastErr is reset on each call. On failure an empty result list is returned (a new one: the
		 * previous result may be held in a diagnostic cache), the error is shown and kept in lastErr,
		 * and the timing is never closed.
		 */
		public ArrayList<ByteArray> send(String... strs) {
			lastErr=null;
			try {
				LogTimeExec exec = null;
				if (strs.length > 0) {
					exec = getLogExec(strs[0]);
					exec.start("commande");
				}
				if (comMelmevan != null && client.getPort() == 20000) {

					comMelmevan.setOut(getTraceFile(), serverdisplay
							.getTraceStream());
					lst = comMelmevan.get(client, strs);
				} else {
					lst = new Communication(getTraceFile(), serverdisplay
							.getTraceStream()).setLec(lec).get(client, strs);
				}

				for (ByteArray byteArray : lst) {
					Console.printUI(byteArray.convertToString());
				}

				if (exec != null) {
					exec.fin();
				}

			} catch (ExceptionMelmevan e) {
				e.printStackTrace();
				System.err.println(e);
				lst = new ArrayList<>();
				serverdisplay.showError(e.createLogInfo().writeRemoteLog());
				lastErr=e;
			}
			return lst;
		}

		/**
		 * Same error handling as the String overload; the timing label is the command name before
		 * the first '|', so "LECVITA|5|20170101" is timed as "LECVITA".
		 */
		public ArrayList<ByteArray> send(LogString... ls) {
			lastErr=null;
			try {
				ByteArray cmd = ls.length > 0 ? ls[0].getLogginByteArray()
						: null;
				LogTimeExec exec = null;
				if (cmd != null) {
					cmd = cmd.split((byte) '|')[0];
					exec = getLogExec(cmd.convertToString());
					exec.start("commande");
				}

				if (comMelmevan != null && client.getPort() == 20000) {

					comMelmevan.setOut(getTraceFile(), serverdisplay
							.getTraceStream());
					lst = comMelmevan.get(client, ls);
				} else {
					lst = new Communication(getTraceFile(), serverdisplay
							.getTraceStream()).setLec(lec).get(client, ls);
				}

				for (ByteArray byteArray : lst) {
					Console.printUI(byteArray.convertToString());
				}

				if (exec != null)
					exec.fin();
			} catch (ExceptionMelmevan e) {
				e.printStackTrace();
				System.err.println(e);
				lst = new ArrayList<>();
				serverdisplay.showError(e.createLogInfo().writeRemoteLog());
				lastErr=e;
			}
			return lst;
		}

		/**
		 * Shows nothing after a failed send, because showError has already reported it.
		 */
		public void showRetour() {
			if ( lastErr!=null)
				return;
			serverdisplay.showRetour(lst, connparams.isUI(), true);

		}

		
		public ExceptionMelmevan getLastErr() {
			return lastErr;
		}
	}

	/**
	 * Turns the 1-based reader number in the second '|' field into a 0-based index, so
	 * "LECVITA|5|20170101" gives 4; with fewer than two fields the result is 0.
	 */
	public int findLecteur(String text) {
		String[] args = text.split("[|]");
		if (args.length >= 2)
			return StringUtils.parseInteger(args[1]) - 1;
		return 0;

	}

	/**
	 * Sends straight to the base client section, with no reader routing, timing or trace file.
	 */
	@Deprecated
	protected void getData2(final String... texts) {
		try {

			ArrayList<ByteArray> lst = new Communication().get(
					exemple.getClient(), texts);

			for (ByteArray byteArray : lst) {
				Console.printUI(byteArray.convertToString());
			}

			serverdisplay.showRetour2(lst);

		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
			System.err.println(e);
			serverdisplay.showError(new ByteArray(e.getMessage()));
		}
	}

	public static void savePropertyFile(Properties prop, File f) {

	}

	/**
	 * Reads Implementation-Version from the package manifest, which is null when the manifest does
	 * not declare one.
	 */
	public String getVersionClient() {
		Package p = ClientTest.class.getPackage();
		String version = p.getImplementationVersion();
		return version;
	}

	/**
	 * Reads a CSV whose first row holds the column titles. On a read failure the error is shown
	 * and an empty in-memory table with the same meta class is returned, so callers always get a
	 * table.
	 */
	public <T> Table<T> getTable(Class<? extends T> clazz, String nomTable) {
		Table<T> tableMessDiag = null;

		FileAccesseur messageFile = searchFileAccesseur(connparams,nomTable);
		CSVFile<T> csv = FileManager.getInstance().createCSVFile(
				messageFile, clazz);

		csv.setEntete(ICSVFile.Entete.TITRES_COLONNES);
		try {
			csv.readFile();
			tableMessDiag = new TableCVS<>(csv);
			tableMessDiag.setMetaClass(clazz);
		} catch (ReadException e) {
			e.printStackTrace();
			serverdisplay
					.setMessageBoxError(e.getMessage());
			tableMessDiag = new TableLocal<>();
			tableMessDiag.setMetaClass(clazz);
		}
		return tableMessDiag;
	}

	public Table<MessageDiagnostic> getTableDiagnostic(
			ConfProperties.DiagnosticProperties diag) {
		return getTable(MessageDiagnostic.class, diag
				.getDiagnosticProp("messages"));
	}

	public Table<ActionRequise> getTableActions(
			ConfProperties.DiagnosticProperties diag) {
		return getTable(ActionRequise.class, diag
				.getDiagnosticProp("actions"));
	}

	/**
	 * Set by run; every send and display path dereferences it, so those calls work only after run
	 * has started.
	 */
	IConnectionServerDisplay serverdisplay;

	public void addLog(LogInfo li) {
		remoteLog.add(li);
	}

	/**
	 * Does nothing when there is no recipient. The files are resolved under folderDiagnostic, and
	 * mail goes out only if a mail configuration is selected; any error is printed, and the
	 * finally block closes the wait splash.
	 */
	public void report(String subject, File folderDiagnostic, String... files) {
		if (StringUtils
				.isEmpty(connparams.getMailTo()))
			return;
		serverdisplay.openSplashWait("Envoi du rapport...");
		try {
			String[] filenames = new String[files.length];
			for (int i = 0; i < files.length; i++) {
				filenames[i] = new File(folderDiagnostic, files[i])
						.getAbsolutePath();

			}

			String to = connparams.getMailTo();

			String configName = MailUtil.selectConfigMailUpdate(null);
			if (configName != null) {
				MailUtil.mailNotice(null, configName, to, subject, filenames);
			}

		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			serverdisplay.closeSplashWait();
		}
	}

	/**
	 * Collects the current log files of the module log named after the client section.
	 */
	public List<File> getLogFiles() {
		List<File> lstf = new ArrayList<>();
		ILogID.LogID logid=ILogID.LogID.getLogOutModuleID(exemple
				.getClient().getName());
		LogFile lf = LogManager.getInstance().getLogFile(
				logid);
		lstf.addAll(lf.getCurrentLogFiles());
		return lstf;
	}

	/**
	 * Starts at 9999 so that the first getNextCount wraps to 0 and returns "0001"; values then
	 * cycle from 0001 to 9999.
	 */
	static int counter = 9999;

	/**
	 * Returns null when no trace folder is configured. Names are
	 * selection_cmd_defaultReader_timestamp followed directly by the counter; an existing folder
	 * is skipped and the counter moves on, for at most 9999 tries.
	 */
	public File createFolderTrace(String cmd) {
		ConfProperties.ConnProperties connTest = getConnTest();
		String folderTrace = getFolderTrace();
		if (StringUtils.isEmpty(folderTrace))
			return null;
		File folder = null;
		for (int f = 0; f < 9999; f++) {
			String id = connTest.getSel() + "_" + cmd + "_"
					+ getDefaultlecteur() + "_"
					+ TimeManager.FORMAT_DATE_HMS.getTimeStamp(this.getLogDate(false))
					+ getNextCount();
			folder = new File(folderTrace, id);
			if (folder.exists())
				continue;
			folder.mkdirs();
			break;
		}
		return folder;
	}

	/**
	 * The base folder comes from the "folder" output property, default "diagnostic", plus the
	 * current date, while the id uses the cached log date and the reader range from
	 * getSeqLecteurStr.
	 */
	public File createFolderDiagnostic(ConfProperties.DiagnosticProperties diag) {

		String folderDiag = diag.getOutDiagnosticProp("folder", "diagnostic")
				+ "/" + TimeManager.FORMAT_DATE.currentTimeStamp();

		File folder = null;
		for (int f = 0; f < 9999; f++) {
			String id = getConnTest().getSel() + "_"
					+ diag.getSel() + "_"
					+ getSeqLecteurStr() + "_"
					+ TimeManager.FORMAT_DATE_HMS.getTimeStamp(this.getLogDate(false)) + "_"
					+ getNextCount();
			folder = new File(folderDiag, id);
			if (folder.exists())
				continue;
			folder.mkdirs();
			break;
		}
		return folder;
	}
	/**
	 * A single "cache" subfolder under the diagnostic folder, with no date, so every run shares
	 * it.
	 */
	public File createFolderCache(ConfProperties.DiagnosticProperties diag) {

		String folderDiag = diag.getOutDiagnosticProp("folder", "diagnostic");
		
		File folder = new File(folderDiag, "cache");
		folder.mkdirs();
		return folder;
	}

	
	/**
	 * Synchronized because the static counter is shared across instances and threads; counter 41
	 * gives "0042", and counter 9999 is reset to 0 first, giving "0001".
	 */
	public static synchronized String getNextCount() {
		if (counter == 9999)
			counter = 0;
		return StringUtils.lpad(Integer.toString(++counter), 4, "0");
	}

	public void close() {
		Communication.closeAll();
	}

	boolean quit;

	/**
	 * In batch mode, a file named "quit" in the working directory asks for a stop; it is deleted
	 * once seen, and quit stays true until clearStatus. In UI mode the file is ignored.
	 */
	public boolean testQuit() {
		if (!connparams.isUI()) {
			File test = new File("quit");
			if (test.exists()) {
				quit = true;
				test.delete();
			}
		}
		return quit;
	}

	public void clearStatus() {
		if (!connparams.isUI()) {
			(new File("quit")).delete();
			quit = false;
		}
	}
	
	/**
	 * Loads the module registered as clientTest from the module directory with the given
	 * arguments; nothing is launched if it is not registered. The 5-second sleep delays the
	 * caller's System.exit.
	 */
	private static void createJVM(String[] args){
		
		String inifolder = MyProperties.getModuleDir();

		try {
			LaunchModules lm = new LaunchModules(inifolder);
			ModulesIni modIni = lm.getModulesIni();
			
			String module = CLIENT_TEST;
			CallModule cm = modIni.getModule(module);
			if (cm != null)
				lm.loadModule(module, args);
		} catch ( ExceptionMelmevan e) {
			e.printStackTrace();
		}
		
		try {
			Thread.sleep(5000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		
	}
	
	private static void exitJVM(String  diagID){
		LockFile.killTask(diagID, true, false);
	}
	
	/**
	 * Applies only when a diagnostic is set: a "diagLecteur" lock in the working directory makes
	 * the recorded task get killed, and then batch mode takes the lock itself, while UI mode does
	 * not.
	 */
	public void lockDiagnostic(){
		if ( ! connparams.hasDiagnostic())
			return;
		if ( LockFile.testLock(".", "diagLecteur")  ) {
			File f = new File(".", "diagLecteur");
			LockFile.killTask(f.getPath(),true);
		}
		if ( ! connparams.isUI()){
			LockFile.lock("diagLecteur");
		}
	}
	
}
