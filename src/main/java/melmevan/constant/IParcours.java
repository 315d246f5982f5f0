package melmevan.constant;

/**
 * Constantes du parcours de soins.
 */
public interface IParcours {

	/**
	 * Indicateur de parcours de soins (IPS) selectionne, par son code
	 */
	public static enum IPS_SELECT {
		/** beneficiaire exclu du parcours de soins */
		EXCLU("X"),
		/** urgence */
		URGENCE("U"),
		/** contexte particulier : generaliste nouvellement installe */
		INSTALL_CTX_1_GEN("B"),
		/** contexte particulier : installation en zone sous-medicalisee */
		INSTALL_CTX_2_ZSM("D");

		final String code;

		IPS_SELECT(String code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return code;
		}
	}
}
