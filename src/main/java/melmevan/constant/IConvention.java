package melmevan.constant;

/**
 * Constantes des conventions (AMC).
 */
public interface IConvention {

	/**
	 * Type d'accord de la convention tiers payant
	 */
	public static enum TYPE_ACCORD {
		/** tiers payant */
		T,
		/** hors tiers payant */
		H
	}

	final static String CONVENTION_PK = "pk_CONVENTION";
	final static String CONVENTION_TYPECONVENTION = "TypeConvention";
	final static String CONVENTION_CRITERESECONDAIRE = "CritereSecondaire";
	final static String CONVENTION_INDCONVGROUPEE = "IndConvGroupee";
	final static String CONVENTION_IDSIGNATAIRE = "IDSignataire";
	final static String CONVENTION_NUMAMC = "NumAMC";
	final static String CONVENTION_TYPEGESTION = "TypeGestion";

	/** cle d'une ligne CONVENTION */
	final static String[] BLOC_KEY_CONVENTION = {
			CONVENTION_PK};

	/**
	 * Colonnes d'une convention (celles de Convention^GetConvention, sans cle ni date).
	 */
	final static String[] BLOC_CONVENTION = {
			CONVENTION_TYPECONVENTION,
			CONVENTION_CRITERESECONDAIRE,
			CONVENTION_INDCONVGROUPEE,
			CONVENTION_IDSIGNATAIRE,
			CONVENTION_NUMAMC,
			CONVENTION_TYPEGESTION};

	final static String REGROUPEMENT_PK = "pk_REGROUPEMENT";

	/** cle d'une ligne REGROUPEMENT */
	final static String[] BLOC_KEY_REGROUPEMENT = {
			REGROUPEMENT_PK};

	/**
	 * Colonnes d'un regroupement (celles de Convention^GetRegroupement, sans cle ni date).
	 */
	final static String[] BLOC_REGROUPEMENT = {
			CONVENTION_TYPECONVENTION,
			CONVENTION_CRITERESECONDAIRE,
			CONVENTION_NUMAMC,
			CONVENTION_TYPEGESTION};

	final static String CORRESP_MUTNUM = "MUTNUM";
	final static String CORRESP_NUMAMO = "NumAMO";
	final static String CORRESP_NUMAMC = "NumAMC";

	/**
	 * Colonnes d'une correspondance mutnum / organisme AMO / organisme AMC (table CORRESP).
	 */
	final static String[] BLOC_CORRESP = {
			CORRESP_MUTNUM,
			CORRESP_NUMAMO,
			CORRESP_NUMAMC};
}
