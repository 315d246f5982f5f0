package melmevan.constant;

/**
 * Constantes des complementaires (AMC, mutuelle).
 */
public interface IMutAMC {

	/**
	 * Type de complementaire; toString donne le code : "C" pour AMC, "M" pour mutuelle.
	 */
	public static enum MUT_AMC_TYPE {
		AMC("C"),
		MUT("M");

		private final String code;

		MUT_AMC_TYPE(String code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return code;
		}
	}
}
