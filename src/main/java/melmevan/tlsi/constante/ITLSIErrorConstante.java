package melmevan.tlsi.constante;

import melmevan.error.annotation.ErrorContexteID;
import melmevan.util.IEnumState;

/**
 * Contextes d'erreur des services TLSI.
 */
public interface ITLSIErrorConstante {

	/**
	 * Erreurs des assertions (carte CPS, assertion PS ou Vitale).
	 */
	@ErrorContexteID(id = "ASSERTION")
	public enum _ASSERTION_ERROR implements IEnumState {
		SAISIE_PIN_NECESSAIRE, CPS_ABSENTE, CPS_RETIREE, ERREUR_LEC_CPS, ASSERTION_PERIMEE;

		@Override
		public String getState() {
			return name();
		}
	}

	/**
	 * Erreurs de l'API cryptographique (module PKCS#11, session et objets de la carte CPS).
	 */
	@ErrorContexteID(id = "CRYPTO")
	public enum _CRYPTO_ERROR implements IEnumState {
		LECTEUR_ABSENT, ECHEC_SESSION_CPS, RESSOURCE_INCONNUE, SESSION_CPS_INVALIDE, ECHEC_LOGIN_CPS_PIN_ERRONE,
		ECHEC_LOGIN_CPS_PIN_LOCKED, WRAPPER_INIT, ECHEC_CRYPTOLIB, SIGN_AUCUN_ALGO, ECHEC_OBJET_CPS,
		CERTIFICAT_ABSENT, ECHEC_SIGN;

		@Override
		public String getState() {
			return name();
		}
	}
}
