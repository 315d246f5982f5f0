package melmevan.util.requete.db;
import melmevan.util.param.IEnumParametre;
import melmevan.util.param.Parametre;

/**
 * Each nested enum lists the parameters of one request. There is one constant per parameter,
 * carrying a label, a required flag and a column, and its declaration position is its rank.
 */
public interface Enums extends EnumsCommon {

    enum CODE_PRESTATION_GROUPEFONCT_GET_PARAM implements IEnumParametre {

        CodeGroupeDetaille("CodeInterne", false, ""),
        CodeGroupeGeneral("CodeInterne", false, ""),
        Libelle("Date de consultation", false, ""),
        ;
        
        /**
         * Built once per constant when the enum class is initialised; getParametre copies from it.
         */
        private Parametre templ;

        /**
         * No constant here uses this constructor. A constant declared without arguments would
         * leave templ null, and getParametre would then throw NullPointerException.
         */
        private CODE_PRESTATION_GROUPEFONCT_GET_PARAM() {
        }

        private CODE_PRESTATION_GROUPEFONCT_GET_PARAM(String libelle, boolean requis, String nomCol) {
            // this() has an empty body, so this call changes nothing; templ is only set on the
            // next line.
            this();
            // When an enum constructor body runs, name() and ordinal() are already set. The
            // template therefore takes the constant's own name and its declaration position as its
            // rank. Moving a constant changes the rank of every constant after it.
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            // getClass() is the enum class only while no constant has its own body. Giving a
            // constant a body would pass an anonymous subclass here instead.
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            // A fresh Parametre is built on each call from the template's fields, so callers never
            // receive the shared templ instance.
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }
    }

    enum CODE_PRESTATION_UPDATE_PARAM implements IEnumParametre {

        /**
         * Column names keep their double quotes inside the string, in the form "TABLE:Column". An
         * empty nomCol, as in CODE_PRESTATION_GROUPEFONCT_GET_PARAM, is passed on as is.
         */
        CodeInterne("Code Interne", true, "\"CODE_PRESTATION:CodeInterne\""),
        DateDebutValidite("Date de creation", true, "\"CODE_PRESTATION:datePriseEffet\""),
        ;
        
        private Parametre templ;

        private CODE_PRESTATION_UPDATE_PARAM() {
        }

        private CODE_PRESTATION_UPDATE_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            // The class literal stays the enum class even if a constant later gets its own body.
            return Parametre.listeParametres(CODE_PRESTATION_UPDATE_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }
    }

    enum CODE_PRESTATION_UP_PARAM implements IEnumParametre {

        CodeInterne("CodeInterne", true, "\"CODE_PRESTATION:CodeActe\""),
        CodeOfficiel("CodeOfficiel", true, "\"CODE_PRESTATION:CodeOfficiel\""),
        DatePriseEffet("Date de consultation", true, "\"CODE_PRESTATION:DateConsultation\""),
        CodeAction("CodeAction", true, "\"CODE_PRESTATION:DateConsultation\""),
        ;
        private Parametre templ;

        private CODE_PRESTATION_UP_PARAM() {
        }

        private CODE_PRESTATION_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }
    }

    /**
     * Ranks follow declaration order: CodeInterne 0, NatureAssurance 1, ALD 2, Ligne 3,
     * DateConsultation 4.
     */
    enum CODE_SITUATION_INT_GET_PARAM implements IEnumParametre {

        CodeInterne("Code Interne Situation ", true, "\"CODE_SITUATION:CodeInterne\""),
        NatureAssurance("Nature assurance", true, "\"CODE_SITUATION:NatureAssurance\""),
        ALD("ALD mentionné", true, "\"CODE_SITUATION:ALD\""),
        /**
         * Per the label, 1 means a single line and 0 means associated lines. Unlike the other
         * columns here, this one has no table prefix.
         */
        Ligne("1: ligne simple 0 : 1 ligne associes", true, "\"Ligne\""),
        DateConsultation("Date de consultation", true, "\"CODE_SITUATION:DateConsultation\""),

        ;
        private Parametre templ;

        private CODE_SITUATION_INT_GET_PARAM() {
        }

        private CODE_SITUATION_INT_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(CODE_SITUATION_INT_GET_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }
    }

    /**
     * liaison table code_situation code_condition
     */
    @Deprecated
    enum CODE_SITUATION_VITALE_GET_PARAM implements IEnumParametre {

        /**
         * Every parameter of this enum is optional.
         */
        CodeInterne("Code Interne Situation ", false, "\"CODE_SITUATION:CodeInterne\""),
        NatureAssurance("Nature assurance", false, "\"CODE_SITUATION:NatureAssurance\""),
        ALD("ALD mentionné", false, "\"CODE_CONDITION:CodeInterne\""),
        CodeSituation("Code situation lu sur Carte Vitale", false, "\"CODE_SITUATION:CodeInterne\""),
        DateConsultation("Date de consultation", false, "\"CODE_SITUATION:DateConsultation\""),
        ;
        private Parametre templ;

        private CODE_SITUATION_VITALE_GET_PARAM() {
        }

        private CODE_SITUATION_VITALE_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(CODE_SITUATION_VITALE_GET_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }
    }

    enum CODE_TAUX_PROP_UP_PARAM implements IEnumParametre {

        DatePriseEffet("Date de consultation", true, "\"CODE_PRESTATION:DateConsultation\""),
        CodesPrestation("CodesPrestation", false, "\"CODE_PRESTATION:pk_CODE_PRESTATION\""),
        Propriete("Propriete", true, "\"CODE_PRESTATION:Proprietes\""),
        ;
        private Parametre templ;

        private CODE_TAUX_PROP_UP_PARAM() {
        }

        private CODE_TAUX_PROP_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }
    }

    enum CORR_AGE_BENE_PARAM implements IEnumParametre {

        pk_BENE("Cle du beneficiaire", true, "\"BENE:pk_BENE\""),
        /**
         * Per the label, 0 means centenarian and 1 means not centenarian.
         */
        CorrigerCarte("Correction : 0 centenaire : 1 : non centenaire ", true, ""),
        DateConsultation("Correction : 0 centenaire : 1 : non centenaire ", true, ""),
        ;
        private Parametre templ;

        private CORR_AGE_BENE_PARAM() {
        }

        private CORR_AGE_BENE_PARAM(String libelle, boolean requis, String nomCol) {
            // This constructor does not call this(). That constructor's body is empty, so the
            // template ends up the same as in the enums that do call it.
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            // The rank is read back from the template rather than from ordinal() again. The
            // template was built with ordinal(), so both forms follow declaration order.
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(CORR_AGE_BENE_PARAM.class);
        }
    }

    enum COUNT_B2_NUM_FACT_GET_PARAM implements IEnumParametre {

        pk_B2("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
        EtatLot("Information", true, "\"FSE_DRE:NumFacture\""),
        EtatFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
        ;
        private Parametre templ;

        private COUNT_B2_NUM_FACT_GET_PARAM() {
        }

        private COUNT_B2_NUM_FACT_GET_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum CREER_LICENCE_PARAM implements IEnumParametre {

        listeLicence("fichier licence", true, ""),
        check("verifier la licence", false, ""),
        ;
        private Parametre templ;

        /**
         * Only the three-argument constructor exists here, so every constant must pass libelle,
         * requis and nomCol.
         */
        private CREER_LICENCE_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum DEFAULT_VALUES_GET_PARAM implements IEnumParametre {

        /**
         * Both parameters are optional.
         */
        CodeInterne("Identifiant ", false, "\"DEFAULT_VALUE:CodeInterne\""),
        DateConsultation("date de consultation", false, "\"DEFAULT_VALUE:dateConsultation\""),
        ;
        private Parametre templ;

        private DEFAULT_VALUES_GET_PARAM() {
        }

        private DEFAULT_VALUES_GET_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(DEFAULT_VALUES_GET_PARAM.class);
        }
    }

    /**
     * Mise à jour DOSSIER_COMPL_AMC
     */
    enum DOSSIER_AMC_UP_PARAM implements IEnumParametre {

        /**
         * IDLabo and NumDossier open this enum as ranks 0 and 1, as in the other DOSSIER enums
         * that start with them.
         */
        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        NumOrganisme("Numero d'organisme", true, "\"DOSSIER_COMPL_AMC:NumOrganisme\""),
        SupportManuel("Support manuel", true, "\"DOSSIER_COMPL_AMC:SupportManuel\""),
        fk_CONVENTION("Convention PS", false, "\"DOSSIER_COMPL_AMC:NumOrganisme\""),
        ;

        private Parametre templ;

        private DOSSIER_AMC_UP_PARAM() {
        }

        private DOSSIER_AMC_UP_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(DOSSIER_AMC_UP_PARAM.class);
        }
    }

    enum DOSSIER_BENE_UP_PARAM implements IEnumParametre {

        /**
         * Single parameter, rank 0.
         */
        fk_BENE("Cle du bénéficiaire", true, "\"DOSSIER_GEN:fk_BENE\""),
        ;
        private Parametre templ;

        private DOSSIER_BENE_UP_PARAM() {
        }

        private DOSSIER_BENE_UP_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(DOSSIER_BENE_UP_PARAM.class);
        }
    }

    enum DOSSIER_CMUC_UP_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        /**
         * A trailing comma before ';' is legal, so a constant can be appended after NumDossier
         * without editing this line.
         */
        NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),;
        
        private Parametre templ;

        private DOSSIER_CMUC_UP_PARAM() {
        }

        private DOSSIER_CMUC_UP_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum DOSSIER_CODE_SITUATION_GET_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Num\u00e9ro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        CodeInterne("Code situation interne selectionne", true, "\"CodeSituation:CodeInterne\""),
        ;
        private Parametre templ;

        private DOSSIER_CODE_SITUATION_GET_PARAM() {
        }

        private DOSSIER_CODE_SITUATION_GET_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(DOSSIER_CODE_SITUATION_GET_PARAM.class);
        }
    }

    enum DOSSIER_CODE_SITUATION_RESUME_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        CodeInterne("Code Situation courant", true, "\"CODE_SITUATION:CodeSituation\""),
        Reponse("Réponse action", false, "\"CODE_SITUATION:Reponse\""),
        ;
        private Parametre templ;

        private DOSSIER_CODE_SITUATION_RESUME_PARAM() {
        }

        private DOSSIER_CODE_SITUATION_RESUME_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(DOSSIER_CODE_SITUATION_RESUME_PARAM.class);
        }
    }

    /**
     * Remise à zéro des informations complémentaires
     */
    enum DOSSIER_COMPL_RESET_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Num\u00e9ro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        /**
         * The label lists the accepted parts: NATASSU, AMO, AMC.
         */
        Complement("Complement : NATASSU,AMO,AMC", true, "\"DOSSIER_GEN:NumDossier\""),
        ;

        private Parametre templ;

        private DOSSIER_COMPL_RESET_PARAM() {
        }

        private DOSSIER_COMPL_RESET_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(V_DOSSIER_GET_PARAM.class);
        }
    }

    enum DOSSIER_CREATE_NUM_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        TypeDossier("Type de dossier", false, "\"DOSSIER_GEN:TypeDossier\""),
        Information("Information", false, "\"DOSSIER_GEN:Information\""),
        DateDossier("Date du dossier", false, "\"DOSSIER_GEN:DateDossier\""),
        ;
        private Parametre templ;

        private DOSSIER_CREATE_NUM_PARAM() {
        }

        private DOSSIER_CREATE_NUM_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum DOSSIER_CREATE_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        TypeDossier("Type de dossier", false, "\"DOSSIER_GEN:TypeDossier\""),
        Information("Information", false, "\"DOSSIER_GEN:Information\""),
        DateDossier("Date du dossier", false, "\"DOSSIER_GEN:DateDossier\""),
        ;
        private Parametre templ;

        private DOSSIER_CREATE_PARAM() {
        }

        private DOSSIER_CREATE_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(DOSSIER_CREATE_PARAM.class);
        }
    }

    enum DOSSIER_CTRL_UP_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numero de dossier", true, "\"DOSSIER_GEN:NumDossier\""),;

        private Parametre templ;

        private DOSSIER_CTRL_UP_PARAM() {
        }

        private DOSSIER_CTRL_UP_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum DOSSIER_ETAT_CODE_SIT_UP_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        Message("Message maj", true, "\"Message"),
        ;
        private Parametre templ;

        private DOSSIER_ETAT_CODE_SIT_UP_PARAM() {
        }

        private DOSSIER_ETAT_CODE_SIT_UP_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(DOSSIER_ETAT_CODE_SIT_UP_PARAM.class);
        }
    }

    enum DOSSIER_ETAT_UP_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Num\u00e9ro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        ;
        private Parametre templ;

        private DOSSIER_ETAT_UP_PARAM() {
        }

        private DOSSIER_ETAT_UP_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum DOSSIER_INS_TRAIT_LOCAL_UP_PARAM implements IEnumParametre {

        /**
         * Single optional parameter, rank 0.
         */
        CodeAction("CodeAction", false, "\"FONCTPS:pk_FONCTPS\""),
        ;
        private Parametre templ;

        private DOSSIER_INS_TRAIT_LOCAL_UP_PARAM() {
        }

        private DOSSIER_INS_TRAIT_LOCAL_UP_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum DOSSIER_NAT_ASSU_UP_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        NatureAssurance("NatureAssurance", true, "\"DOSSIER_GEN:NatureAssurance\""),
        ;
        private Parametre templ;

        private DOSSIER_NAT_ASSU_UP_PARAM() {
        }

        private DOSSIER_NAT_ASSU_UP_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(DOSSIER_NAT_ASSU_UP_PARAM.class);
        }
    }

}
