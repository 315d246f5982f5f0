/*
 * Runs a configured list of diagnostic commands against one or more readers, sorts each reply into
 * a status using the configured error-code lists, and writes a summary for each reader to a result
 * file and a display. run() builds the command factories, then for each reader number set by
 * setLecteur it executes the commands through a batch. It checks a per-address cache first, so
 * readers that share an address reuse the same replies. Each command yields a LigneDiagnostic in
 * lstDignostic; writeFinDiagnostic reduces these to statusResultat plus the most relevant action
 * and cause, and mergeStatusDiagnostic folds that into an overall status across readers. When the
 * overall status is named in the "notify" output property, the server is asked to report the
 * diagnostic folder.
 */
package melmevan.client.core;

import melmevan.client.config.ConfProperties;
import melmevan.client.constante.ISelectionProperties;
import melmevan.client.csv.ActionRequise;
import melmevan.client.csv.MessageDiagnostic;
import melmevan.client.main.ClientTest;
import melmevan.communication.LogString;
import melmevan.core.ManifestUpdate;
import melmevan.exception.BindingException;
import melmevan.exception.ConceptionException;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.filemanager.trait.BasicTextFile;
import melmevan.lecteur.config.ParamLecteur;
import melmevan.monitor.mail.DiagnosticCtrl;
import melmevan.monitor.mail.DiagnosticID;
import melmevan.structure.SectionClient;
import melmevan.table.Table;
import melmevan.time.TimeManager;
import melmevan.util.ByteArray;
import melmevan.util.StringUtils;
import melmevan.util.couple.Couple;
import melmevan.util.file.FileTool;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class RunDiagnostic implements Runnable, ISelectionProperties {
	static int countDiagnostic = 0;
	/**
	 * stop is set when a reply hits an abort code; it ends the remaining commands for the current
	 * reader, prevents that reader's cache save, and is reset before the next reader.
	 */
	boolean stop, cancelled;
	ClientTest server;
	ConfProperties.DiagnosticProperties diag;
	PrintWriter fileStream;
	OutputStream displayDiagStream, displayTraceStream;
	/**
	 * Outcomes for the reader being processed; the list is emptied after each reader's summary is
	 * written.
	 */
	List<LigneDiagnostic> lstDignostic;
	Trace trace;
	Date dateDiag;
	DiagnosticID diagID;
	/**
	 * Status of the last reader's summary, set by writeFinDiagnostic; run also takes it as the
	 * starting merged status, so it is null on a first run.
	 */
	StatusDiag statusResultat;
	/**
	 * Separator line written after each reader's summary block.
	 */
	public static final String SEP_DIAG = "##";
	/**
	 * Reader numbers to diagnose, in order; filled by setLecteur, which must be called before run.
	 */
	int[] numeroLecteur;
	ParamLecteur paramLec;

	public RunDiagnostic(ClientTest server, ConfProperties.DiagnosticProperties diag) {
		this.server = server;
		this.diag = diag;
	}

	/**
	 * Per-address store of command replies. saveStatus is 0 while nothing is held, 1 once a
	 * freshly executed reply was added, and 2 when the contents came only from disk or have been
	 * written; saveCache uses it to avoid rewriting files already on disk. Bit value 1 of cacheopt
	 * clears the folder at start and bit value 2 enables reading and writing cache files.
	 */
	static class CacheDiagnosticLecteur {
		SectionClient client;
		ArrayList<Couple<String, ArrayList<ByteArray>>> lstCmdResult = new ArrayList<Couple<String, ArrayList<ByteArray>>>();
		int cacheopt;
		File folderCache;
		int saveStatus;

		public CacheDiagnosticLecteur(SectionClient client, File folderCache,
				int cacheopt) {
			this.client = client;
			this.folderCache = folderCache;
			this.cacheopt = cacheopt;
		}

		/**
		 * Readers with equal server addresses share one cache, so a command run for one is not run
		 * again for the other.
		 */
		public boolean ipEquals(SectionClient other) {
			return other.getAdressesrv().equals(this.client.getAdressesrv());
		}

		/**
		 * Called after a real execution; status 1 makes the next saveCache write the files.
		 */
		public void addResult(String cmd, ArrayList<ByteArray> result) {
			this.internalSave(cmd, result);
			this.saveStatus = 1;
		}

		/**
		 * Looks in memory first, then on disk. A disk hit is kept in memory and moves status 0 to
		 * 2, but leaves 1 unchanged so that new results still get saved. Returns null when neither
		 * place holds the command.
		 */
		public ArrayList<ByteArray> getResult(String cmd) {
			for (Couple<String, ArrayList<ByteArray>> c : this.lstCmdResult) {
				if (c.getSource().equals(cmd))
					return c.getValue();
			}
			// On cherche dans le cache
			ArrayList<ByteArray> x = this.loadCache(cmd);
			if (x != null) {
				this.internalSave(cmd, x);
				this.saveStatus = this.saveStatus == 0 ? 2 : this.saveStatus;
			}
			return x;
		}

		/**
		 * Returns null when bit value 2 of cacheopt is off, when the file is absent, or when
		 * loading fails.
		 */
		private ArrayList<ByteArray> loadCache(String cmd) {
			if ((this.cacheopt & 2) <= 0)
				return null;
			File f = this.getCacheFile(cmd);
			if (f.exists()) {
				try {
					return FileTool.loadText(f.getPath());
				} catch (ExceptionMelmevan e) {
					e.printStackTrace();
				}
			}
			return null;
		}

		/**
		 * Writes every held reply, including those read from disk, unless caching is off or the
		 * status is already 2; with an empty list the status stays unchanged.
		 */
		public void saveCache() {
			if ((this.cacheopt & 2) <= 0)
				return;
			if (this.saveStatus == 2)
				return;
			for (Couple<String, ArrayList<ByteArray>> c : this.lstCmdResult) {
				try {
					FileTool.writeText(this.getCacheFile(c.getSource()).getPath(),
							c.getValue());
				} catch (ExceptionMelmevan e) {
					e.printStackTrace();
				}
				this.saveStatus = 2;
			}
		}

		/**
		 * Removes every file in the folder when bit value 1 of cacheopt is set; run calls this
		 * once, before any reader is processed.
		 */
		public static void deleteCache(File folderCache, int cacheopt) {
			if ((cacheopt & 1) <= 0)
				return;
			if (folderCache.exists()) {
				for (File f : folderCache.listFiles()) {
					f.delete();
				}
			}
		}

		private void internalSave(String cmd, ArrayList<ByteArray> x) {
			this.lstCmdResult.add(new Couple<String, ArrayList<ByteArray>>(cmd,
					x));
		}

		private File getCacheFile(String cmd) {
			cmd = cmd.replaceAll("[\\|]", "_");
			return new File(this.folderCache, this.client.getAdressesrv()
					.getHostAddress()
					+ "_" + cmd + ".txt");
		}
	}

	@Override
	public void run() {
		this.lstDignostic = new ArrayList<RunDiagnostic.LigneDiagnostic>();
		this.dateDiag = this.server.getLogDate(true);
		List<CommandFactory> lstCommandFactory = new ArrayList<CommandFactory>();
		CommandFactory.InternalCommand internalCommand = null;
		// One factory per configured command, reusing the server's factory when it has one; if
		// several commands are internal, only the internal command from the last one is kept.
		for (String cmd : this.diag.getDiagnosticCmd()) {
			CommandFactory factory = this.server.getCmdFactory(cmd);
			if (factory == null) {
				factory = new CommandFactory(this.server.getConnTest(), cmd);
			}
			lstCommandFactory.add(factory);
			if (factory.isInternalCmd()) {
				internalCommand = factory.createInternalCmd(this.diag);
			}
		}
		File folderDiagnostic = this.server.createFolderDiagnostic(this.diag);

		// Identifier named after the diagnostic folder; its status is overwritten for each reader
		// and ends as the merged status used in the notification subject.
		this.diagID = new DiagnosticID(folderDiagnostic.getName(), "");
		// Preparation du fichier de trace
		String traceFile = this.diag.getOutDiagnosticProp("trace", "trace.log");
		String resultFile = this.diag.getOutDiagnosticProp("resultat",
				"resultat.log");
		this.trace = new Trace(new FileAccesseur(new File(folderDiagnostic,
				traceFile).getPath()), null);
		FileAccesseur resultAccess = new FileAccesseur(new File(
				folderDiagnostic, resultFile).getPath());
		ArrayList<ByteArray> lstdispl = new ArrayList<ByteArray>();
		// The global header goes to the result file now and stays in lstdispl, so it is displayed
		// together with the first reader's summary.
		this.writeResultHeader(lstdispl, resultAccess);
		List<CacheDiagnosticLecteur> lstCache = new ArrayList<CacheDiagnosticLecteur>();
		StatusDiag mergeStatus = this.statusResultat;
		boolean clearDisplay = true;
		int cacheopt = this.server.getConnparams().getCacheOpt();
		File folderCache = this.server.createFolderCache(this.diag);
		// Cleared once per run, before any reader, so cache files from earlier runs are reused
		// only when bit value 1 is off.
		CacheDiagnosticLecteur.deleteCache(folderCache, cacheopt);
		for (int lecteur : this.numeroLecteur) {
			// Only the first reader's batch is asked to clear the display; later readers append to
			// it.
			ClientTest.Batcher batch = this.server.createBatch(lecteur,
					this.diag.getSel(), clearDisplay);
			this.displayDiagStream = batch.getDisplayDiagStream();
			this.displayTraceStream = batch.getDisplayTraceStream();
			SectionClient client = this.server.getClient(lecteur);
			clearDisplay = false;

			CacheDiagnosticLecteur cacheLecteur = null;
			// Linear search for a cache with the same address; a new one is added when none
			// matches.
			for (CacheDiagnosticLecteur cache : lstCache) {
				if (cache.ipEquals(client)) {
					cacheLecteur = cache;
					break;
				}
			}
			if (cacheLecteur == null) {
				cacheLecteur = new CacheDiagnosticLecteur(client,
						folderCache, cacheopt);
				lstCache.add(cacheLecteur);
			}

			this.writeResultHeaderLecteur(lecteur, client, lstdispl,
					resultAccess);

			for (int f = 0; f < lstCommandFactory.size(); f++) {
				// A quit request returns at once, without writing this reader's summary or sending
				// a notification.
				if (this.server.testQuit())
					return;
				if (this.stop) {
					break;
				}
				CommandFactory factory = lstCommandFactory.get(f);
				List<Integer> lstAbort = this.diag.getCmdListError(
						factory.getCmdName(),
						StatusDiag.ABORT.getPropName());
				List<Integer> lstSkipped = this.diag.getCmdListError(
						factory.getCmdName(),
						StatusDiag.SKIPPED.getPropName());
				List<Integer> lstOK = this.diag.getCmdListError(
						factory.getCmdName(), StatusDiag.OK.getPropName());
				// The command text includes the PIN only when the askcodepin property parses as
				// true.
				LogString ls = StringUtils.parseBoolean(this.diag
						.getDiagnosticProp("askcodepin")) ? factory
						.buildCmdWithPin(this.paramLec) : factory
						.buildCmd(this.paramLec);
				this.trace.traceHeader(lecteur, client);
				this.trace.traceIn(ls);
				ArrayList<ByteArray> result = null;
				// On regarde si la commande n'a pas été déjà exécutée
				// On la recherche dans la liste
				result = cacheLecteur.getResult(factory.getCmdName());
				boolean cache = result != null;
				if (result == null) {
					if (internalCommand != null
							&& internalCommand.getFactory() == factory) {
						// Only the factory that produced the internal command runs through it;
						// every other command runs as a plain batch.
						result = batch.runBatch(internalCommand, ls);
					} else
						result = batch.runBatch(ls);
					// The reply is cached even when empty, so a later reader at the same address
					// gets the same outcome without re-running the command.
					cacheLecteur.addResult(factory.getCmdName(), result);
				} else {
					this.displayTrace(lecteur, client, result, ls);
				}
				LogInfo li = null;
				// An empty reply counts as ERROR unless a remote log line below changes the
				// status.
				StatusDiag status = result.size() > 0 ? StatusDiag.OK : StatusDiag.ERROR;
				// Récupération de l'erreur s'il y en a une
				ExceptionMelmevan lastErr = batch.getSend().getLastErr();
				// The batch's last error is appended as a remote log line, so it goes through the
				// same code classification as the reply.
				if(lastErr!=null){result.add(lastErr.createLogInfo().writeRemoteLog());}
				this.trace.traceOut(result, "");
				// Each remote log line reclassifies the command. It is ABORT when its high part or
				// full code is listed for abort, SKIPPED when its full code or low part is listed
				// for skipping, OK when its full code or low part is in the OK list, and ERROR
				// otherwise. ABORT and SKIPPED stop the scan; otherwise the last remote line
				// decides. For example, an OK list holding 18 makes a line with low part 18 OK and
				// clears li, which leaves no error for the summary.
				for (ByteArray ba : result) {
					if (LogInfo.isRemoteLog(ba)) {
						li = LogInfo.remoteLog(ba);
						// On regarde si on doit s'arrêter ou pas
						int h = li.getCodeHigh();
						int l = li.getCodeLow();
						int c = li.getCode();
						if (lstAbort.contains(h) || lstAbort.contains(c)) {
							status = StatusDiag.ABORT;
							break;
						}
						if (lstSkipped.contains(c) || lstSkipped.contains(l)) {
							status = StatusDiag.SKIPPED;
							break;
						}
						if (lstOK.contains(c) || lstOK.contains(l)) {
							status = StatusDiag.OK;
							li = null;
						} else
							status = StatusDiag.ERROR;
					} else {
						// Non-log lines go to the internal command whenever one exists, whichever
						// command produced them.
						if (internalCommand != null)
							internalCommand.addRetourCmd(factory.getCmdName(),
									ba);
					}
				}
				LigneDiagnostic ldiag = new LigneDiagnostic(
						factory.getCmdName(), status, li);
				this.lstDignostic.add(ldiag);
				// An abort ends this reader's remaining commands. Otherwise a 500 ms pause
				// separates executed commands, with no pause after cached replies or after the
				// last command.
				if (status == StatusDiag.ABORT)
					this.stop = true;
				else if (!cache && f != lstCommandFactory.size() - 1) {
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			// Cache files are written only when the reader finished without an abort.
			if (!this.stop) {
				cacheLecteur.saveCache();
			}
			// For each reader: compute its status, merge it into the run status, append the
			// summary to the result file, then display it along with any pending header lines.
			ArrayList<ByteArray> lstResult = new ArrayList<ByteArray>();
			// On écrit les lignes de diagnostic
			this.writeFinDiagnostic(lstResult, SEP_DIAG);
			mergeStatus = this.mergeStatusDiagnostic(mergeStatus);
			this.writeDiagnostic(resultAccess, lstResult);
			lstdispl.addAll(lstResult);
			// A copy is displayed because the display write may run later on the UI thread, while
			// lstdispl is cleared just below.
			this.displayDiagnostic(new ArrayList<ByteArray>(lstdispl));
			this.lstDignostic.clear();
			lstdispl.clear();
			// Reset so that the next reader runs its full command list.
			this.stop = false;
		}
		// The notify property is a comma-separated list of status names; a report is sent only
		// when the merged status is among them.
		List<String> lstStatus = Arrays.asList(this.diag.getOutDiagnosticProp(
				"notify", "").split(","));
		if (lstStatus.contains(mergeStatus.name())) {
			String subject = DiagnosticCtrl.createId(this.diagID);
			this.server.report(subject, folderDiagnostic, traceFile,
					resultFile);
		}
	}

	/**
	 * Writes the summary lines to the diagnostic display stream when the batch supplied one.
	 */
	private void displayDiagnostic(ArrayList<ByteArray> lstResult) {
		if (this.displayDiagStream != null) {
			Trace t = new Trace(null, this.displayDiagStream);
			t.traceD(lstResult);
		}
	}

	/**
	 * Replays a trace block (header, sent command, reply) on the trace display stream; used for
	 * replies served from the cache.
	 */
	public void displayTrace(int lecteur, SectionClient client,
			ArrayList<ByteArray> lstSend, LogString... ls) {
		if (this.displayTraceStream != null) {
			Trace t = new Trace(null, this.displayTraceStream);
			t.traceHeader(lecteur, client);
			t.traceIn(ls);
			t.traceOut(lstSend, "");
		}
	}

	/**
	 * Header with the tool version, the diagnostic selection and the formatted date, appended to
	 * the result file and added to header for display.
	 */
	private void writeResultHeader(ArrayList<ByteArray> header,
			FileAccesseur fileAccesseur) {
		ArrayList<ByteArray> lst = new ArrayList<ByteArray>();
		lst.add(new ByteArray("# generated by clientTest ("
				+ ManifestUpdate.getImplementationVersion("") + ") #"));
		lst.add(this.createLine("diagnostic", this.diag.getSel()));
		lst.add(this.createLine("date",
				TimeManager.FORMAT_DATE_HMS_LISIBLE.getTimeStamp(this.dateDiag)));

		this.writeDiagnostic(fileAccesseur, lst);
		header.addAll(lst);
	}

	/**
	 * Per-reader header with the reader number, server address and port, written before that
	 * reader's commands.
	 */
	private void writeResultHeaderLecteur(int lecteur, SectionClient client,
			ArrayList<ByteArray> header, FileAccesseur fileAccesseur) {
		ArrayList<ByteArray> lst = new ArrayList<ByteArray>();
		lst.add(this.createLine("numeroLecteur", Integer.toString(lecteur)));
		lst.add(this.createLine("adress", client.getAdressesrv().getHostAddress()));
		lst.add(this.createLine("port", Integer.toString(client.getPort())));
		this.writeDiagnostic(fileAccesseur, lst);
		header.addAll(lst);
	}

	/**
	 * Returns null for lines without an error. Otherwise returns the first message whose command
	 * matches the line's command, using equalsInArray with '*', and whose code range holds the
	 * error code. An end of zero or less means a single code, so start 0x10 with end 0 matches
	 * only 0x10. Table read errors are printed and yield null.
	 */
	private MessageDiagnostic findMessage(Table<MessageDiagnostic> tbmess,
			LigneDiagnostic ligne) {
		if (ligne.err == null)
			return null;
		try {
			for (MessageDiagnostic message : tbmess.getData()) {

				if (StringUtils.equalsInArray(message.getCommande(), ligne.cmd,
						"*")) {
					int code = ligne.err.getCode();
					int end = message.getCodeEnd();
					end = end <= 0 ? message.getCodeStart() : end;
					if (code >= message.getCodeStart() && code <= end) {
						return message;
					}
				}
			}
		} catch (ConceptionException e) {
			e.printStackTrace();
		} catch (BindingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the first action whose name matches the message's action category, or the empty
	 * category when there is no message; null if none matches.
	 */
	private ActionRequise findAction(Table<ActionRequise> tbAction,
			MessageDiagnostic message) {
		String cat = message != null ? message.getActionRequise() : "";
		try {
			for (ActionRequise action : tbAction.getData()) {
				if (StringUtils.equalsInArray(action.getAction(), cat, "*")) {
					return action;
				}
			}
		} catch (ConceptionException e) {
			e.printStackTrace();
		} catch (BindingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reduces lstDignostic to one summary. The status is the entry with the lowest level, or ABORT
	 * with a fixed message when no command ran. Among entries with an error, the one whose action
	 * has the lowest ordre supplies the action, message and cause. If no error entry finds an
	 * action, the first error entry supplies the code, and its libelle becomes the cause.
	 */
	private void writeFinDiagnostic(ArrayList<ByteArray> lstResult, String sep) {
		ActionRequise action = null;
		String message = "";

		Table<ActionRequise> tableActions = this.server.getTableActions(this.diag);
		Table<MessageDiagnostic> tableMess = this.server.getTableDiagnostic(this.diag);
		LigneDiagnostic highest = null;
		MessageDiagnostic cause = null;
		this.statusResultat = StatusDiag.OK;
		String defMsg = "";
		if (this.lstDignostic.isEmpty()) {
			this.statusResultat = ISelectionProperties.StatusDiag.ABORT;
			defMsg = "La configuration du diagnostic n'est pas valide";
		}
		for (LigneDiagnostic ligne : this.lstDignostic) {
			this.statusResultat = ligne.status.getLevel() < this.statusResultat
					.getLevel() ? ligne.status : this.statusResultat;
			MessageDiagnostic msg = this.findMessage(tableMess, ligne);
			ActionRequise curAction = this.findAction(tableActions, msg);
			if (ligne.err != null) {
				if (curAction != null
						&& (action == null || curAction.getOrdre() < action
								.getOrdre())) {
					action = curAction;
					highest = ligne;
					if (msg != null)
						cause = msg;
				} else if (highest == null)
					highest = ligne;
			}
		}
		// Enregistre le status dans l'identifiant
		this.diagID.setStatus(this.statusResultat.name());

		// Output order is status, first line of the action message, action name with '*' removed,
		// then the hex error code and the cause, then the separator.
		lstResult.add(new ByteArray("\n#Resultat#"));
		lstResult.add(this.createLine("status", this.statusResultat.toString()));
		lstResult.add(this.createLine("message", action != null ? this
				.getCutMessage(action
						.getMessage()) : defMsg));
		lstResult.add(this.createLine("action",
				action != null ? action.getAction().replace("*", "") : ""));
		lstResult.add(new ByteArray("\n#Detail#"));
		lstResult.add(this.createLine("error", highest != null ? Integer
				.toHexString(highest.err.getCode()) : ""));
		lstResult.add(this.createLine(
				"cause",
				this.getMessageErr(cause != null ? cause.getMessage()
						: highest != null ? highest.err.getLibelle() : "")));
		lstResult.add(new ByteArray("\n" + sep));
	}

	// Fusionne le status de diagnostic
	StatusDiag mergeStatusDiagnostic(StatusDiag mergeStatus) {
		// The status with the lower level wins, and a null previous status takes the reader's
		// status; the winner also becomes the identifier's status.
		if (mergeStatus == null)
			mergeStatus = this.statusResultat;
		else {
			mergeStatus = this.statusResultat.getLevel() < mergeStatus
					.getLevel() ? this.statusResultat : mergeStatus;
		}
		this.diagID.setStatus(mergeStatus.name());
		return mergeStatus;
	}

	/**
	 * Keeps the text before the first newline, e.g. "Check cable\nRetry" gives "Check cable"; a
	 * message that starts with a newline is returned whole.
	 */
	public final String getCutMessage(String message) {
		int idx = message.indexOf("\n");
		if (idx > 0)
			return message.substring(0, idx);
		return message;
	}

	public final String getMessageErr(String message) {
		return message;
	}

	/**
	 * Builds a name=value line, e.g. status=OK.
	 */
	private ByteArray createLine(String propName, String value) {
		return new ByteArray(propName + "=" + value);
	}

	/**
	 * One command's outcome: the command name, its status, and the remote log behind a non-OK
	 * status, or null.
	 */
	class LigneDiagnostic {
		String cmd;
		StatusDiag status;
		LogInfo err;

		public LigneDiagnostic(String cmd, StatusDiag status, LogInfo err) {
			super();
			this.cmd = cmd;
			this.status = status;
			this.err = err;
		}

		/**
		 * Formats cmd=STATUS and appends the hex error code when the status is not OK, e.g.
		 * READ=ERROR(1f).
		 */
		public void writeCmdResult(ArrayList<ByteArray> lstOut) {
			String res = this.cmd + "=" + this.status;
			if (this.err != null && this.status != StatusDiag.OK)
				res += "(" + Integer.toHexString(this.err.getCode()) + ")";
			lstOut.add(new ByteArray(res));
		}

		@Deprecated
		public void write() {
			String timeStamp = TimeManager.FORMAT_DATE_HMS
					.getTimeStamp(new Date());
			String res = this.cmd + "=" + this.status;
			StringBuffer sb = new StringBuffer();
			sb.append(timeStamp).append("|")
					.append(RunDiagnostic.this.server.getConnTest().getSel())
					.append("|").append(Arrays.toString(RunDiagnostic.this.numeroLecteur))
					.append("|").append(RunDiagnostic.this.diag.getSel())
					.append("|").append(res);
			if (this.err != null) {
				sb.append("("
						+ Integer.toHexString(this.err
								.getCode()) + ")");
				sb.append("|").append(this.err.getLibelle());
			} else
				sb.append("|");
			if (RunDiagnostic.this.fileStream != null)
				RunDiagnostic.this.fileStream.println(sb.toString());
			if (RunDiagnostic.this.displayDiagStream != null) {
				try {
					RunDiagnostic.this.displayDiagStream.write((sb.toString()
							+ "\n").toString().getBytes());
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Single-reader form; wraps the number in a one-element array.
	 */
	public void setLecteur(int lecteur, ParamLecteur param) {
		this.numeroLecteur = new int[] { lecteur };
		this.paramLec = param;
	}

	public void setLecteur(int[] lecteur, ParamLecteur param) {
		this.numeroLecteur = lecteur;
		this.paramLec = param;
	}

	/**
	 * Appends the lines to the target file; a null accessor writes nothing, and write errors are
	 * printed rather than thrown.
	 */
	public void writeDiagnostic(FileAccesseur fileAccesseur,
			ArrayList<ByteArray> out) {
		if (fileAccesseur != null) {
			BasicTextFile text = new BasicTextFile(fileAccesseur);
			try {
				text.setData(out);
				text.appendFile();
			} catch (ExceptionMelmevan e) {
				e.printStackTrace();
			}
		}
	}
}
