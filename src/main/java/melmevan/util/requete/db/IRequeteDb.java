/*
 * Declares string keys that name database requests, grouped by domain under comments. Each value
 * is a domain and an operation joined by ^, and many also start with a row: prefix. The birthplace
 * keys add a third ^ segment, TypeLieu=C or TypeLieu=P, after the same base as
 * ROW_VITALE_GET_LIEU_NAISS. Extending IRequeteDbCommon makes that interface's members reachable
 * through this one too.
 */
package melmevan.util.requete.db;

/**
 * Interface fields are implicitly public static final. A final String set from a literal is a
 * compile-time constant that Java copies into each class using it, so a changed value reaches
 * callers only once they are recompiled.
 */
public interface IRequeteDb extends IRequeteDbCommon {

	//Configuration
	public final static String ROW_CONFIG_GET_VAR_CONFIG ="row:Config^GetVar_Config";
	
	public final static String ROW_JOUR_FERIE_GET_JOUR_FERIE ="row:JourFerie^GetJourFerie";
	/**
	 * Carries no row: prefix, unlike the getter above it. The same is true of
	 * VITALE_UPDATE_CARTE_VITALE, the TraitementCodeSituation keys and the TraitementConvention
	 * keys.
	 */
	public final static String JOUR_FERIE_CHECK_JOUR_FERIE ="JourFerie^CheckJourFerie";
	
	// PS
	public final static String ROW_PS_GET_CERTIFICAT_PS ="row:PS^GetCertificatPS";
	public final static String ROW_PS_GET_PRESC ="row:PS^GetPresc";
	public final static String ROW_PS_GET_EXEC ="row:PS^GetExec";
	public final static String ROW_PS_GET_CONTRAT_EXEC ="row:PS^GetContratExec";
	public final static String ROW_PS_GET_EXEC_LABO = "row:PS^GetExecLabo";
	public final static String ROW_PS_GET_ZONE_TARIF = "row:PS^GetZoneTarif";
	public final static String ROW_PS_GET_LOCALISATION = "row:PS^GetLocalisation";
	public final static String ROW_PS_GET_LOCALISATIONLABO = "row:PS^GetLocalisationLabo";
	
	
	//Vitale BENE
	public final static String ROW_VITALE_GET_BENE = "row:Vitale^GetBene";
	public final static String ROW_VITALE_GET_GROUPE_BENE = "row:Vitale^GetGroupeBene";
	public final static String ROW_VITALE_GET_GROUPE_BENE_DATE = "row:Vitale^GetGroupeBeneDate";
	public final static String ROW_VITALE_GET_HISTO_ASSU_BENE = "row:Vitale^GetHisto_AssuBene";
	public final static String VITALE_UPDATE_CARTE_VITALE = "Vitale^UpdateCarteVitale";
	public final static String ROW_VITALE_GET_REQ_ADR = "row:Vitale^GetReqADR";
	
	//ROW_NABM
	public final static String ROW_NABM_GET_REGLE_MUT_NABM = "row:NABM^GetRegleMutNABM";
	public final static String ROW_NABM_GET_REGLE_ACTE_NABM = "row:NABM^GetRegleActeNABM";
	public final static String ROW_NABM_GET_CODE_NABM = "row:NABM^GetCodeNABM";
	public final static String ROW_NABM_GET_CODE_NABM_EXTEND = "row:NABM^GetCodeNABMExtend";
	
	
	//Prestation
	public final static String ROW_CODE_PRESTATION_GET_CODE_PRESTATION = "row:CodePrestation^GetCodePrestation";
	/**
	 * The RQ_ROW_ prefix on the Java name leaves the value format unchanged: the string still
	 * starts with row: like the plain ROW_ keys.
	 */
	public final static String RQ_ROW_CODE_PRESTATION_GET_CODE_PRESTATION_ASSOC = "row:CodePrestation^GetCodePrestationAssoc";
	public final static String RQ_ROW_CODE_PRESTATION_GET_GROUPEFONCT = "row:CodePrestation^GetGroupeFonct";
	
	//CodeSituation
	public final static String ROW_CODE_SITUATION_GET_CHOIX_CODE_SITUATION = "row:CodeSituation^GetChoixCodeSituation";
	
	//TraitementCodeSituation	
	
	public final static String ROW_TRAITEMENT_CODE_SITUATION_SEARCH_ALL_PARAM = "TraitementCodeSituation^SearchTauxCodeSituationAllParam";	
	public final static String ROW_TRAITEMENT_CODE_SITUATION_CHECK_ALL_PARAM = "TraitementCodeSituation^CheckTauxCodeSituationAllParam";
	
	//Traitement Tarif_AMO
	public final static String ROW_TRAITEMENT_TARIF_AMO_SEARCH_TARIF_RB_AMO = "row:TraitementTarif_AMO^SearchTarifRbAMO";
	public final static String ROW_TRAITEMENT_TARIF_AMO_SEARCH_MAJO_COMPL_AMO = "row:TraitementTarif_AMO^SearchMajoComplAMO";
	/**
	 * Uses the Tarif_AMO domain segment, not TraitementTarif_AMO as in the two keys above it,
	 * although it sits in the same group.
	 */
	public final static String ROW_TARIF_AMO_GET_MAJO_RB_INT_AMO = "row:Tarif_AMO^GetMajo_rb_int_AMO";
	
	//FormuleAMC
	public final static String RQ_ROW_FORMULE_AMC_GET_PARAMETRE_AMC = "row:FormuleAMC^GetParametreAMC";
	
	//Convention	
	public final static String ROW_CONVENTION_GETCONV = "row:Convention^GetConvention";	
	public final static String ROW_CONVENTION_GETCORRESP = "row:Convention^GetCorrespondance";
	public final static String ROW_CONVENTION_GETREGROUP = "row:Convention^GetRegroupement";

	/**
	 * Both TraitementConvention keys share the domain before ^ and differ only in the operation
	 * after it.
	 */
	public final static String CONVENTION_SEARCH_UNIQUE = "TraitementConvention^SearchConventionGestionUnique";
	public final static String CONVENTION_SEARCH_SEPAREE = "TraitementConvention^SearchConventionGestionSeparee";
	
	public final static String ROW_AMO_GET_AMO ="row:AMO^GetAMO";
	public final static String ROW_AMO_GET_AMODEST ="row:AMO^GetAMODest";
	
	public final static String ROW_MUTAMC_GETMUTAMC ="row:MutAMC^GetMutAMC";
	
	public final static String ROW_FORMULE_AMC_GET_FORMULE_AMC = "row:FormuleAMC^GetFormuleAMC";	

	//Vitale Lieu Naiss
	public final static String ROW_VITALE_GET_LIEU_NAISS = "row:Lieu^GetLieuNaiss";
	/**
	 * This key is the ROW_VITALE_GET_LIEU_NAISS value plus ^TypeLieu=C, and the next one adds
	 * ^TypeLieu=P instead. All three strings are written out separately, so a change to the base
	 * must be repeated in each.
	 */
	public final static String ROW_VITALE_GET_LIEU_NAISS_COMMUNE = "row:Lieu^GetLieuNaiss^TypeLieu=C";
	public final static String ROW_VITALE_GET_LIEU_NAISS_PAYS = "row:Lieu^GetLieuNaiss^TypeLieu=P";
}
