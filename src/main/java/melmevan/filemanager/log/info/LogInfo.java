package melmevan.filemanager.log.info;

import melmevan.core.property.MyProperties;
import melmevan.exception.ExceptionMelmevan;
import melmevan.time.TimeManager;
import melmevan.util.ByteArray;
import melmevan.util.StringUtils;

import java.util.Date;

public class LogInfo {
    /** Date/heure du log */
    protected Date date;
    /** Nature du log (erreur ou avertissement ou info) */
    protected Nature nature = Nature.INFO;
    /** Nature de l'erreur pour l'IHM */
    protected TypeError typeError = TypeError.UNDEF;
    /** Code du log */
    private int code;
    /** Libellé du log (la description de l'erreur) */
    private String libelle;
    /** Emplacement du log */
    private String emplacement;
    /** Contexte du l'erreur */
    private IContexteLogInfo icontexte;
    /** En cas d'exception cette erreur contiendra une cause*/
    protected ExceptionMelmevan cause = null;

    public LogInfo(final int code, final String libelle, final Nature nature) {
    	this(null, code, libelle, nature, null);
    }
    
    public LogInfo(String libelle) {
    	this(null, 0, libelle, Nature.INFO, null);
    }
    
    /**
     * Constructeur utilisé pour une creation d'un journal
     */
    public LogInfo(final Date date, final int code, final String libelle, final Nature nature, final TypeError typeError) {
	super();
	// The date is cloned so later changes to the caller's Date cannot alter this log; a null date
	// means the current time.
	this.date = date != null?(Date) date.clone():TimeManager.getInstance().getCurrentDate();
	this.libelle = replace(libelle);
	// If null use by default Nature.INFO et TypeError.UNDEF
	this.nature = nature != null? nature:Nature.INFO;
	this.typeError = typeError != null?typeError: TypeError.UNDEF;
	this.code = code;
	this.emplacement = "";
    }
    
    /**
     * Constructeur utilisé pour une creation d'une information remote
     */
    public LogInfo(final Date date, final int code, final String libelle, final Nature nature, final TypeError typeError,
	    final String emplacement) {
	super();
	this.date = date != null?(Date) date.clone():TimeManager.getInstance().getCurrentDate();
	this.libelle = replace(libelle);
	// If null use by default Nature.INFO et TypeError.UNDEF
	this.nature = nature != null? nature:Nature.INFO;
	this.typeError = typeError != null?typeError: TypeError.UNDEF;
	this.code = code;
	this.emplacement = replace(emplacement);
    }
    
    public ExceptionMelmevan getCause() {
    	return this.cause;
    }
    
    public void setCause(ExceptionMelmevan cause) {
    	this.cause = cause;
    }

    public void setContexte(IContexteLogInfo ctx) {
	this.icontexte = ctx;
    }

    public IContexteLogInfo getContexte() {
	return this.icontexte;
    }

    public Date getDate() {
	return (Date) date.clone();
    }

    /**
     * writeMessage permet de generer une ligne pour l'écriture dans un fichier
     * pour conservation.
     */
    public String writeMessage() {
	StringBuilder sb = new StringBuilder(100);
	sb.append(TimeManager.FORMAT_DATE_HMS.getTimeStamp(this.date));
	sb.append("|");
	sb.append((this.nature != null ? this.nature.name() : ""));
	sb.append("|");
	sb.append((this.typeError != null ? this.typeError.toShowString() : ""));
	sb.append("|");
	// INFO lines keep an empty code field, so every line has the same six '|'-separated fields.
	if (this.nature != Nature.INFO) {// Si différent d'une info je met le code d'erreur
	    sb.append(Integer.toHexString(this.code));
	}
	sb.append("|");
	// Newlines are encoded as "{}" so one entry stays on one line; writeDisplayMessage turns "{}"
	// in the label back into newlines.
	sb.append((this.libelle != null ? encode(this.libelle) : ""));
	sb.append("|");
	sb.append((this.emplacement != null ? encode(this.emplacement) : ""));
	return sb.toString();
    }

    /**
     * writeDisplayMessage permet de generer une ligne pour l'affichage
     * dans l'ihm.
     */
    public String writeDisplayMessage() {
	StringBuilder sb = new StringBuilder(100);
	if (this.nature != null) {
	    // Remote natures are shown as their local ERROR or WARNING counterpart.
	    switch (this.nature) {
	    case INFO:
	    case WARNING:
	    case ERROR:
	    case GLOBAL:
	    case DUMP: {
		sb.append(this.nature.name());
		break;
	    }
	    case REMOTE_ERROR: {
		sb.append(Nature.ERROR.name());
		break;
	    }
	    case REMOTE_WARNING: {
		sb.append(Nature.WARNING.name());
		break;
	    }
	    }
	}
	if (this.nature != Nature.INFO) {// Si différent d'une info je met le code d'erreur
	    sb.append(" " + Integer.toHexString(this.code));
	}
	sb.append((this.libelle != null ? ": " + this.libelle.replace("{}", "\n") : ""));
	sb.append((this.emplacement != null ? "\nEmplacement: " + encode(this.emplacement) : ""));
	return sb.toString();
    }

    /** Remplace les retours à la ligne par "{}" */
    private String encode(String text) {
	return text.replaceAll("\n", "{}");
    }

    /**
     * @return the nature
     */
    public Nature getNature() {
	return this.nature;
    }

    public void setNature(Nature nature) {
	this.nature = nature;
    }

    @Override
    public String toString() {
	return "Log " + String.valueOf(this.date) + " :\n\t==>" + this.libelle;
    }

    public int getCode() {
	return this.code;
    }

    /**
     * Low 16 bits of the code. For 0x00120034 this gives 0x34 and getCodeHigh gives 0x12. The mask
     * in getCodeHigh drops the sign bits left by the arithmetic shift.
     */
    public int getCodeLow() {
	return this.code & 0xffff;
    }
    public int getCodeHigh() {
	return (this.code >> 16) & 0xffff;
    }
    public String getLibelle() {
	return this.libelle == null ? "" : this.libelle;
    }

    public String getEmplacement() {
	return this.emplacement == null ? "" : this.emplacement;
    }

    public TypeError getTypeError() {
	return this.typeError;
    }

    public static boolean isRemoteLog(ByteArray byteArray) {
	if (byteArray.startWith(ByteArray.ERROR)) {
	    return true;
	} else if (byteArray.startWith(ByteArray.WARNING)) {
	    return true;
	}
	return false;
    }

    /**
     * Genere le message a remonter a distance : entete ERROR ou WARNING puis
     * code|libelle|typeError|emplacement
     */
    public ByteArray writeRemoteLog() {
	ByteArray ba = new ByteArray();
	// Every nature that is not an error, INFO included, is sent under the WARNING header.
	if (this.nature.isError()) {
	    ba.append(ByteArray.ERROR);
	} else {
	    ba.append(ByteArray.WARNING);
	}
	// Pipes in the label become "/" because remoteLog splits on '|'. The field order (code, label,
	// type, place) must match the indexes read in remoteLog.
	ba.appendSeparator("|", Integer.toHexString(this.code), StringUtils.notNull(this.libelle).replaceAll("\\|", "/"),
		this.typeError.name(), this.emplacement);
	return ba;
    }

    public static LogInfo remoteLog(ByteArray bytearray) {
	try {
	    Nature nature = Nature.ERROR;
	    int l = 0;
	    if (bytearray.startWith(ByteArray.ERROR)) {
		nature = Nature.REMOTE_ERROR;
		l = ByteArray.ERROR.length();
	    } else if (bytearray.startWith(ByteArray.WARNING)) {
		nature = Nature.REMOTE_WARNING;
		l = ByteArray.WARNING.length();
	    }
	    if (!isRemoteLog(bytearray)) {
		// Le message ne ressemble pas à un message envoyé a distance il ne faut pas le traiter
		return null;
	    }
	    bytearray = bytearray.getByteArray();
	    bytearray.removeFirst(l);
	    ByteArray[] tba = bytearray.split((byte) '|');
	    String[] tb = new String[tba.length];
	    for (int i = 0; i < tba.length; i++) {
		tb[i] = tba[i].convertToString().trim();
	    }
	    Date date = TimeManager.getInstance().getCurrentDate();
	    // Codes are written with Integer.toHexString, so a negative code arrives as 8 hex digits,
	    // for example "ffffffff". Integer.parseInt would overflow on that, but parsing as a long
	    // and masking gives back -1.
	    int code = (int) (Long.parseLong(tb[0], 16) & 0xffffffffL);
	    String libelle = StringUtils.get(1, tb);
	    String tmp = StringUtils.get(2, tb);
	    // TypeError.valueOf throws on a name outside the enum, and the catch below turns that into
	    // the "Remote Error" log.
	    TypeError typeError = tmp.isEmpty() ? TypeError.UNDEF : TypeError.valueOf(tmp);
	    String emplacement = StringUtils.get(3, tb);
	    LogInfo li = new LogInfo(date, code, libelle, nature, typeError, emplacement);
	    return li;
	} catch (Throwable e) {
	    System.err.println(e);
	    e.printStackTrace();
	    return new LogInfo("Remote Error");
	}
    }

    /**
     * Null or empty text is returned as is.
     */
    private String replace(String text) {
	if (StringUtils.isEmpty(text)) {
	    return text;
	}
	// Only text containing "melmevan" in some case goes through the replacement. The regex in
	// ConfigReplace is also case-insensitive, letter by letter.
	int idx = text.toLowerCase().indexOf("melmevan");
	if (idx >= 0) {
	    return ConfigReplace.getInstance().replace(text);
	} else {
	    return text;
	}
    }

    public static void registerReplace(String replace) {
	ConfigReplace.getInstance().setReplace(replace);
    }

    private static class ConfigReplace {
	private static ConfigReplace INSTANCE;

	/**
	 * Created on first use, which reads the vitale property once. registerReplace overrides that
	 * value afterwards.
	 */
	public static ConfigReplace getInstance() {
	    if (INSTANCE == null) {
		return INSTANCE = new ConfigReplace();
	    } else {
		return INSTANCE;
	    }
	}

	String replace = null;
	private static final String LIBELLE_VITALE = "vitale";
	
	private static final String PATTERN_LIBELLE_MELMEVAN= "[bB][iI][oO][fF][sS][eE]";

	private ConfigReplace() {
	    if (MyProperties.getPropertyVitale()) {
		this.replace = LIBELLE_VITALE;
	    }
	}

	public void setReplace(String replace) {
	    this.replace = replace;
	}

	public String replace(String text) {
	    // The value is used as a regex replacement string, so any '$' or '\' in it is treated as
	    // special by replaceAll. A null value leaves the text unchanged.
	    return this.replace == null ? text : text.replaceAll(PATTERN_LIBELLE_MELMEVAN, this.replace);
	}

    }
    
    public static enum Nature {
	INFO("Information"), WARNING("Avertissement"), ERROR("Erreur"), GLOBAL("Global"), DUMP("Dump"), REMOTE_ERROR(
		"Remontee d'erreur"), REMOTE_WARNING("Remontee d'avertissement");
	String label = "";

	Nature(String label) {
	    this.label = label;
	}

	public boolean isError() {
	    if (this == ERROR) {
		return true;
	    } else if (this == REMOTE_ERROR) {
		return true;
	    } else {
		return false;
	    }
	}

	public boolean isWarning() {
	    if (this == WARNING) {
		return true;
	    } else if (this == REMOTE_WARNING) {
		return true;
	    } else {
		return false;
	    }
	}

	public boolean isRemote() {
	    if (this == REMOTE_ERROR) {
		return true;
	    } else if (this == REMOTE_WARNING) {
		return true;
	    } else {
		return false;
	    }
	}

	@Override
	public String toString() {
	    return this.label;
	}
    };

    /**
     * Type de l'erreur ; UNDEF n'est pas affiché.
     */
    public static enum TypeError {
	INTERNE,
	SSV,
	UNDEF,
	FLUX,
	SQL,
	DOSSIER,
	STS,
	MAJ,
	ADR,
	SCAN,
	SCOR,
	CHIFFREMENT,
	SRT,
	INS,
	SELAMC;
	
	/**
	 * UNDEF shows as an empty string in written and displayed lines.
	 */
	public String toShowString() {
	    if (this == UNDEF) {
		return ""; 
	    } else {
		return name();
	    }
	}
    };
    
}
