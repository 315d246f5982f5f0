/*
 * Groups the error codes for the SELAMC SOAP and HTTP calls and for the RECHAMC parameter checks.
 * Each enum implements IEnumState so that getState returns its message, and its ErrorContexteID
 * annotation ties it to one of the context strings declared in this interface. Annotations may use
 * a constant expression before its declaration, so that order is harmless.
 */
package melmevan.tlsi.constante.selamc;

import melmevan.error.annotation.ErrorContexteID;
import melmevan.tlsi.constante.ITLSIErrorConstante;
import melmevan.util.IEnumState;

public interface ISelAMCErrorConstante extends ITLSIErrorConstante {

	@ErrorContexteID(id = ERROR_CONTEXT_SELAMC_SOAP)
	public enum _SELAMC_SOAP_ERROR implements IEnumState {
		SELAMC_SOAP_CLIENT_400("Erreur soap 400(client)"),
		SELAMC_SOAP_SERVER_500("Erreur soap 500 (serveur)");
		String msg;

		_SELAMC_SOAP_ERROR(String msg) {
			this.msg = msg;
		}

		/**
		 * getState returns the message given to the constructor, so each constant carries one
		 * fixed text.
		 */
		@Override
		public String getState() {
			return msg;
		}
	}

	static final String ERROR_CONTEXT_SELAMC_SOAP = "SELAMC_SOAP";

	@ErrorContexteID(id = ERROR_CONTEXT_SELAMC_HTTP)
	public enum _SELAMC_HTTP_ERROR implements IEnumState {
		/* 4xx - Erreurs client */
		SELAMC_HTTP_CLIENT_4XX("Erreur HTTP 4xx(client)"),
		/* 5xx - Erreurs serveur */
		SELAMC_HTTP_SERVER_5XX("Erreur HTTP 5xx (serveur)");
		String msg;

		_SELAMC_HTTP_ERROR(String msg) {
			this.msg = msg;
		}

		@Override
		public String getState() {
			return msg;
		}

	}

	static final String ERROR_CONTEXT_SELAMC_HTTP = "SELAMC_HTTP";

	static final String ERROR_CONTEXT_SELAMC_SOAP_DEF = "SELAMC_SOAP_DEF";

	@ErrorContexteID(id = ERROR_CONTEXT_RECHAMC_PARAM)
	public enum _RECHAMC_PARAM_ERROR implements IEnumState {
		/**
		 * Declaration order sets ordinal() and the order of values(), so reordering these
		 * constants changes any code that relies on either.
		 */
		RECHAMC_NUMAMC("Numero amc incorrect"), RECHAMC_TYPECONVENTION("Type Convention incorrect"), RECHAMC_CRITERESEC(
				"Critere Secondaire incorrect"), RECHAMC_DOMAINECONV(
						"Domaine conventionnel non trouvé"), RECHAMC_TP("Validation Tiers Payant"),
		RECHAMC_MUTNUM_EXCLUS("Numero amc exclus"),
		RECHAMC_GESTION_UNIQUE("Mutuelle en gestion unique (RO)");
		String msg;

		_RECHAMC_PARAM_ERROR(String msg) {
			this.msg = msg;
		}

		@Override
		public String getState() {
			return msg;
		}
	}

	static final String ERROR_CONTEXT_RECHAMC_PARAM = "RECHAMC_PARAM";

	/**
	 * Interface fields are implicitly public static final, so these need no modifiers to be
	 * constants; the two status values are strings, not ints.
	 */
	final String ERROR_CONTEXT_SELAMC_SSL = "SELAMC_SSL";
	final String HTPP_ERROR_400 = "400";
	final String HTPP_ERROR_500 = "500";
}
