package melmevan.util.requete.db;

import melmevan.constant.IDossier;
import melmevan.constant.IVitale;
import melmevan.util.param.IEnumParametre;
import melmevan.util.param.Parametre;

/**
 * Parameter descriptors for database requests. Each *_PARAM enum lists the parameters of one
 * request. Every constant is built from a label, a required flag and a quoted "TABLE:COLUMN"
 * reference, and takes its ordinal as its rank, so declaration order is the parameter order.
 */
public interface Enums extends EnumsCommon {
    enum GROUPESSV_LOT_GET_PARAM implements IEnumParametre {

        /**
         * Moving, inserting or removing a constant shifts the rank of every constant declared
         * after it.
         */
        pk_LOT("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
        IDlabo("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
        NumIDFactPS("cle ligne facture ", false, "\"GROUPESSV:NumInterne\""),
        TypeFlux("(E)/(S)", true, "\"FSE_DRE:TypeFacture\""),
        NumLot("Information", true, "\"FSE_DRE:NumFacture\""),
        DateLot("Information", false, "\"FSE_DRE:TypeFacture\"");
        ;
        /**
         * Set only by the three-argument constructor, which every constant here uses. A constant
         * declared without arguments would leave this null, and getParametre would then throw
         * NullPointerException.
         */
        private Parametre templ;

        private GROUPESSV_LOT_GET_PARAM() {
        }

        /**
         * name() and ordinal() already work while the enum constant is being constructed, so the
         * template records the constant's name and its position.
         */
        private GROUPESSV_LOT_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        /**
         * Builds a new Parametre on each call, so a caller filling in a value never changes the
         * template held by the constant.
         */
        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        /**
         * getClass() is the enum class only while no constant has a body of its own. A constant
         * with a body would report an anonymous subclass here instead.
         */
        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum GROUPESSV_LOT_UP_PARAM implements IEnumParametre {

        pk_LOT("cle ligne lot ", true, "\"GROUPESSV:NumInterne\""),
        NumLot("Information", true, "\"FSE_DRE:NumFacture\""),
        TypeFlux("E/S", true, "\"FSE_DRE:TypeFacture\""),
        /**
         * The label lists the accepted action letters: C, M and S.
         */
        CodeAction("Action (C)reer,(M)aj,  (S)upprimer ", true, "\"FSE_DRE:CodeAction\"");
        private Parametre templ;

        private GROUPESSV_LOT_UP_PARAM() {
        }

        private GROUPESSV_LOT_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    /**
     * Only IDLabo is marked required; the other parameters of this request are optional.
     */
    enum GROUPES_DOSSIER_UP_PARAM implements IEnumParametre {
        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numéro de Dossier", false, "\"DOSSIER_GEN:NumDossier\""),
        TypeDossier("Type de dossier", false, "\"DOSSIER_GEN:NumDossier\""),
        DateDossier("date de prescription", false, "\"DOSSIER_GEN:DatePrescription\""),
        CodeAction("Code Action ", false, "\"DOSSIER_GEN:CodeAction\"");
        ;
        private Parametre templ;

        private GROUPES_DOSSIER_UP_PARAM() {
        }

        private GROUPES_DOSSIER_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    /**
     * Group codes. toString returns the short code rather than the constant name, so string
     * concatenation gives "ASSU" for G_ASSU, while valueOf still expects "G_ASSU".
     */
    enum GROUPE_BENE implements IDossier, IVitale {
        G_ASSU("ASSU"),
        G_AMOFAM("AMOFAM"),
        G_DAT("DAT"),
        G_BENE("BENE"),
        G_PAMO("PAMO"),
        G_PSIT("PSIT"),
        G_DMUT("DMUT"),
        G_PMUT("PMUT"),
        G_DAMC("DAMC"),
        G_RUFBENE("RUFBENE"),;
        String name;

        GROUPE_BENE(String nom) {
            this.name = nom;
        }
        @Override
        public String toString() {
            return this.name;
        }
    }

    enum HISTO_ASSUBENE_GET_PARAM implements IEnumParametre {

        pk_HISTO_ASSUBENE("Cle de retour enregistrement carte", true, "\"HISTO_ASSUBENE:pk_HISTO_ASSUBENE\"");
        private Parametre templ;

        private HISTO_ASSUBENE_GET_PARAM() {
        }

        private HISTO_ASSUBENE_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            // Uses the class literal, so the list stays this enum's constants even if a constant
            // later gains a body.
            return Parametre.listeParametres(HISTO_ASSUBENE_GET_PARAM.class);
        }
    }

    enum HISTO_ASSUBENE_UP_PARAM implements IEnumParametre {
        DateConsultation("date de Consultation", true, "\"HISTO_ASSUBENE:DateConsultation\"");
        private Parametre templ;

        private HISTO_ASSUBENE_UP_PARAM() {
        }

        private HISTO_ASSUBENE_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(HISTO_ASSUBENE_UP_PARAM.class);
        }
    }

    enum INS_IDENTITE_UP_PARAM implements IEnumParametre {
        /**
         * Every parameter of this request is marked not required.
         */
        CodeAction("CodeAction", false, "\"SEQ_REQ_INS:pk_SEQ_REQ_INS\""),
        INSCommun("Option INS partagee", false, "\"REQ_INS:pk_REQ_INS\""),

        pk_INS_IDENTITE("Clé ligne  INS a mettre a jour", false, "\"INS_IDENTITE:pk_INS_IDENTITE\""),
        StatutIdentite(" statut a mettre a jour", false, "\"INS_IDENTITE:pk_INS_IDENTITE\""),
        NatureJustificatif("nature a mettre a jour", false, "\"INS_IDENTITE:pk_INS_IDENTITE\""),
        NomUsuel("nom a mettre a jour", false, "\"INS_IDENTITE:pk_INS_IDENTITE\""),
        PrenomUsuel("prenom a mettre a jour", false, "\"INS_IDENTITE:pk_INS_IDENTITE\""),
        Usage("verification de l'enregistrement", false, "\"INS_IDENTITE:pk_INS_IDENTITE\""),
        DernierEnr("Top dernier enregistrement", false, "\"INS_IDENTITE:pk_INS_IDENTITE\""),
        DernierTrait("rechercher dernier trait", false, "\"INS_IDENTITE:pk_INS_IDENTITE\""),;
        private Parametre templ;

        private INS_IDENTITE_UP_PARAM() {
        }

        private INS_IDENTITE_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum INS_PJ_IDENTITE_GET_PARAM implements IEnumParametre {
        CodeInterne("Code interne PJ", false, "\"REQ_RECHAMC:pk_REQ_RECHAMC\""),;
        private Parametre templ;

        private INS_PJ_IDENTITE_GET_PARAM() {
        }

        private INS_PJ_IDENTITE_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum INS_PJ_IDENTITE_UP_PARAM implements IEnumParametre {
        CodeAction("CodeAction", false, "\"FONCTPS:pk_FONCTPS\"");
        private Parametre templ;

        private INS_PJ_IDENTITE_UP_PARAM() {
        }

        private INS_PJ_IDENTITE_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum JOURFERIE_ANNEE_UPDATE_PARAM implements IEnumParametre {
        Annee("Année à mettre à jour ", true, ""),;

        private Parametre templ;

        private JOURFERIE_ANNEE_UPDATE_PARAM() {}

        private JOURFERIE_ANNEE_UPDATE_PARAM(String libelle, boolean requis, String nomCol) {
            // Chains to the empty constructor, which sets nothing. templ is assigned right after.
            this();
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            // The rank is taken from ordinal() directly. The template was built with the same
            // ordinal, so both agree.
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), ordinal());
        }
    }

    enum JOURFERIE_CHECK_PARAM implements IEnumParametre {
        Date("Date Jour", true, "\"JOUR_FERIE:DATE\""),
        NumIDFactPS("Numéro de facturation du PS", false, "\"SITPS:NumIDFactPS\""),
        Localisation("Localisation", false, "\"SITPS:NumIDFactPS\""),;

        private Parametre templ;

        private JOURFERIE_CHECK_PARAM() {}

        private JOURFERIE_CHECK_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(JOURFERIE_CHECK_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), ordinal());
        }

        /**
         * Sets the value on a fresh copy from getParametre, leaving the constant's template
         * unchanged.
         */
        public Parametre setParamValue(String v) {
            return this.getParametre().setValue(v);
        }
    }

    enum JOURFERIE_GET_PARAM implements IEnumParametre {
        NumIDFactPS("Numéro de facturation du PS", false, "\"SITPS:NumIDFactPS\""),
        Date("Date Jour", false, "\"SITPS:NumIDFactPS\""),;

        private Parametre templ;

        private JOURFERIE_GET_PARAM() {}

        private JOURFERIE_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), ordinal());
        }

        /**
         * Works the same way as the non-deprecated one in JOURFERIE_CHECK_PARAM: the value goes on
         * a fresh Parametre.
         */
        @Deprecated
        public Parametre setParamValue(String v) {
            return this.getParametre().setValue(v);
        }
    }

    enum JOURFERIE_SUPPR_PARAM implements IEnumParametre {
        Actif("Activer/desactiver ligne", false, "\"JourFerie:Actif\""),;

        private Parametre templ;

        private JOURFERIE_SUPPR_PARAM() {}

        private JOURFERIE_SUPPR_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), ordinal());
        }
    }

    enum JOURFERIE_UPDATE_PARAM implements IEnumParametre {
        NumIDFactPS("Numéro de facturation du PS", false, "\"SITPS:NumIDFactPS\""),;
        private Parametre templ;

        private JOURFERIE_UPDATE_PARAM() {}

        private JOURFERIE_UPDATE_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), ordinal());
        }
    }

    enum LOT_GET_ORGANISME_AMO_PARAM implements IEnumParametre {

        pk_LOT("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
        NumGroupe("cle ligne facture ", true, "\"GROUPESSV:NumInterne\"");

        private Parametre templ;

        private LOT_GET_ORGANISME_AMO_PARAM() {
        }

        private LOT_GET_ORGANISME_AMO_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum LOT_SECURISER_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumLot("numero lot", false, "\"FSE_DRE:NumLot\"");

        private Parametre templ;

        private LOT_SECURISER_PARAM() {
        }

        private LOT_SECURISER_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum LOT_SUPPR_PARAM implements IEnumParametre {

        pk_LOT("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
        NumLot("Information", true, "\"FSE_DRE:NumFacture\""),
        DateLot("Information", true, "\"FSE_DRE:NumFacture\"");
        private Parametre templ;

        private LOT_SUPPR_PARAM() {
        }

        private LOT_SUPPR_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum LOT_UPDATE_ETAT_PARAM implements IEnumParametre {
        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        pk_LOT("cle  lot", false, "\"FSE_DRE:NumLot\""),
        NumLot("Numero du lot", false, "\"FSE_DRE:NumLot\""),
        /**
         * Only C and S are listed as actions here, unlike the C/M/S of GROUPESSV_LOT_UP_PARAM.
         */
        CodeAction("Action : Creer (C) , supprimer (S)", true, "\"FSE_DRE:CodeAction\"");
        private Parametre templ;

        private LOT_UPDATE_ETAT_PARAM() {
        }

        private LOT_UPDATE_ETAT_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum MESSAGE_FICH_ASSOC_UP_PARAM implements IEnumParametre {

        pk_MESSAGE_FICH_ASSOC("cle fichier assoc", true, "\"DOSSIER_GEN:IDLabo\""),
        fk_MESSAGE("cle message", true, "\"DOSSIER_GEN:IDLabo\"");

        private Parametre templ;

        private MESSAGE_FICH_ASSOC_UP_PARAM() {
        }

        private MESSAGE_FICH_ASSOC_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum MESSAGE_HS_UP_PARAM implements IEnumParametre {

        NumIdFactPS("num. facturation", true, "\"DOSSIER_GEN:IDLabo\""),
        CleNumIdFactPS("cle num. facturation", true, "\"DOSSIER_GEN:IDLabo\""),
        pk_MESSAGE("cle message", true, "\"DOSSIER_GEN:IDLabo\"");

        private Parametre templ;

        private MESSAGE_HS_UP_PARAM() {
        }

        private MESSAGE_HS_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    enum MESSAGE_UP_PARAM implements IEnumParametre {

        pk_MESSAGE("cle message", true, "\"DOSSIER_GEN:IDLabo\"");

        private Parametre templ;

        private MESSAGE_UP_PARAM() {
        }

        private MESSAGE_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    /**
     * Follows the same pattern as GROUPE_BENE: toString returns the stored code, which here
     * matches the constant name.
     */
    enum NAT_ASSU implements IDossier {
        AS("AS"),
        AT("AT"),
        MA("MA"),
        PM("PM"),
        SG("SG"),;
        String name;

        NAT_ASSU(String nom) {
            this.name = nom;
        }
        @Override
        public String toString() {
            return this.name;
        }
    }

    enum NUMGROUPESSV_FACT_GET_PARAM implements IEnumParametre {

        pk_FSE_DRE("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
        NumGroupe("numero groupe SSV", true, "\"GROUPESSV:NumInterne\"");

        private Parametre templ;

        private NUMGROUPESSV_FACT_GET_PARAM() {
        }

        private NUMGROUPESSV_FACT_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    /**
     * Nom is required and Prenom is optional.
     */
    enum PARAM_NOM_PRENOM implements IEnumParametre {
        Nom("Nom Usuel du Bénéficiaire", true, ""),
        Prenom("Prénom du bénéficiaire", false, "");
        private Parametre templ;

        private PARAM_NOM_PRENOM() {
        }

        private PARAM_NOM_PRENOM(String libelle, boolean requis, String nomCol) {
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), this.templ.rang());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(PARAM_NOM_PRENOM.class);
        }
    }

    enum REGLE_ACTE_NABM_GET_PARAM implements IEnumParametre {
        DateConsultation("Date de consultation", true, "\"REGLE_MUT_NABM:DateConsultation\""),;

        private Parametre templ;

        private REGLE_ACTE_NABM_GET_PARAM() {}

        private REGLE_ACTE_NABM_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(REGLE_MUT_NABM_GET_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), ordinal());
        }

        /**
         * Like JOURFERIE_CHECK_PARAM.setParamValue, this puts the value on a fresh Parametre, not
         * on the template.
         */
        public Parametre setParamValue(String v) {
            return this.getParametre().setValue(v);
        }
    }
}
