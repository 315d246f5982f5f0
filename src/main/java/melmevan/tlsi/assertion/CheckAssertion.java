/*
 * Checks the X.509 certificate carried in an assertion, records every failed check with a
 * category, saves the certificate to a folder and file name chosen by issuer and error kind, and
 * builds a CERTPS segment and a CSV export record. The assertion arrives through addRetour or
 * setAssertionData. checkAssertion then pulls out the certificate, hands it to ExtractCPS, and
 * runs the issuer, CRL and date checks before saving. Errors accumulate in lstExc and are OR-ed
 * into _errType. checkMask filters which errors run and getErrorList report and which folders the
 * search methods look in. CheckAssertionProperties reads per-operation settings from
 * certificats/certificatPS.properties.
 */
package melmevan.tlsi.assertion;

import melmevan.communication.LogString;
import melmevan.error.util.ErrorUtil;
import melmevan.exception.ExceptionMelmevan;
import melmevan.monitor.util.LoadProperties;
import melmevan.monitor.util.SectionUtil;
import melmevan.time.TimeManager;
import melmevan.tlsi.security.CheckCertificat;
import melmevan.tlsi.security.constante.CertStoreErrorUtil;
import melmevan.tlsi.security.constante.ICertStoreErrorConstante;
import melmevan.tlsi.security.exception.CertificatCheckException;
import melmevan.util.AssertionUtil;
import melmevan.util.ByteArray;
import melmevan.util.StringUtils;
import melmevan.util.couple.Couple;
import melmevan.util.file.FileTool;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

public class CheckAssertion {
	
	/**
	 * Root folder, relative to the working directory, used for the properties file, saved
	 * certificates and CRLs whenever a caller passes an empty folder.
	 */
	private static final String FOLDER_CERTIFICAT = "certificats";
	
	private static final String CERTIFICAT_PROP_FILE = "certificatPS.properties";

	/**
	 * Every property key is built as certificatps.<op>.<prop>, for example
	 * certificatps.extract.enable.
	 */
	private static final String PREFIX_CERT = "certificatps";

	public static final String PROP_EXTRACT = "extract";
	
	public static final String PROP_SESSION = "session";

	public static final String PROP_ADR = "adr";
	
	private static final String PROP_ENABLE = "enable";
	
	private static final String PROP_DEB = "dateDebut";
	
	private static final String PROP_FIN = "dateFin";
	
	private static final String PROP_EXTRACT_DELAI = "delai";
	
	private static final String PROP_CHECK_MASK = "mask";
	
	private static final String PROP_CRL = "crl";
	
	private static final String PROP_CHECK_DATEVALIDITE = "dateValidite";

	public enum CA_CERT_EMETTEUR {

		/**
		 * AUTRE has an empty name, so its certificates are saved directly under the type folder,
		 * and isEmetteur on it matches any issuer because indexOf of an empty string is 0.
		 */
		IGC_SANTE("IGC-SANTE"), GIP_CPS("GIP-CPS"), AUTRE(""), IGNORE("ignore");

		String emetteur;

		private CA_CERT_EMETTEUR(String emetteur) {
			this.emetteur = emetteur;
		}
		
		public  String getFolderEmetteur() {
			return emetteur;
		}

		/**
		 * Plain substring test on the issuer alias; a null issuer throws NullPointerException.
		 */
		public boolean isEmetteur(String issuer) {
			if (issuer.indexOf(emetteur)>=0) {
				return true;
			}
			return false;
		}
	}
	
	public enum CERT_ERR_TYPE {

		/**
		 * Values are bit flags combined into one int. ext is the file-name suffix for a
		 * certificate saved with that error. CHECK_CRL and CHECK_CERT_ISSUER have an empty suffix,
		 * so they share a file name with CHECK_CERT_OK.
		 */
		CHECK_CERT_OK(0x0,""),CHECK_CERT(0x1,"_invalid"), CHECK_CRL(2,""), CHECK_CERT_DATE(0x4, "_expired"), CHECK_CERT_REVOKED(0x8, "_revoked"),CHECK_CERT_ISSUER(0x10,"");

		int err;

		String ext;

		private CERT_ERR_TYPE(int v, String ext) {
			this.err = v;
			this.ext = ext;
		}

		public int getErr() {
			return err;
		}

		public String getExt() {
			return ext;
		}

		/**
		 * True when any bit of this type is set in mask. CHECK_CERT_OK is 0, so it never passes
		 * any mask.
		 */
		public boolean check(int mask) {
			if ((err & mask) > 0) {
				return true;
			}
			return false;
		}
		
		/**
		 * Picks one suffix by priority: revoked, then expired, then invalid. For example 0x5
		 * (invalid plus expired) gives "_expired", and 0x12 (CRL plus issuer) gives "".
		 */
		public static String getExt(int errType) {
			if (CERT_ERR_TYPE.CHECK_CERT_REVOKED.check(errType)) {
				return CERT_ERR_TYPE.CHECK_CERT_REVOKED.getExt();
			} else if (CERT_ERR_TYPE.CHECK_CERT_DATE.check(errType)) {
				return CERT_ERR_TYPE.CHECK_CERT_DATE.getExt();
			} else if (CERT_ERR_TYPE.CHECK_CERT.check(errType)) {
				return CERT_ERR_TYPE.CHECK_CERT.getExt();
			} else {
				return "";
			}
		}

	}

	/**
	 * Markers searched as plain text rather than parsed XML. The attribute-value marker has no
	 * opening bracket, so it also matches prefixed tags, and "</" ends the value at the next
	 * closing tag.
	 */
	private static final String _FIN_ATTRIBUTE_VALUE = "</";
	private static final String _START_ATTRIBUTE_VALUE = "AttributeValue>";
	private static final String _ATTR_IDENTIFIANT_FACTURATION = "\"identifiantFacturation\"";
	private static final String _FIN_X509_CERTIFICATE = "</X509Certificate>";
	private static final String _START_X509_CERTIFICATE = "<X509Certificate>";

	/**
	 * Filled by checkAssertion and completed by exportCertificatCSV.
	 */
	CertificatPS exportCSV = new CertificatPS();
	 
	ExtractCPS extractCPS;

	/**
	 * Default 0xFFFF keeps every CERT_ERR_TYPE bit, so all errors are reported.
	 */
	int checkMask = 0xFFFF;
	
	/**
	 * When null, checkValidite uses the current date from TimeManager.
	 */
	Date dateValidite;
	
	boolean downloadcrl;
	
	 /**
	  * Every recorded error, in order, whatever the mask; the mask is applied only when the list
	  * is read.
	  */
	 List<Couple<CERT_ERR_TYPE,ExceptionMelmevan>> lstExc = new ArrayList<Couple<CERT_ERR_TYPE,ExceptionMelmevan>>();

	ByteArray assertion;

	/**
	 * OR of all recorded categories, used by saveCert to choose the suffix; it only grows during
	 * the life of the instance.
	 */
	int _errType = CERT_ERR_TYPE.CHECK_CERT_OK.getErr();

	/**
	 * The file is read once, at construction. If it is absent, every lookup returns null, and the
	 * getters fall back to false, 0, -1 or null.
	 */
	public static class CheckAssertionProperties  {
		Properties p;
		
		public CheckAssertionProperties() {
			loadProp();
		}
		
		public boolean isExtractEnabled() {
			return isEnabled(PROP_EXTRACT);
		}
		
		/**
		 * SectionUtil's result is taken as seconds here and turned into milliseconds; a missing
		 * value gives 0.
		 */
		public long getExtractDelaims() {
			String value = getPropOp(p, PROP_EXTRACT, PROP_EXTRACT_DELAI);
			if (!StringUtils.isEmpty(value)) {
				long delaiSec = SectionUtil.getStringDelai(value);
				
				return delaiSec * 1000;
			} else {
				return 0;
			}
			
		}
		
		public boolean isCRL(String prop) {
			return StringUtils.parseBoolean(getPropOp(p, prop, PROP_CRL));
		}
		
		/**
		 * Returns -1 for a missing or unparsable category, which setMask ignores, so the current
		 * mask is kept.
		 */
		public int getMask(String op) {
			String value = getPropOp(p, op, PROP_CHECK_MASK);
			if (!StringUtils.isEmpty(value)) {
				try {
					return ErrorUtil.getCategoryInt(value);
				} catch (Exception e) {
					e.printStackTrace();
					return -1;
				}
			}
			return -1;
		}
		
		public  String getDateValidite(String op) {
			return getPropOp(p, op, PROP_CHECK_DATEVALIDITE);
		}
		
		/**
		 * The enable key must parse as true, and the current timestamp must lie within dateDebut
		 * and dateFin inclusive; an empty bound is open. Bounds are compared as strings, so they
		 * must use the TimeManager.FORMAT_DATE layout for text order to match time order.
		 */
		public boolean isEnabled(String op) {
			if (!StringUtils.parseBoolean(getPropOp(p, op, PROP_ENABLE))) {
				return false;
			}
			String debut = getPropOp(p, op, PROP_DEB);
			String fin = getPropOp(p, op, PROP_FIN);
			
			String current = TimeManager.FORMAT_DATE.currentTimeStamp();
			if (!StringUtils.isEmpty(debut) && (current.compareTo(debut)<0) ) {
				return false;
			}
			if (!StringUtils.isEmpty(fin) && (current.compareTo(fin) >0)) {
				return false;
			}
			return true;
		}
		
		private String getPropOp(Properties p, String op, String prop) {
			return p.getProperty(PREFIX_CERT+"."+op+"."+prop);
		}
		
		/**
		 * Loaded only if the file exists.
		 */
		private void loadProp() {
			p = new Properties();
			File propFile = new File(FOLDER_CERTIFICAT,CERTIFICAT_PROP_FILE);
			if (propFile.exists()) {
				LoadProperties load = new LoadProperties(p);
				load.loadFile(propFile);
			}
		}
	}


	public CheckAssertion() {
		super();
		 extractCPS = new ExtractCPS();
	}

	public CheckAssertion(ExtractCPS extractCPS) {
		super();
		 this.extractCPS = extractCPS;
	}
	
	/**
	 * A negative value, such as -1 from getMask, leaves the mask unchanged.
	 */
	public void setMask(int mask) {
		if (mask>=0) {
			this.checkMask = mask;
		}
	}

	public void setDownloadCRL(boolean crl) {
		 this.downloadcrl = crl;
	}
	
	/**
	 * An unparsable date is printed and ignored, so any earlier value stays.
	 */
	public void setDateValidite(String date) {
		if (!StringUtils.isEmpty(date)) {
			try {
				dateValidite = TimeManager.FORMAT_DATE.getDateFormTimeStamps(date);
			} catch (ExceptionMelmevan e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * checkAssertion runs even when lstSend is null, so saving and error recording still happen.
	 * Then the segment is appended if addCert is set, followed by a remote log for each error
	 * whose category passes checkMask.
	 */
	public void run(List<ByteArray> lstSend, boolean addCert) {

		ByteArray bt = this.checkAssertion();
		
		if (lstSend==null) {
			return;
		}
		if ((bt != null) && addCert) {
			lstSend.add(bt);
		}
		for (Couple<CERT_ERR_TYPE, ExceptionMelmevan> c:lstExc) {
			if (c.getSource().check(checkMask)) {
				lstSend.add(c.getValue().createLogInfo().writeRemoteLog());
			}
		}
	}

	/**
	 * Fields are split on byte 124, which is '|'. Only RETASSERT stores an assertion and returns
	 * true. An IDPS message sets the card type from its second field, so it must carry at least
	 * two fields.
	 */
	public boolean addRetour(ByteArray ba) {
		// champs separes par '|'
		if (ba.startWith(new ByteArray("RETASSERT"))) {
			assertion = AssertionUtil.extractAssertionData(ba.split((byte) 124));
			return true;
		} else if (ba.startWith(new ByteArray("IDPS|"))) {
			ByteArray[] idps = ba.split((byte) 124);
			extractCPS.setTypeCarte(idps[1].convertToString());
		}
		return false;
	}
	
	public void setAssertionData(ByteArray btAssertion) {
		this.assertion = btAssertion;
	}

	/**
	 * Example: CHECK_CERT then CHECK_CERT_DATE leaves _errType at 0x1 | 0x4 = 0x5.
	 */
	private void addErr(CERT_ERR_TYPE check, ExceptionMelmevan e) {
		lstExc.add(new Couple<CERT_ERR_TYPE,ExceptionMelmevan>(check,e));
		_errType = _errType | check.getErr();
	}

	public void rechercherCertificat() {
	}

	


	/**
	 * Keeps only errors whose category passes checkMask, in recording order.
	 */
	public List<ExceptionMelmevan> getErrorList() {
		List<ExceptionMelmevan> lst = new ArrayList<ExceptionMelmevan>();
		for (Couple<CERT_ERR_TYPE, ExceptionMelmevan> c:lstExc) {
			if (c.getSource().check(checkMask)) {
				lst.add(c.getValue());
			}
		}
		return lst;
	}

	public ByteArray checkAssertion() {
		// A null or empty assertion records AUCUN_CERTIFICAT as CHECK_CERT and returns before
		// anything is saved.
		if ((assertion == null) || (assertion.length() == 0)) {
			addErr(CERT_ERR_TYPE.CHECK_CERT,CertStoreErrorUtil.genError(CertificatCheckException.class, ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR.class,
					ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR.AUCUN_CERTIFICAT, "", null));
			return null;
		}

		ByteArray btCert = new ByteArray();
		String s = assertion.convertToString();

		// deb is moved past the opening tag so that the substring is only the base64 body between
		// the two tags.
		int deb = s.indexOf(_START_X509_CERTIFICATE);
		if (deb >= 0) {
			deb += _START_X509_CERTIFICATE.length();

			int fin = s.indexOf(_FIN_X509_CERTIFICATE, deb);
			if (fin > 0) {
				try {
					// Reconstruction du certificat PEM et extraction des informations PS
					btCert = buildCertificate(s.substring(deb,fin));
					extractCPS.parseCertificatX509(btCert);
				} catch (ExceptionMelmevan e) {
					addErr(CERT_ERR_TYPE.CHECK_CERT,e);
				}
				
			}
			
			/**
			 * Si l'identifiant de facturation n'a pas ete extrait du certificat,
			 * le rechercher dans l'attribut identifiantFacturation de l'assertion
			 */
			String identifiantFact = extractCPS.getNumIDFactCle();
			// The search starts after the certificate opening tag, so the attribute must appear
			// after it. getNumIDFactCle must not return null here.
			if (identifiantFact.isEmpty()) {
				deb = s.indexOf(_ATTR_IDENTIFIANT_FACTURATION, deb);
				if (deb > 0) {
					deb = s.indexOf(_START_ATTRIBUTE_VALUE, deb);
				}
				if (deb > 0) {
					deb += _START_ATTRIBUTE_VALUE.length();
					
					fin = s.indexOf(_FIN_ATTRIBUTE_VALUE, deb);
					if ( (fin > 0) && identifiantFact.isEmpty()) {
						extractCPS.setNumIDFactCle(s.substring(deb, fin));
					}
				}

			}
		}

		// Without a certificate in ExtractCPS, the method returns null and skips the checks, the
		// save and the export fields.
		X509Certificate cert = extractCPS.getCertX509();
		
		if (cert==null) {
			return null;
		}
		
		String nomExercice="";

		// Only CPS cards get a surname; other types keep an empty nomExercice.
		if ("CPS".equals(extractCPS.getTypeCPS())) {
			nomExercice = CheckCertificat.extractSubjectAttribute(cert, "SN", "OID.2.5.4.4", "SURNAME");
		}
		String issuer = CheckCertificat.extractIssuerAlias(cert);
		
		BigInteger numSerial = cert.getSerialNumber();
		// Hex form of the serial; checkEmetteur uses its length.
		String serial = numSerial.toString(16);
		
		// The checks run before saveCert because saveCert picks the file suffix from the errors
		// recorded so far.
		CA_CERT_EMETTEUR emetteur = checkEmetteur(issuer, serial);
		
		checkCRL(cert,emetteur);
		
		
		checkValidite(cert);
		
		
		String pathCert = saveCert(cert,emetteur);
		
		// User id
		String cn = extractCPS.getCn();

		 String datefin = TimeManager.FORMAT_DATE.getTimeStamp(cert.getNotAfter());
		 String datedeb = TimeManager.FORMAT_DATE.getTimeStamp(cert.getNotBefore());

		// btCert is empty when no certificate was parsed from this assertion.
		ByteArray btSegmentCert = retourSegment(cn, nomExercice, datedeb, datefin, issuer, serial, btCert);

		exportCSV.setTypeCertificat(extractCPS.getTypeCPS());
		exportCSV.setNumeroSerie(serial);
		exportCSV.setEmetteur(issuer);
		exportCSV.setNomExercice(nomExercice);
		exportCSV.setDateDebut(datedeb);
		exportCSV.setDateFin(datefin);
		exportCSV.setNomFichier(pathCert);

		return btSegmentCert;
	}

	/**
	 * The CRL folder is certificats/CRLs/<issuer folder>, created if needed. A failure to obtain
	 * the CRL is recorded as CHECK_CRL, and the revocation test is then skipped; a null CRL skips
	 * it silently.
	 */
	private void checkCRL(X509Certificate cert, CA_CERT_EMETTEUR emetteur) {
		File folderCRL=getFolderCRL("",emetteur);
		X509CRL crl = null;
		try {
			crl = ExtractCRL.getInstance().getCRL(folderCRL, cert,downloadcrl);
		} catch (ExceptionMelmevan e1) {
			addErr(CERT_ERR_TYPE.CHECK_CRL,e1);
		}
		if (crl != null) {
			try {
				CheckCertificat.checkRevoked(cert, crl);
			} catch (ExceptionMelmevan e) {
				e.printStackTrace();
				addErr(CERT_ERR_TYPE.CHECK_CERT_REVOKED,e);
			}
		}
	}

	private void checkValidite(X509Certificate cert) {
		Date d = (dateValidite == null)?TimeManager.getInstance().getCurrentDate():dateValidite;
		try {
			CheckCertificat.checkDate(cert, d);
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
			addErr(CERT_ERR_TYPE.CHECK_CERT_DATE,e);
		}
	}

	/**
	 * A hex serial of 8 digits or fewer is classed GIP_CPS and records an issuer error. For
	 * example, serial "1a2b3c" gives GIP_CPS. Otherwise the issuer is IGC_SANTE if the alias
	 * contains IGC-SANTE, else AUTRE.
	 */
	private CA_CERT_EMETTEUR checkEmetteur(String issuer, String serial) {
		CA_CERT_EMETTEUR emetteur=CA_CERT_EMETTEUR.AUTRE;
		if (serial.length()<=8) {
			emetteur = CA_CERT_EMETTEUR.GIP_CPS;
			addErr(CERT_ERR_TYPE.CHECK_CERT_ISSUER,CertStoreErrorUtil.genError(CertificatCheckException.class, ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR.class,
					ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR.CERTIFICAT_INVALIDE, "Emetteur:"+issuer, null));
		} else {
			if (CA_CERT_EMETTEUR.IGC_SANTE.isEmetteur(issuer)) {
				emetteur = CA_CERT_EMETTEUR.IGC_SANTE;
			}
		}
		return emetteur;
	}
	
	/**
	 * Checks the certificate already held by ExtractCPS, in the order date, issuer, CRL, with no
	 * assertion parsing and no saving. A certificate must be present, or getSerialNumber throws.
	 */
	public void checkCertificate() {
		X509Certificate cert = extractCPS.getCertX509();
		checkValidite(cert);
		BigInteger numSerial = cert.getSerialNumber();
		
		String issuer = CheckCertificat.extractIssuerAlias(cert);
		String serial = numSerial.toString(16);
		CA_CERT_EMETTEUR emetteur = checkEmetteur(issuer, serial);
		checkCRL(cert, emetteur);
		
	}

	/**
	 * Field order in the CERTPS segment is fixed. The last field base64-encodes btCert, which
	 * holds the PEM text including its markers.
	 */
	private ByteArray retourSegment(String cn, String nomExercice, String datedeb, String datefin, String issuer,
			String serial, ByteArray btCert) {

		LogString ls = new LogString("CERTPS");
		ls.append(cn);
		ls.append(nomExercice);
		ls.append(datedeb);
		ls.append(datefin);
		ls.append(issuer);
		ls.append(serial);
		ls.append(btCert.encodeBase64());

		ByteArray btSegmentCert = ls.getCommandByteArray();

		return btSegmentCert;
	}

	/**
	 * Builds <root>/<typeCPS>/<issuer folder>. With create set, it also creates the IGNORE folder
	 * beside it so both exist.
	 */
	public File getFolderCert(String folder, CA_CERT_EMETTEUR emetteur, boolean create) {
		if (folder.isEmpty()) {
			folder = FOLDER_CERTIFICAT; 
		}
		File folderCert = new File(folder,extractCPS.getTypeCPS()+"/"+emetteur.getFolderEmetteur());
		if (create) {
			folderCert.mkdirs();
			new File(folder,extractCPS.getTypeCPS()+"/"+CA_CERT_EMETTEUR.IGNORE.getFolderEmetteur()).mkdirs();
		}
		return folderCert;
	}
	
	public File getFolderCRL(String folder, CA_CERT_EMETTEUR emetteur) {
		if (folder.isEmpty()) {
			folder = FOLDER_CERTIFICAT; 
		}
		File folderCRL = new File(folder,"CRLs/"+emetteur.getFolderEmetteur());
		folderCRL.mkdirs();
		return folderCRL;
	}
	
	/**
	 * Lists the saved files of the current holder for every suffix, across every issuer except
	 * IGNORE. Types sharing the empty suffix can list the same file more than once.
	 */
	public  List<File> searchSavedCertificats() {
		List<File> lstCertFiles  = new ArrayList<File>();
		for (CA_CERT_EMETTEUR emetteur: CA_CERT_EMETTEUR.values()) {
			if (CA_CERT_EMETTEUR.IGNORE!=emetteur) {
				searchCertificats(lstCertFiles,emetteur,CERT_ERR_TYPE.values());
			}
		}
		return lstCertFiles;
	}
	
	/**
	 * With the default mask only CHECK_CERT_OK is unmasked, so this looks for unsuffixed files.
	 * GIP_CPS folders are skipped while issuer checking is on, and IGNORE is included.
	 */
	public  boolean searchFolderCertificatValide() {
		List<File> lstCertFiles  = new ArrayList<File>();
		boolean checkIssuer = CERT_ERR_TYPE.CHECK_CERT_ISSUER.check(checkMask);
		for (CA_CERT_EMETTEUR emetteur: CA_CERT_EMETTEUR.values()) {
			if (!checkIssuer ||  (CA_CERT_EMETTEUR.GIP_CPS !=emetteur)) {
				for (CERT_ERR_TYPE errType: CERT_ERR_TYPE.values()) {
					
					if (!errType.check(checkMask)) {
						searchCertificats(lstCertFiles,emetteur,errType);
					}
				}
			}
		}
		if (lstCertFiles.size()>0) {
			return true;
		}
		return false;
	}
	
	/**
	 * True if the IGNORE folder holds a file for the holder under any suffix.
	 */
	public  boolean searchFolderCertificatIgnore() {
		List<File> lstCertFiles  = new ArrayList<File>();
		CA_CERT_EMETTEUR emetteur = CA_CERT_EMETTEUR.IGNORE;
		
		for (CERT_ERR_TYPE errType: CERT_ERR_TYPE.values()) {
			searchCertificats(lstCertFiles, emetteur, errType);
		}
		if (lstCertFiles.size()>0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns false at once when the category is masked out. For issuer errors with issuer
	 * checking on, any suffix in the GIP_CPS folder counts; otherwise each non-IGNORE issuer
	 * folder is searched for that suffix.
	 */
	public  boolean searchFolderCertificatErreur(CERT_ERR_TYPE searchErrType) {
		List<File> lstCertFiles  = new ArrayList<File>();
		if (!searchErrType.check(checkMask)) {
			return false;
		}
		boolean checkIssuer = CERT_ERR_TYPE.CHECK_CERT_ISSUER.check(checkMask);
		checkIssuer &=  (searchErrType == CERT_ERR_TYPE.CHECK_CERT_ISSUER);
		for (CA_CERT_EMETTEUR emetteur: CA_CERT_EMETTEUR.values()) {
			if (CA_CERT_EMETTEUR.IGNORE!=emetteur) {
				if (checkIssuer) {
					if (emetteur == CA_CERT_EMETTEUR.GIP_CPS) {
						searchCertificats(lstCertFiles,emetteur,CERT_ERR_TYPE.values());
					}
				} else {
					searchCertificats(lstCertFiles, emetteur,searchErrType);
				}
			}
			
		}
		if (lstCertFiles.size()>0) {
			return true;
		}
		return false;
	}

	public  void searchCertificats(List<File> lstCertFiles, CA_CERT_EMETTEUR emetteur,CERT_ERR_TYPE ...errtypes) {
		for (CERT_ERR_TYPE errtype: errtypes) {
			// The folder does not depend on the error type, so a missing folder ends the whole
			// search.
			File folderCert = getFolderCert("", emetteur, false); 
			if (!folderCert.exists()) {
				return;
			}
			
			String ext = errtype.getExt();
			
			// The name comes from ExtractCPS for the current holder, with the suffix appended by
			// buildCertFilename.
			String filename=extractCPS.buildCertFilename(ext);
			File file = new File(folderCert,filename);
			if (file.exists()) {
				lstCertFiles.add(file);
			}
		}
	}

	
	public  String saveCert(X509Certificate cert, CA_CERT_EMETTEUR emetteur) {

	
		 // The suffix reflects only errors recorded before this call; a write failure below does
		 // not change the name.
		 String ext = CERT_ERR_TYPE.getExt(_errType);
		 
		File folderCert = getFolderCert("",emetteur,true);
		
		String filename=extractCPS.buildCertFilename(ext);
		File newFile = new File(folderCert,filename);
		// Every other saved file for this holder is renamed with .old, leaving newFile as the
		// current one.
		for (File oldfile: searchSavedCertificats()) {
			if (!oldfile.equals(newFile)) {
				oldfile.renameTo(new File(oldfile.getPath()+".old"));
			}
		}

		

		try {
			// Written as DER bytes. A failure is recorded as SAVE_CERTIFICAT under CHECK_CERT, and
			// the path is still returned.
			FileTool.write(newFile.getPath(), new ByteArray(cert.getEncoded()));
			
		} catch (ExceptionMelmevan e1) {
			e1.printStackTrace();
			addErr(CERT_ERR_TYPE.CHECK_CERT, CertStoreErrorUtil.genError(CertificatCheckException.class, ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR.class,
				ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR.SAVE_CERTIFICAT, "", e1));
		} catch (CertificateEncodingException e) {
			e.printStackTrace();
			addErr(CERT_ERR_TYPE.CHECK_CERT, CertStoreErrorUtil.genError(CertificatCheckException.class, ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR.class,
					ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR.SAVE_CERTIFICAT, "", e));
		}

		return newFile.getPath();

	}
	
	/**
	 * Wraps the base64 body as PEM and parses it as X.509; any parse error becomes a
	 * READ_CERTIFICAT exception, and the stream is closed in all cases.
	 */
	private X509Certificate loadCert(String s) throws ExceptionMelmevan {
		
		X509Certificate cert = null;
		ByteArrayInputStream input = buildCertificate(s).inputStream();
		try {
			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			 cert = (X509Certificate) cf.generateCertificate(input);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw CertStoreErrorUtil.genError(CertificatCheckException.class, ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR.class,
					ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR.READ_CERTIFICAT, "", ex);
		} finally {
			try {
				if (input != null) {
					input.close();
				}
			}
			catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return cert;
	}

	private ByteArray buildCertificate(String s) {
		// encapsulation PEM du contenu base64 du certificat
		StringBuilder sb = new StringBuilder();
		// The newline after the body is needed for the END marker to start its own line.
		sb.append("-----BEGIN CERTIFICATE-----\n");
		sb.append(s);
		sb.append("\n");
		sb.append("-----END CERTIFICATE-----");
		return new ByteArray(sb.toString());
	}
	
	/**
	 * The identifier falls back to getTypeIDNumID when cn is empty. The status is ERROR if any
	 * error was recorded, masked or not. The error list holds each code in hex, comma-separated,
	 * and the message is that of the first error.
	 */
	public CertificatPS  exportCertificatCSV(String idlabo) {
		exportCSV.setIDLabo(idlabo);
		exportCSV.setNumIdFactPS(extractCPS.getNumIDFactCle());
		
		String cn = extractCPS.getCn();
		if (StringUtils.isEmpty(cn)) {
			cn = extractCPS.getTypeIDNumID();
		}
		exportCSV.setIdentifiantPS(cn);

		exportCSV.setDateExtraction(TimeManager.FORMAT_DATE.currentTimeStamp());
		if (lstExc.size()!=0) {
			exportCSV.setStatut("ERROR");
			StringBuilder sberr = new StringBuilder();
			for (Couple<CERT_ERR_TYPE, ExceptionMelmevan> c: lstExc) {
				if (sberr.length()>0) {
					sberr.append(",");
				}
				sberr.append(Integer.toHexString(c.getValue().getCode()));
			}
			exportCSV.setListeErreurs(sberr.toString());
			exportCSV.setMessage(lstExc.get(0).getValue().getMessage());
		} else {
			exportCSV.setStatut("OK");
		}
		
		return exportCSV;
	}

}
