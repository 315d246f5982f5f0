package melmevan.constant;

/**
 * Constantes des codes prestation (table CODE_PRESTATION).
 */
public interface ICodePrestation {

	final static String CODE_PRESTATION_PK = "pk_CODE_PRESTATION";
	final static String CODE_PRESTATION_CODEINTERNE = "CodeInterne";
	final static String CODE_PRESTATION_CODEACTE = "CodeActe";
	final static String CODE_PRESTATION_CODEOFFICIEL = "CodeOfficiel";
	final static String CODE_PRESTATION_LIBELLE = "Libelle";
	final static String CODE_PRESTATION_TYPENOMENCLATURE = "TypeNomenclature";
	final static String CODE_PRESTATION_CODESPECIALITE = "CodeSpecialite";
	final static String CODE_PRESTATION_QUALITEBENE = "QualiteBene";
	final static String CODE_PRESTATION_LOCALISATION = "Localisation";
	final static String CODE_PRESTATION_ACTIF = "Actif";
	final static String CODE_PRESTATION_PROPRIETE = "Propriete";

	/** cle d'une ligne CODE_PRESTATION */
	final static String[] BLOC_KEY_PRESTA = {
			CODE_PRESTATION_PK};

	/**
	 * Colonnes d'un code prestation (celles de CodePrestation^GetCodePrestation, sans cle ni date
	 * de consultation).
	 */
	final static String[] BLOC_CODE_PRESTATION = {
			CODE_PRESTATION_CODEINTERNE,
			CODE_PRESTATION_CODEOFFICIEL,
			CODE_PRESTATION_LIBELLE,
			CODE_PRESTATION_TYPENOMENCLATURE,
			CODE_PRESTATION_CODESPECIALITE,
			CODE_PRESTATION_QUALITEBENE,
			CODE_PRESTATION_LOCALISATION,
			CODE_PRESTATION_ACTIF};

	/**
	 * Association d'un code prestation (code interne) a un acte (CodeActe).
	 */
	final static String[] BLOC_CODE_PRESTATION_ASSOC = {
			CODE_PRESTATION_CODEINTERNE,
			CODE_PRESTATION_CODEACTE};

	/**
	 * Propriete complementaire d'un code prestation.
	 */
	final static String[] BLOC_COMPL_PRESTATION = {
			CODE_PRESTATION_CODEINTERNE,
			CODE_PRESTATION_PROPRIETE};
}
