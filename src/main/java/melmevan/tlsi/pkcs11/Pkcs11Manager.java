/*
 * Loads PKCS#11 modules through the IAIK wrapper and gives access to their slots, card sessions
 * and on-card objects, through a single lazily created instance. A caller first registers an alias
 * with initModule, which resolves the module name to a cached Module and initialises it. Every
 * later instance call turns the alias into a module name and then into that cached Module.
 * openSession finds a slot whose description contains the requested name and records the resulting
 * SessionPkcs11 by its ID until closeSession or closeAll; closeAll also finalises every registered
 * module. The static helpers work on an IAIK Session that is already open: they choose a signing
 * mechanism, search CPS data objects, certificates and signing keys, and compute digests and
 * signatures.
 */
package melmevan.tlsi.pkcs11;

import melmevan.core.Console;
import melmevan.core.property.MyProperties;
import melmevan.tlsi.bc.wrapper.ASN1CPSObject;
import melmevan.tlsi.bc.wrapper.ASN1CPSUtil;
import melmevan.tlsi.constante.ITLSIErrorConstante;
import melmevan.tlsi.crypto.constante.ICryptoErrorConstante;
import melmevan.tlsi.crypto.constante.IPkcs11Constante;
import melmevan.tlsi.crypto.exception.CryptoException;
import melmevan.util.ByteArray;

import iaik.pkcs.pkcs11.Mechanism;
import iaik.pkcs.pkcs11.Module;
import iaik.pkcs.pkcs11.Session;
import iaik.pkcs.pkcs11.Slot;
import iaik.pkcs.pkcs11.Token;
import iaik.pkcs.pkcs11.TokenException;
import iaik.pkcs.pkcs11.TokenInfo;
import iaik.pkcs.pkcs11.objects.Data;
import iaik.pkcs.pkcs11.objects.PrivateKey;
import iaik.pkcs.pkcs11.objects.X509PublicKeyCertificate;
import iaik.pkcs.pkcs11.wrapper.PKCS11Exception;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cet objet unique est le proxy de l'API cryptographique et le point d'entree pour toutes
 * les fonctionnalites cryptographiques.
 */
public class Pkcs11Manager implements ICryptoErrorConstante,IPkcs11Constante {

    /**
     * Created on the first call to the synchronized getInstance and kept for the life of the
     * class, so every caller shares the same three maps and state.
     */
    private static Pkcs11Manager INSTANCE = null;

    /**
     * liste possible d'etat pour l'API Crypto
     */
    enum CRYPTO_STATE {
        CLOSED, LOADED, INIT
    }

    /**
     * Module name to loaded Module. Several aliases may map to one module name, so one entry here
     * can serve many aliases.
     */
    Map<String, Module> mapModule = new HashMap<String, Module>();
    /**
     * Open sessions keyed by SessionPkcs11.getSessionID(), filled by openSession and emptied by
     * closeSession and closeAll.
     */
    Map<String, SessionPkcs11> mapSession = new HashMap<String, SessionPkcs11>();
    /**
     * Alias to module name. An alias is present only after initModule has loaded and initialised
     * its module, and termModule removes it.
     */
    Map<String, String> mapAliasModule = new HashMap<String, String>();

    /**
     * etat correspond a l'etat courant de l'API Crypto
     */
    CRYPTO_STATE state = CRYPTO_STATE.CLOSED;

    /**
     * @return l'instance de l'objet principal crypto
     */
    public synchronized static Pkcs11Manager getInstance() {

        // The check and the creation are both inside the synchronized static method, so concurrent
        // first calls still produce one instance.
        if (INSTANCE == null) {
            INSTANCE = new Pkcs11Manager();
        }
        return INSTANCE;
    }

    private Pkcs11Manager() {
    }

    /**
     * charge le wrapper specifie
     *
     * @throws CryptoException
     */
    public synchronized void initModule(String alias, String modulename, String wrapperPath) throws CryptoException {

        // A second call with an alias that is already registered does nothing, even if it passes a
        // different module name or wrapper path.
        if (this.mapAliasModule.get(alias) != null) {
            return;
        }

        // The alias is recorded once the wrapper has been loaded and initialised.

        File wrapperFile = new File(wrapperPath);
        // The wrapper path is only checked for existence here; getModuleInstance does not use it
        // to load anything.
        if (!wrapperFile.exists())
            CryptoErrorUtil.genCryptoException((ITLSIErrorConstante._CRYPTO_ERROR.WRAPPER_INIT), modulename, null);

        Module pkcs11Module = this.getModuleInstance(modulename, wrapperPath);

        try {

            pkcs11Module.initialize(null);
        } catch (TokenException e) {
            // When two aliases share one module name, getModuleInstance returns the cached Module
            // and initialize is called on it again; the already-initialised error is therefore
            // accepted, and any other TokenException is reported as ECHEC_CRYPTOLIB.
            if (!e.getMessage().equals("CKR_CRYPTOKI_ALREADY_INITIALIZED")) {
                e.printStackTrace();
                CryptoErrorUtil.genCryptoException(
                        (ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_CRYPTOLIB), modulename, e);
            }
        }
        // The alias is recorded and the state set to INIT only after initialisation succeeds or
        // was already done.
        this.mapAliasModule.put(alias, modulename);
        this.state = CRYPTO_STATE.INIT;
    }

    /**
     * Modules are cached by module name. The wrapper path is not used: sunpkcs11-wrapper loads the
     * JDK's own native library.
     */
    private Module getModuleInstance(String modulename, String wrapperPath) throws CryptoException {
        // Loading happens at most once per module name; later lookups, including those made with
        // the empty wrapper path from other methods, reuse the cached instance.
        Module pkcs11Module = this.mapModule.get(modulename);
        if (pkcs11Module != null)
            return pkcs11Module;

        try {
            // Throwable is caught so that native library loading errors are also reported as
            // ECHEC_CRYPTOLIB and not passed on as raw errors.
            pkcs11Module = Module.getInstance(modulename);
        } catch (Throwable e) {
            e.printStackTrace();
            CryptoErrorUtil.genCryptoException(
                    (ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_CRYPTOLIB), modulename, e);
        }

        this.mapModule.put(modulename, pkcs11Module);

        return pkcs11Module;
    }

    /**
     * @return la liste des slots fournis par wrapper
     * @throws CryptoException
     */
    public Slot[] getSlotList(String alias) throws CryptoException {

        Module module = null;
        // The alias must have been registered by initModule for this lookup to resolve to a module
        // name.
        module = this.getModuleInstance(this.mapAliasModule.get(alias), "");

        Slot[] slots = new Slot[] {};
        try {
            // With false, every slot is listed, including slots with no card; if listing fails,
            // the empty array set above is returned.
            slots = module.getSlotList(false);
        } catch (TokenException e) {

            e.printStackTrace();
        }

        return slots;

    }

    /**
     * Returns null when the slot has no token or when reading slot or token information fails, so
     * callers must check for null.
     */
    public static TokenInfo getTokenInfo(Slot slot) {
        TokenInfo tokenInfo = null;
        try {
            if (slot.getSlotInfo().isTokenPresent()) {
                tokenInfo = slot.getToken().getTokenInfo();
            }
        } catch (TokenException e) {
            e.printStackTrace();
        }
        return tokenInfo;
    }

    public boolean detectionCarte(String alias, String nomSlot) throws CryptoException {
        return this.detectionCarte(alias, nomSlot, null);
    }

    /**
     * Checks that a card sits in a slot whose description contains nomSlot. If oldSession is given
     * and still open, it also probes the token and lets the session update its own status from any
     * PKCS#11 error.
     */
    public boolean detectionCarte(String alias, String nomSlot, SessionPkcs11 oldSession) throws CryptoException {
        Module module = null;
        module = this.getModuleInstance(this.mapAliasModule.get(alias), "");

        Slot[] slotsWithToken = null;
        Token slotToken = null;
        TokenException tokenExc = null;

        try {
            // Only slots that currently hold a token are listed, so an empty reader is reported as
            // LECTEUR_ABSENT and not as an unknown slot.
            slotsWithToken = module.getSlotList(true);
        } catch (TokenException e) {
            e.printStackTrace();
            tokenExc = e;
        }

        if ((slotsWithToken == null) || (slotsWithToken.length == 0)) {
            // Pas de token sur le slot
            CryptoErrorUtil.genCryptoException(
                    (ITLSIErrorConstante._CRYPTO_ERROR.LECTEUR_ABSENT), nomSlot, tokenExc);
            return false;
        }

        // Chargement des slots sur lesquels il y a une carte
        try {
            // The loop does not stop at the first match: when several slot descriptions contain
            // nomSlot, the token of the last one is kept.
            for (Slot slot : slotsWithToken) {
                // -- Uniquement les slot du nom slotname
                if (this.filterSlot(slot, nomSlot)) {
                    slotToken = slot.getToken();
                }
            }
        } catch (TokenException e) {
            e.printStackTrace();
        }

        if (slotToken == null) {
            // -- Le slot n'a pas ete trouver
            CryptoErrorUtil.genCryptoException(
                    (ITLSIErrorConstante._CRYPTO_ERROR.RESSOURCE_INCONNUE), nomSlot, tokenExc);
            return false;
        }

        // Verifie que la session existante est toujours valide
        if ((oldSession != null) && (!oldSession.isClosed())) {
            try {
                // Reading the token information is just a round trip to the card; a
                // PKCS11Exception here suggests the card or its session is gone.
                TokenInfo tokenInfo = slotToken.getTokenInfo();
                long count = tokenInfo.getSessionCount();

                if (Console.DEBUG) {
                    Console.printTlsi("Session token OK : " + count);
                }
            } catch (PKCS11Exception e) {
                e.printStackTrace();

                // checkStatus gets the exception so the session can decide whether it is now
                // closed; only then is LECTEUR_ABSENT reported.
                oldSession.checkStatus(e);
                if (oldSession.isClosed())
                    CryptoErrorUtil.genCryptoException(
                            (ITLSIErrorConstante._CRYPTO_ERROR.LECTEUR_ABSENT), nomSlot, tokenExc);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * @param alias
     * @param nomSlot
     * @param codepin       code pin / default null
     * @return une instance de session crypto
     * @throws CryptoException
     */
    public SessionPkcs11 openSession(final String alias, String nomSlot, String codepin)
            throws CryptoException {

        Module module = null;
        module = this.getModuleInstance(this.mapAliasModule.get(alias), "");

        Slot[] slotsWithToken = null;
        Token slotToken = null;
        TokenException tokenExc = null;
        Slot[] slots = null;

        try {
            slotsWithToken = module.getSlotList(true);
        } catch (TokenException e) {
            e.printStackTrace();
            tokenExc = e;
        }

        if ((slotsWithToken == null) || (slotsWithToken.length == 0)) {
            // On ne trouve aucun slot contenant une carte
            try {
                // Fallback listing with false includes empty readers; its exception replaces any
                // earlier one as the cause passed on with the error.
                slots = module.getSlotList(false);
            } catch (TokenException e) {

                e.printStackTrace();
                tokenExc = e;

            }
        } else
            slots = slotsWithToken;

        if ((slots == null) || (slots.length == 0)) {
            // Pas de token sur le slot
            CryptoErrorUtil.genCryptoException(
                    (ITLSIErrorConstante._CRYPTO_ERROR.LECTEUR_ABSENT), nomSlot, tokenExc);
            return null;
        }

        // Chargement des slots sur lesquels il y a une carte
        try {
            // As in detectionCarte, the last slot whose description contains nomSlot wins.
            for (Slot slot : slots) {
                // -- Uniquement les slot du nom slotname
                if (this.filterSlot(slot, nomSlot)) {
                    slotToken = slot.getToken();
                }
            }
        } catch (TokenException e) {
            e.printStackTrace();
        }

        if (slotToken == null) {
            // -- Le slot n'a pas ete trouver
            CryptoErrorUtil.genCryptoException(
                    (ITLSIErrorConstante._CRYPTO_ERROR.LECTEUR_ABSENT), nomSlot, tokenExc);
            return null;
        }

        // The PIN is passed straight to SessionPkcs11.createSession; the javadoc above gives null
        // as its default.
        SessionPkcs11 sess = SessionPkcs11.createSession(nomSlot, codepin, slotToken);

        this.mapSession.put(sess.getSessionID(), sess);

        return sess;
    }

    /**
     * A key whose label is unset never matches. Otherwise name is placed inside a regular
     * expression, so its regex metacharacters keep their meaning. Example: with name "SIGN", the
     * pattern ".*SIGN.*" matches the label "CPS_SIGN_KEY".
     */
    private static boolean filterKey(PrivateKey key, String name) {

        boolean isKey = false;

        if (key.getLabel().getCharArrayValue() == null)
            return false;
        String keyDesc = new String(key.getLabel().getCharArrayValue());

        if (Console.DEBUG) {
            Console.printTlsi(keyDesc);
        }

        isKey = keyDesc.matches(".*" + name + ".*");

        return isKey;
    }

    /**
     * Same label matching as filterKey, applied to certificates: name becomes part of the pattern
     * ".*" + name + ".*", which must match the whole label.
     */
    private static boolean filterCert(X509PublicKeyCertificate cert, String name) {

        boolean isMatch = false;

        // A certificate without a label never matches.
        if (cert.getLabel().getCharArrayValue() == null)
            return false;
        String tokenDesc = new String(cert.getLabel().getCharArrayValue());

        if (Console.DEBUG)
            Console.printTlsi(tokenDesc);

        isMatch = tokenDesc.matches(".*" + name + ".*");

        return isMatch;
    }

    /**
     * A plain substring test on the slot description, unlike the regex tests used for keys and
     * certificates. A TokenException while reading the slot counts as no match.
     */
    private boolean filterSlot(Slot slot, String name) {

        boolean isSlot = false;

        try {
            String slotDesc = this.getSlotName(slot);

            if (Console.DEBUG)
                Console.printTlsi(slotDesc);

            int idx = slotDesc.indexOf(name);
            if (idx >= 0)
                isSlot = true;
        } catch (TokenException e) {

            e.printStackTrace();
        }

        return isSlot;
    }

    private String getSlotName(Slot slot) throws TokenException {

        // The whole SlotInfo.toString() text is searched, so the name can match any field that
        // this text contains.
        return slot.getSlotInfo().toString();
    }

    /**
     * @param id
     * @return une instance de session crypto
     */

    public SessionPkcs11 getSession(String id) {

        // Returns null for an unknown or already closed session ID.
        return this.mapSession.get(id);
    }

    /**
     * Closes the session before removing it from the map; a null argument is ignored.
     */
    public void closeSession(SessionPkcs11 s) {

        if (s != null) {
            s.close();
            this.mapSession.remove(s.getSessionID());
        }
    }

    public void closeAll() throws CryptoException {
        // When no module was initialised, only the alias map is cleared; sessions and cached
        // modules are left as they are.
        if (this.state != CRYPTO_STATE.INIT) {
            this.mapAliasModule.clear();
            return;

        }

        // Sessions are closed while iterating but the map is only cleared afterwards, so the key
        // set is never changed during iteration.
        for (String sessionID : this.mapSession.keySet()) {

            SessionPkcs11 sess = this.mapSession.get(sessionID);

            if (sess != null) {
                sess.close();
            }
        }

        this.mapSession.clear();

        // termModule retire l'alias de la map : iteration sur une copie
        for (String alias : new ArrayList<String>(this.mapAliasModule.keySet())) {
            this.termModule(alias);
        }

        this.mapAliasModule.clear();
        this.mapModule.clear();
        this.state = CRYPTO_STATE.CLOSED;
    }

    // --------------------------------------------------------------

    /**
     * @param token
     * @param sel_sign_alg la liste des algorithmes de signature
     * @return l'index des algo choisi
     * @throws CryptoException
     */
    protected static int getSignMechanism(Token token, final Mechanism... sel_sign_alg) throws CryptoException {

        List<Mechanism> supportedMechanisms;

        try {
            supportedMechanisms = Arrays.asList(token.getMechanismList());
        } catch (TokenException e) {
            e.printStackTrace();
            CryptoErrorUtil.genCryptoException(ITLSIErrorConstante._CRYPTO_ERROR.SIGN_AUCUN_ALGO, "", null);
            return -1;
        }
        int sel = 0;
        for (; sel < sel_sign_alg.length; sel++) {
            if (supportedMechanisms.contains(sel_sign_alg[sel])) {
                break;
            }
        }
        if (sel < sel_sign_alg.length) {
            if (Console.DEBUG) {
                Console.printTlsi("Algorithme : " + sel_sign_alg[sel]);
            }

            return sel;
        }
        return -1;
    }

    /**
     * Finds CPS data objects on the card whose label is name, whose private flag equals isPrivate,
     * that are token objects, and whose application is "CPS". Each match holds a DER sequence that
     * is decoded and added to the returned list. estimatedSize is only the batch size of each
     * findObjects call.
     */
    protected static List<ASN1CPSObject> searchObjectCarte(Session sessionToken, int estimatedSize, String name,
                                                           boolean isPrivate) throws CryptoException {

        List<ASN1CPSObject> lstCPSObject = new ArrayList<ASN1CPSObject>();

        // -----------------------------------------------
        // Creation du template des donnees a rechercher

        Data dataTemplate = new Data();

        // label sur l'objet ?

        dataTemplate.getLabel().setCharArrayValue(name.toCharArray());

        // objet sensible?

        dataTemplate.getPrivate().setBooleanValue(isPrivate);

        // objet dans la memoire de la carte ?

        dataTemplate.getToken().setValue(true);

        // application CPS
        dataTemplate.getApplication().setCharArrayValue("CPS".toCharArray());

        Object[] matchingData = null;

        try {
            sessionToken.findObjectsInit(dataTemplate);
        } catch (TokenException e) {
            e.printStackTrace();
            CryptoErrorUtil.genCryptoException(
                    (ITLSIErrorConstante._CRYPTO_ERROR.SESSION_CPS_INVALIDE), name, e);
        }

        try {
            // findObjects returns up to estimatedSize handles per call and an empty array once the
            // search is exhausted, which ends the loop.
            while ((matchingData = sessionToken.findObjects(estimatedSize)).length > 0) {

                for (int i = 0; i < matchingData.length; i++) {

                    if (!(matchingData[i] instanceof Data)) {
                        continue;
                    }

                    Data asn1object = (Data) matchingData[i];

                    if (Console.DEBUG)
                        Console.printTlsi(ASN1CPSUtil.dumpASNObject(asn1object.getValue().getByteArrayValue()));

                    // les objects sont encapsules dans une sequence
                    lstCPSObject.addAll(ASN1CPSUtil.decodeASN1SequenceCPSObject(asn1object.getValue()
                            .getByteArrayValue()));
                }
            }

            // findObjectsFinal must close the search before the session can run another find
            // operation; the error paths call finishFind for the same reason.
            sessionToken.findObjectsFinal();

        } catch (TokenException e) {
            e.printStackTrace();
            finishFind(sessionToken);
            CryptoErrorUtil.genCryptoException(
                    (ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_OBJET_CPS), name, e);
        } catch (IOException e) {
            e.printStackTrace();
            finishFind(sessionToken);
            CryptoErrorUtil.genCryptoException(
                    (ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_OBJET_CPS), name, e);
        }

        return lstCPSObject;
    }

    /**
     * Ends a search operation after a failure and logs a second error from findObjectsFinal
     * instead of letting it hide the first one.
     */
    private static void finishFind(Session session) {
        try {
            session.findObjectsFinal();
        } catch (TokenException e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches every certificate object, keeps the last one whose label matches name, and adds its
     * encoded value to lstbt. It returns 0 when a certificate is found and -1 otherwise, so
     * callers use the return value as a found flag.
     */
    protected static int searchCertX509(Session session, String name, ArrayList<ByteArray> lstbt)
            throws CryptoException {
        int certIndex = -1;
        X509PublicKeyCertificate certcps = null;
        ByteArray certData = null;
        TokenException exc = null;
        try {

            // An empty template matches every X.509 certificate object on the token; name
            // filtering happens afterwards in filterCert.
            X509PublicKeyCertificate searchTemplate = new X509PublicKeyCertificate();

            session.findObjectsInit(searchTemplate);

        } catch (TokenException e) {
            exc = e;
            e.printStackTrace();
            CryptoErrorUtil.genCryptoException(
                    (ITLSIErrorConstante._CRYPTO_ERROR.SESSION_CPS_INVALIDE), name, exc);
            return certIndex;

        }
        try {
            Object[] matchingCert;

            while ((matchingCert = session.findObjects(2)).length > 0) {

                for (int i = 0; i < matchingCert.length; i++) {
                    if ((matchingCert[i] instanceof X509PublicKeyCertificate)
                            && (filterCert((X509PublicKeyCertificate) matchingCert[i], name))) {

                        certcps = (X509PublicKeyCertificate) matchingCert[i];
                        certIndex = 0;
                    }
                }
            }
            session.findObjectsFinal();

        } catch (TokenException e) {
            exc = e;
            e.printStackTrace();
        }

        // This covers both no match and a search that failed partway; the stored exception, if
        // any, is passed on as the cause.
        if (certcps == null) {
            // Pas de certificat trouve
            CryptoErrorUtil.genCryptoException(
                    (ITLSIErrorConstante._CRYPTO_ERROR.CERTIFICAT_ABSENT), name, exc);
            return certIndex;
        }
        certData = new ByteArray(certcps.getValue().getByteArrayValue());
        lstbt.add(certData);
        return certIndex;
    }

    /**
     * Single-part digest on the card: digestInit, then one digestUpdate with all of the data, then
     * digestFinal into a 64-byte buffer. The result is cut to the length digestFinal returns; for
     * example, a SHA-256 digest fills 32 bytes, so the ByteArray holds 32 bytes.
     */
    protected static ByteArray digest(final ByteArray data, final Session sessionToken, Mechanism digestMechanism)
            throws CryptoException {

        ByteArray btDigest = null;

        try {
            sessionToken.digestInit(digestMechanism);
            sessionToken.digestUpdate(data.getBytes(), 0, data.length());
            byte[] buf = new byte[64];
            btDigest = new ByteArray(Arrays.copyOf(buf, sessionToken.digestFinal(buf, 0, buf.length)));

        } catch (TokenException e) {
            e.printStackTrace();
            CryptoErrorUtil.genCryptoException(
                    ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_SIGN, digestMechanism.getName(), e);
        }
        return btDigest;
    }

    /**
     * Finds a private key that has the sign attribute and is a token object, keeps the last one
     * whose label matches keyName, then signs data in one call with the given mechanism. A
     * PKCS11Exception from signing is rethrown to the caller, while other token errors end in an
     * ECHEC_SIGN report.
     */
    protected static ByteArray sign(final Session sessionToken, final String keyName, int certIndex,
                                    final Mechanism mechanism, final ByteArray data) throws CryptoException,
            PKCS11Exception {

        ByteArray btsignature = null;
        PrivateKey signatureKey = null;
        TokenException exc = null;
        certIndex = certIndex >= 0 ? certIndex : 0;

        // Creation d'un template minimal
        try {

            PrivateKey privateSignatureKeyTemplate = new PrivateKey();
            privateSignatureKeyTemplate.getSign().setBooleanValue(Boolean.TRUE);
            privateSignatureKeyTemplate.getToken().setBooleanValue(Boolean.TRUE);
            Object[] matchingKeys = null;
            sessionToken.findObjectsInit(privateSignatureKeyTemplate);

            // Recherche les objets identifie par le template
            // - Juste 2 parametres
            while ((matchingKeys = sessionToken.findObjects(2)).length > 0) {
                for (int i = 0; i < matchingKeys.length; i++) {

                    if ((filterKey((PrivateKey) matchingKeys[i], keyName))) {
                        signatureKey = (PrivateKey) matchingKeys[i];
                        certIndex = 0;
                    }
                }
            }

            if (signatureKey == null) {
                // Pas de clé signe
                finishFind(sessionToken);
                CryptoErrorUtil.genCryptoException(
                        (ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_SIGN), mechanism.getName(),
                        exc);
                return null;
            }
            if (Console.DEBUG)
                Console.printTlsi(signatureKey.getLabel().toString());

            sessionToken.findObjectsFinal();

        } catch (TokenException e) {
            e.printStackTrace();
            exc = e;
        }
        try {
            // Initialise la signature
            sessionToken.signInit(mechanism, signatureKey);
            btsignature = new ByteArray(sessionToken.sign(data.getBytes()));

            if (Console.DEBUG)
                Console.printTlsi(btsignature.encodeBase64().convertToString());

        } catch (PKCS11Exception e) {
            e.printStackTrace();
            throw e;
        } catch (TokenException e) {
            e.printStackTrace();
        }

        if (btsignature == null) {
            CryptoErrorUtil.genCryptoException(ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_SIGN,
                    mechanism.getName(), exc);
        }
        return btsignature;
    }

    /**
     * The module is looked up before its map entries are removed, so the instance being finalised
     * is the cached one. Any call sets the state to CLOSED, even while other aliases are still
     * registered.
     */
    private synchronized void termModule(String alias) throws CryptoException {

        Module module = this.getModuleInstance(this.mapAliasModule.get(alias), "");

        this.mapModule.remove(mapAliasModule.get(alias));
        this.mapAliasModule.remove(alias);

        this.state = CRYPTO_STATE.CLOSED;

        try {
            // Finalisation errors are printed only when the debug property is set; closeAll
            // carries on with the remaining aliases either way.
            module.finalize(null);
        } catch (TokenException e) {
            if (MyProperties.getPropertyDebug())
                e.printStackTrace();
        }

    }
}
