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

	final static String MUT_AMC_NUMORGANISME = "NumOrganisme";
	final static String MUT_AMC_LIBELLE = "Libelle";
	final static String MUT_AMC_TYPECONTRAT = "TypeContrat";
	final static String MUT_AMC_TYPEMUT = "TypeMut";
	final static String MUT_AMC_TYPEGESTION = "TypeGestion";

	/**
	 * Colonnes d'une complementaire (celles de MutAMC^GetMutAMC, sans cle ni date).
	 */
	final static String[] BLOC_MUT_AMC = {
			MUT_AMC_NUMORGANISME,
			MUT_AMC_LIBELLE,
			MUT_AMC_TYPECONTRAT,
			MUT_AMC_TYPEMUT,
			MUT_AMC_TYPEGESTION};
}
