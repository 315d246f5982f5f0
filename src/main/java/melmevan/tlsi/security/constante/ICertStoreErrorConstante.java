/*
 * Declares the CERTIFICAT_CHECK error context; each constant's state is its own name, which
 * CertStoreErrorUtil passes to the error catalog as the error id.
 */
package melmevan.tlsi.security.constante;

import melmevan.error.annotation.ErrorContexteID;
import melmevan.util.IEnumState;

/**
 * Contextes d'erreur des certificats.
 */
public interface ICertStoreErrorConstante {

	/**
	 * Erreurs de vérification d'un certificat.
	 */
	@ErrorContexteID(id = "CERTIFICAT_CHECK")
	public enum _CERTIFICAT_CHECK_ERROR implements IEnumState {
		CERTIFICAT_INVALIDE, CERTIFICAT_REVOQUE, CERTIFICAT_EXPIRE, CERTIFICAT_INACTIF, CERTIFICAT_AUTORITE,
		CERTIFICAT_PARAM, AUCUN_CERTIFICAT, SAVE_CERTIFICAT, READ_CERTIFICAT, CRL_ABSENTE;

		/**
		 * Renaming a constant changes the id looked up in the catalog.
		 */
		@Override
		public String getState() {
			return name();
		}
	}
}
