package melmevan.util.requete.db;
import melmevan.util.param.IEnumParametre;
import melmevan.util.param.Parametre;

/**
 * interface centralisant l'ensemble des enum *_PARAM
 * 
 *
 */
public interface Enums extends EnumsCommon
{

    /**
     * Nested in an interface, this enum is implicitly public and static. Constant order is the
     * rank handed to Parametre, so inserting, removing or reordering a constant shifts the rank of
     * every constant after it.
     */
    enum ACTES_UP_PARAM implements IEnumParametre {

        /**
         * Arguments are the label, the required flag and the column string. The column string
         * keeps its inner double quotes and has the form TABLE:Colonne.
         */
        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numero de dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        /**
         * The only optional entry of this enum. It sits at rank 2, between the two required
         * dossier keys and CodeAction.
         */
        pk_ACTES("cle d'acte a maj ", false, "\"ACTES:NumInterne\""),
        CodeAction("Action (C)reer,(M)aj, (R)ectifier , (S)upprimer ", true, "\"FSE_DRE:CodeAction\"");

        private Parametre templ;

        /**
         * This constructor assigns nothing, so templ stays null for any constant declared without
         * arguments. Calling getParametre() on such a constant would throw a NullPointerException.
         * Every constant in this file uses the three-argument form.
         */
        private ACTES_UP_PARAM() {
        }

        private ACTES_UP_PARAM(String libelle, boolean requis, String nomCol) {
            // The enum's name() and ordinal() are already set when this body runs, because
            // java.lang.Enum receives both before any constructor code. The template therefore
            // carries the constant's own name and its declaration position as rank. For example,
            // IDLabo gets rank 0 and CodeAction gets rank 3.
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            // A new Parametre is built on every call, so a value a caller sets on it stays off the
            // template held by the constant. templ.rang() equals ordinal() here, because the
            // template was created with ordinal().
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {

            // For a constant without its own body, getClass() is the enum type itself. If a
            // constant were given a body, it would become an anonymous subclass and a different
            // class would be passed here.
            return Parametre.listeParametres(this.getClass());

        }

    }

    /**
     * A single constant, so its one parameter always has rank 0 and listeParametres() returns one
     * entry.
     */
    enum ADM_CONVENTION_SUPPR_PARAM implements IEnumParametre {

        Source("Source", true, "\"CODE_SITUATION:Source\"");

        private Parametre templ;

        private ADM_CONVENTION_SUPPR_PARAM() {
        }

        private ADM_CONVENTION_SUPPR_PARAM(String libelle, boolean requis, String nomCol) {
            // this() runs the empty constructor, which assigns nothing. templ is set on the next
            // line, before the constant is ever used.
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre getParametre() {
            // ordinal() gives the same rank as templ.rang(), since the template was built with it.
            // A new object is returned on each call here too.
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    enum ADM_DOSSIER_TEST_SUPPR_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        NumIDFactPS("Numéro de facturation du PS", true, "\"DOSSIER_GEN:NumIDFactPS\""),
        DatePrescription("DatePrescription", true, "\"DOSSIER_GEN:DatePrescription\""),
        /**
         * The last constant is optional. The four entries before it, ranks 0 to 3, are required.
         */
        CheckBene("CheckBene", false, "\"DOSSIER_GEN:DatePrescription\"");

        private Parametre templ;

        private ADM_DOSSIER_TEST_SUPPR_PARAM() {
        }

        private ADM_DOSSIER_TEST_SUPPR_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    enum ADM_LABO_TEST_SUPPR_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumIDFactPS("Numéro de facturation du PS", true, "\"DOSSIER_GEN:NumIDFactPS\"");

        private Parametre templ;

        private ADM_LABO_TEST_SUPPR_PARAM() {
        }

        private ADM_LABO_TEST_SUPPR_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    enum ADM_PS_MANUEL_SUPPR_PARAM implements IEnumParametre {

        /**
         * The only parameter here is declared optional. This enum therefore has no required entry
         * at all.
         */
        pk_FONCTPS("Clé ligne FONCTPS a mettre a jour", false, "\"FONCTPS:pk_FONCTPS\"");

        private Parametre templ;

        private ADM_PS_MANUEL_SUPPR_PARAM() {
        }

        private ADM_PS_MANUEL_SUPPR_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    enum ADM_REGROUPEMENT_SUPPR_PARAM implements IEnumParametre {

        Source("Source", true, "\"CODE_SITUATION:Source\"");

        private Parametre templ;

        private ADM_REGROUPEMENT_SUPPR_PARAM() {
        }

        private ADM_REGROUPEMENT_SUPPR_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    enum ALLOC_B2_NUM_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        /**
         * Optional, while IDLabo and CodeAction on either side are required. Its rank is 1.
         */
        DernierFichier("numero b2 précedent", false, "\"FSE_DRE:NumFacture\""),
        CodeAction("Action : Creer (C) , supprimer (S)", true, "\"FSE_DRE:CodeAction\"");

        private Parametre templ;

        private ALLOC_B2_NUM_PARAM() {
        }

        private ALLOC_B2_NUM_PARAM(String libelle, boolean requis, String nomCol) {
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

    enum ALLOC_FACTURE_NUM_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numero de dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        DerniereFacture("numero facture précédente", false, "\"FSE_DRE:NumFacture\""),
        CodeAction("Action : Creer (C) , Annuler (S)", true, "\"FSE_DRE:CodeAction\"");

        private Parametre templ;

        private ALLOC_FACTURE_NUM_PARAM() {
        }

        private ALLOC_FACTURE_NUM_PARAM(String libelle, boolean requis, String nomCol) {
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

    enum ALLOC_LOT_NUM_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        /**
         * TypeLot and DernierLot pass the same column string. Their names and ranks, 1 and 2,
         * still differ, since both come from the constant, not the column.
         */
        TypeLot("TypeLot (F,D)", false, "\"FSE_DRE:NumFacture\""),
        DernierLot("numero lot précedent", false, "\"FSE_DRE:NumFacture\""),
        CodeAction("Action : Creer (C) , supprimer (S)", true, "\"FSE_DRE:CodeAction\"");

        private Parametre templ;

        private ALLOC_LOT_NUM_PARAM() {
        }

        private ALLOC_LOT_NUM_PARAM(String libelle, boolean requis, String nomCol) {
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

    enum B2_SECURISER_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        /**
         * Both B2 entries pass the same column string. name() and ordinal() still give each its
         * own name and rank, 1 and 2.
         */
        NomIDFichierB2("Identifiant B2", true, "\"FSE_DRE:NumLot\""),
        TypeFichierB2("Type B2", true, "\"FSE_DRE:NumLot\"");

        private Parametre templ;

        private B2_SECURISER_PARAM() {
        }

        private B2_SECURISER_PARAM(String libelle, boolean requis, String nomCol) {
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

    enum B2_SUPPR_PARAM implements IEnumParametre {

        pk_B2("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
        NomFichier("Information", true, "\"FSE_DRE:NumFacture\"");

        private Parametre templ;

        private B2_SUPPR_PARAM() {
        }

        private B2_SUPPR_PARAM(String libelle, boolean requis, String nomCol) {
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

    enum B2_UPDATE_ETAT_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NomIDFichierB2("Numero du lot", false, "\"FSE_DRE:NumLot\""),
        CodeAction("Action : Creer (C) , supprimer (S)", true, "\"FSE_DRE:CodeAction\"");

        private Parametre templ;

        private B2_UPDATE_ETAT_PARAM() {
        }

        private B2_UPDATE_ETAT_PARAM(String libelle, boolean requis, String nomCol) {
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

    enum CHOIX_CODE_SITUATION_GET_PARAM implements IEnumParametre {

        /**
         * All three entries are optional, with ranks 0 to 2 in declaration order.
         */
        CodeSituation("Code situation (4 chiffres)", false, "\"CODE_SITUATION:CodeInterne\""),
        CodeRegime("Code situation (2 chiffres)", false, "\"CODE_SITUATION:CodeRegime\""),
        DateConsultation("Date de consultation", false, "\"CODE_SITUATION:DateConsultation\"");

        private Parametre templ;

        private CHOIX_CODE_SITUATION_GET_PARAM() {
        }

        private CHOIX_CODE_SITUATION_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre[] listeParametres() {
            // Passing the class literal gives the same result as getClass() while no constant has
            // its own body. The literal does not change if a constant later gains one.
            return Parametre.listeParametres(CHOIX_CODE_SITUATION_GET_PARAM.class);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    enum CODE_CONDITION_GET_PARAM implements IEnumParametre {

        CodeInterne("CodeInterne", false, "\"CODE_CONDITION:CodeInterne\""),
        DateConsultation("Date de consultation", false, "\"CODE_CONDITION:DateConsultation\"");

        private Parametre templ;

        private CODE_CONDITION_GET_PARAM() {
        }

        private CODE_CONDITION_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(CODE_CONDITION_GET_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    enum CODE_CONTEXTE_GET_PARAM implements IEnumParametre {

        CodeInterne("Code Contexte Interne", false, "\"CODE_CONDITION:CodeInterne\""),
        CodePrestation("Code Prestation", false, "\"CODE_CONDITION:CodePrestation\""),
        DateConsultation("Date de consultation", false, "\"CODE_CONDITION:DateConsultation\"");

        private Parametre templ;

        private CODE_CONTEXTE_GET_PARAM() {
        }

        private CODE_CONTEXTE_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(CODE_CONTEXTE_GET_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    enum CODE_CONTEXTE_UP_PARAM implements IEnumParametre {

        CodeInterne("Code Contexte Interne", false, "\"CODE_CONDITION:CodeInterne\""),
        CodePrestation("Code Prestation", false, "\"CODE_CONDITION:CodePrestation\""),
        DatePriseEffet("Date de Prise d'effet", false, "\"CODE_CONDITION:DateConsultation\"");

        private Parametre templ;

        private CODE_CONTEXTE_UP_PARAM() {
        }

        private CODE_CONTEXTE_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(CODE_CONTEXTE_UP_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    enum CODE_NABM_GET_PARAM implements IEnumParametre {

        pk_CODE_NABM("Clé ligne CODE_NABM", false, "\"CODE_NABM:pk_CODE_NABM\""),
        CodeActe("CodeActe", false, "\"CODE_NABM:CodeActe\""),
        Libelle("Libelle", false, "\"CODE_NABM:Libelle\""),
        ExamenSanguin("Necessite un examen sanguin", false, "\"CODE_NABM:ExamenSanguin\""),
        Propriete("Propriété complémentaire", false, "\"COMPL_NABM:Propriete\""),
        /**
         * Propriete is the only entry here whose column string names COMPL_NABM rather than
         * CODE_NABM. DateConsultation, declared last, has rank 5.
         */
        DateConsultation("Date de consultation", false, "\"CODE_NABM:DateConsultation\"");

        private Parametre templ;

        private CODE_NABM_GET_PARAM() {
        }

        private CODE_NABM_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(CODE_NABM_GET_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

        /**
         * The value is set on the fresh object returned by getParametre(). Successive calls with
         * different values therefore do not share state with each other or with templ.
         */
        public Parametre setParamValue(String v) {
            return getParametre().setValue(v);
        }
    }

    enum CODE_PRESTATION_ASSOC_GET_PARAM implements IEnumParametre {

        CodeInterne("CodeInterne", false, "\"CODE_NABM:CodeActe\""),
        DateConsultation("Date de consultation", false, "\"CODE_PRESTATION:DateConsultation\"");

        private Parametre templ;

        private CODE_PRESTATION_ASSOC_GET_PARAM() {
        }

        private CODE_PRESTATION_ASSOC_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(CODE_PRESTATION_ASSOC_GET_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    enum CODE_PRESTATION_ASSOC_UP_PARAM implements IEnumParametre {

        CodeInterne("CodeInterne", true, "\"CODE_PRESTATION:CodeActe\""),
        /**
         * Two constants share this line; their ranks are still 1 and 2 by declaration order. All
         * three entries here are required.
         */
        DatePriseEffet("Date de consultation", true, "\"CODE_PRESTATION:DateConsultation\""), CodeAction(
                "CodeAction", true, "\"CODE_PRESTATION:DateConsultation\"");

        private Parametre templ;

        private CODE_PRESTATION_ASSOC_UP_PARAM() {
        }

        private CODE_PRESTATION_ASSOC_UP_PARAM(String libelle, boolean requis, String nomCol) {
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

    enum CODE_PRESTATION_CREATE_NEW_PARAM implements IEnumParametre {

        /**
         * The label string starts with a space, which is passed on unchanged into the template.
         */
        CodeInterneNew(" Nouveau Code Interne", true, "\"CODE_PRESTATION:CodeInterne\""),
        CodeInterneRef("Code interne référencé", false, "\"CODE_PRESTATION:CodeInterneRef\""),
        Libelle("Libelle", true, "\"CODE_PRESTATION:Libelle\""),
        ListeCodeSpecialite("Liste des Codes Specialite", true, "\"CODE_PRESTATION:CodeSpecialite\""),
        DateCreation("Date de creation", false, "\"CODE_PRESTATION:dateCreation\""),
        DateDebutValidite("Date de prise d'effet", true, "\"CODE_PRESTATION:datePriseEffet\""),
        /**
         * Seven constants, so ranks run from 0 for CodeInterneNew to 6 for DateFinValidite. Four
         * of them are required.
         */
        DateFinValidite("dateFinValidite", false, "\"CODE_PRESTATION:dateFinValidite\"");

        private Parametre templ;

        private CODE_PRESTATION_CREATE_NEW_PARAM() {
        }

        private CODE_PRESTATION_CREATE_NEW_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(CODE_PRESTATION_CREATE_NEW_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    enum CODE_PRESTATION_GET_PARAM implements IEnumParametre {

        pk_CODE_PRESTATION("Clé ligne CodePrestation", false, "\"CODE_PRESTATION:pk_CODE_NABM\""),
        CodeInterne("CodeInterne", false, "\"CODE_PRESTATION:CodeActe\""),
        CodeOfficiel("CodeOfficiel", false, "\"CODE_PRESTATION:CodeOfficiel\""),
        Libelle("Libelle", false, "\"CODE_PRESTATION:Libelle\""),
        TypeNomenclature("Type de Nomenclature", false, "\"CODE_PRESTATION:TypeNomenclature\""),
        CodeSpecialite("CodeSpecialite", false, "\"CODE_PRESTATION:CodeSpecialite\""),
        QualiteBene("Qualite du Benéficiaire", false, "\"CODE_PRESTATION:QualiteBene\""),
        DateConsultation("Date de consultation", false, "\"CODE_PRESTATION:DateConsultation\""),
        TouteSpecialite("Toute Specialite (0|1)", false, "\"CODE_PRESTATION:ForcageActe\""),
        Localisation("Localisation de l'executant/assure", false, "\"CODE_PRESTATION:Localisation\""),
        /**
         * Eleven constants, so ranks run from 0 for pk_CODE_PRESTATION to 10 for Actif. None is
         * required.
         */
        Actif("Actif(0|1)", false, "\"CODE_PRESTATION:Actif\"");

        private Parametre templ;

        private CODE_PRESTATION_GET_PARAM() {
        }

        private CODE_PRESTATION_GET_PARAM(String libelle, boolean requis, String nomCol) {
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

}
