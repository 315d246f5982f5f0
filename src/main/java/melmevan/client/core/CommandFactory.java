/*
 * Builds the text of a reader command as a LogString from a command name plus options fixed by
 * whichever constructor was used: a suffix, whether the reader number is included, a TimeFormat
 * for a timestamp, or a Format for dates. Each buildCmd* method takes the reader parameters and
 * picks its layout from the command name, and buildCmdWithPin falls back to buildCmd for names it
 * does not handle. CHECKCERT is run internally instead: createInternalCmd returns an
 * InternalCheckAssertion that produces the bytes to send and then receives each reply.
 */
package melmevan.client.core;

import melmevan.client.config.ConfProperties;
import melmevan.client.constante.ISelectionProperties;
import melmevan.client.ui.InputTextDate;
import melmevan.communication.LogString;
import melmevan.exception.ExceptionMelmevan;
import melmevan.lecteur.config.ParamLecteur;
import melmevan.monitor.fetch.StoreElement;
import melmevan.time.TimeFormat;
import melmevan.time.TimeManager;
import melmevan.tlsi.assertion.CheckAssertion;
import melmevan.util.ByteArray;
import melmevan.util.StringUtils;
import melmevan.util.certificat.CertificatUtil;
import melmevan.util.file.FileTool;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CommandFactory implements ISelectionProperties {
	public enum Format {
		DATE, DATETIME;
	}

	/**
	 * The builders compare this name with equals to pick a layout, so it must match exactly, for
	 * example "LECPS" or "MAJDATE".
	 */
	public String commande;

	boolean gen = true;

	/** liste les fichier input a partir d'un repertoire. On lit tous les fichiers dans le repertoire et on le gere */
	private CommandFolder inputFolder;

	/**
	 * Set only by the TimeFormat constructor; when non-null, buildCmd adds a timestamp after the
	 * reader number, and LECVITA and LECINSVITA in buildCmdWithPin need it.
	 */
	TimeFormat fdate = null;

	/**
	 * Set only by the Format constructor; buildCmdDate switches on it, so a MAJDATE factory must
	 * be built with a Format.
	 */
	Format format = null;

	ConfProperties.ConnProperties confTest;

	/**
	 * When non-null, buildCmd checks it first and appends it right after the reader number with no
	 * separator.
	 */
	String suffix;

	/**
	 * Defaults to true; false drops the reader number in buildCmd and buildCmdTextDate.
	 */
	boolean withLecteur = true;

	/**
	 * 
	 * @param cmd
	 */
	public CommandFactory(ConfProperties.ConnProperties confTest, String cmd) {
		super();
		this.confTest = confTest;
		this.commande = cmd;
		// Every other constructor chains here, so confTest, commande and inputFolder are always
		// set before the option field is assigned.
		this.inputFolder = new CommandFolder(cmd);
	}

	/**
	 * 
	 * @param commande
	 * @param suffix
	 */
	public CommandFactory(ConfProperties.ConnProperties confTest, String commande, String suffix) {
		this(confTest, commande);
		this.suffix = suffix;
	}

	/**
	 * 
	 * @param commande
	 */
	public CommandFactory(ConfProperties.ConnProperties confTest, String commande, boolean withLecteur) {
		this(confTest, commande);
		this.withLecteur = withLecteur;
	}

	/**
	 * 
	 * @param commande
	 * @param date
	 */
	public CommandFactory(ConfProperties.ConnProperties confTest, String commande, TimeFormat date) {
		this(confTest, commande);
		this.fdate = date;
	}

	public CommandFactory(ConfProperties.ConnProperties confTest, String commande, Format format) {
		this(confTest, commande);
		this.format = format;
	}

	
	/**
	 * Returns this so the call can be chained on a new factory, as ListeCommand.createInputCmd
	 * does.
	 */
	public CommandFactory setInputFolder(String folder) {
		this.inputFolder.setInFolder(folder);
		return this;
	}

	/**
	 * @return the inputFolder
	 */
	public CommandFolder getInputFolder() {
		return inputFolder;
	}

	private String getServiceADR() {
		// With "package.adr" set to "2" the service is "ADR^2"; when isEmpty reports the version
		// empty, it is just "ADR".
		String version = confTest.getInProp("package.adr");
		String service = "ADR" + (StringUtils.isEmpty(version) ? "" : ("^" + version));

		return service;
	}

	/**
	 * 
	 * @param paramLec
	 * @return
	 */
	public LogString buildCmd(ParamLecteur paramLec) {
		// The suffix wins over withLecteur and fdate: command "CMD", reader 0 and suffix "S" give
		// "CMD|0S".
		if (suffix != null) {
			return new LogString(new StringBuilder(String.valueOf(commande)).append("|").append(paramLec.getLecteur()).append(suffix).toString());
		} else if (withLecteur) {
			// With a timestamp format the text is "CMD|0|" followed by fdate.currentTimeStamp().
			if (fdate != null) {
				return new LogString(new StringBuilder(String.valueOf(commande)).append("|").append(paramLec.getLecteur()).append("|")
						.append(fdate.currentTimeStamp()).toString());
			}
			return new LogString(new StringBuilder(String.valueOf(commande)).append("|").append(paramLec.getLecteur()).toString());
		}else{
			// Commands without a reader, such as STSVER, are sent as the bare name.
			return new LogString(commande);
		}
		
	}

	/**
	 * 
	 * @param param
	 * @return
	 */
	public LogString buildCmdWithPin(ParamLecteur param) {
		LogString ls = new LogString();
		ls.append(commande);
		ls.append(param.getLecteur());

		// The PIN goes through maskAppend while the command name and reader number go through
		// append.
		if ("LECPS".equals(commande)) {
			// LECPS|0|passcode
			ls.maskAppend(param.getCodepin());
		} else if (StringUtils.equalsInArray(commande, "LECVITA", "LECINSVITA")) {
			// The timestamp comes before the PIN; ListeCommand builds LECVITA and LECINSVITA with
			// TimeManager.FORMAT_DATE so fdate is set here.
			ls.append(fdate.currentTimeStamp());
			ls.maskAppend(param.getCodepin());
		} else 	if ("ASSERTIONPS".equals(commande)) {
			// ASSERTIONPS|0|passcode|service|F
			ls.maskAppend(param.getCodepin());
			// The service name from getServiceADR and then the literal "F" follow the PIN, as in
			// the example above.
			String service = getServiceADR();
			ls.append(service);
			ls.append("F");
		}else{
			// Any other command carries no PIN and uses the plain buildCmd layout.
			return buildCmd(param);
		}

		return ls;
	}

	/**
	 * 
	 * @param param
	 * @param d
	 * @return
	 */
	public LogString buildCmdDate(ParamLecteur param, Date d) {
		// Only MAJDATE gets a date; for any other command, or a format outside the two cases, null
		// is returned and callers must handle it.
		if ("MAJDATE".equals(commande)) {
			switch (format) {
			// MAJDATE|0|20060102
			case DATE:
				return new LogString(new StringBuilder(String.valueOf(commande)).append("|").append(param.getLecteur()).append("|")
						.append(TimeManager.FORMAT_DATE.getTimeStamp(d)).toString());
			// MAJDATE|0|200601021201
			case DATETIME:
				return new LogString(new StringBuilder(String.valueOf(commande)).append("|").append(param.getLecteur()).append("|")
						.append(TimeManager.FORMAT_DATE_HM.getTimeStamp(d)).toString());
			default:
				break;
			}
		}
		return null;
	}

	public LogString[] buildCmdCert(ParamLecteur param, String action, String offreCert, String psResponsable, String auth, StoreElement elt) {
		ByteArray btCert = null;
		// The file at the store element's location is loaded and Base64-encoded before being
		// passed on.
		try {
			// If the load fails, no command is built.
			btCert = FileTool.load(elt.getLocation()).encodeBase64();
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
			return new LogString[0];
		}

		// CertificatUtil builds the full command array from the reader number, the element's
		// password turned into a String, the action and offer arguments, the location and the
		// encoded certificate.
		return CertificatUtil.cmdMajCert(param.getLecteur(), new String(elt.getPw()), action, offreCert, psResponsable, auth, elt.getLocation(), btCert);
	}

	/**
	 * 
	 * @param param
	 * @param ptd
	 * @return
	 */
	public LogString buildCmdTextDate(ParamLecteur param, InputTextDate.ParamTextDate ptd) {
		List<String> lstArgs = new ArrayList<String>();

		LogString ls = new LogString(commande);

		// The reader number goes first when withLecteur is set, then ptd adds its own arguments to
		// the same list, and each is appended in order.
		if (withLecteur) {
			lstArgs.add(String.valueOf(param.getLecteur()));
		}

		ptd.getArgLst(lstArgs);

		for (String arg : lstArgs) {
			ls.append(arg);
		}
		return ls;
	}

	public final String getCmdName() {
		return commande;
	}

	/**
	 * True only for CHECKCERT, the same test as isCheckAssertion; it marks the commands that
	 * createInternalCmd handles.
	 */
	public boolean isInternalCmd() {
		return "CHECKCERT".equals(commande);
	}

	/**
	 * 
	 * @param diag
	 * @return
	 */
	public InternalCommand createInternalCmd(ConfProperties.DiagnosticProperties diag) {
		// Any command other than CHECKCERT gets null.
		if (isCheckAssertion()) {
			return new InternalCheckAssertion(diag);
		}
		return null;
	}

	/**
	 * 
	 * @param bt
	 */
	public void addRetourInternal(ByteArray bt) {
		if (isCheckAssertion()) {
		}
	}

	/**
	 * le "check" monitoring fait ici l'execution des commande et le check d'assertion.
	 * 
	 */
	class InternalCheckAssertion implements InternalCommand {
		/**
		 * One CheckAssertion per internal command, shared by runInternal and addRetourCmd so the
		 * replies reach the same check that produced the sends.
		 */
		CheckAssertion check = new CheckAssertion();

		/**
		 * @param diag
		 */
		public InternalCheckAssertion(ConfProperties.DiagnosticProperties diag) {
			super();
			// The mask comes from the diagnostic integer property "mask" and the CRL download flag
			// from parsing the "crl" property.
			check.setMask(diag.getDiagnosticPropInt("mask"));
			check.setDownloadCRL(StringUtils.parseBoolean(diag.getDiagnosticProp("crl")));
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see melmevan.client.core.CommandFactory.InternalCommand#getFactory()
		 */
		@Override
		public CommandFactory getFactory() {
			// The class is not static, so this returns the factory that created it.
			return CommandFactory.this;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see melmevan.client.core.CommandFactory.InternalCommand#runInternal()
		 */
		@Override
		public ArrayList<ByteArray> runInternal() {
			ArrayList<ByteArray> lstSend = new ArrayList<ByteArray>();
			// The check fills lstSend with the byte arrays to send.
			check.run(lstSend, true);
			return lstSend;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see melmevan.client.core.CommandFactory.InternalCommand#addRetourCmd(java.lang.String, melmevan.util.ByteArray)
		 */
		@Override
		public void addRetourCmd(String cmd, ByteArray bt) {
			// The command name is ignored; every reply is handed to the same check.
			check.addRetour(bt);
		}
	}

	/**
	 * runInternal yields what to send, addRetourCmd receives each reply, and getFactory leads back
	 * to the factory that built the command.
	 */
	public static interface InternalCommand {
		ArrayList<ByteArray> runInternal();

		CommandFactory getFactory();

		void addRetourCmd(String cmd, ByteArray bt);
	}

	private boolean isCheckAssertion() {
		return "CHECKCERT".equals(commande);
	}

}
