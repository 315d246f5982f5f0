package melmevan.option;

/**
 * Les données qui sont aussi à passer dans le LPS
 */
public interface IPropertyConstante{
    /** Libellé du tag automatique dans le fichier de prop */
    public static final String PROP_B20_GEN = "B20";
    
    public static final String PROP_910_GEN = "9105";
    
    /** Libellé du tag unique dans le fichier de prop */
    public static final String PROP_B20_CTRL = "B20ctrl";
    
    public static final String PROP_910_CTRL = "9105ctrl";
    
    public static final String PROP_REGLE_NABM = "reglenabm";
    
    /** Mode de saisie */
    public static final String PROP_MODE = "mode";
    
    /** Ordre de saisie */
    public static final String PROP_ORDRE = "ordreSaisie";
    
    public static final String PROP_DATE = "ordreDate";
    
    public static final String PROP_SPLIT_EXO = "splitExo";
    
    /** Information sur le CCAM */
    public static final String PROP_CCAM = "ccam";
    
    /**
     * PROP_CCAM_MODIFIABLE and MODIFIABLE hold the same string, and changing one does not change
     * the other.
     */
    public static final String PROP_CCAM_MODIFIABLE = "modifiable";
    
    public static final String PROP_CCAM_DEFAULT_SEL = "selection";
      
    /** Bloc du DEPARTEMENT (vide si non déclaré) */
    public static final String PROP_DEP = "departement";
    
    //Les fichiers ou autres données standard
    /** Chemin du fichier de sauvegarde des factures */
    public static final String PROP_FSE = "fse.txt";
    
    /** Chemin du fichier de sauvegarde des lots */
    public static final String PROP_LOTFSE = "lotfse.txt";
    
    /** Chemin du fichier de sauvegarde des lots DRE */
    public static final String PROP_LOTDRE = "lotdre.txt";

    /** Chemin du fichier de sauvegarde des B2 */
    public static final String PROP_B2 = "b2.txt";
    
    /** Bloc du tag contenant l'information de numéro de lot automatique */
    public static final String PROP_NOLOTAUTO = "noLotAuto";
    
    /** Bloc du tag contenant l'information de numéro de quittance automatique */
    public static final String PROP_NOQUITTANCEAUTO = "noQuittanceAuto";
    
    /** touche G pour generation auto */
    public static final String PROP_ZCC_AUTO = "zccAuto";
    
    /** Bloc du tag du bal posté de la balTampon */
    public static final String PROP_BALTAMPON = "bal_tampon";
    
    public static final String PROP_VERSION = "version";
    
    public static final String PROP_OCT = "oct";
    
    public static final String PROP_DUPLICATAFSE = "duplicatafse";
    
    public static final String EDITION_AUTO = "editionAuto";
    
    public static final String SORTANT_CMU_DROITS_SERVICE_AMO = "sortantCMUDroitsServiceAMO";
    
    // ADD7
    
    public static final String PROP_TPC_ACS= "tpc_acs"; 
    
    public static final String PROP_TP_AMO = "tpamo";
    
    public static final String PROP_TP_AMO_ACTIVER = "activer";
    
    public static final String FIN = "fin";
    
    public static final String DEBUT = "debut";
    
    public static final String MODIFIABLE = "modifiable";
    
    /**
     * The trailing underscore is part of the value, as for RESET.
     */
    public static final String ALERT = "alert_";
    
    public static final String RESET = "reset_";
    
    public static final String ADD7_CONVENTION = "add7_convention";
    
    public static final String ADD7_FLUX_ADD7 = "flux_add7";
    
    public static final String CSM_FLUX_CSM = "flux_csm";
    
    public static final String PROP_INS = "ins";
    
    /**
     * Unlike the other keys, this one is a dotted name and must be kept whole.
     */
    public static final String PROP_INS_COMMUN = "ins.identite.commun";
    
    public static final String PROP_FLUX_CFE = "flux_cfe";
    
    public static final String PROP_LOTFSE_SEQ = "lotfse_seq";
    
    public static final String PROP_LOTDRE_SEQ = "lotdre_seq";
    
    public static final String PROP_CENTRESANTE = "centresante";
    
}
