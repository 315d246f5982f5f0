/*
 * Holds option names as public static final String literals; because it extends ISessionConstante,
 * a class implementing it sees both sets of names without qualifying them. Each value is a
 * compile-time constant, so Java inlines it into every class that uses it, and changing one means
 * recompiling those classes as well as this interface. Values differ from their constant names in
 * case and wording, so go by the literal, not the identifier.
 */
package melmevan.option;

/**
 * Pour afficher certaine info de l'application
 */

public interface IOptionConstante extends ISessionConstante {

    public static final String OPTION_OCT = "OCT";
    public static final String OPTION_FSEENRICH = "FSEenrichi";
    /**
     * These four keys share the OCT_ prefix with OPTION_OCT above; the prefix is part of each
     * literal, so it must be changed in each one.
     */
    public static final String OPTION_OCT_NUMDEST = "OCT_NUMDEST";
    public static final String OPTION_OCT_TYPEDEST = "OCT_TYPEDEST";
    public static final String OPTION_OCT_APPLI = "OCT_APPLI";
    public static final String OPTION_OCT_MODETRANS = "OCT_MODETRANS";
    public static final String OPTION_OCT_ADR = "OCT_ADR";
    public static final String OPTION_CDC = "CDC";
    public static final String OPTION_PMSS = "PMSS";
    public static final String OPTION_MIN_B20 = "MinB20";
    
    /** Temps de boot */
    public static final String OPTION_BOOT_TIME = "BootTime";
    
    /** Temps de commpilation*/
    public static final String OPTION_BUILD_TIME = "moduleDate";
    
    /** VERSION*/
    public static final String OPTION_VERSION = "moduleVersion";
    
    /**
     * The literal "CurrentDate" is mixed case with no underscore, while SMG_ORGANISMEAMO below is
     * upper case with underscores.
     */
    public static final String OPTION_CURRENT_DATE = "CurrentDate";
    public static final String OPTION_SMG_ORGANISMEAMO = "SMG_ORGANISMEAMO";
    
    public static final String OPTION_STS = "STS";
    public static final String OPTION_CCAM = "CCAM";
    
    /** Numéro de facture */
    public static final String OPTION_NUMFACT = "NUMFACT";
    public static final String OPTION_BNUIT = "BNUIT";
    public static final String OPTION_BDIM = "BDIM";
    
    /**
     * "NbrJourFerieAnnee" and the "NbrJourFerie" key below are two distinct keys, even though one
     * value begins with the other.
     */
    public static final String OPTION_NBR_JOUR_FERIE_ANNEE = "NbrJourFerieAnnee";

    /** Options saisie */
    public static final String OPTION_NBR_JOUR_FERIE = "NbrJourFerie";
    public static final String OPTION_NBR_EXECUTANT = "NbrExecutant";
    
    /** Options qse */
    public static final String OPTION_NBR_SESSION_USER = "NbrSessionUser";
      
    public static final String OPTION_UPDATE = "Update";
    public static final String OPTION_TP_ACS = "TP_ACS";
    /**
     * "SysAMO_TP" is a different key from "SYS_AMO_TP_CONF" (OPTION_SYS_AMO_CONF further down);
     * the two differ in both case and suffix.
     */
    public static final String OPTION_SYSAMO = "SysAMO_TP";
    public static final String OPTION_TYPEEMETTEUR = "TypeEmetteur";
    public static final String OPTION_NUMEMETTEUR = "NumEmetteur";
    
    public static final String OPTION_ZONEMESSAGE = "ZoneMessage";
    
    /** (LPS) instance du traitement */
    public static final String OPTION_LPS_INSTANCE = "instanceLPS";
    
    /** (LPS) nom du LPS */
    public static final String OPTION_LPS_NOM = "nomLPS";
    
    /** (LPS) version utilisé dans le module */
    public static final String OPTION_LPS_VERSION = "versionLPS";
    
    public static final String OPTION_SUPPORT_TLS = "SupportTLS";
      
    /** (LPS) nom de l'editeurLPS */
    public static final String OPTION_LPS_EDITEUR = "nomEditeur";
    
    /** (LPS) numAgrement */
    public static final String OPTION_LPS_AGREMENT = "numAgrement";
    
    /**
     * These six names have no OPTION_ prefix. MODIFIABLE is also declared in IPropertyConstante,
     * as "modifiable", so a class implementing both interfaces must qualify it with the interface
     * name.
     */
    public static final String OPTION = "Option";    
    public static final String TYPE = "Type";
    public static final String HORODATAGE = "Horodatage";
    public static final String MODIFIABLE = "Modifiable";
    public static final String VALEUR = "Valeur";
    public static final String SESSION = "Session";
    
    /**
     * Both database keys are upper case with underscores, unlike most mixed-case option values
     * here.
     */
    public static final String OPTION_VERSION_DB = "VERSION_DB";
    public static final String OPTION_CORRECTION_DB = "CORRECTION_DB";
    
    public static final String OPTION_COMPTEURFSE = "COMPTEURFSE";
    public static final String OPTION_COMPTEURB2 = "COMPTEURB2";
    public static final String OPTION_MASQUER_STS = "MasquerDiagnosticSTS";
    public static final String OPTION_BALPS = "BalPS";
    
    /**
     * The value is entirely lower case, so it is not the constant name in camel case.
     */
    public static final String OPTION_FICHIERNORME ="fichiernorme";
    
    public static final String OPTION_EXPORT_ADR = "ExportADR";
    /**
     * The identifiers do not match their values: OPTION_MODE_ADR maps to "ModeAppelADR" and
     * OPTION_ADRI_NO_APPEL_AUTO maps to "noADRIAuto".
     */
    public static final String OPTION_MODE_ADR= "ModeAppelADR";
    public static final String OPTION_ADRI_NO_APPEL_AUTO= "noADRIAuto";
    public static final String OPTION_ACC_DROIT_COMMUN_DEF= "accDroitCommun";
    public static final String OPTION_CPAM_PS= "CPAM_PS";
    public static final String OPTION_AMO_DELAI_RB= "AMO_DELAI_RB";
    public static final String OPTION_SYS_AMO_CONF = "SYS_AMO_TP_CONF";
    
    public static final String OPTION_CONTRAT_TARIF= "ContratTarif";
    public static final String OPTION_CONTEXTE_PARCOURS_PS= "ContexteParcoursSoin";
    public static final String OPTION_DATE_INSTALLATION_PS= "DateInstallationPS";
    public static final String OPTION_CSM_BAL_PS= "CSMBalPS";
    public static final String OPTION_CSM_DESTINATAIREB2= "CSMDestinataireB2";
    public static final String OPTION_CSM_CONTENTDESCRB2= "CSMContentDescrB2";
    
    public static final String OPTION_RECH_INS = "RechINS";
    /**
     * "INSCommun" is separate from IPropertyConstante.PROP_INS_COMMUN, whose value is
     * "ins.identite.commun".
     */
    public static final String OPTION_INS_COMMUN = "INSCommun";
    public static final String OPTION_INS_MODEAUTH = "INSModeAuth";
    public static final String OPTION_INS_IDSTRUCTURE = "INSIdStructure";
    
    public static final String OPTION_RECH_AMC= "RechAMC";
    public static final String OPTION_SELAMC_DOMAINE = "SelAMCDomainePS";
    public static final String OPTION_RECH_AMC_SERVICE_URL= "RechAMCServiceURL";
    
    /**
     * OPTION_DATE_INSTALLATION_ADD7 follows the same "DateInstallation" form as
     * OPTION_DATE_INSTALLATION_PS, yet the two are separate keys.
     */
    public static final String OPTION_DATE_INSTALLATION_ADD7= "DateInstallationAdd7";
}
