package melmevan.tlsi.pkcs11;

import melmevan.tlsi.bc.wrapper.ASN1CPSObject;
import melmevan.tlsi.constante.ITLSIErrorConstante;
import melmevan.tlsi.crypto.constante.IPkcs11Constante;
import melmevan.tlsi.crypto.cps.InfoPS;
import melmevan.tlsi.crypto.cps.SituationCPS;
import melmevan.tlsi.crypto.exception.CryptoException;
import melmevan.util.ByteArray;
import melmevan.util.StringUtils;

import iaik.pkcs.pkcs11.Session;
import iaik.pkcs.pkcs11.State;
import iaik.pkcs.pkcs11.Token;
import iaik.pkcs.pkcs11.TokenException;
import iaik.pkcs.pkcs11.wrapper.PKCS11Constants;
import iaik.pkcs.pkcs11.wrapper.PKCS11Exception;

import java.util.ArrayList;
import java.util.List;

/**
 * Session PKCS#11 ouverte sur la carte CPS d'un slot, authentifiée par le code porteur. Elle lit
 * le certificat et les objets de données CPS, calcule les condensés et signe sur la carte par
 * les fonctions de Pkcs11Manager.
 */
public class SessionPkcs11 implements IPkcs11Constante {

	String nomSlot;
	/** code porteur de l'ouverture, "" si la session n'est pas authentifiée */
	String porteur;
	Token token;
	Session session;
	String sessionID;
	boolean closed = false;
	/** rang dans SIGN_ALGO (et DIGEST_ALGO) de l'algorithme choisi, -1 avant le choix */
	int indexAlgo = -1;

	private SessionPkcs11(String nomSlot, String porteur, Token token, Session session) {
		this.nomSlot = nomSlot;
		this.porteur = porteur;
		this.token = token;
		this.session = session;
		this.sessionID = String.valueOf(session.getSessionHandle());
	}

	/**
	 * Ouvre une session sur la carte et présente le code porteur s'il est donné. Une carte déjà
	 * authentifiée par une autre session de l'application est acceptée.
	 */
	public static SessionPkcs11 createSession(String nomSlot, String codepin, Token token) throws CryptoException {
		Session session = null;
		try {
			session = token.openSession(Token.SessionType.SERIAL_SESSION, Token.SessionReadWriteBehavior.RO_SESSION,
					null, null);
		} catch (TokenException e) {
			e.printStackTrace();
			CryptoErrorUtil.genCryptoException(ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_SESSION_CPS, nomSlot, e);
		}
		String pin = StringUtils.notNull(codepin);
		if (!pin.isEmpty()) {
			try {
				session.login(Session.UserType.USER, pin.toCharArray());
			} catch (PKCS11Exception e) {
				long err = e.getErrorCode();
				if (err != PKCS11Constants.CKR_USER_ALREADY_LOGGED_IN) {
					fermer(session);
					if (err == PKCS11Constants.CKR_PIN_LOCKED)
						CryptoErrorUtil.genCryptoException(
								ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_LOGIN_CPS_PIN_LOCKED, nomSlot, e);
					else if (err == PKCS11Constants.CKR_PIN_INCORRECT || err == PKCS11Constants.CKR_PIN_INVALID
							|| err == PKCS11Constants.CKR_PIN_LEN_RANGE)
						CryptoErrorUtil.genCryptoException(
								ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_LOGIN_CPS_PIN_ERRONE, nomSlot, e);
					else
						CryptoErrorUtil.genCryptoException(ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_SESSION_CPS,
								nomSlot, e);
				}
			} catch (TokenException e) {
				fermer(session);
				CryptoErrorUtil.genCryptoException(ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_SESSION_CPS, nomSlot, e);
			}
		}
		return new SessionPkcs11(nomSlot, pin, token, session);
	}

	private static void fermer(Session session) {
		try {
			session.closeSession();
		} catch (TokenException e) {
			e.printStackTrace();
		}
	}

	public String getSessionID() {
		return sessionID;
	}

	public boolean isClosed() {
		return closed;
	}

	/**
	 * La session est marquée fermée quand l'erreur PKCS#11 dit qu'elle n'existe plus (carte
	 * retirée, session invalide).
	 */
	public void checkStatus(PKCS11Exception e) {
		long err = e.getErrorCode();
		if (err == PKCS11Constants.CKR_SESSION_HANDLE_INVALID || err == PKCS11Constants.CKR_SESSION_CLOSED
				|| err == PKCS11Constants.CKR_DEVICE_REMOVED || err == PKCS11Constants.CKR_TOKEN_NOT_PRESENT
				|| err == PKCS11Constants.CKR_DEVICE_ERROR) {
			closed = true;
		}
	}

	/**
	 * Ferme la session (les erreurs sont seulement tracées).
	 */
	public void close() {
		if (closed)
			return;
		closed = true;
		fermer(session);
	}

	/**
	 * @return vrai si la session n'est plus utilisable comme ouverte : fermée, ou non authentifiée
	 *         alors qu'elle a été ouverte avec le code porteur
	 */
	public boolean sessionIncoherente() {
		if (closed)
			return true;
		try {
			State state = session.getSessionInfo().getState();
			if (!porteur.isEmpty() && !State.RO_USER_FUNCTIONS.equals(state) && !State.RW_USER_FUNCTIONS.equals(state))
				return true;
		} catch (PKCS11Exception e) {
			checkStatus(e);
			return true;
		} catch (TokenException e) {
			return true;
		}
		return false;
	}

	/**
	 * @return le code porteur présenté à l'ouverture de la session
	 */
	public String getPorteurSession() {
		return porteur;
	}

	/**
	 * @param lstCert
	 *            reçoit le certificat lu s'il est donné
	 * @return le certificat X.509 (DER) dont le libellé contient label
	 */
	public ByteArray lireCertificatCPS(String label, ArrayList<ByteArray> lstCert) throws CryptoException {
		ArrayList<ByteArray> lst = new ArrayList<ByteArray>();
		Pkcs11Manager.searchCertX509(session, label, lst);
		if (lstCert != null)
			lstCert.addAll(lst);
		return lst.get(0);
	}

	/**
	 * @return le rang dans SIGN_ALGO et DIGEST_ALGO du premier algorithme de signature que la
	 *         carte connaît
	 */
	public int getIndexAlgo() throws CryptoException {
		if (indexAlgo < 0) {
			indexAlgo = Pkcs11Manager.getSignMechanism(token, SIGN_ALGO);
			if (indexAlgo < 0)
				CryptoErrorUtil.genCryptoException(ITLSIErrorConstante._CRYPTO_ERROR.SIGN_AUCUN_ALGO, nomSlot, null);
		}
		return indexAlgo;
	}

	/**
	 * @return le condensé de la donnée, calculé par la carte avec l'algorithme de getIndexAlgo
	 */
	public ByteArray digestCPS(ByteArray data) throws CryptoException {
		return Pkcs11Manager.digest(data, session, DIGEST_ALGO[getIndexAlgo()]);
	}

	/**
	 * @return la signature de la donnée par la clé privée dont le libellé contient keyLabel
	 *         (algorithme de getIndexAlgo : la carte condense puis signe)
	 */
	public ByteArray signCPS(String keyLabel, ByteArray data) throws CryptoException {
		ByteArray signature = null;
		try {
			signature = Pkcs11Manager.sign(session, keyLabel, 0, SIGN_ALGO[getIndexAlgo()], data);
		} catch (PKCS11Exception e) {
			checkStatus(e);
			CryptoErrorUtil.genCryptoException(closed ? ITLSIErrorConstante._CRYPTO_ERROR.SESSION_CPS_INVALIDE
					: ITLSIErrorConstante._CRYPTO_ERROR.ECHEC_SIGN, keyLabel, e);
		}
		return signature;
	}

	/**
	 * @return les informations du porteur (objet CPS_INFO_PS), null si la carte ne l'a pas
	 */
	public InfoPS lireInfoPS() throws CryptoException {
		List<ASN1CPSObject> lst = Pkcs11Manager.searchObjectCarte(session, ESTIMATED_SIZE, CPS_INFO_PS, false);
		return lst.isEmpty() ? null : new InfoPS(lst);
	}

	/**
	 * @param numFactCle
	 *            numéro de facturation et clé de la situation cherchée, "" pour la première
	 * @return la situation d'exercice (objets CPS_ACTIVITY_nn_PS), null si aucune ne correspond
	 */
	public SituationCPS lireSituationPS(String numFactCle) throws CryptoException {
		for (int i = 1; i <= NB_MAX_SITUATION; i++) {
			List<ASN1CPSObject> lst = Pkcs11Manager.searchObjectCarte(session, ESTIMATED_SIZE,
					String.format(CPS_ACTIVITY_PS, i), false);
			if (lst.isEmpty())
				break;
			SituationCPS sit = new SituationCPS(lst);
			if (StringUtils.isEmpty(numFactCle) || numFactCle.equals(sit.getNumFacturationCle()))
				return sit;
		}
		return null;
	}

	/**
	 * @return une ligne par objet de données CPS de la carte : son libellé et ses champs séparés
	 *         par '|'
	 */
	public ArrayList<ByteArray> dumpCarteCPS() throws CryptoException {
		ArrayList<ByteArray> lstDump = new ArrayList<ByteArray>();
		List<String> labels = new ArrayList<String>();
		labels.add(CPS_INFO_PS);
		for (int i = 1; i <= NB_MAX_SITUATION; i++)
			labels.add(String.format(CPS_ACTIVITY_PS, i));
		for (String label : labels) {
			List<ASN1CPSObject> lst = Pkcs11Manager.searchObjectCarte(session, ESTIMATED_SIZE, label, false);
			if (lst.isEmpty())
				continue;
			ByteArray bt = new ByteArray(label);
			for (ASN1CPSObject o : lst)
				bt.append("|").append(o.getString());
			lstDump.add(bt);
		}
		return lstDump;
	}
}
