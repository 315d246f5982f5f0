/*
 * Reads a smart-card certificate through a PKCS#11 session and signs data with the card, producing
 * an assertion or only proving that the session can sign. createAssertion and createSession both
 * call createCertificat first, which reuses or opens a session, stores its ID in sessionID, parses
 * the certificate into an ExtractCPS and, when configured, checks it with CheckCRL. They then look
 * the session up again by sessionID and sign. If signing throws a CryptoException, each loop
 * closes the session and tries once more with action "F". checkCryptoError turns known low-level
 * crypto codes into assertion errors.
 */
package melmevan.lecteur.assertion.create;

import melmevan.core.launch.DLLModule;
import melmevan.error.adapter.EnumErrorContexte;
import melmevan.error.adapter.ErrorFactory;
import melmevan.exception.ExceptionMelmevan;
import melmevan.exception.FileException;
import melmevan.filemanager.TypeFile;
import melmevan.filemanager.log.ILogFile;
import melmevan.filemanager.log.LogManager;
import melmevan.lecteur.assertion.constante.IAssertionConstante;
import melmevan.lecteur.assertion.core.AssertionIni;
import melmevan.lecteur.assertion.core.AssertionIniManager;
import melmevan.lecteur.assertion.core.SectionAssertion;
import melmevan.service.IErrorManager;
import melmevan.service.ServiceManager;
import melmevan.tlsi.assertion.ExtractCPS;
import melmevan.tlsi.constante.ITLSIErrorConstante;
import melmevan.tlsi.constante.ITlsiConstante;
import melmevan.tlsi.constante.TLSIErrorUtil;
import melmevan.tlsi.crypto.cps.InfoPS;
import melmevan.tlsi.crypto.cps.SituationCPS;
import melmevan.tlsi.crypto.exception.CryptoException;
import melmevan.tlsi.exception.AssertionException;
import melmevan.tlsi.log.LogTlsi;
import melmevan.tlsi.pkcs11.Pkcs11Manager;
import melmevan.tlsi.pkcs11.SessionPkcs11;
import melmevan.tlsi.security.cert.CheckCRL;
import melmevan.util.ByteArray;
import melmevan.util.ListGroupData;
import melmevan.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;

public class AssertionPSFactory implements IAssertionConstante {

	/**
	 * Null means no open session. Any ExceptionMelmevan in createAssertion or createSession resets
	 * it, so the next call opens a fresh session.
	 */
	String sessionID = null;

	/**
	 * Read by createSession. registerExtractCPS replaces it, deleteExtractCPS clears it, and
	 * createAssertion stores its extractCPS argument here in a finally block, even when it fails.
	 */
	ExtractCPS extract = null;
	ILogFile lf;
	
	public AssertionPSFactory() {
		lf = LogManager.getInstance().getLogFile(LogTlsi.assertion);
	}
	
	/**
	 * The new object is not stored in extract, unlike registerExtractCPS.
	 */
	public ExtractCPS createExtractCPS( ListGroupData lstgrp){
	    return new ExtractCPS(lstgrp);
	}
	
	
	public void deleteExtractCPS(){
	    extract = null;
	}
	
	public ExtractCPS getExtractCPS(){
	    return extract;
	}
	
	/*
	 * accès au certificat X509 CPS
	 * sans code porteur, la session existante est réutilisée (saisie du PIN exigée s'il n'y en a pas)
	 * sinon une nouvelle session est ouverte avec le code porteur
	 */
	public ByteArray createCertificat(ExtractCPS extractCPS, String nomdeRessourcePS, String codeCPS) throws ExceptionMelmevan {
	    AssertionIniManager manager = AssertionIniManager.getInstance();
	    AssertionIni ini = manager.getAssertionIni();
	    Pkcs11Manager pkcs11Manager = manager.getCryptolib();
	    SessionPkcs11 sessionCPS = null;
	    // Without a recorded ID, sessionCPS stays null, which selects the branch below.
	    if( sessionID != null )
		sessionCPS = pkcs11Manager.getSession(sessionID);
	    if( codeCPS.isEmpty()){
		try {
		    // No holder code and no session: the card is detected, then SAISIE_PIN_NECESSAIRE is
		    // reported. With a session, detection is done against that session.
		    if( sessionCPS == null ){
			pkcs11Manager = manager.getCryptolib(); // deja fait
			pkcs11Manager.detectionCarte("cryptocps", nomdeRessourcePS);
			TLSIErrorUtil.genAssertionException(ITLSIErrorConstante._ASSERTION_ERROR.SAISIE_PIN_NECESSAIRE, "", null);
		    } else {
			pkcs11Manager.detectionCarte("cryptocps", nomdeRessourcePS, sessionCPS );
		    }
		} catch (CryptoException e) {
		    e.printStackTrace();
		    checkCryptoError(e);
		    throw e;
		}
	    } else {
		// A holder code always closes any existing session (clearing sessionID) and opens a new
		// one with that code. Its ID is stored so that later getSession(sessionID) calls find it.
		closeSess(pkcs11Manager, sessionCPS );
		pkcs11Manager = manager.getCryptolib();
		sessionCPS = pkcs11Manager.openSession("cryptocps", nomdeRessourcePS, codeCPS );
		sessionID = sessionCPS.getSessionID();
	    }
	    SectionAssertion secCPS = ini.getSectionAssertion(IAssertionConstante.SIGNED_DATA.CPS);
	    ByteArray btCertificat = null;
	    try {
		btCertificat = sessionCPS.lireCertificatCPS(secCPS.getCertificatLabel(), null);
	    } catch (CryptoException e) {
		checkCryptoError(e);
		if( !codeCPS.isEmpty() ){
		    throw e;
		} else {
		    TLSIErrorUtil.genAssertionException(ITLSIErrorConstante._ASSERTION_ERROR.SAISIE_PIN_NECESSAIRE, "", e);
		}
	    }

	    // Fills extractCPS from the certificate. The callers later read getNameID and
	    // getFileNameID from it.
	    extractCPS.parseCertificatX509(btCertificat );
	    // The certificate is saved under its file name ID in the certificates folder before the
	    // check runs.
	    if( secCPS.checkCertificat() ){
		    CheckCRL checkCRL = new CheckCRL(  AssertionIniManager.getInstance().getFolderCertificats());
		    checkCRL.saveCert(btCertificat, extractCPS.getFileNameID());
		    checkCRL.check(extractCPS.getCertX509());
	    }
	    return btCertificat;
	}
	
	/*
	 * fermer la session
	 */
	void closeSess(Pkcs11Manager pkcs11Manager, SessionPkcs11 sessionCPS){
	    // The ID is cleared before closing, so even if closeSession throws, the stale session is
	    // not looked up again.
	    sessionID = null;
	    pkcs11Manager.closeSession(sessionCPS);
	}

	private void checkCryptoError(CryptoException e) throws AssertionException {
	    // Returns without throwing if there is no error manager, if the code lookup fails (only
	    // printed) or if no _CRYPTO_ERROR matches. The caller then rethrows the original
	    // exception.
	    int code = e.getLowCode();
	    IErrorManager iem = (IErrorManager ) ServiceManager.getInstance().get(IErrorManager.class);
	    if( iem == null )
		return;
	    EnumErrorContexte<ITLSIErrorConstante._CRYPTO_ERROR> errContexte = ErrorFactory.getErrorContexte(ITLSIErrorConstante._CRYPTO_ERROR.class );
	    ITLSIErrorConstante._CRYPTO_ERROR value = null;
	    try {
		value = errContexte.searchCode(code, iem);
	    } catch (melmevan.exception.ExceptionMelmevan e1 ) {
		e1.printStackTrace();
	    }
	    if( value == null )
		return;
	    ITLSIErrorConstante._ASSERTION_ERROR assertError = null;
	    // A missing reader, session failure or unknown resource means the card is absent. An
	    // invalid session means it was removed. A wrong or locked PIN is reported as a card read
	    // error. Other values map to nothing.
	    switch (value) {
	    
	    case LECTEUR_ABSENT:
		case ECHEC_SESSION_CPS:
		case RESSOURCE_INCONNUE:
		    assertError = ITLSIErrorConstante._ASSERTION_ERROR.CPS_ABSENTE;
		    break;
		case SESSION_CPS_INVALIDE:
		    assertError = ITLSIErrorConstante._ASSERTION_ERROR.CPS_RETIREE;
		    break;
		case ECHEC_LOGIN_CPS_PIN_ERRONE:
		case ECHEC_LOGIN_CPS_PIN_LOCKED:
		    assertError = ITLSIErrorConstante._ASSERTION_ERROR.ERREUR_LEC_CPS;
		    break;
		default:
		    break;
	    }
	    if( assertError != null )
		TLSIErrorUtil.genAssertionException( assertError, "", e );
	}

	/*
	 * creation de l'assertion
	 */
	public ByteArray createAssertion(String action, String service, ExtractCPS extractCPS, 
		String nomdeRessourcePS, String codeCPS, ArrayList<ByteArray> lstSend ) throws ExceptionMelmevan {
	    Pkcs11Manager pkcs11Manager = Pkcs11Manager.getInstance();
	    AssertionIni ini = AssertionIniManager.getInstance().getAssertionIni();
	    ByteArray retAssertion = null;
	    try {

		SectionAssertion secCPS = ini.getSectionAssertion(IAssertionConstante.SIGNED_DATA.CPS);

		// The post-decrement allows at most two passes. The test 2 > 0 leaves nbRetry at 1, so a
		// failure retries. The test 1 > 0 leaves it at 0, so a second failure is thrown. Success
		// sets 0, which ends the loop.
		int nbRetry = 2;
		while( nbRetry -- > 0 ){
		    // "U" first tries the existing session without a code. If that raises an
		    // AssertionException, such as PIN entry needed, it reopens with codeCPS.
		    if( "U".equals(action) ){
			try { // d'abord essai integre
			    createCertificat(extractCPS, nomdeRessourcePS, "");
			} catch (AssertionException e) {
			    createCertificat(extractCPS, nomdeRessourcePS, codeCPS);
			}
		    } else 
			createCertificat(extractCPS, nomdeRessourcePS, codeCPS);

		    // "C" only checks the card. It returns a result built from the name ID with no signed
		    // data and skips signing.
		    if ("C".equals(action)) { // verification
			retAssertion = AssertionUtil.retourAssertion( null, ITlsiConstante.ASSERTION_TYPE.CPS, extractCPS.getNameID(), "" );
			lstSend.add(retAssertion);
			nbRetry = 0;
		    } else {

			/*
			 * signature
			 */
			SessionPkcs11 sessionCPS = pkcs11Manager.getSession(sessionID);
			// Must run before the replacer is built, since it fills extractCPS fields for the INS
			// service.
			extractInfoCPS(service, extractCPS, sessionCPS);

			AssertionPSReplacer replacer = new AssertionPSReplacer(extractCPS);
			ByteArray btunsigned;

			try {

			    btunsigned = replacer.genAssertionNonSignee(service, ITlsiConstante.ASSERTION_TYPE.CPS);
			} catch (IOException e) {
			    e.printStackTrace();
			    // I/O failures while building the unsigned assertion are rethrown as a
			    // FileException with TypeFile.AUTRE.
			    throw new FileException(e.getMessage(), e, TypeFile.AUTRE);
			}

			try {
			    
			    // The unsigned assertion becomes signed info. The card signs it with the
			    // configured private key label, and the signature is inserted. The result and its
			    // creation date are wrapped and appended to lstSend.
			    ByteArray btsignedInfo = replacer.genSignedInfo( btunsigned, sessionCPS, secCPS);
    
			    ByteArray btsignature = sessionCPS.signCPS( secCPS.getPrivateKeyLabel(), btsignedInfo );
			    ByteArray assertion = replacer.addSignature(btsignature);
			    retAssertion = AssertionUtil.retourAssertion(assertion, ITlsiConstante.ASSERTION_TYPE.CPS,
				    extractCPS.getNameID(), replacer.getDateCreation());
			    lstSend.add(retAssertion);
			    String name = new StringBuilder(" PS ").append(extractCPS.getFileNameID()).toString();
			    LogTlsi.dump(false, lf, assertion, name );

			    nbRetry = 0; 
			} catch (CryptoException e) {
			    e.printStackTrace();
			    // On the first failure, an incoherent session with no code given hands over its
			    // holder code. The session is then closed, and "F" makes the next pass skip the
			    // "U" reuse attempt and the "C" shortcut.
			    if( nbRetry > 0 ){
				// si la session est incoherente reprendre le code porteur de la session
				if( sessionCPS != null && sessionCPS.sessionIncoherente() && codeCPS.isEmpty() ){
				    codeCPS = sessionCPS.getPorteurSession();
				}				
				closeSess(pkcs11Manager, sessionCPS );
				action = "F"; // force le refresh
			    } else {
				throw e;
			    }
			}
		    }
		}
		return retAssertion;

	    } catch (ExceptionMelmevan e) {
		sessionID = null;
		throw e;
	    } finally {

		extract = extractCPS;
	    }
	}

	void extractInfoCPS(String service, ExtractCPS extractCPS, SessionPkcs11 sessionCPS) throws CryptoException {
	    // Does nothing for any service other than INS. Any exception, including a CryptoException,
	    // is printed and swallowed, so signing continues with whatever fields were set.
	    if (ITlsiConstante.TLSI_SERVICE.INS.toString().equals(service)) {
		try {
		    InfoPS infoPS = sessionCPS.lireInfoPS();
		    if (infoPS != null) {
			extractCPS.setCodeSpecialiteRPPS(infoPS.getSpecialiteRPPS());
			extractCPS.setCodeProfession(infoPS.getCodeProfession());
			String typeCarte = extractCPS.getTypeCPS();
			// Card type comes from the card only when the certificate left it empty. Profession
			// and RPPS specialty are always overwritten.
			if( typeCarte.isEmpty() ){
			    extractCPS.setTypeCarte(infoPS.getTypeCarteCPS());
			}
		    }
		    // Looks up the situation by the current billing key first, and falls back to the empty
		    // key when none matches.
		    SituationCPS sit = sessionCPS.lireSituationPS(extractCPS.getNumIDFactCle());
		    if( sit == null )
			sit = sessionCPS.lireSituationPS("");
		    if (sit != null) {
			String saRPPS = sit.getSecteurActiviteRPPS();
			if( !saRPPS.isEmpty()) {
			    extractCPS.setSecteurActivite(saRPPS);
			}
			// Billing key and specialty are filled only when empty, so values already set are
			// kept. The sector is set only if the card gives a non-empty one.
			String numidfactcle = extractCPS.getNumIDFactCle();
			if( numidfactcle.isEmpty() )
			    extractCPS.setNumIDFactCle(sit.getNumFacturationCle());
			String spe = extractCPS.getCodeSpecialite();
			if( spe.isEmpty() )
			    extractCPS.setCodeSpecialite(sit.getCodeSpecialite());
			LogTlsi.dump(false, lf, sessionCPS.dumpCarteCPS(), " trace cps"  );
		    }
		} catch (Exception e) {
		    e.printStackTrace();
		}
	    }
	}

	/**
	 * A CryptoException from module initialisation is only printed, and the manager is returned
	 * regardless.
	 */
	private Pkcs11Manager initRessource() throws ExceptionMelmevan {
		// Loads the "cryptocps" module from the card library and Java wrapper load paths given in
		// the assertion ini.
		AssertionIni ini = AssertionIniManager.getInstance().getAssertionIni();

		DLLModule dllCryptoLib = ini.getCryptolibCPS();
		DLLModule dllWrapper = ini.getCryptolibJava();

		Pkcs11Manager pkcs11Manager = Pkcs11Manager.getInstance();

		try {

			pkcs11Manager.initModule("cryptocps", dllCryptoLib.getLoadPath(), dllWrapper.getLoadPath());

		} catch (CryptoException e1) {
			e1.printStackTrace();
		}
		return pkcs11Manager;

	}

	private void closeRessource(Pkcs11Manager pkcs11Manager) {
		if (pkcs11Manager == null)
			return;

		// Any Throwable from closeAll is printed and not propagated.
		try {
			pkcs11Manager.closeAll();
		} catch (Throwable e2) {
			e2.printStackTrace();
		}
	}
	
	public void registerExtractCPS(ListGroupData conversion) {
		extract = new ExtractCPS( conversion );
	}
	
	public void createSession(String action, String nomdeRessourcePS, String codeCPS ) throws ExceptionMelmevan{
	    Pkcs11Manager pkcs11Manager = Pkcs11Manager.getInstance();
	    ExtractCPS extractCPS = extract;
	    AssertionIni ini = AssertionIniManager.getInstance().getAssertionIni();

	    try {

		SectionAssertion secCPS = ini.getSectionAssertion(IAssertionConstante.SIGNED_DATA.CPS);
		int nbRetry = 2;
		while( nbRetry -- > 0 ){
		    // Reuse without a code is tried first only when a session exists and the action is "1"
		    // or "U". Otherwise the session is opened with codeCPS straight away.
		    if( sessionID == null || !StringUtils.equalsInArray(action, new String[]{"1", "U"} ) )
			createCertificat(extractCPS, nomdeRessourcePS, codeCPS );
		    else {
			try { // d'abord essai integre
			    createCertificat(extractCPS, nomdeRessourcePS, "");
			} catch (AssertionException e) {
			    createCertificat(extractCPS, nomdeRessourcePS, codeCPS);
			}
		    }
		    SessionPkcs11 sessionCPS = pkcs11Manager.getSession(sessionID);

		    AssertionPSReplacer replacer = new AssertionPSReplacer(extractCPS);
		    
		    // Fixed sample data is digested and signed only to prove the session can sign. The
		    // signature is discarded.
		    ByteArray btunsigned = new ByteArray("1234567890");
		    try {
			ByteArray btdigest64 = replacer.digestData( btunsigned, sessionCPS, secCPS);
			sessionCPS.signCPS( secCPS.getPrivateKeyLabel(), btdigest64 );
			nbRetry = 0;
		    } catch (CryptoException e) {
			e.printStackTrace();
			// Same recovery as in createAssertion: at most one retry, possibly taking the holder
			// code from an incoherent session.
			if (nbRetry > 0) {
			    // si la session est incoherente reprendre le code porteur de la session
			    if( sessionCPS != null && sessionCPS.sessionIncoherente() && codeCPS.isEmpty() ){
				codeCPS = sessionCPS.getPorteurSession();
			    }				
			    
			    closeSess(pkcs11Manager, sessionCPS );
			    action = "F";
			} else {
			    throw e;
			}
		    }
		}

	    } catch (ExceptionMelmevan e) {
		sessionID = null;
		throw e;
	    }
	}
	
}
