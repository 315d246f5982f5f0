/*
 * Holds the string keys and short status codes for a dossier. Each block has a name constant,
 * field-key constants and usually a BLOC_ array that lists its field keys in a fixed order.
 * Several of these arrays start with the IDLabo and NumDossier keys. Some keys are shared by
 * reference between blocks or taken from IFormuleAMC, so editing one value changes every block
 * that uses it. Each nested enum maps its constants to a short code that toString returns instead
 * of the constant name, and some add predicates or regular-expression character classes over those
 * codes.
 */
package melmevan.constant;

public interface IDossier {

    String DOSSIER_ID_LABO_TEST = "test";

    /**
     * Each dossier state carries a one-letter code, and toString returns that code, so string
     * concatenation or String.valueOf yields "C", "S", "E", "X" or "Y" rather than the constant
     * name.
     */
    enum EtatDossier {
        CREE("C"), SECURISE("S"), LOT("E"), REJET("X"), TERMINE("Y");
        EtatDossier(String etat) {
            this.status = etat;
        }

        String status;

        public String toString() {
            return status;
        }
        /**
         * Only LOT and TERMINE count as locked; CREE, SECURISE and REJET return false.
         */
        public boolean isLocked() {
            return (this == LOT) || (this == TERMINE);
        }
    }

    /**
     * The general block's DOSSIER_GEN_ keys are also reused by the PRESC, BENE and OPPOSITION
     * arrays below, so renaming one affects those blocks too.
     */
    String DOSSIER_GEN = "DOSSIER_GEN";
    String DOSSIER_GEN_NUMDOSSIER = "NumDossier";
    String DOSSIER_GEN_NUMIDFACTPRESC = "NumIDFactPS";
    String DOSSIER_GEN_CLENUMIDFACTPRESC = "CleNumIDFactPS";
    String DOSSIER_GEN_IDLABO = "IDLabo";
    String DOSSIER_GEN_DOSSIER_TYPE = "TypeDossier";
    String DOSSIER_GEN_INFORMATION = "Information";
    String DOSSIER_GEN_DATEDOSSIER = "DateDossier";
    String DOSSIER_GEN_PATIENT = "Patient";
    /**
     * Lists only four of the general keys, in this order: number, date, information, patient.
     */
    String[] DOSSIER_GEN_LISTEDOC = {DOSSIER_GEN_NUMDOSSIER, DOSSIER_GEN_DATEDOSSIER, DOSSIER_GEN_INFORMATION, DOSSIER_GEN_PATIENT};

    String DOSSIER_QUESTION = "DOSSIER_QUESTION";
    String DOSSIER_QUESTION_CRITERE = "Critere";
    String DOSSIER_QUESTION_REPONSE = "Reponse";
    String[] BLOC_DOSSIER_QUESTION = {DOSSIER_QUESTION_CRITERE, DOSSIER_QUESTION_REPONSE};
    String DOSSIER_CTRL = "DOSSIER_CTRL";
    String DOSSIER_CTRL_FLAG = "Flag";
    String DOSSIER_CTRL_VALEUR = "Valeur";
    /**
     * Has the same text as DOSSIER_STS_ACTIF, but the two are separate constants, so changing one
     * leaves the other as it is.
     */
    String DOSSIER_CTRL_ACTIF = "Actif";
    String[] BLOC_DOSSIER_CTRL = {DOSSIER_CTRL_FLAG, DOSSIER_CTRL_VALEUR, DOSSIER_CTRL_ACTIF};

    String DOSSIER_GEN_DATEPRESCRIPTION = "DatePrescription";
    String DOSSIER_GEN_ORIGINEPRESCRIPTION = "OriginePrescription";
    String DOSSIER_GEN_DROITSLU = "DroitsLu";
    String DOSSIER_GEN_REGIMEALSACEMOSELLE = "IndicateurRegimeAlsaceMoselle";
    String DOSSIER_GEN_CODEALD = "CodeALD";
    String DOSSIER_GEN_CODESITUATION = "CodeSituation";
    String DOSSIER_GEN_NATUREJUSTIFICATIFAMO = "NatureJustificatifAMO";
    String DOSSIER_GEN_DATEVALIDITE = "DateValiditeAMO";
    String DOSSIER_GEN_ORIGINEJUSTIFICATIFAMO = "OrigineJustificatifAMO";
    String DOSSIER_GEN_ALD = "ALD";
    String DOSSIER_GEN_DATEREF = "DateRef";
    String DOSSIER_GEN_MEDECINTRAITANT = "MedecinTraitant";
    String DOSSIER_GEN_TPAMO = "TPAMO";
    String DOSSIER_GEN_NATUREASSURANCE = "NatureAssurance";
    String DOSSIER_GEN_NUMRENOUVELLEMENT = "Renouvellement";
    String DOSSIER_GEN_ACTESENSERIE = "ActesEnSerie";

    String DOSSIER_ETAT = "DOSSIER_ETAT";
    String DOSSIER_ETAT_STATUS = "Status";
    String DOSSIER_ETAT_AMO = "EtatAMO";
    String DOSSIER_ETAT_FACT = "EtatFact";
    String DOSSIER_ETAT_AMC = "EtatAMC";
    String DOSSIER_ETAT_VALIDE = "DossierValide";
    String DOSSIER_ETAT_SUIVI = "DOSSIER_ETAT_SUIVI";

    /**
     * Lists only the AMO, Fact and AMC state keys; Status and DossierValide are declared above but
     * are not in this array.
     */
    String[] BLOC_DOSSIER_ETAT = { DOSSIER_ETAT_AMO, DOSSIER_ETAT_FACT,
            DOSSIER_ETAT_AMC };
    String DOSSIER_PRESC = "DOSSIER_PRESC";
    /**
     * Starts with IDLabo and NumDossier, then the prescription keys; ActesEnSerie comes before
     * Renouvellement here although it is declared after it.
     */
    String[] BLOC_DOSSIER_PRESC = { DOSSIER_GEN_IDLABO, DOSSIER_GEN_NUMDOSSIER,
            DOSSIER_GEN_NUMIDFACTPRESC, DOSSIER_GEN_CLENUMIDFACTPRESC,
            DOSSIER_GEN_DATEPRESCRIPTION, DOSSIER_GEN_ORIGINEPRESCRIPTION,
            DOSSIER_GEN_ACTESENSERIE, DOSSIER_GEN_NUMRENOUVELLEMENT};
    String DOSSIER_BENE = "DOSSIER_BENE";

    /**
     * Uses the same IDLabo/NumDossier prefix, then the keys from DroitsLu to TPAMO in declaration
     * order; NatureAssurance is declared among them but left out.
     */
    String[] BLOC_DOSSIER_BENE = {DOSSIER_GEN_IDLABO, DOSSIER_GEN_NUMDOSSIER,
            DOSSIER_GEN_DROITSLU, DOSSIER_GEN_REGIMEALSACEMOSELLE,
            DOSSIER_GEN_CODEALD, DOSSIER_GEN_CODESITUATION,
            DOSSIER_GEN_NATUREJUSTIFICATIFAMO, DOSSIER_GEN_DATEVALIDITE,
            DOSSIER_GEN_ORIGINEJUSTIFICATIFAMO, DOSSIER_GEN_ALD,
            DOSSIER_GEN_DATEREF, DOSSIER_GEN_MEDECINTRAITANT, DOSSIER_GEN_TPAMO};

    /**
     * Each nature code is the suffix of its complement block name, for example AT and
     * "DOSSIER_COMPL_AT", and each of the five codes has such a block below.
     */
    String NAT_ASSU_AS = "AS";
    String NAT_ASSU_AT = "AT";
    String NAT_ASSU_MA = "MA";
    String NAT_ASSU_PM = "PM";
    String NAT_ASSU_SG = "SG";

    String DOSSIER_AS = "DOSSIER_COMPL_AS";
    String DOSSIER_AS_ACCIDENTCOMMUN = "AccidentCommun";
    String DOSSIER_AS_DATEACCIDENTCOMMUN = "DateAccidentCommun";
    String[] BLOC_DOSSIER_AS = {DOSSIER_AS_ACCIDENTCOMMUN,
            DOSSIER_AS_DATEACCIDENTCOMMUN};

    /**
     * Holds no field keys, so a loop over it runs zero times; the PM block name itself is declared
     * further down as DOSSIER_PM.
     */
    String[] BLOC_DOSSIER_PM = {};

    String DOSSIER_AT = "DOSSIER_COMPL_AT";
    String DOSSIER_AT_DATEAT = "DateAT";
    String DOSSIER_AT_ORGATIDENT = "OrganismeATIdentifie";
    String DOSSIER_AT_NUMAT = "NumAT";
    String DOSSIER_AT_CLENUMAT = "CleNumAT";
    String DOSSIER_AT_ORGGESTIONAT = "OrganismeGestionAT";
    String DOSSIER_AT_PRESENTATIONFEUILLETAT = "PresentationFeuilletAT";
    String[] BLOC_DOSSIER_AT = {DOSSIER_AT_DATEAT, DOSSIER_AT_ORGATIDENT,
            DOSSIER_AT_NUMAT, DOSSIER_AT_CLENUMAT, DOSSIER_AT_ORGGESTIONAT,
            DOSSIER_AT_PRESENTATIONFEUILLETAT};

    String DOSSIER_MA = "DOSSIER_COMPL_MA";
    String DOSSIER_MA_DATEMA = "DateMA";
    String[] BLOC_DOSSIER_MA = {DOSSIER_MA_DATEMA};
    String DOSSIER_PM = "DOSSIER_COMPL_PM";

    String DOSSIER_SG = "DOSSIER_COMPL_SG";
    String DOSSIER_SG_ACTESOUMISPEC = "ActeSoumisPEC";
    String DOSSIER_SG_DATEENVOIDEMANDE = "DateEnvoiDemande";
    String DOSSIER_SG_CODEACCORD = "CodeAccord";
    String DOSSIER_SG_MONTANTPEC = "MontantPEC";
    String DOSSIER_SG_IDENTIFICATIONPEC = "IdentificationPEC";
    String DOSSIER_SG_ORGANISMEAMO = "OrganismeAMO";
    String[] BLOC_DOSSIER_SG = {DOSSIER_SG_ACTESOUMISPEC,
            DOSSIER_SG_DATEENVOIDEMANDE, DOSSIER_SG_CODEACCORD,
            DOSSIER_SG_MONTANTPEC, DOSSIER_SG_IDENTIFICATIONPEC,
            DOSSIER_SG_ORGANISMEAMO};

    String DOSSIER_AMC = "DOSSIER_COMPL_AMC";
    String DOSSIER_AMC_MUTOUAMC = "MutOuAMC";
    String DOSSIER_AMC_NUMORGANISME = "NumeroOrganisme";
    String DOSSIER_AMC_TYPECONTRAT = "TypeContrat";
    String DOSSIER_AMC_NATUREJUSTIFICATIFAMC = "NatureJustificatifAMC";
    String DOSSIER_AMC_TPAMC = "TPAMC";
    String DOSSIER_AMC_TPCOORDONNE = "TPC";
    String DOSSIER_AMC_TYPEGESTION = "TypeGestion";
    String DOSSIER_AMC_CRITERESEC = "CritereSecondaire";
    String DOSSIER_AMC_TYPECONVENTION = "TypeConvention";
    String DOSSIER_AMC_NUMFORMULE = "NumFormuleAMC";
    /**
     * These eight keys take their text from IFormuleAMC, so they always match the formula
     * constants there and change with them.
     */
    String DOSSIER_AMC_PLAFOND = IFormuleAMC.FORMULEAMC_PLAFOND;
    String DOSSIER_AMC_PDR = IFormuleAMC.FORMULEAMC_PDR;
    String DOSSIER_AMC_PTR = IFormuleAMC.FORMULEAMC_PTR;
    String DOSSIER_AMC_PMRO = IFormuleAMC.FORMULEAMC_PMRO;
    String DOSSIER_AMC_PPMSS = IFormuleAMC.FORMULEAMC_PPMSS;
    String DOSSIER_AMC_PTM = IFormuleAMC.FORMULEAMC_PTM;
    String DOSSIER_AMC_FORFAIT = IFormuleAMC.FORMULEAMC_FORFAIT;
    String DOSSIER_AMC_PCTHEORIQUE = IFormuleAMC.FORMULEAMC_PTCTHEORIQUE;
    String DOSSIER_AMC_REPONSEPEC = "ReponsePEC";
    String DOSSIER_AMC_TYPEACCORDPEC = "TypeAccordPEC";
    String DOSSIER_AMC_NUMREFPEC = "NumAMCPEC";
    String DOSSIER_AMC_MONTANTTOTALPEC = "MontantTotalPEC";
    String DOSSIER_AMC_SAISIEACTES = "SaisieParActes";
    String DOSSIER_AMC_ASSISTANCESTS = "AssistanceSTS";
    String DOSSIER_AMC_AIGUILLAGESTS = "CodeAiguillageSTS";
    String DOSSIER_AMC_ATTESTATIONCMUC = "AttestationCMUC";
    /**
     * Leaves out MutOuAMC and NumeroOrganisme and places TypeContrat near the end; the trailing
     * comma before the brace is legal Java and adds no element.
     */
    String[] BLOC_DOSSIER_AMC = {DOSSIER_AMC_NATUREJUSTIFICATIFAMC,
            DOSSIER_AMC_TPAMC, DOSSIER_AMC_TPCOORDONNE, DOSSIER_AMC_TYPEGESTION,
            DOSSIER_AMC_CRITERESEC, DOSSIER_AMC_TYPECONVENTION,
            DOSSIER_AMC_NUMFORMULE, DOSSIER_AMC_PLAFOND, DOSSIER_AMC_PDR,
            DOSSIER_AMC_PTR, DOSSIER_AMC_PMRO, DOSSIER_AMC_PPMSS,
            DOSSIER_AMC_PTM, DOSSIER_AMC_FORFAIT, DOSSIER_AMC_PCTHEORIQUE,
            DOSSIER_AMC_REPONSEPEC, DOSSIER_AMC_TYPEACCORDPEC,
            DOSSIER_AMC_NUMREFPEC, DOSSIER_AMC_MONTANTTOTALPEC,
            DOSSIER_AMC_SAISIEACTES, DOSSIER_AMC_ASSISTANCESTS,
            DOSSIER_AMC_AIGUILLAGESTS, DOSSIER_AMC_TYPECONTRAT,
            DOSSIER_AMC_ATTESTATIONCMUC,};
    String DOSSIER_CMUC = "DOSSIER_COMPL_AMC_CMUC";
    String DOSSIER_CMUC_CODESERVICEAMO = "CodeServiceAMOBene";
    String DOSSIER_CMUC_INDICATEURAMC = "IndicateurTraitAMC";
    String DOSSIER_CMUC_DATEDEB = "DateDebutServiceAMOBene";
    String DOSSIER_CMUC_DATEFIN = "DateFinServiceAMOBene";
    String[] BLOC_DOSSIER_CMUC = {DOSSIER_CMUC_CODESERVICEAMO,
            DOSSIER_CMUC_INDICATEURAMC, DOSSIER_CMUC_DATEDEB,
            DOSSIER_CMUC_DATEFIN};

    String DOSSIER_STS = "DOSSIER_STS";
    String DOSSIER_STS_FICHIN = "FichIn";
    String DOSSIER_STS_FICHOUT = "FichOut";
    String DOSSIER_STS_ACTIF = "Actif";
    String[] BLOC_DOSSIER_STS = {DOSSIER_STS_FICHIN, DOSSIER_STS_FICHOUT,
            DOSSIER_STS_ACTIF};

    String DOSSIER_OPPOSITION = "OPPOSITION";
    String DOSSIER_OPPOSITION_NUMSERIE = "NumSerieCarteVitale";
    /**
     * The third key is the literal "fk_BENE" rather than a named constant, so a search by constant
     * will not find this use.
     */
    String[] BLOC_DOSSIER_OPPOSITION = {DOSSIER_GEN_IDLABO,
            DOSSIER_GEN_NUMDOSSIER, "fk_BENE", DOSSIER_OPPOSITION_NUMSERIE};

    String DOSSIER_ETAT_CODE_SIT = "DOSSIER_ETAT_CODE_SITUATION";
    String DOSSIER_ETAT_CODE_SIT_CODEINTERNE = "CodeInterne";
    String DOSSIER_ETAT_CODE_SIT_ACTION = "Action";
    /**
     * Points at DOSSIER_QUESTION_REPONSE, so the question block and this block always use the same
     * key name.
     */
    String DOSSIER_ETAT_CODE_SIT_REPONSE = DOSSIER_QUESTION_REPONSE;
    String DOSSIER_ETAT_CODE_SIT_CHOIXCONDITION = "ChoixCondition";
    String DOSSIER_ETAT_CODE_SIT_PARAM = "Parametres";
    String DOSSIER_ETAT_CODE_SIT_ETAT_SAV = "EtatSauvegarde";
    String DOSSIER_ETAT_CODE_SIT_FLAGS = "Flags";
    /**
     * Lists three of the seven keys; ChoixCondition, Parametres, EtatSauvegarde and Flags are
     * declared but are not in this array.
     */
    String[] BLOC_DOSSIER_ETAT_CODE_SIT = {DOSSIER_ETAT_CODE_SIT_CODEINTERNE,
            DOSSIER_ETAT_CODE_SIT_ACTION, DOSSIER_ETAT_CODE_SIT_REPONSE};

    String DOSSIER_FSE_DRE = "DOSSIER_FSE_DRE";
    String DOSSIER_FSE_DRE_TYPEFSE = "FSE";
    String DOSSIER_FSE_DRE_TYPEDRE = "DRE";
    String DOSSIER_FSE_DRE_FSE_NUM = "FSE.num";
    String DOSSIER_FSE_DRE_DRE_NUM = "DRE.num";

    String DOSSIER_COMPL_ADD7 = "DOSSIER_COMPL_ADD7";
    String DOSSIER_ADD7_ATTESTATION_VA = "AttestationVictimeAttentat";
    String DOSSIER_ADD7_MONTANT_APIAS = "MontantPECAPIAS";

    String[] BLOC_DOSSIER_ADD7_NAT_ASSU = {DOSSIER_ADD7_ATTESTATION_VA, DOSSIER_ADD7_MONTANT_APIAS};

    /**
     * toString returns the code, so FSE_AMC prints as "FSE" and not as its constant name.
     */
    enum EtatFactAMC {
        UNSET(""), RESET_DB("{}"), FSE_AMC("FSE"), DRE("DRE");
        private String etat;

        EtatFactAMC(String etat) {
            this.etat = etat;
        }

        public String toString() {
            return this.etat;
        }
    }

    /**
     * Codes are case-sensitive: PAPIER is "P" and EDITE is lower-case "p", so comparing codes
     * without regard to case would confuse the two.
     */
    enum EtatAMO {
        UNSET(""), RESET_DB("{}"), HN("H"), DESYNCHRONISE("D"), SECURISATION(
                "S"), LOT("E"), ACQUITE("A"), REJET_CAISSE("X"), PAPIER(
                "P"), EDITE("p"), TERMINE("Y");
        EtatAMO(String etat) {
            this.name = etat;
        }

        String name;

        /**
         * Only UNSET, REJET_CAISSE and PAPIER accept paper; EDITE and every other state return
         * false.
         */
        public boolean acceptePapier() {
            return this == UNSET || this == REJET_CAISSE || this == PAPIER;
        }

        public String toString() {
            return name;
        }

        /**
         * Uses the same locking rule as EtatDossier: only LOT and TERMINE.
         */
        public boolean isLocked() {
            return (this == LOT) || (this == TERMINE);
        }
    }

    /**
     * Has the same states and codes as EtatAMO plus ANNULATION ("N"), but in a different order
     * (RESET_DB first, PAPIER and EDITE before LOT), so ordinal() and compareTo differ between the
     * two enums.
     */
    enum EtatAMC {
        RESET_DB("{}"), UNSET(""), HN("H"), DESYNCHRONISE("D"), SECURISATION(
                "S"), PAPIER("P"), EDITE("p"), LOT("E"), ACQUITE("A"), REJET_CAISSE(
                "X"), TERMINE("Y"), ANNULATION("N");
        EtatAMC(String etat) {
            this.name = etat;
        }

        String name;

        public String toString() {
            return name;
        }

        public boolean isLocked() {
            return (this == LOT) || (this == TERMINE);
        }

        public boolean acceptePapier() {
            return this == UNSET || this == REJET_CAISSE || this == PAPIER;
        }

        /**
         * Returns a regular-expression character class that matches the codes of LOT ("E"),
         * ACQUITE ("A") and TERMINE ("Y"); it is a literal, so it does not follow a change to
         * those codes.
         */
        public static String patAccDREAnn() {
            return "[EAY]";
        }

        /**
         * Like patAccDREAnn but without TERMINE, so it matches only "E" or "A".
         */
        public static String patAccDRERect() {
            return "[EA]";
        }

    }

    /**
     * IFacture declares a TrigRetDossier with the same constants, but the two are distinct types,
     * and a value of one cannot be passed where the other is expected.
     */
    enum TrigRetDossier {
        UNSET, PAIEMENT_AMO, PAIEMENT_AMC, LAST_FSE, LAST_DRE, EDITION_AMO, EDITION_AMC, EDITION_AMO_AMC
    }

    enum EtatCodeSituation {
        AVALIDER("N"), TERMINE("Y"), RECTIFIE("R");
        EtatCodeSituation(String val) {
            this.name = val;
        }

        String name;

        public String toString() {
            return name;
        }
    }

    /**
     * toString gives "N", "T" or "A", not AUCUN, TEST or AGREMENT.
     */
    enum DOSSIER_TYPE {
        AUCUN("N"), TEST("T"), AGREMENT("A");

        String name;

        DOSSIER_TYPE(String name) {
            this.name = name;
        }

        public String toString() {
            return this.name;
        }
    }

    /**
     * Each flag prints as its one-letter code, for example DQUESTION as "Q".
     */
    enum FlagsCodeSituation {
        DEBUT("D"), COURANT("C"), DQUESTION("Q"), DTEST("T");

        String name;

        FlagsCodeSituation(String val) {
            this.name = val;
        }

        public String toString() {
            return name;
        }
    }

    /**
     * Each message kind prints as its one-letter code, for example ANNULER as "N".
     */
    enum MsgCodeSituation {
        AJOUTER("A"), VALIDER("V"), RECTIFIER("R"), ANNULER("N");

        String name;

        MsgCodeSituation(String val) {
            this.name = val;
        }

        public String toString() {
            return name;
        }
    }

    /**
     * Here each code equals the constant name, so toString and name() return the same text.
     */
    enum DOSSIER_COMPLEMENT {
        NATASSU("NATASSU"), AMO("AMO"), AMC("AMC"), ADD7("ADD7"), PARC("PARC");
        String name;

        DOSSIER_COMPLEMENT(String val) {
            this.name = val;
        }

        public String toString() {
            return name;
        }
    }
}
