package melmevan.tlsi.constante;

import melmevan.error.annotation.ErrorContexteID;
import melmevan.util.IEnumState;

/**
 * Contextes d'erreur des services INS.
 */
public interface IINSErrorConstante {

	/**
	 * Compte rendu d'erreur d'une réponse INS.
	 */
	@ErrorContexteID(id = "INS_REPONSE")
	public enum _INS_REPONSE_ERROR implements IEnumState {
		INS_CR_01, INS_CR_02;

		@Override
		public String getState() {
			return name();
		}
	}

	/**
	 * Élément de la réponse absent de la définition CSV.
	 */
	@ErrorContexteID(id = "INS_IGNORE")
	public enum _INS_IGNORE_ELEMENT implements IEnumState {
		ELEMENT_INCONNU;

		@Override
		public String getState() {
			return name();
		}
	}
}
