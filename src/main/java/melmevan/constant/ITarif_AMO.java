/*
 * Names the TARIF_AMO table columns and groups them into two ordered blocks: one for a tariff line
 * and one for a surcharge line. Column order inside each block is the order of the arrays.
 */
package melmevan.constant;

/**
 * Constantes des tarifs AMO (table TARIF_AMO).
 */
public interface ITarif_AMO {

	/**
	 * CodeInterne opens the tariff block but is absent from the surcharge block, which starts with
	 * the support and secondary act codes instead.
	 */
	final static String TARIF_AMO_CODEINTERNE = "CodeInterne";
	final static String TARIF_AMO_TYPENOMENCLATURE = "TypeNomenclature";
	final static String TARIF_AMO_CODESPECIALITE = "CodeSpecialite";
	final static String TARIF_AMO_SOUSCATEGORIEPS = "SousCategoriePS";
	final static String TARIF_AMO_CODECONVENTIONNEL = "CodeConventionnel";
	final static String TARIF_AMO_ZONETARIF = "ZoneTarif";
	final static String TARIF_AMO_LOCALISATIONPS = "LocalisationPS";
	final static String TARIF_AMO_ACTIF = "Actif";

	/**
	 * These three columns appear only in the surcharge block; after them it repeats the tariff
	 * columns from TypeNomenclature to Actif in the same order.
	 */
	final static String TARIF_AMO_CODEACTESUPPORT = "CodeActeSupport";
	final static String TARIF_AMO_CODEACTESECONDAIRE = "CodeActeSecondaire";
	final static String TARIF_AMO_COMPLEMENTACTE = "ComplementActe";

	/**
	 * Colonnes d'un tarif (celles de Tarif_AMO^GetTarif_rb_int_AMO, sans cle ni date de
	 * consultation).
	 */
	final static String[] BLOC_TARIF_AMO_FNC = {
			TARIF_AMO_CODEINTERNE,
			TARIF_AMO_TYPENOMENCLATURE,
			TARIF_AMO_CODESPECIALITE,
			TARIF_AMO_SOUSCATEGORIEPS,
			TARIF_AMO_CODECONVENTIONNEL,
			TARIF_AMO_ZONETARIF,
			TARIF_AMO_LOCALISATIONPS,
			TARIF_AMO_ACTIF};

	/**
	 * Colonnes d'une majoration (celles de Tarif_AMO^GetMajo_rb_int_AMO, sans cle ni date de
	 * consultation).
	 */
	final static String[] BLOC_MAJONUJF_AMO_FNC = {
			TARIF_AMO_CODEACTESUPPORT,
			TARIF_AMO_CODEACTESECONDAIRE,
			TARIF_AMO_COMPLEMENTACTE,
			TARIF_AMO_TYPENOMENCLATURE,
			TARIF_AMO_CODESPECIALITE,
			TARIF_AMO_SOUSCATEGORIEPS,
			TARIF_AMO_CODECONVENTIONNEL,
			TARIF_AMO_ZONETARIF,
			TARIF_AMO_LOCALISATIONPS,
			TARIF_AMO_ACTIF};
}
