/*
 * Declares, as nested types of one interface that extends EnumsCommon, the parameter lists of many
 * named database requests, one enum per request. In most of them, each constant carries a label, a
 * required flag and a column string, and its declaration position becomes its rank. The
 * constructor builds one Parametre template per constant. getParametre then returns a new
 * Parametre copied from that template, and listeParametres passes the enum's class to
 * Parametre.listeParametres. The enums that implement IEnumParametreRange also pick out their
 * Limit, Offset and Count constants by identity, and GROUPE_BENE and NAT_ASSU only map constants
 * to fixed code strings returned by toString.
 */
package melmevan.util.requete.db;
import melmevan.util.param.IEnumParametre;
import melmevan.util.param.Parametre;
import melmevan.constant.IDossier;
import melmevan.constant.IVitale;
import melmevan.util.param.IEnumParametreRange;

/**
 * interface centralisant l'ensemble des enum *_PARAM
 * 
 *
 */
public interface Enums extends EnumsCommon
{

    /**
     * Parameter list of an acts update request, with four constants ranked by declaration: IDLabo
     * 0, NumDossier 1, pk_ACTES 2, CodeAction 3. pk_ACTES is the only optional one. The rank comes
     * from ordinal(), so inserting a constant anywhere but at the end moves every later constant
     * up by one. A caller that relies on these positions would then see different ranks.
     */
    enum ACTES_UP_PARAM implements IEnumParametre {

        /**
         * The column strings hold their own double quote characters around a TABLE:Column pair.
         * paramColumn() therefore returns the text with the quotes, for example
         * "DOSSIER_GEN:IDLabo" wrapped in quote characters.
         */
        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numero de dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        pk_ACTES("cle d'acte a maj ", false, "\"ACTES:NumInterne\""),
        CodeAction("Action (C)reer,(M)aj, (R)ectifier , (S)upprimer ", true, "\"FSE_DRE:CodeAction\"");

        /**
         * One template per constant, created while the enum class is initialised. getParametre
         * reads its label, flag and column but never returns this object itself, so callers cannot
         * reach it.
         */
        private Parametre templ;

        /**
         * Empty constructor. A constant declared without arguments would come through here with
         * templ still null, and getParametre would then fail on templ.libelle(). Every constant of
         * this enum passes three arguments, so all of them use the constructor below.
         */
        private ACTES_UP_PARAM() {
        }

        private ACTES_UP_PARAM(String libelle, boolean requis, String nomCol) {
            // name() and ordinal() already hold their final values inside an enum constructor.
            // CodeAction, for instance, gets the template name "CodeAction" and rank 3.
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {

            // this.getClass() equals ACTES_UP_PARAM.class as long as no constant has a class body
            // of its own. With such a body, it would return that constant's anonymous subclass
            // instead.
            return Parametre.listeParametres(this.getClass());

        }

    }

    /**
     * Parameter list with a single constant: Source, required, rank 0, bound to the Source column
     * of CODE_SITUATION.
     */
    enum ADM_CONVENTION_SUPPR_PARAM implements IEnumParametre {

        Source("Source", true, "\"CODE_SITUATION:Source\"");

        private Parametre templ;

        private ADM_CONVENTION_SUPPR_PARAM() {
        }

        private ADM_CONVENTION_SUPPR_PARAM(String libelle, boolean requis, String nomCol) {
            // this() runs the empty no-argument constructor. It does nothing, so the only real
            // step is the template built on the next line.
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
            // This enum passes ordinal() again as the rank rather than templ.rang(), as
            // ACTES_UP_PARAM does. The template received ordinal() too, so Source starts from 0 on
            // both routes.
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    /**
     * Five parameters ranked 0 to 4: IDLabo, NumDossier, NumIDFactPS, DatePrescription and
     * CheckBene. The first four are required, and CheckBene at rank 4 is the only optional one.
     */
    enum ADM_DOSSIER_TEST_SUPPR_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        NumIDFactPS("Numéro de facturation du PS", true, "\"DOSSIER_GEN:NumIDFactPS\""),
        DatePrescription("DatePrescription", true, "\"DOSSIER_GEN:DatePrescription\""),
        CheckBene("CheckBene", false, "\"DOSSIER_GEN:DatePrescription\"");

        private Parametre templ;

        private ADM_DOSSIER_TEST_SUPPR_PARAM() {
        }

        private ADM_DOSSIER_TEST_SUPPR_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            // Template name and rank come from the constant itself; for NumIDFactPS these are
            // "NumIDFactPS" and 2.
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
            // Each call creates a new object, so walking all five constants through getParametre
            // yields five separate Parametre instances and none of the stored templates.
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    /**
     * Two required parameters: IDLabo at rank 0 and NumIDFactPS at rank 1. NumIDFactPS has the
     * same label, flag and column here as in ADM_DOSSIER_TEST_SUPPR_PARAM but rank 1 instead of 2,
     * because rank follows the position inside each enum and not the name.
     */
    enum ADM_LABO_TEST_SUPPR_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumIDFactPS("Numéro de facturation du PS", true, "\"DOSSIER_GEN:NumIDFactPS\"");

        private Parametre templ;

        private ADM_LABO_TEST_SUPPR_PARAM() {
        }

        private ADM_LABO_TEST_SUPPR_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            // Same construction as the other test enums: the name and ordinal are taken from the
            // constant, and the other three values come from the declaration.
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

    /**
     * Single parameter pk_FONCTPS at rank 0, with its required flag set to false. The column
     * points at the pk_FONCTPS column of the FONCTPS table.
     */
    enum ADM_PS_MANUEL_SUPPR_PARAM implements IEnumParametre {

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
            // Rank is ordinal() read directly, 0 for the only constant here.
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    /**
     * Same single Source constant, with the same label, flag and column, as
     * ADM_CONVENTION_SUPPR_PARAM. It is a separate type, so listeParametres passes a different
     * class and the two lists stay independent.
     */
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

    /**
     * Three parameters: IDLabo (rank 0, required), DernierFichier (rank 1, optional) and
     * CodeAction (rank 2, required). The CodeAction label names its accepted values, C to create
     * and S to delete.
     */
    enum ALLOC_B2_NUM_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        DernierFichier("numero b2 précedent", false, "\"FSE_DRE:NumFacture\""),
        CodeAction("Action : Creer (C) , supprimer (S)", true, "\"FSE_DRE:CodeAction\"");

        private Parametre templ;

        private ALLOC_B2_NUM_PARAM() {
        }

        private ALLOC_B2_NUM_PARAM(String libelle, boolean requis, String nomCol) {
            // No this() call here, unlike in the ADM_ enums. The no-argument constructor has an
            // empty body, so both forms build the same template.
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            // Here the rank is read back from the template through templ.rang(), whereas the ADM_
            // enums pass ordinal() again.
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {

            return Parametre.listeParametres(this.getClass());

        }

    }

    /**
     * Four parameters: IDLabo 0, NumDossier 1, DerniereFacture 2 and CodeAction 3. DerniereFacture
     * is the only optional one, and the CodeAction label gives C to create and S to cancel.
     */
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

    /**
     * Four parameters with two optional ones, TypeLot (rank 1) and DernierLot (rank 2). IDLabo and
     * CodeAction are required at ranks 0 and 3, and TypeLot's label names F and D as its values.
     */
    enum ALLOC_LOT_NUM_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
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

    /**
     * Three required parameters ranked 0 to 2. NomIDFichierB2 and TypeFichierB2 share the same
     * column string, so their name, label and rank are what set them apart in the resulting
     * Parametre objects.
     */
    enum B2_SECURISER_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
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

    /**
     * Two required parameters: pk_B2 at rank 0 and NomFichier at rank 1.
     */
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

    /**
     * Three parameters. NomIDFichierB2 is optional here at rank 1, while the same name is required
     * in B2_SECURISER_PARAM, since the requis flag is set separately in each enum.
     */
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

    /**
     * Three optional lookup criteria: CodeSituation (0), CodeRegime (1) and DateConsultation (2).
     * The first two labels give the expected widths, four digits and two digits.
     */
    enum CHOIX_CODE_SITUATION_GET_PARAM implements IEnumParametre {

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
            // Uses the class literal instead of this.getClass(). Both give the same class while no
            // constant has a body of its own, but the literal would stay the enum class even if
            // one did.
            return Parametre.listeParametres(CHOIX_CODE_SITUATION_GET_PARAM.class);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Parametre getParametre() {
            // Rank is ordinal() here, the same value the template received in the constructor.
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    /**
     * Two optional criteria, CodeInterne at rank 0 and DateConsultation at rank 1, both read from
     * CODE_CONDITION columns.
     */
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

    /**
     * Three optional criteria. CodeInterne and DateConsultation use the same column strings as in
     * CODE_CONDITION_GET_PARAM, with CodePrestation placed between them at rank 1, which pushes
     * DateConsultation to rank 2.
     */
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

    /**
     * Same shape as CODE_CONTEXTE_GET_PARAM, with DatePriseEffet in the last slot (rank 2) where
     * the read list has DateConsultation. All three stay optional, and DatePriseEffet reuses the
     * DateConsultation column string.
     */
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

    /**
     * Six optional criteria ranked 0 to 5: pk_CODE_NABM, CodeActe, Libelle, ExamenSanguin,
     * Propriete and DateConsultation. Propriete at rank 4 points at a COMPL_NABM column, while the
     * others point at CODE_NABM.
     */
    enum CODE_NABM_GET_PARAM implements IEnumParametre {

        pk_CODE_NABM("Clé ligne CODE_NABM", false, "\"CODE_NABM:pk_CODE_NABM\""),
        CodeActe("CodeActe", false, "\"CODE_NABM:CodeActe\""),
        Libelle("Libelle", false, "\"CODE_NABM:Libelle\""),
        ExamenSanguin("Necessite un examen sanguin", false, "\"CODE_NABM:ExamenSanguin\""),
        Propriete("Propriété complémentaire", false, "\"COMPL_NABM:Propriete\""),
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
         * Builds a criterion and gives it a value in one call. getParametre() supplies a fresh
         * Parametre and setValue(v) is called on it, so templ is never the receiver. Called on
         * CodeActe, the fresh object carries the name "CodeActe" and rank 1 before setValue runs,
         * and the method returns whatever setValue returns.
         */
        public Parametre setParamValue(String v) {
            return getParametre().setValue(v);
        }
    }

    /**
     * Two optional criteria. CodeInterne (0) points at a CODE_NABM column and DateConsultation (1)
     * at a CODE_PRESTATION column.
     */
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

    /**
     * Three required parameters. CodeAction is written on the same source line as DatePriseEffet
     * but still takes rank 2, since ordinal() follows the order of declaration and not the layout.
     */
    enum CODE_PRESTATION_ASSOC_UP_PARAM implements IEnumParametre {

        CodeInterne("CodeInterne", true, "\"CODE_PRESTATION:CodeActe\""),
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

    /**
     * Seven parameters ranked 0 to 6. CodeInterneNew, Libelle, ListeCodeSpecialite and
     * DateDebutValidite are required, while CodeInterneRef, DateCreation and DateFinValidite are
     * optional.
     */
    enum CODE_PRESTATION_CREATE_NEW_PARAM implements IEnumParametre {

        CodeInterneNew(" Nouveau Code Interne", true, "\"CODE_PRESTATION:CodeInterne\""),
        CodeInterneRef("Code interne référencé", false, "\"CODE_PRESTATION:CodeInterneRef\""),
        Libelle("Libelle", true, "\"CODE_PRESTATION:Libelle\""),
        ListeCodeSpecialite("Liste des Codes Specialite", true, "\"CODE_PRESTATION:CodeSpecialite\""),
        DateCreation("Date de creation", false, "\"CODE_PRESTATION:dateCreation\""),
        DateDebutValidite("Date de prise d'effet", true, "\"CODE_PRESTATION:datePriseEffet\""),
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
            // The class literal is passed, so the same seven constants are listed whichever one
            // this method is called on.
            return Parametre.listeParametres(CODE_PRESTATION_CREATE_NEW_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }

    }

    /**
     * Eleven optional criteria ranked 0 to 10, from pk_CODE_PRESTATION to Actif. TouteSpecialite
     * (8) and Actif (10) carry labels that name the accepted values, 0 or 1.
     */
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



    /**
     * Three optional criteria whose column strings are empty, unlike most enums in this file. The
     * comma after the last constant is allowed by Java and adds no constant, so there are still
     * three, ranked 0 to 2.
     */
    enum CODE_PRESTATION_GROUPEFONCT_GET_PARAM implements IEnumParametre {

        CodeGroupeDetaille("CodeInterne", false, ""),
        CodeGroupeGeneral("CodeInterne", false, ""),
        Libelle("Date de consultation", false, ""),
        ;
        
        private Parametre templ;

        private CODE_PRESTATION_GROUPEFONCT_GET_PARAM() {
        }

        private CODE_PRESTATION_GROUPEFONCT_GET_PARAM(String libelle, boolean requis, String nomCol) {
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
     * Two required parameters, CodeInterne (0) and DateDebutValidite (1). The comma after the
     * second constant is a legal trailing comma.
     */
    enum CODE_PRESTATION_UPDATE_PARAM implements IEnumParametre {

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
            return Parametre.listeParametres(CODE_PRESTATION_UPDATE_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
        }
    }

    /**
     * Four required parameters ranked 0 to 3. Compared with CODE_PRESTATION_ASSOC_UP_PARAM,
     * CodeOfficiel is added at rank 1, which moves DatePriseEffet to 2 and CodeAction to 3.
     */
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
     * Five parameters, all required, ranked 0 to 4. The blank line before the semicolon does not
     * change the count.
     */
    enum CODE_SITUATION_INT_GET_PARAM implements IEnumParametre {

        CodeInterne("Code Interne Situation ", true, "\"CODE_SITUATION:CodeInterne\""),
        NatureAssurance("Nature assurance", true, "\"CODE_SITUATION:NatureAssurance\""),
        ALD("ALD mentionné", true, "\"CODE_SITUATION:ALD\""),
        /**
         * The column here is the bare word Ligne inside quotes, with no table prefix. The label
         * gives 1 for a single line and 0 for associated lines.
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
         * Five optional criteria ranked 0 to 4, with CodeSituation (the code read from the card)
         * at rank 3. The enum is marked deprecated, so the compiler warns wherever it is still
         * referenced.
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

    /**
     * Three parameters: DatePriseEffet (0) and Propriete (2) are required, and CodesPrestation (1)
     * is optional.
     */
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

    /**
     * Three required parameters. CorrigerCarte (1) and DateConsultation (2) have empty column
     * strings, so only pk_BENE (0) names a table column.
     */
    enum CORR_AGE_BENE_PARAM implements IEnumParametre {

        pk_BENE("Cle du beneficiaire", true, "\"BENE:pk_BENE\""),
        /**
         * The label gives the code: 0 for a centenarian correction and 1 for a non-centenarian
         * one.
         */
        CorrigerCarte("Correction : 0 centenaire : 1 : non centenaire ", true, ""),
        DateConsultation("Correction : 0 centenaire : 1 : non centenaire ", true, ""),
        ;
        private Parametre templ;

        private CORR_AGE_BENE_PARAM() {
        }

        private CORR_AGE_BENE_PARAM(String libelle, boolean requis, String nomCol) {
            // No this() call; the template is built directly from the constant's name and ordinal.
            templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(CORR_AGE_BENE_PARAM.class);
        }
    }

    /**
     * Three parameters: pk_B2 (0) and EtatLot (1) required, EtatFacture (2) optional.
     */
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

    /**
     * Two parameters with empty column strings: listeLicence is required and check is optional.
     * This enum has only the three-argument constructor, so the compiler rejects any constant
     * declared without arguments and templ is set for each constant.
     */
    enum CREER_LICENCE_PARAM implements IEnumParametre {

        listeLicence("fichier licence", true, ""),
        check("verifier la licence", false, ""),
        ;
        private Parametre templ;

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

    /**
     * Two optional criteria, CodeInterne (0) and DateConsultation (1), both on DEFAULT_VALUE
     * columns.
     */
    enum DEFAULT_VALUES_GET_PARAM implements IEnumParametre {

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
         * Five parameters ranked 0 to 4. fk_CONVENTION at rank 4 is the only optional one, and it
         * reuses the NumOrganisme column string of rank 2.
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

    /**
     * One required parameter, fk_BENE at rank 0, bound to the fk_BENE column of DOSSIER_GEN.
     */
    enum DOSSIER_BENE_UP_PARAM implements IEnumParametre {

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

    /**
     * Two required parameters, IDLabo and NumDossier. The comma right before the semicolon is a
     * legal trailing comma and adds nothing.
     */
    enum DOSSIER_CMUC_UP_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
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

    /**
     * Three required parameters ranked 0 to 2: IDLabo, NumDossier and CodeInterne.
     */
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

    /**
     * Four parameters. CodeInterne is the current situation code at rank 2, and Reponse at rank 3
     * is the only optional one.
     */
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

        /**
         * Three required parameters. Complement's label lists NATASSU, AMO and AMC as the parts it
         * refers to.
         */
        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Num\u00e9ro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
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
            return Parametre.listeParametres(DOSSIER_COMPL_RESET_PARAM.class);
        }
    }

    /**
     * Five parameters, the first two required and the last three optional. Compared with
     * DOSSIER_CREATE_PARAM, NumDossier is inserted at rank 1 and pushes TypeDossier, Information
     * and DateDossier to ranks 2 to 4.
     */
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

    /**
     * Four parameters. Only IDLabo, at rank 0, is required, and TypeDossier, Information and
     * DateDossier follow at ranks 1 to 3.
     */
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
            // The class literal is used, so the list is the same whichever constant it is called
            // on.
            return Parametre.listeParametres(DOSSIER_CREATE_PARAM.class);
        }
    }

    /**
     * Two required parameters: IDLabo at rank 0 and NumDossier at rank 1.
     */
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

    /**
     * Three required parameters, with Message at rank 2.
     */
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

    /**
     * One optional parameter, CodeAction at rank 0.
     */
    enum DOSSIER_INS_TRAIT_LOCAL_UP_PARAM implements IEnumParametre {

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

    /**
     * Three required parameters, with NatureAssurance at rank 2 bound to the DOSSIER_GEN column of
     * the same name.
     */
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



	/**
	 * Enum with no constants: the lone semicolon ends an empty constant list, so values() is empty
	 * and no instance exists for either method to run on.
	 */
	enum EMPTY_PARAM implements IEnumParametre {
		;

		@Override
		public Parametre[] listeParametres() {
		  // Still passes its class, so the static helper receives a type that declares zero
		  // constants.
		  return Parametre.listeParametres(EMPTY_PARAM.class);
		}

		@Override
		public Parametre getParametre() {
			// Returns null instead of a Parametre. With no constants, this body cannot be reached
			// through an instance.
			return null;
		}
		
	}

	/**
	 * One required parameter, fk_FONCTPS at rank 0. Here the three-argument constructor is written
	 * before the empty one; the order in which constructors are written has no effect on which one
	 * a constant uses.
	 */
	enum DOSSIER_PRESC_UP_PARAM implements IEnumParametre {
		fk_FONCTPS("Cle du prescripteur", true, "\"DOSSIER_GEN:fk_FONCTPS\"");

		private Parametre templ;

		private DOSSIER_PRESC_UP_PARAM(String libelle, boolean requis, String paramColumn) {
			// this.name() and this.ordinal() are the same calls as the unqualified name() and
			// ordinal() used elsewhere in the file.
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_PRESC_UP_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(DOSSIER_PRESC_UP_PARAM.class);
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}
	
	/**
	 * Four required parameters ranked 0 to 3. TableDb (2) and Valider (3) reuse the NumDossier
	 * column string, so only their names, labels and ranks set them apart.
	 */
	enum DOSSIER_VALIDER_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), 
		NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""), 
		TableDb("Validation des tables", true, "\"DOSSIER_GEN:NumDossier\""), 
		Valider("valider", true, "\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private DOSSIER_VALIDER_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_VALIDER_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	/**
	 * Two required parameters, written as one declaration that spans two source lines; IDLabo is
	 * rank 0 and NumDossier rank 1.
	 */
	enum DOSSIER_UP_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier("Numéro de Dossier", true,
				"\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private DOSSIER_UP_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_UP_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}
	
	/**
	 * Two required parameters, IDLabo (0) and NumDossier (1), built the same way as
	 * DOSSIER_UP_PARAM but as a separate type.
	 */
	enum DOSSIER_STS_UP_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), 
		NumDossier("Numéro de Dossier", true,"\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private DOSSIER_STS_UP_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_STS_UP_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}
	
	/**
	 * Three required parameters. FlagRecyclage's column is the bare word Recyclage, without the
	 * embedded quotes and table prefix the other two carry.
	 */
	enum DOSSIER_RECYC_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), 
		NumDossier("Numero de dossier", true, "\"DOSSIER_GEN:NumDossier\""),
		FlagRecyclage("FlagRecyclage", true, "Recyclage");

		private Parametre templ;

		private DOSSIER_RECYC_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_RECYC_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	/**
	 * Two optional parameters, CodeAction (0) and pk_DOSSIER_REQ_ADR (1).
	 */
	enum DOSSIER_REQ_ADR_UP_PARAM implements IEnumParametre {
		CodeAction("CodeAction", false, "\"FONCTPS:pk_FONCTPS\""), 
		pk_DOSSIER_REQ_ADR("Clé ligne REQ ADR a mettre a jour", false, "\"FONCTPS:pk_FONCTPS\"");

		private Parametre templ;

		private DOSSIER_REQ_ADR_UP_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_REQ_ADR_UP_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	/**
	 * One optional parameter, pk_REQ_ADR at rank 0.
	 */
	enum DOSSIER_REQ_ADR_NEW_PARAM implements IEnumParametre {
		pk_REQ_ADR("Clé ligne REQ ADR a mettre a jour", false, "\"FONCTPS:pk_FONCTPS\"");

		private Parametre templ;

		private DOSSIER_REQ_ADR_NEW_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_REQ_ADR_NEW_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

  /**
   * Two optional parameters, CodeAction (0) and pk_OPPOSITION (1). This enum is indented with
   * spaces instead of tabs, which makes no difference to the compiler.
   */
  enum DOSSIER_OPPOSITION_UP_PARAM implements IEnumParametre {
  	CodeAction("CodeAction", false, "\"FONCTPS:pk_FONCTPS\""), 
  	pk_OPPOSITION("Clé ligne REQ ADR a mettre a jour", false, "\"FONCTPS:pk_FONCTPS\"");

  	private Parametre templ;

  	private DOSSIER_OPPOSITION_UP_PARAM(String libelle, boolean requis, String paramColumn) {
  		templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
  	}

  	private DOSSIER_OPPOSITION_UP_PARAM() {
  	}

  	@Override
  	public Parametre[] listeParametres() {
  		return Parametre.listeParametres(this.getClass());
  	}

  	@Override
  	public Parametre getParametre() {
  		return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
  		    templ.rang());
  	}
  }
  
	/**
	 * Two required parameters, IDLabo and NumDossier.
	 */
	enum DOSSIER_QUESTION_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), 
		NumDossier("Numero de dossier", true, "\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private DOSSIER_QUESTION_GET_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_QUESTION_GET_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	/**
	 * Four parameters with the same ranks and flags as ACTES_UP_PARAM. pk_Question takes the
	 * optional slot at rank 2, and CodeAction is required at rank 3.
	 */
	enum DOSSIER_QUESTION_UP_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), 
		NumDossier("Numero de dossier", true, "\"DOSSIER_GEN:NumDossier\""), 
		pk_Question("cle de question  a maj ", false, "\"Question:\""), 
		CodeAction("Action (C)reer,(M)aj, (R)ectifier , (S)upprimer ", true, "\"FSE_DRE:CodeAction\"");

		private Parametre templ;

		private DOSSIER_QUESTION_UP_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_QUESTION_UP_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	// FACTURES
	// ----------------------------------------------------------------

	enum FACTURE_SUPPR_PARAM implements IEnumParametre {
		// : On a besoin du numéro de la facture à supprimer
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier("Numero de dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), NumFacture("Information", true, "\"FSE_DRE:NumFacture\""),
		/**
		 * Seven parameters written several per line: IDLabo 0, NumDossier 1, NumFacture 2,
		 * TypeFacture 3, ModeSecurisation 4, NumFactureInitiale 5 and NumGroupe 6. Only IDLabo and
		 * NumFacture are required.
		 */
		TypeFacture("D,N... ", false, "\"FSE_DRE:NumFacture\""), ModeSecurisation("D,N... ", false,
				"\"FSE_DRE:ModeSecurisation\""), NumFactureInitiale("Information", false,
						"\"FSE_DRE:NumFactureInitiale\""), NumGroupe("Numero de groupe d'actes)", false,
								"\"FSE_DRE:NumFacture\"");

		private Parametre templ;

		private FACTURE_SUPPR_PARAM(String libelle, boolean requis, String paramColumn) {
			// The rank stored in the template is the ordinal, for example 4 for ModeSecurisation.
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private FACTURE_SUPPR_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	/**
	 * Same seven names and ranks as FACTURE_SUPPR_PARAM, but with a different required set:
	 * IDLabo, TypeFacture and ModeSecurisation, while NumFacture is optional here.
	 */
	enum FACTURE_SECURISER_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier("Numero de dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), NumFacture("Information", false, "\"FSE_DRE:NumFacture\""),
		TypeFacture("D,N... ", true, "\"FSE_DRE:NumFacture\""), ModeSecurisation("D,N... ", true,
				"\"FSE_DRE:ModeSecurisation\""), NumFactureInitiale("Information", false,
						"\"FSE_DRE:NumFactureInitiale\""), NumGroupe("Numero de groupe d'actes)", false,
								"\"FSE_DRE:NumFacture\"");

		private Parametre templ;

		private FACTURE_SECURISER_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private FACTURE_SECURISER_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	/**
	 * Eight parameters: the seven of FACTURE_SECURISER_PARAM with the same flags, plus an optional
	 * CodeAction at rank 7.
	 */
	enum FACTURE_UPDATE_ETAT_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier("Numero de dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), NumFacture("Information", false,
						"\"FSE_DRE:NumFacture\""), TypeFacture("D,N... ", true,
								"\"FSE_DRE:NumFacture\""), ModeSecurisation("D,N... ", true,
										"\"FSE_DRE:ModeSecurisation\""), NumFactureInitiale("Information", false,
												"\"FSE_DRE:NumFactureInitiale\""), NumGroupe(
														"Numero de groupe d'actes)", false,
														"\"FSE_DRE:NumFacture\""), CodeAction("CodeAction", false,
																"\"FSE_DRE:NumFacture\"");

		private Parametre templ;

		private FACTURE_UPDATE_ETAT_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private FACTURE_UPDATE_ETAT_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	/**
	 * Deprecated list of four parameters: IDLabo 0 and NumDossier 1 required, NumFacture 2
	 * optional, and NouveauNumero 3 required.
	 */
	@Deprecated
	enum FACTURE_UP_NUMFACTURE_PARAM implements IEnumParametre {

		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier("Numero de dossier", true,
				"\"DOSSIER_GEN:NumDossier\""), NumFacture("numero facture actuel", false,
						"\"FSE_DRE:NumFacture\""), NouveauNumero("Information", true, "\"FSE_DRE:NumFacture\"");

		private Parametre templ;

		private FACTURE_UP_NUMFACTURE_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private FACTURE_UP_NUMFACTURE_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	/**
	 * Deprecated list of seven parameters. IDLabo, NumDossier, TypeFacture and CodeAction are
	 * required, and the CodeAction label gives C to create and S to cancel.
	 */
	@Deprecated
	enum FACTURE_UP_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier("Numero de dossier", true,
				"\"DOSSIER_GEN:NumDossier\""), NumFacture("Information", false, "\"FSE_DRE:NumFacture\""),
		TypeFacture("Information", true, "\"FSE_DRE:NumFacture\""), NumFactureInitiale("Information", false,
				"\"FSE_DRE:NumFactureInitiale\""), NumGroupe("Numero de groupe d'actes)", false,
						"\"FSE_DRE:NumFacture\""), CodeAction("Action : Creer (C) , Annuler (S)", true,
								"\"FSE_DRE:CodeAction\"");

		private Parametre templ;

		private FACTURE_UP_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private FACTURE_UP_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}
	
  /**
   * Two parameters: TypeCount (0) required and DerniereFacture (1) optional.
   */
  enum FORCAGE_COMPTEUR_NUM_PARAM implements IEnumParametre {
  	TypeCount("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), 
  	DerniereFacture("numero facture précédente", false, "\"FSE_DRE:NumFacture\"");

  	private Parametre templ;

  	private FORCAGE_COMPTEUR_NUM_PARAM(String libelle, boolean requis, String paramColumn) {
  		templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
  	}

  	private FORCAGE_COMPTEUR_NUM_PARAM() {
  	}

  	@Override
  	public Parametre[] listeParametres() {
  		return Parametre.listeParametres(this.getClass());
  	}

  	@Override
  	public Parametre getParametre() {
  		return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
  		    templ.rang());
  	}
	}

  // GROUPESSV
  // -----------------------------------------------------------------
  enum GROUPESSV_FACT_UP_PARAM implements IEnumParametre {
    /**
     * Four parameters. Only CodeAction, at rank 3, is required, and its label gives C, M and S as
     * values.
     */
    pk_FSE_DRE("cle ligne facture ", false, "\"GROUPESSV:NumInterne\""),
    NumFacture("Information", false, "\"FSE_DRE:NumFacture\""),
    TypeFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
    CodeAction("Action (C)reer,(M)aj,  (S)upprimer ", true, "\"FSE_DRE:CodeAction\"");

    private Parametre templ;

    private GROUPESSV_FACT_UP_PARAM(String libelle, boolean requis, String paramColumn) {
      templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
    }

    private GROUPESSV_FACT_UP_PARAM() {
    }

    @Override
    public Parametre[] listeParametres() {
      return Parametre.listeParametres(this.getClass());
    }

    @Override
    public Parametre getParametre() {
      return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
          templ.rang());
    }
  }

  /**
   * Five parameters; NumIDFactPS (0) and NumFacture (1) are required. Limit (4) is an ordinary
   * constant here: this enum implements IEnumParametre, not IEnumParametreRange, and has no
   * isLimit test.
   */
  enum GROUPESSV_FACT_GET_PARAM implements IEnumParametre {
    NumIDFactPS("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
    NumFacture("Information", true, "\"FSE_DRE:NumFacture\""),
    TypeFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
    DateFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
    Limit("Information", false, "\"FSE_DRE:TypeFacture\"");

    private Parametre templ;

    private GROUPESSV_FACT_GET_PARAM(String libelle, boolean requis, String paramColumn) {
      templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
    }

    private GROUPESSV_FACT_GET_PARAM() {
    }

    @Override
    public Parametre[] listeParametres() {
      return Parametre.listeParametres(this.getClass());
    }

    @Override
    public Parametre getParametre() {
      return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
          templ.rang());
    }
  }

  /**
   * Three required parameters: pk_B2 0, NomIDFichierB2 1 and CodeAction 2.
   */
  enum GROUPESSV_B2_UP_PARAM implements IEnumParametre {
    pk_B2("cle ligne B2 ", true, "\"GROUPESSV:NumInterne\""),
    NomIDFichierB2("Information", true, "\"FSE_DRE:NumFacture\""),
    CodeAction("Action (C)reer,(M)aj,  (S)upprimer ", true, "\"FSE_DRE:CodeAction\"");

    private Parametre templ;

    private GROUPESSV_B2_UP_PARAM(String libelle, boolean requis, String paramColumn) {
      templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
    }

    private GROUPESSV_B2_UP_PARAM() {
    }

    @Override
    public Parametre[] listeParametres() {
      return Parametre.listeParametres(this.getClass());
    }

    @Override
    public Parametre getParametre() {
      return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
          templ.rang());
    }
  }

  /**
   * Five parameters; pk_B2, IDlabo and NomIDFichierB2 are required. IDlabo is spelled with a
   * lowercase l, and since name() becomes the Parametre name, it yields "IDlabo", which a
   * case-sensitive match on "IDLabo" would not find.
   */
  enum GROUPESSV_B2_GET_PARAM implements IEnumParametre {
    pk_B2("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
    IDlabo("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
    NumIDFactPS("cle ligne facture ", false, "\"GROUPESSV:NumInterne\""),
    NomIDFichierB2("Information", true, "\"FSE_DRE:NumFacture\""),
    DateFichierB2("Information", false, "\"FSE_DRE:TypeFacture\"");

    private Parametre templ;

    private GROUPESSV_B2_GET_PARAM(String libelle, boolean requis, String paramColumn) {
      templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
    }

    private GROUPESSV_B2_GET_PARAM() {
    }

    @Override
    public Parametre[] listeParametres() {
      return Parametre.listeParametres(this.getClass());
    }

    @Override
    public Parametre getParametre() {
      return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
          templ.rang());
    }
  }
  
	/**
	 * Four parameters. SpecialitePS at rank 3 is the only optional one, and CodePrestation is
	 * required at rank 2.
	 */
	enum DOSSIER_TAUX_RB_LETTRE_CLE_GET_PARAM implements IEnumParametre {
    IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
    NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
    CodePrestation("Code Prestation", true, "\"CodePrestation:CodePrestation\""),
    SpecialitePS("Specialite du PS", false, "\"PS:SpecialitePS\"") ;

  	private Parametre templ;

  	private DOSSIER_TAUX_RB_LETTRE_CLE_GET_PARAM(String libelle, boolean requis, String paramColumn) {
  		templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
  	}

  	private DOSSIER_TAUX_RB_LETTRE_CLE_GET_PARAM() {
  	}

  	@Override
  	public Parametre[] listeParametres() {
  		return Parametre.listeParametres(DOSSIER_TAUX_RB_LETTRE_CLE_GET_PARAM.class);
  	}

  	@Override
  	public Parametre getParametre() {
  		return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
  		    templ.rang());
  	}
	}


    /**
     * Six parameters. NumIDFactPS (2) and DateLot (5) are optional, and TypeFlux's label gives E
     * or S.
     */
    enum GROUPESSV_LOT_GET_PARAM implements IEnumParametre {

        pk_LOT("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
        IDlabo("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
        NumIDFactPS("cle ligne facture ", false, "\"GROUPESSV:NumInterne\""),
        TypeFlux("(E)/(S)", true, "\"FSE_DRE:TypeFacture\""),
        NumLot("Information", true, "\"FSE_DRE:NumFacture\""),
        DateLot("Information", false, "\"FSE_DRE:TypeFacture\"");
        /**
         * This second semicolon is an empty member declaration, which Java accepts; the constant
         * list already ended on the line above.
         */
        ;
        private Parametre templ;

        private GROUPESSV_LOT_GET_PARAM() {
        }

        private GROUPESSV_LOT_GET_PARAM(String libelle, boolean requis, String nomCol) {
            // this.templ and templ name the same field; the explicit this is only the writing
            // style of this part of the file.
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
     * Four required parameters: pk_LOT 0, NumLot 1, TypeFlux 2 and CodeAction 3.
     */
    enum GROUPESSV_LOT_UP_PARAM implements IEnumParametre {

        pk_LOT("cle ligne lot ", true, "\"GROUPESSV:NumInterne\""),
        NumLot("Information", true, "\"FSE_DRE:NumFacture\""),
        TypeFlux("E/S", true, "\"FSE_DRE:TypeFacture\""),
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
     * Five parameters, of which only IDLabo is required. It has the same stray empty declaration
     * after its list as GROUPESSV_LOT_GET_PARAM.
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
     * Fixed group codes rather than a parameter list. Each constant stores a short code, and
     * toString returns that code instead of the constant name, so G_ASSU prints as "ASSU" while
     * G_ASSU.name() stays "G_ASSU". It implements IDossier and IVitale, not IEnumParametre.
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
        /**
         * Package-private field named like Enum.name(). Java keeps fields and methods in separate
         * namespaces, so name() still returns the declared constant name.
         */
        String name;

        /**
         * An enum constructor written without a modifier is implicitly private.
         */
        GROUPE_BENE(String nom) {
            this.name = nom;
        }
        @Override
        public String toString() {
            // String concatenation and printing go through toString and so see the short code.
            // valueOf(String) still expects the declared name, such as "G_ASSU", and "ASSU" would
            // throw IllegalArgumentException.
            return this.name;
        }
    }

    /**
     * One required parameter, pk_HISTO_ASSUBENE at rank 0.
     */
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
            return Parametre.listeParametres(HISTO_ASSUBENE_GET_PARAM.class);
        }
    }

    /**
     * One required parameter, DateConsultation at rank 0.
     */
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

    /**
     * Ten optional parameters ranked 0 to 9. The blank line after INSCommun does not affect the
     * ranks, so pk_INS_IDENTITE is rank 2 and DernierTrait rank 9.
     */
    enum INS_IDENTITE_UP_PARAM implements IEnumParametre {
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

    /**
     * One optional parameter, CodeInterne at rank 0.
     */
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

    /**
     * One optional parameter, CodeAction at rank 0.
     */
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

    /**
     * One required parameter, Annee, with an empty column string.
     */
    enum JOURFERIE_ANNEE_UPDATE_PARAM implements IEnumParametre {
        Annee("Année à mettre à jour ", true, ""),;

        private Parametre templ;

        private JOURFERIE_ANNEE_UPDATE_PARAM() {}

        private JOURFERIE_ANNEE_UPDATE_PARAM(String libelle, boolean requis, String nomCol) {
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

    /**
     * Three parameters: Date (0) is required, while NumIDFactPS (1) and Localisation (2) are
     * optional.
     */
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
         * Applies setValue to a fresh Parametre from getParametre, so each call starts from the
         * template's values with no value carried over from an earlier call.
         */
        public Parametre setParamValue(String v) {
            return this.getParametre().setValue(v);
        }
    }

    /**
     * Two optional criteria, NumIDFactPS (0) and Date (1).
     */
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
         * Deprecated helper with the same body as JOURFERIE_CHECK_PARAM.setParamValue: a fresh
         * Parametre from getParametre, then setValue(v) on it.
         */
        @Deprecated
        public Parametre setParamValue(String v) {
            return this.getParametre().setValue(v);
        }
    }

    /**
     * One optional parameter, Actif, whose label reads as turning a line on or off.
     */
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

    /**
     * One optional parameter, NumIDFactPS at rank 0.
     */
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

    /**
     * Two required parameters, pk_LOT (0) and NumGroupe (1).
     */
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

    /**
     * Two parameters: IDLabo (0) required and NumLot (1) optional.
     */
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

    /**
     * Three required parameters: pk_LOT 0, NumLot 1 and DateLot 2.
     */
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

    /**
     * Four parameters; IDLabo (0) and CodeAction (3) are required, while pk_LOT (1) and NumLot (2)
     * are optional.
     */
    enum LOT_UPDATE_ETAT_PARAM implements IEnumParametre {
        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        pk_LOT("cle  lot", false, "\"FSE_DRE:NumLot\""),
        NumLot("Numero du lot", false, "\"FSE_DRE:NumLot\""),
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

    /**
     * Two required parameters, pk_MESSAGE_FICH_ASSOC (0) and fk_MESSAGE (1).
     */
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

    /**
     * Three required parameters: NumIdFactPS 0, CleNumIdFactPS 1 and pk_MESSAGE 2.
     */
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

    /**
     * One required parameter, pk_MESSAGE at rank 0.
     */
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
     * Five fixed codes whose stored string equals the constant name, so toString and name() give
     * the same text here; MA prints as "MA". It implements IDossier only.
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
            // Returns the stored code. Changing a constructor argument would make printing differ
            // from valueOf, which still works on the declared name.
            return this.name;
        }
    }

    /**
     * Two required parameters, pk_FSE_DRE (0) and NumGroupe (1).
     */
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
     * Two parameters with empty column strings: Nom (0) is required and Prenom (1) optional.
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

    /**
     * One required parameter, DateConsultation, plus a setParamValue helper like the one in
     * CODE_NABM_GET_PARAM.
     */
    enum REGLE_ACTE_NABM_GET_PARAM implements IEnumParametre {
        DateConsultation("Date de consultation", true, "\"REGLE_MUT_NABM:DateConsultation\""),;

        private Parametre templ;

        private REGLE_ACTE_NABM_GET_PARAM() {}

        private REGLE_ACTE_NABM_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            this.templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
        }

        @Override public Parametre[] listeParametres() {
            return Parametre.listeParametres(REGLE_ACTE_NABM_GET_PARAM.class);
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), this.templ.libelle(), this.templ.requis(), this.templ.paramColumn(), ordinal());
        }

        public Parametre setParamValue(String v) {
            return this.getParametre().setValue(v);
        }
    }



    	/**
    	 * public static is implicit for a type nested in an interface, so this enum is no more
    	 * visible than the unmarked ones above. It has four optional criteria, and Tri's label
    	 * asks for ASC or DESC.
    	 */
    	public static enum REGLE_MUT_NABM_GET_PARAM implements IEnumParametre {
		ActeReference("CodeActe", false, "\"REGLE_MUT_NABM:ActeReference\""),
		ActeGenere("Libelle", false, "\"REGLE_MUT_NABM:ActeGenere\""),
		DateConsultation("Date de consultation", false, "\"REGLE_MUT_NABM:DateConsultation\""),
		Tri("Tri (ASC ou DESC)", false, "\"REGLE_MUT_NABM:Tri\""),

		;

		private Parametre templ;

		private REGLE_MUT_NABM_GET_PARAM() {

		}

		private REGLE_MUT_NABM_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			// this() runs first and does nothing, after which the template takes the constant's
			// name and ordinal, for example 3 for Tri.
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(REGLE_MUT_NABM_GET_PARAM.class);
		}
        
		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}
		
		/**
		 * A fresh Parametre gets the value, so the stored template stays without one.
		 */
		public Parametre setParamValue(String v) {
			return getParametre().setValue(v);
		}

	}

	/**
	 * Two optional parameters: pk_REPONSE_INS (0) and pk_MODIF_IDENTITE (1).
	 */
	public static enum REPONSE_INS_NEW_PARAM implements IEnumParametre {
		pk_REPONSE_INS("Clé ligne REQ INS a mettre a jour", false, "\"REPONSE_INS:pk_REPONSE_INS\""),
		pk_MODIF_IDENTITE("Clé ligne Identite a mettre a jour", false, "\"INS_MODIF_IDENTITE:pk_REQ_INS_MODIF_IDENTITE\""),

		;

		private Parametre templ;

		private REPONSE_INS_NEW_PARAM() {
			
		}

		private REPONSE_INS_NEW_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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

	/**
	 * Three optional parameters. Compared with REPONSE_INS_NEW_PARAM, CodeAction is added at rank
	 * 0, which moves the two keys to ranks 1 and 2.
	 */
	public static enum REPONSE_INS_UP_PARAM implements IEnumParametre {
		CodeAction("CodeAction", false, "\"SEQ_REQ_INS:pk_SEQ_REQ_INS\""),
		pk_REPONSE_INS("Clé ligne REQ INS a mettre a jour", false, "\"SEQ_REQ_INS:pk_SEQ_REQ_INS\""),
		pk_MODIF_IDENTITE("Clé ligne Identite a mettre a jour", false, "\"INS_MODIF_IDENTITE:pk_REQ_INS_MODIF_IDENTITE\""),

		;

		private Parametre templ;

		private REPONSE_INS_UP_PARAM() {
			
		}

		private REPONSE_INS_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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

	/**
	 * Two optional parameters, pk_REPONSE_RECHAMC (0) and fk_REQUETE_RECHAMC (1).
	 */
	public static enum REPONSE_RECHAMC_NEW_PARAM implements IEnumParametre {
		pk_REPONSE_RECHAMC("Clé ligne reponse AMC a maj ", false, "\"REPONSE_RECHAMC:pk_REPONSE_RECHAMC\""),
		fk_REQUETE_RECHAMC("Clé req rech AMC", false, "\"REPONSE_RECHAMC:pk_REPONSE_RECHAMC\""),

		;

		private Parametre templ;

		private REPONSE_RECHAMC_NEW_PARAM() {
			
		}

		private REPONSE_RECHAMC_NEW_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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

	/**
	 * Three optional parameters. CodeAction's column is the quoted word CodeAction with no table
	 * prefix, unlike the two key columns that follow.
	 */
	public static enum REPONSE_RECHAMC_UP_PARAM implements IEnumParametre {
		CodeAction("CodeAction", false, "\"CodeAction\""),
		pk_REPONSE_RECHAMC("Clé ligne reponse AMC a maj ", false, "\"REPONSE_RECHAMC:pk_REPONSE_RECHAMC\""),
		pk_CONVENTION("convention annuaire selectionnée ", false, "\"CONVENTION:pk_CONVENTION\""),

		;

		private Parametre templ;

		private REPONSE_RECHAMC_UP_PARAM() {
			
		}

		private REPONSE_RECHAMC_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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

	/**
	 * One optional parameter, pk_REQ_ADR at rank 0.
	 */
	public static enum REQ_ADR_UP_PARAM implements IEnumParametre {
		pk_REQ_ADR("Clé ligne REQ ADR a mettre a jour", false, "\"FONCTPS:pk_FONCTPS\""),

		;

		private Parametre templ;

		private REQ_ADR_UP_PARAM() {
			
		}

		private REQ_ADR_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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

	/**
	 * One optional parameter, pk_REQ_INS at rank 0.
	 */
	public static enum REQ_INS_UP_PARAM implements IEnumParametre {
		pk_REQ_INS("Clé ligne REQ INS a mettre a jour", false, "\"REQ_INS:pk_REQ_INS\""),

		;

		private Parametre templ;

		private REQ_INS_UP_PARAM() {
			
		}

		private REQ_INS_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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

	/**
	 * One optional parameter, pk_REQ_RECHAMC at rank 0.
	 */
	public static enum REQ_RECHAMC_UP_PARAM implements IEnumParametre {
		pk_REQ_RECHAMC("Clé ligne REQ RECH AMC a mettre a jour", false, "\"REQ_RECHAMC:pk_REQ_RECHAMC\""),

		;

		private Parametre templ;

		private REQ_RECHAMC_UP_PARAM() {
			
		}

		private REQ_RECHAMC_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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

	/**
	 * Five parameters. fk_MESSAGE_FICH_ASSOC at rank 3 is the only optional one. CodeAction's
	 * column has no embedded quotes, and its label gives M, R and S.
	 */
	public static enum RSP_MESSAGE_HS_UP_PARAM implements IEnumParametre {
		IDLabo("num. facturation", true, "\"DOSSIER_GEN:IDLabo\""),
		NumIdFactPS("num. facturation", true, "\"DOSSIER_GEN:IDLabo\""),
		fk_MESSAGE("cle message", true, "\"DOSSIER_GEN:IDLabo\""),
		fk_MESSAGE_FICH_ASSOC("cle fichier assoc", false, "\"DOSSIER_GEN:IDLabo\""),
		CodeAction("Mettre a jour (M) , rectifier (R) ou supprimer (S)", true, "AMC:CodeAction"),
		;

		private Parametre templ;

		private RSP_MESSAGE_HS_UP_PARAM() {

		}

		private RSP_MESSAGE_HS_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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

	/**
	 * Sixteen search criteria ranked 0 to 15, from CodeInterne to DateConsultation. Only
	 * CodePrestation, at rank 6, is required, so most searches pass a subset of these criteria.
	 */
	public static enum SEARCH_CODE_SITUATION_PARAM implements IEnumParametre {
		CodeInterne("Code situation interne ", false, "\"CODE_SITUATION:CodeInterne\""),
		NatureAssurance("Nature assurance", false, "\"CODE_SITUATION:NatureAssurance\""),
		ALD("ALD mentionné", false, "\"CODE_SITUATION:ALD\""),
		ACC("Tout accident", false, "\"CODE_SITUATION:ACC\""),
		CodeRegime("Code Regime", false, "\"ASSU:Regime\""),
		CodeCaisse("Code caisse", false, "\"Assu:Caisse\""),
		CodePrestation("Code Prestation", true, "\"CodePrestation:CodePrestation\""),
		SpecialitePrescripteur("Specialite du prescripteur", false, "\"PS:SpecialitePS\""),
		SpecialitePS("Specialite du PS", false, "\"PS:SpecialitePS\""),
		VA("Victime attentat", false, "\"CODE_SITUATION:VA\""),
		CM("Contraception mineure", false, "\"CODE_SITUATION:CM\""),
		Age("Age beneficiaire", false, "\"CODE_SITUATION:Age\""),
		CodeALD("CodeALD", false, "\"CODE_SITUATION:CodeALD\""),
		NumOrganisme("NumOrganisme", false, "\"CODE_SITUATION:NumOrganisme\""),
		Forcage("Activer forcage", false, "\"\""),
		DateConsultation("Date de consultation", false, "\"CODE_SITUATION:DateConsultation\""),
		;

		private Parametre templ;

		private SEARCH_CODE_SITUATION_PARAM() {

		}

		private SEARCH_CODE_SITUATION_PARAM(String libelle, boolean requis, String nomCol) {			
			// Rank equals ordinal; Forcage, the fifteenth constant, gets 14.
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(SEARCH_CODE_SITUATION_PARAM.class);
		}
	}

	/**
	 * Five parameters. NumAMC (0) and DateConsultation (4) are required, and TypeConvention,
	 * CritereSecondaire and NumComplEDI are optional.
	 */
	public static enum SEARCH_GESTION_SEPAREE_PARAM implements IEnumParametre {
		NumAMC(" numero Organisme AMC en gestion separee", true, "\"CORRESP:NumAMC\""),
		TypeConvention("Type de convention (Support)", false, "\"CONVENTION:Convention"),
		CritereSecondaire("Critere Secondaire (Support)", false, "\"CONVENTION:Crit"),
		NumComplEDI("Numero EDI (AMC en carte Vitale)", false, "\"DAMC:Crit"),
		DateConsultation("Date de consultation", true, "\"CODE_SITUATION:DateConsultation\""),
		;

		private Parametre templ;

		private SEARCH_GESTION_SEPAREE_PARAM() {

		}

		private SEARCH_GESTION_SEPAREE_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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
	
	/**
	 * Four parameters. CritereSecondaire (2) and DateConsultation (3) are required, while MUTNUM
	 * (0) and NumAMC (1) are optional.
	 */
	public static enum SEARCH_GESTION_UNIQUE_PARAM implements IEnumParametre {
		MUTNUM("Mutnum", false, "\"CORRESP:MUTNUM\""),
		NumAMC("Organisme AMC associé", false, "\"CORRESP:NumAMC\""),
		CritereSecondaire("Caisse,regime,centre", true, "\"CONVENTION:Crit"),
		DateConsultation("Date de consultation", true, "\"CODE_SITUATION:DateConsultation\""),
		;

		private Parametre templ;

		private SEARCH_GESTION_UNIQUE_PARAM() {

		}

		private SEARCH_GESTION_UNIQUE_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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
	

	/**
	 * Ten optional criteria ranked 0 to 9. Actif, at rank 9, has an empty column string.
	 */
	public static enum SEARCH_MAJO_ACTE_AMO_GET_PARAM implements IEnumParametre {
		pk_TARIF_AMO("Clé ligne tarif_amo", false, "\"TARIF_AMO:pk_TARIF_AMO\""),
		pk_FONCTPS("Cle du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeSpecialite("Specialite du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeInterne("Code Interne (tarif)", false, "\"TARIF_AMO:CodeInterne\""),
		CodeActeSupport(" Code acte support ", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		CodeActeSecondaire(" Code acte majoration (toujours secondaire)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		ZoneTarifTest("Zone tarif (carte de test)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		LocalisationPSTest("Localisation PS (carte de test)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		DateConsultation("Date de consultation", false, "\"TARIF_AMO:DateConsultation\""),
		Actif("Actif(0|1)", false, ""),
		;

		private Parametre templ;

		private SEARCH_MAJO_ACTE_AMO_GET_PARAM() {

		}

		private SEARCH_MAJO_ACTE_AMO_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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
	 * Nine optional criteria. Compared with SEARCH_MAJO_ACTE_AMO_GET_PARAM, CodeActeSecondaire and
	 * ZoneTarifTest are replaced by ComplementActe, so DateConsultation is rank 7 here and not 8.
	 */
	public static enum SEARCH_MAJO_COMPL_AMO_GET_PARAM implements IEnumParametre {
		pk_TARIF_AMO("Clé ligne tarif_amo", false, "\"TARIF_AMO:pk_TARIF_AMO\""),
		pk_FONCTPS("Cle du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeSpecialite("Specialite du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeInterne("Code Interne (tarif)", false, "\"TARIF_AMO:CodeInterne\""),
		CodeActeSupport(" Code acte support ", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		ComplementActe(" Complément Acte ", false, "\"TARIF_RB:ComplementActe\""),
		LocalisationPSTest("Localisation PS (carte de test)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		DateConsultation("Date de consultation", false, "\"TARIF_AMO:DateConsultation\""),
		Actif("Actif(0|1)", false, ""),
		;

		private Parametre templ;

		private SEARCH_MAJO_COMPL_AMO_GET_PARAM() {

		}

		private SEARCH_MAJO_COMPL_AMO_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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
	 * Ten optional criteria. TouteSpecialite is inserted at rank 3, which places CodeInterne at 4
	 * and CodeActe at 5.
	 */
	public static enum SEARCH_TARIF_RB_AMO_GET_PARAM implements IEnumParametre {
		pk_TARIF_AMO("Clé ligne tarif_amo", false, "\"TARIF_AMO:pk_TARIF_AMO\""),
		pk_FONCTPS("Cle du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeSpecialite("Specialite du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		TouteSpecialite("Ignorer la specialite PS", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeInterne("Code Interne (tarif)", false, "\"TARIF_AMO:CodeInterne\""),
		CodeActe(" Code acte ", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		ZoneTarifTest("Zone tarif (carte de test)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		LocalisationPSTest("Localisation PS (carte de test)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		DateConsultation("Date de consultation", false, "\"TARIF_AMO:DateConsultation\""),
		Actif("Actif(0|1)", false, ""),
		;

		private Parametre templ;

		private SEARCH_TARIF_RB_AMO_GET_PARAM() {

		}

		private SEARCH_TARIF_RB_AMO_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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
	 * Deprecated list of eleven criteria ranked 0 to 10. Only CodePrestation, at rank 6, is
	 * required.
	 */
	@Deprecated
	public static enum TAUX_CODE_SITUATION_GET_PARAM implements IEnumParametre {
		CodeInterne("Code situation interne ", false, "\"CODE_SITUATION:CodeInterne\""),
		NatureAssurance("Nature assurance", false, "\"CODE_SITUATION:NatureAssurance\""),
		ALD("ALD mentionné", false, "\"CODE_SITUATION:ALD\""),
		ACC("Tout accident", false, "\"CODE_SITUATION:ACC\""),
		CodeRegime("Code Regime", false, "\"ASSU:Regime\""),
		CodeCaisse("Code caisse", false, "\"Assu:Caisse\""),
		CodePrestation("Code Prestation", true, "\"CodePrestation:CodePrestation\""),
		SpecialitePS("Specialite du PS", false, "\"PS:SpecialitePS\""),
		VA("Victime attentat", false, "\"CODE_SITUATION:VA\""),
		DateConsultation("Date de consultation", false, "\"CODE_SITUATION:DateConsultation\""),
		Reponse("Réponse action", false, "\"CODE_SITUATION:Reponse\""),
		;

		private Parametre templ;

		private TAUX_CODE_SITUATION_GET_PARAM() {

		}

		private TAUX_CODE_SITUATION_GET_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(TAUX_CODE_SITUATION_GET_PARAM.class);
		}
	}

	/**
	 * Two optional criteria. CodeSituation's label allows either a situation code or a regime
	 * code.
	 */
	public static enum TAUX_LETTRE_CLE_GET_PARAM implements IEnumParametre {
		CodeSituation("Code situation ou code regime", false, "\"CODE_SITUATION:CodeInterne\""),
		DateConsultation("Date de consultation", false, "\"CODE_SITUATION:DateConsultation\""),
		;

		private Parametre templ;

		private TAUX_LETTRE_CLE_GET_PARAM() {

		}

		private TAUX_LETTRE_CLE_GET_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(TAUX_LETTRE_CLE_GET_PARAM.class);
		}
	}

	/**
	 * Three parameters; IDLabo and NumDossier are required, and NumGroupe, at rank 2, is optional.
	 */
	public static enum TOTAL_ACTES_UP_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
		NumDossier("Numero de dossier", true, "\"DOSSIER_GEN:NumDossier\""),
		NumGroupe("Numero de groupe d'actes", false, "\"ACTES:NumInterne\""),
		;

		private Parametre templ;

		private TOTAL_ACTES_UP_PARAM() {

		}

		private TOTAL_ACTES_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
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


   
    /**
     * One optional parameter, pk_FONCTPS. Its constructors carry no modifier, and Java makes enum
     * constructors private anyway.
     */
    enum V_PS_UP_PARAM implements IEnumParametre
    {
          pk_FONCTPS("Clé ligne FONCTPS a mettre a jour", false, "\"FONCTPS:pk_FONCTPS\""),
    	
    		;

         private Parametre templ;
        V_PS_UP_PARAM() {  }
        V_PS_UP_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                // this() has already run the empty constructor, so only this assignment sets
                // state.
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(V_PS_UP_PARAM.class);}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), this.ordinal()); }
    }
    
     /**
      * Nine parameters ranked 0 to 8. IDLabo and NumDossier are required, and the act criteria
      * after them are optional.
      */
     enum V_ACTES_GET_PARAM implements IEnumParametre
    {
    	IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
    	NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
    	pk_ACTES("Cle d'acte", false, "\"ACTES:pk_Actes\""),
    	NumInterne("Numéro interne d'acte", false, "\"ACTES:NumInterne\""),
    	NumAffichage("Affichage acte", false, "\"ACTES:NumInterne\""),
    	NumIDFactPS("Numero d'executant", false, "\"SITPS:NumIDFactPS\""),
    	DateExecution("Date d'execution de l'acte", false, "\"ACTES:DateExecution\""),
    	CodeOfficiel("Code Prestation officiel", false, "\"ACTES:CodeOfficiel\""),
    	ComplementActe("Complement majoration Acte", false, "\"ACTES:ComplementActe\""),
    		;
    	
    	
    	 private Parametre templ;
        V_ACTES_GET_PARAM() { }
        V_ACTES_GET_PARAM(String libelle, boolean requis, String nomCol) 
        {
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang()); }
        
        @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass());}   
    }
  
         
    /**
     * Three parameters: DatePriseEffet and Source are required, CodeAction is optional.
     * DatePriseEffet's column has no embedded quotes, unlike the other two.
     */
    enum V_AMO_DEST_UP_PARAM implements IEnumParametre
    {
       DatePriseEffet("Date de prise d'effet", true, "AMO:DateConsultation"),
       Source("Source du fichier", true, "\"CONVENTION:Source\""),
       CodeAction("Code action", false, "\"CONVENTION:Source\"");

       private Parametre templ;
       V_AMO_DEST_UP_PARAM() {  }
       V_AMO_DEST_UP_PARAM(String libelle, boolean requis, String nomCol) 
       {
               this();
               templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
       }

       @Override
       public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

       @Override
       public Parametre getParametre() { 
           return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }
    
   
    /**
     * Three parameters: NumAMO and Favori are required. Favori's label gives 1 to add to the
     * favourites and 0 to remove, and DateConsultation is optional.
     */
    enum V_AMO_FAVORI_UP_PARAM implements IEnumParametre
    {
       NumAMO("Numero d'organisme AMO", true, "AMO:NumeroAMO"),
       Favori("Ajouter au favori(1)/retirer des favoris(0)", true, "AMO:Favori"),
       DateConsultation("Date de consultation", false, "AMO:DateConsultation");

       private Parametre templ;
       V_AMO_FAVORI_UP_PARAM() {  }
       V_AMO_FAVORI_UP_PARAM(String libelle, boolean requis, String nomCol) 
       {
               this();
               templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
       }

       @Override
       public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

       @Override
       public Parametre getParametre() { 
           return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }

  
      /**
       * Three optional criteria: pk_AMO, NumAMO and DateConsultation.
       */
      enum V_AMO_GET_PARAM implements IEnumParametre 
    {
      pk_AMO("cle Numero d'organisme AMO", false, "AMO:pk_AMO"),    	
      NumAMO("Numero d'organisme AMO", false, "AMO:NumAMO"),
      DateConsultation("Date de consultation", false, "AMO:DateConsultation");

      private Parametre templ;
      V_AMO_GET_PARAM() {  }
      V_AMO_GET_PARAM(String libelle, boolean requis, String nomCol) 
      {
              this();
              templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
      }

      @Override
      public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

      @Override
      public Parametre getParametre() { 
          return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
      
   /**
    * Fresh Parametre from getParametre, then setValue(v) applied to it; the template stays
    * untouched.
    */
   public  Parametre setParamValue(String v)
   {
       return getParametre().setValue(v);
   }      
    }
 
/**
 * Ten parameters, with IDLabo (0) required and the rest optional. Limit (7), Offset (8) and Count
 * (9) are the three positions that the range interface picks out through isLimit, isOffset and
 * isCount.
 */
enum V_B2_GET_LISTE_PARAM implements IEnumParametreRange 
    {
        IDLabo("Identifiant labo", true, ""),
      NumIDFactPS("Num fact PS", false, ""),	
      NomIDFichierB2("Information",false, "\"FSE_DRE:NumFacture\""),
      TypeFichierB2("Information",false, "\"FSE_DRE:NumFacture\""),
      EtatB2("Information",false, "\"FSE_DRE:NumFacture\""),
      DateFichierB2("Information",false, "\"FSE_DRE:TypeFacture\""),
      DateTransmission("Information",false, "\"FSE_DRE:TypeFacture\""),
      Limit("Limite", false, ""),
      Offset("Offset", false, ""),
      Count("Compteur",false, "");
     
    
        
      private Parametre templ;
      V_B2_GET_LISTE_PARAM() {  }
      V_B2_GET_LISTE_PARAM(String libelle, boolean requis, String nomCol) 
      {
              
          templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
      }
       
       @Override
      public Parametre getParametre() { 
          return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang()); }

      @Override
      public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }
      
     @Override
     public boolean isCount() {
         // Identity test against the constant. Enum constants are single instances, so == is
         // exact; only Count returns true, and Offset.isCount() is false.
         if (this == V_B2_GET_LISTE_PARAM.Count) {
             return true;
         } else {
             return false;
         }
     }

     @Override
     public boolean isOffset() {
         if (this == V_B2_GET_LISTE_PARAM.Offset) {
             return true;
         } else {
             return false;
         }
     }

     /**
      * Same identity test for Limit. Each of the three tests is true for exactly one constant of
      * this enum.
      */
     public boolean isLimit() {
         if (this == V_B2_GET_LISTE_PARAM.Limit) {
             return true;
         } else {
             return false;
         }
     }   
               
  }
  
      
    /**
     * Nine optional criteria for a beneficiary lookup, ranked 0 to 8. Support's label gives V for
     * Vitale or M for manual.
     */
    enum V_BENE_GET_PARAM implements IEnumParametre
    {
          pk_BENE("Clé bénéficiaire", false, "\"BENE:pk_BENE\""),
          pk_ASSU("Clé assuré", false, "\"ASSU:fk_ASSU\""),
          NIR("Numéro de Sécurité Sociale", false, "\"ASSU:NIR\""),
          Nom("Nom Usuel du Bénéficiaire", false, "\"BENE:NomUsuelBene\""),
          Prenom("Prénom du bénéficiaire", false, "\"BENE:PrenomBene\""),
          DateConsultation("date de Consultation", false, "\"HISTO_ASSUBENE:DateConsultation\""),
          DateNaissance("date de Naissance", false, "\"BENE:DateNaissBene\""),
          RangNaissance("Rang de naissance", false, "\"BENE:RangNaissBene\""),
          Support("support d'enregistrement: Vitale(V) ou Manuel(M)", false, "\"HISTO_ASSUBENE:Support\""),
  		;
    	
    	
    	 private Parametre templ;
        V_BENE_GET_PARAM() { }
        V_BENE_GET_PARAM(String libelle, boolean requis, String nomCol) 
        {
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang()); }
        
		@Override
		public Parametre[] listeParametres() {
                          return Parametre.listeParametres(V_BENE_GET_PARAM.class);
		} 
		
    }
    
  
      
    /**
     * One required parameter, pk_HISTO_ASSUBENE at rank 0.
     */
    enum V_BENE_HISTO_UP_PARAM implements IEnumParametre
    {
         
         pk_HISTO_ASSUBENE("Cle Historique", true, "\"BENE:pk_Bene\""),
    		;

         private Parametre templ;
        V_BENE_HISTO_UP_PARAM() {  }
        V_BENE_HISTO_UP_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass());}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), this.ordinal()); }
    }

    
         
    /**
     * Four parameters. DateConsultation (0) is required, while pk_BENE, IDLabo and NumDossier are
     * optional; all four share one column string.
     */
    enum V_BENE_MAN_DOSSIER_UP_PARAM implements IEnumParametre
    {
         DateConsultation("Date de consultation", true, "\"BENE:pk_Bene\""),
        pk_BENE("Clé Bene a mettre a jour", false, "\"BENE:pk_Bene\""),
        IDLabo("Identifiant Labo ", false, "\"BENE:pk_Bene\""),
       NumDossier("Dossier associé", false, "\"BENE:pk_Bene\""),
    		;

         private Parametre templ;
        V_BENE_MAN_DOSSIER_UP_PARAM() {  }
        V_BENE_MAN_DOSSIER_UP_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass());}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), this.ordinal()); }
    }

    /**
     * Four optional criteria. Besides the template, the constructor keeps the raw column string in
     * nomColonne so getNomColonne can return it.
     */
    enum V_CERTIFICAT_PS_GET_PARAM implements IEnumParametre 
    {
        
         NumIDFactPS("Numéro de facturation du PS",false, "\"SITPS:NumIDFactPS\""),
        IdentitifiantPS("Identificant du certificat",false, "\"CERTPS:IdentifiantPS\""),
         TypeCertificat("TypeCertificat",false, "\"CERTPS:TypeCertificat\""),
         Statut("Statut du certificat",false, "\"CERTPS:Statut\"");

      private Parametre templ;
      V_CERTIFICAT_PS_GET_PARAM() {  }
      V_CERTIFICAT_PS_GET_PARAM(String libelle, boolean requis, String nomCol) 
      {
              this();
              templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    	
              // Copies the column string as given, quote characters included.
              nomColonne = nomCol;
      }

      @Override
      public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

      @Override
      public Parametre getParametre() { 
          return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }

     /**
      * Declared below the constructor but without an initializer, so the value the constructor
      * assigns is kept.
      */
     private String nomColonne;
     /**
      * For Statut this returns the CERTPS:Statut column text wrapped in its quote characters.
      */
     public String getNomColonne(){return nomColonne;}
     
    }
    
    
     /**
      * One optional parameter, Actif, for turning a code line on or off.
      */
     enum V_CODE_PRESTATION_SUPPR_PARAM implements IEnumParametre
    {
       Actif("Activer/desactiver ligne", false, "\"CONVENTION:Actif\"");
                 

       private Parametre templ;
       V_CODE_PRESTATION_SUPPR_PARAM() {  }
       V_CODE_PRESTATION_SUPPR_PARAM(String libelle, boolean requis, String nomCol) 
       {
               this();
               templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
       }

       @Override
       public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

       @Override
       public Parametre getParametre() { 
           return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }
   
    /**
     * Three optional criteria. Like V_CERTIFICAT_PS_GET_PARAM, it also keeps the raw column in
     * nomColonne.
     */
    enum V_CONFIG_GET_PARAM implements IEnumParametre 
    {
       
         CodeInterne("Code interne",false, "\"VAR_CONFIG:CodeInterne\""),
         NumIDFactPS("Numéro de facturation du PS",false, "\"VAR_CONFIG:NumIDFactPS\""),
         DateConsultation("Date de consultation", false, "AMO:DateConsultation");

      private Parametre templ;
      V_CONFIG_GET_PARAM() {  }
      V_CONFIG_GET_PARAM(String libelle, boolean requis, String nomCol) 
      {
              this();
              templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    
              nomColonne = nomCol;
      }

      @Override
      public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

      @Override
      public Parametre getParametre() { 
          return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }

     private String nomColonne;
     public String getNomColonne(){return nomColonne;}
     
    }

     /**
      * Two parameters: pk_VAR_CONFIG (0) optional and CodeAction (1) required, with the raw column
      * kept for getNomColonne.
      */
     enum V_CONFIG_UP_PARAM implements IEnumParametre 
    {
      pk_VAR_CONFIG("clé à mettre  à jour",false, "\"VAR_CONFIG:CodeInterne\""),
      CodeAction("Mettre a jour (M) , rectifier (R) ou supprimer (S)", true, "AMC:CodeAction");

      private Parametre templ;
      V_CONFIG_UP_PARAM() {  }
      V_CONFIG_UP_PARAM(String libelle, boolean requis, String nomCol) 
      {
              this();
              templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    	
              nomColonne = nomCol;
      }

      @Override
      public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

      @Override
      public Parametre getParametre() { 
          return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }

     private String nomColonne;
     public String getNomColonne(){return nomColonne;}
     
    }
     
          
    /**
     * Four parameters: CodeAction, IDLabo and NumIDFactPS required, syncOpt optional. CodeAction's
     * column string is empty.
     */
    enum V_CONTRATLABO_UP_PARAM implements IEnumParametre
    {
        CodeAction("CodeAction", true, ""),
          IDLabo("Clé ligne CONTRATPS a mettre a jour", true, "\"FONCTPS:pk_FONCTPS\""),
          NumIDFactPS("Clé ligne FONCTPS a mettre a jour", true, "\"FONCTPS:pk_FONCTPS\""),
          syncOpt("synchronize opt", false, "\"FONCTPS:pk_FONCTPS\""),
         
    		;

         private Parametre templ;
        V_CONTRATLABO_UP_PARAM() {  }
        V_CONTRATLABO_UP_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(V_CONTRATLABO_UP_PARAM.class);}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), this.ordinal()); }
    }

    
         
    /**
     * Ten optional criteria ranked 0 to 9. The last six, from NumIDFactPS to DatePriseEffet, have
     * empty column strings.
     */
    enum V_CONTRATPS_GET_PARAM implements IEnumParametre
    {
       pk_CONTRATPS("id contrat", false, "\"CONTRATPS:pk_CONTRATPS\""),
       fk_FONCTPS("lien situation ps", false, "\"CONTRATPS:fk_FONCTPS\""),
       CategorieContrat("categorieContrat", false, "\"CONTRATPS:CategorieContrat\""),
        IDLabo("ID laboratoire", false, "\"CONTRATPS:fk_FONCTPS\""),
   
       NumIDFactPS("Numero de facturation ps", false, ""),
       NumSituation("NumSituation", false, ""),
       NumIDNat("Identifiant national PS", false, ""),
       
        Nom("Identifiant national PS", false, ""),
        Prenom("Identifiant national PS", false, ""),
         DatePriseEffet("DatePriseEffet", false, ""),
        
        

    		;
    	
    	
    	 private Parametre templ;
        V_CONTRATPS_GET_PARAM() { }
        V_CONTRATPS_GET_PARAM(String libelle, boolean requis, String nomCol) 
        {
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang()); }
        
        @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(V_CONTRATPS_GET_PARAM.class);}   
    }
  
    
     /**
      * Two constants, with CodeAction required and syncOpt optional. The constant list already
      * ends with the semicolon after syncOpt.
      */
     enum V_CONTRATPS_UP_PARAM implements IEnumParametre
    {
        CodeAction("CodeAction", true, ""),
          syncOpt("synchronize opt", false, "\"FONCTPS:pk_FONCTPS\"");
                 
    		/**
    		 * Lone semicolon, an empty member declaration that Java accepts; it adds no constant.
    		 */
    		;

         private Parametre templ;
        V_CONTRATPS_UP_PARAM() {  }
        V_CONTRATPS_UP_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(V_CONTRATPS_UP_PARAM.class);}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), this.ordinal()); }
    }
     
    
     /**
      * Two optional parameters. Vider's label gives 1 to replace with a new table and 0 to update
      * the existing one. The lone semicolon below is again an empty declaration.
      */
     enum V_CONVENTION_CORRESP_UPDATE_PARAM implements IEnumParametre
    {
        Source("Source du fichier", false, "\"CONVENTION:Source\""),
        Vider("1 : remplacer par nouvelle table , 0  maj table ", false, "\"CONVENTION:Source\"");
             
    		;

         private Parametre templ;
        V_CONVENTION_CORRESP_UPDATE_PARAM() {  }
        V_CONVENTION_CORRESP_UPDATE_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass());}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }
    
    
      /**
       * Nine optional criteria ranked 0 to 8, from pk_CONVENTION to Source.
       */
      enum V_CONVENTION_GET_PARAM implements IEnumParametre 
    {
      pk_CONVENTION("Type de convention",false, "\"CONVENTION:TypeConvention\""),
    	TypeConvention("Type de convention", false, "\"CONVENTION:TypeConvention\""),
        CritereSecondaire("Organisme AMO associé", false, "\"CONVENTION:Libelle\""),
        IndConvGroupee("Indicateur de convention groupée", false, "\"CONVENTION:Libelle\""),
        IDSignataire("Identifiant Signataire (issu rech.regoupement)", false, "\"CONVENTION:Libelle\""),
        NumAMC("Numero AMC", false, "\"CONVENTION:NumAMC\""),
         TypeGestion("Gestion Unique ou séparée ", false, "\"CONVENTION:TypeGestion\""),
    	DateConsultation("Date de consultation", false, "\"CONVENTION:DateConsultation\""),
    	Source("Date de consultation", false, "\"CONVENTION:Source\"");
    		

      private Parametre templ;
      V_CONVENTION_GET_PARAM() {  }
      V_CONVENTION_GET_PARAM(String libelle, boolean requis, String nomCol) 
      {
              this();
              templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    	

      }

      @Override
      public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

      @Override
      public Parametre getParametre() { 
          return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
   
    }

    /**
     * One optional parameter, Actif at rank 0.
     */
    enum V_CONVENTION_RG_SUPPR_PARAM implements IEnumParametre
    {
       Actif("Activer/desactiver ligne", false, "\"CONVENTION:Actif\"");
                 

       private Parametre templ;
       V_CONVENTION_RG_SUPPR_PARAM() {  }
       V_CONVENTION_RG_SUPPR_PARAM(String libelle, boolean requis, String nomCol) 
       {
               this();
               templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
       }

       @Override
       public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

       @Override
       public Parametre getParametre() { 
           return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }

       
   
    /**
     * Two required parameters, DatePriseEffet (0) and Source (1).
     */
    enum V_CONVENTION_RG_UPDATE_PARAM implements IEnumParametre
    {
       DatePriseEffet("Date de prise d'effet", true, "\"CONVENTION:DatePriseEffet\""),
       Source("Source du fichier", true, "\"CONVENTION:Source\"");

       private Parametre templ;
       V_CONVENTION_RG_UPDATE_PARAM() {  }
       V_CONVENTION_RG_UPDATE_PARAM(String libelle, boolean requis, String nomCol) 
       {
               this();
               templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());    		
       }

       @Override
       public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass()); }

       @Override
       public Parametre getParametre() { 
           return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }

    
          
    /**
     * Two optional criteria, MUTNUM (0) and NumAMO (1).
     */
    enum V_CORRESP_GET_PARAM implements IEnumParametre
    {
          MUTNUM("Mutnum", false, "\"CORRESP:MUTNUM\""),
          NumAMO("Organisme AMO associé", false, "\"CORRESP:NumAMO\"");

         private Parametre templ;
        V_CORRESP_GET_PARAM() {  }
        V_CORRESP_GET_PARAM(String libelle, boolean requis, String nomCol) 
        {
        	this();
                templ = new Parametre(this.name(), libelle, requis, nomCol, this.ordinal());
        }
        	
    	 @Override
        public Parametre[] listeParametres() { return Parametre.listeParametres(this.getClass());}
                
        @Override
        public Parametre getParametre() { 
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal()); }
    }



	/**
	 * Four optional criteria written as one chained declaration: NumIDFactPS 0, NumSituation 1,
	 * Nom 2, Prenom 3. The raw column is also kept for getNomColonne.
	 */
	enum V_CPS_GET_PARAM implements IEnumParametre {
		NumIDFactPS("Numéro de facturation du PS", false,
				"\"SITPS:NumIDFactPS\""), NumSituation(
						"Numéro de situation choisie", false,
						"\"SITPS:NumSituation\""), Nom("Nom du PS", false,
								"\"IDPS:nom\""), Prenom("Prénom du PS", false,
										"\"IDPS:prenom\"");

		private Parametre templ;
		private String nomColonne;

		private V_CPS_GET_PARAM() {
		}

		private V_CPS_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this();
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
			this.nomColonne = nomCol;

		}

		public Parametre[] listeParametres() {
			// The fully qualified name refers to the same class as the imported Parametre.
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), this.ordinal());
		}

		/**
		 * Returns the column string kept by the constructor. The semicolon after this enum's
		 * closing brace is an empty declaration and has no effect.
		 */
		public String getNomColonne() {
			return nomColonne;
		}
	};

	/**
	 * Four parameters with only IDLabo required. These are the same names, flags and columns as
	 * GROUPES_DOSSIER_UP_PARAM without CodeAction.
	 */
	enum V_DOSSIER_GET_GROUPES implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), TypeDossier("Type de dossier",
						false, "\"DOSSIER_GEN:NumDossier\""), DateDossier(
								"date de prescription", false,
								"\"DOSSIER_GEN:DatePrescription\"");

		private Parametre templ;

		private V_DOSSIER_GET_GROUPES() {
		}

		private V_DOSSIER_GET_GROUPES(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER_GET_GROUPES.class);
		}
	};

	/**
	 * Seven parameters with only IDLabo required. datePresc starts with a lowercase d, so its
	 * Parametre name differs from the DatePresc of V_DOSSIER_LISTE_GET_PARAM.
	 */
	enum V_DOSSIER_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), TypeDossier("Type de dossier",
						false, "\"DOSSIER_GEN:NumDossier\""), Information(
								"Information", false,
								"\"DOSSIER_GEN:Information\""), fk_BENE(
										"Cle du beneficiaire", false,
										"\"DOSSIER_GEN:fk_BENE\""), fk_FONCTPS(
												"Cle du prescripteur", false,
												"\"DOSSIER_GEN:fk_FONCTPS\""), datePresc(
														"date de prescription",
														false,
														"\"DOSSIER_GEN:DatePrescription\"");

		private Parametre templ;

		private V_DOSSIER_GET_PARAM() {
		}

		private V_DOSSIER_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER_GET_PARAM.class);
		}
	};

	/**
	 * Ten parameters ranked 0 to 9 with only IDLabo required. Nom and Prenom reuse the fk_BENE
	 * column string.
	 */
	enum V_DOSSIER_LISTE_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), TypeDossier("Type de dossier",
						false, "\"DOSSIER_GEN:NumDossier\""), Information(
								"Information", false,
								"\"DOSSIER_GEN:Information\""), fk_BENE(
										"Cle du beneficiaire", false,
										"\"DOSSIER_GEN:fk_BENE\""), Nom(
												"Nom du beneficiaire", false,
												"\"DOSSIER_GEN:fk_BENE\""), Prenom(
														"Prenom du beneficiaire",
														false,
														"\"DOSSIER_GEN:fk_BENE\""), fk_FONCTPS(
																"Cle du prescripteur",
																false,
																"\"DOSSIER_GEN:fk_FONCTPS\""), DatePresc(
																		"date de prescription",
																		false,
																		"\"DOSSIER_GEN:DatePrescription\""), DateDossier(
																				"date de dossier",
																				false,
																				"\"DOSSIER_GEN:DateDossier\"");

		private Parametre templ;

		private V_DOSSIER_LISTE_GET_PARAM() {
		}

		private V_DOSSIER_LISTE_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}
	};

	/**
	 * Eleven parameters: the ten of V_DOSSIER_LISTE_GET_PARAM in the same order, plus NbDossier at
	 * rank 10.
	 */
	enum V_DOSSIER_LISTE_ANCIEN_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), TypeDossier("Type de dossier",
						false, "\"DOSSIER_GEN:NumDossier\""), Information(
								"Information", false,
								"\"DOSSIER_GEN:Information\""), fk_BENE(
										"Cle du beneficiaire", false,
										"\"DOSSIER_GEN:fk_BENE\""), Nom(
												"Nom du beneficiaire", false,
												"\"DOSSIER_GEN:fk_BENE\""), Prenom(
														"Prenom du beneficiaire",
														false,
														"\"DOSSIER_GEN:fk_BENE\""), fk_FONCTPS(
																"Cle du prescripteur",
																false,
																"\"DOSSIER_GEN:fk_FONCTPS\""), DatePresc(
																		"date de prescription",
																		false,
																		"\"DOSSIER_GEN:DatePrescription\""), DateDossier(
																				"date de dossier",
																				false,
																				"\"DOSSIER_GEN:DateDossier\""), NbDossier(
																						"Nombre de dossier",
																						false,
																						"\"DOSSIER_GEN:DateDossier\"");

		private Parametre templ;

		private V_DOSSIER_LISTE_ANCIEN_GET_PARAM() {
		}

		private V_DOSSIER_LISTE_ANCIEN_GET_PARAM(String libelle,
				boolean requis, String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}
	};

	/**
	 * Three parameters: IDLabo required, NumDossier and NumSerieCarteVitale optional.
	 */
	enum V_DOSSIER_OPPOSITION_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), NumSerieCarteVitale(
						"Numéro de serie", false,
						"\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private V_DOSSIER_OPPOSITION_GET_PARAM() {
		}

		private V_DOSSIER_OPPOSITION_GET_PARAM(String libelle,
				boolean requis, String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER_OPPOSITION_GET_PARAM.class);
		}
	};

	/**
	 * Three required parameters. MutouAMC's label gives M for a mutual and C for an AMC.
	 */
	enum V_DOSSIER_MUTAMC_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", true,
				"\"DOSSIER_GEN:NumDossier\""), MutouAMC("Mut(M) ou AMC(C)",
						true, "\"DOSSIER_COMPL_AMC:MutOuAMC\"");

		private Parametre templ;

		private V_DOSSIER_MUTAMC_GET_PARAM() {
		}

		private V_DOSSIER_MUTAMC_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER_MUTAMC_GET_PARAM.class);
		}
	};

	/**
	 * Three required parameters, all built through the (String, boolean, String) constructor,
	 * since that is the form the constants pass.
	 */
	enum V_DOSSIER_COMPL_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", true,
				"\"DOSSIER_GEN:NumDossier\""), Complement(
						"Complement : NATASSU,AMO,AMC", true,
						"\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private V_DOSSIER_COMPL_GET_PARAM() {
		}

		private V_DOSSIER_COMPL_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		/**
		 * Second constructor with (String, String, boolean) arguments. It uses the five-argument
		 * Parametre form that takes an interne flag in place of requis, and a constant would reach
		 * it only by passing arguments in that order.
		 */
		private V_DOSSIER_COMPL_GET_PARAM(String libelle, String nomCol,
				boolean interne) {
			this.templ = new Parametre(name(), libelle, nomCol, ordinal(),
					interne);
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER_COMPL_GET_PARAM.class);
		}
	};

	/**
	 * Four parameters: IDLabo and NumDossier required, pk_REPONSE_RECHAMC and EtatRechAMC
	 * optional.
	 */
	enum V_DOSSIER_REPONSE_RECHAMC_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", true,
				"\"DOSSIER_GEN:NumDossier\""), pk_REPONSE_RECHAMC(
						"cle reponse", false,
						"\"DOSSIER_GEN:IDLabo\""), EtatRechAMC(
								"EtatRechAMC", false,
								"\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private V_DOSSIER_REPONSE_RECHAMC_GET_PARAM() {
		}

		private V_DOSSIER_REPONSE_RECHAMC_GET_PARAM(String libelle,
				boolean requis, String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}
	};

	/**
	 * Five criteria, all optional, including IDLabo, which most dossier lists mark as required.
	 */
	enum V_DOSSIER_ETAT_CODE_SIT_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", false, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), CodeSituation(
						"Code situation interne", false,
						"\"CODE_SITUATION:CodeInterne\""), Etat(
								"Etat Sauvegarde", false,
								"\"DOSSIER_ETAT_CODE_SITUATION:EtatSauvegarde\""), Flag(
										"Indication", false,
										"\"DOSSIER_ETAT_CODE_SITUATION:Flag\"");

		private Parametre templ;

		private V_DOSSIER_ETAT_CODE_SIT_GET_PARAM() {
		}

		private V_DOSSIER_ETAT_CODE_SIT_GET_PARAM(String libelle,
				boolean requis, String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER_ETAT_CODE_SIT_GET_PARAM.class);
		}
	};

	/**
	 * Two required parameters, IDLabo and NumDossier.
	 */
	enum V_DOSSIER_CMUC_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", true,
				"\"DOSSIER_GEN:NumDossier\"");
		

		private Parametre templ;

		private V_DOSSIER_CMUC_GET_PARAM() {
		}

		private V_DOSSIER_CMUC_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}
	};

	/**
	 * Five parameters: IDLabo and NumDossier required, followed by the optional pk_REPONSE_INS,
	 * Service and EtatINS.
	 */
	enum V_DOSSIER_REPONSE_INS_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", true,
				"\"DOSSIER_GEN:NumDossier\""), pk_REPONSE_INS("cle reponse",
						false,
						"\"DOSSIER_GEN:IDLabo\""), Service("Service", false,
								"\"DOSSIER_GEN:NumDossier\""), EtatINS(
										"EtatADR", false,
										"\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private V_DOSSIER_REPONSE_INS_GET_PARAM() {
		}

		private V_DOSSIER_REPONSE_INS_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}
	};

	/**
	 * Sixteen constants with empty columns, and only IDLabo required. Limit (11) and Offset (12)
	 * sit in the middle, followed by Rang (13), DateNaiss (14) and Count (15), so these three
	 * flags cannot be found by position alone.
	 */
	enum V_DOSSIER_LISTE_INS_PARAM implements IEnumParametreRange {
		IDLabo("Identifiant labo", true, ""), MatriculeINS(
				"Numero identifiant INS", false, ""), Nom(
						"Nom du beneficiaire", false, ""), Prenom(
								"Prenom du beneficiaire", false, ""), Nir(
										"Nir", false, ""), NumDossier(
												"Numéro de Dossier", false, ""), DateDossier(
														"date de dossier", false, ""), EtatAMO(
																"Etat AMC", false, ""), EtatAMC(
																		"Etat AMC", false, ""), TypeFacture(
																				"types de facture", false, ""), LotTransmis(
																						"lottransmis", false, ""), Limit(
																								"Limite", false, ""), Offset(
																										"Offset", false, ""), Rang(
																												"Rang", false, ""), DateNaiss(
																														"Date de Naissance", false, ""), Count(
																																"Compteur", false, "");

		private Parametre templ;

		private V_DOSSIER_LISTE_INS_PARAM() {
		}

		private V_DOSSIER_LISTE_INS_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis,
					nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(),
					templ.requis(), templ.paramColumn(),
					templ.rang());
		}

		@Override
		public melmevan.util.param.Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}

		public boolean isCount() {
			if (this == V_DOSSIER_LISTE_INS_PARAM.Count) {
				return true;
			}
			return false;
		}

		public boolean isOffset() {
			if (this == V_DOSSIER_LISTE_INS_PARAM.Offset) {
				return true;
			}
			return false;
		}

		public boolean isLimit() {
			if (this == V_DOSSIER_LISTE_INS_PARAM.Limit) {
				return true;
			}
			return false;
		}
	};

	/**
	 * Fifteen constants with empty columns: the list of V_DOSSIER_LISTE_INS_PARAM without
	 * MatriculeINS, so every later rank is one lower (Limit 10, Offset 11, Count 14).
	 */
	enum V_DOSSIER_LISTE_PARAM implements IEnumParametreRange {
		IDLabo("Identifiant labo", true, ""), Nom(
				"Nom du beneficiaire", false, ""), Prenom(
						"Prenom du beneficiaire",
						false, ""), Nir(
								"Nir",
								false, ""), NumDossier(
										"Numéro de Dossier", false, ""), DateDossier(
												"date de dossier",
												false, ""), EtatAMO("Etat AMC",
														false, ""), EtatAMC(
																"Etat AMC", false, ""), TypeFacture(
																		"types de facture", false,
																		""), LotTransmis(
																				"lottransmis",
																				false, ""), Limit(
																						"Limite",
																						false, ""), Offset(
																								"Offset",
																								false, ""), Rang(
																										"Rang",
																										false, ""), DateNaiss(
																												"Date de Naissance",
																												false, ""),
																											/**
																											 * Count is separated from the chain only by layout;
																											 * it is still the last constant, at rank 14.
																											 */
																											Count (
																													"Compteur",
																													false, "");

		private Parametre templ;

		private V_DOSSIER_LISTE_PARAM() {
		}

		private V_DOSSIER_LISTE_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis,
					nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(),
					templ.requis(), templ.paramColumn(),
					templ.rang());
		}

		@Override
		public melmevan.util.param.Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}

		public boolean isCount() {
			if (this == V_DOSSIER_LISTE_PARAM.Count) {
				return true;
			}
			return false;
		}

		public boolean isOffset() {
			if (this == V_DOSSIER_LISTE_PARAM.Offset) {
				return true;
			}
			return false;
		}

		public boolean isLimit() {
			if (this == V_DOSSIER_LISTE_PARAM.Limit) {
				return true;
			}
			return false;
		}
	};

	/**
	 * Fourteen constants with empty columns and only IDLabo required. Limit 11, Offset 12 and
	 * Count 13 come last, after CheckLotPJ at 10.
	 */
	enum V_DOSSIER_PRESC_LISTE_PARAM implements IEnumParametreRange {
		IDLabo("Identifiant labo", true, ""), NumPresc("Num. prescripteur",
				false, ""), DatePresc("Prenom du beneficiaire", false, ""), Nom(
						"Nom du beneficiaire", false,
						""), Prenom("Prenom du beneficiaire", false,
								""), Nir("Nir", false,
										""), NumDossier(
												"Numéro de Dossier", false,
												""), DateDossier("date de dossier", false,
														""), EtatAMO("Etat AMC", false, ""), LotTransmis(
																"lottransmis", false,
																""), CheckLotPJ(
																		"en lot pj", false, ""), Limit("Limite",
																				false, ""), Offset("Offset", false, ""), Count(
																						"Compteur", false, "");

		private Parametre templ;

		private V_DOSSIER_PRESC_LISTE_PARAM() {
		}

		private V_DOSSIER_PRESC_LISTE_PARAM(String libelle,
				boolean requis, String nomCol) {
			this.templ = new Parametre(name(), libelle, requis,
					nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(),
					templ.requis(), templ.paramColumn(),
					templ.rang());
		}

		@Override
		public melmevan.util.param.Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}

		public boolean isCount() {
			if (this == V_DOSSIER_PRESC_LISTE_PARAM.Count) {
				return true;
			}
			return false;
		}

		public boolean isOffset() {
			if (this == V_DOSSIER_PRESC_LISTE_PARAM.Offset) {
				return true;
			}
			return false;
		}

		public boolean isLimit() {
			if (this == V_DOSSIER_PRESC_LISTE_PARAM.Limit) {
				return true;
			}
			return false;
		}
	};

	/**
	 * Eight criteria. DateDossier at rank 1 is the only required one, and NumDossier takes rank 0.
	 */
	enum V_DOSSIER9005_GET_PARAM implements IEnumParametre {
		NumDossier("Numero de dossier", false, "\"DOSSIER_GEN:NumDossier\""), DateDossier(
				"date de dossier", true,
				"\"HISTO_ASSUBENE:DateConsultation\""), NIR(
						"Numéro de Sécurité Sociale", false,
						"\"ASSU:NIR\""), Nom("Nom Usuel du Bénéficiaire",
								false, "\"BENE:NomUsuelBene\""), Prenom(
										"Prénom du bénéficiaire", false,
										"\"BENE:PrenomBene\""), DateNaissance(
												"date de Naissance", false,
												"\"BENE:DateNaissBene\""), RangNaissance("Rang de naissance",
														false, "\"BENE:RangNaissBene\""), QualiteBene(
																"Qualité du bénéficiaire", false, "\"BENE:QualiteBene\"");

		private Parametre templ;

		private V_DOSSIER9005_GET_PARAM() {
		}

		private V_DOSSIER9005_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER9005_GET_PARAM.class);
		}
	};



    /**
     * Nine parameters: IDLabo and NumDossier required, then seven optional criteria ending with
     * Source at rank 8.
     */
    public enum V_DOSSIER_REQ_ADR_GET_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        DateRequete("date de Consultation", false, "\"HISTO_ASSUBENE:DateConsultation\""),
        EtatADR("EtatADR", false, "\"DOSSIER_GEN:NumDossier\""),
        NIR("Numéro de Sécurité Sociale", false, "\"ASSU:NIR\""),
        DateNaissance("date de Naissance", false, "\"BENE:DateNaissBene\""),
        RangNaissance("Rang de naissance", false, "\"BENE:RangNaissBene\""),
        DateReference("Date de reference", false, "\"BENE:RangNaissBene\""),
        Source("Source", false, "\"ASSU:NIR\"");
        private Parametre templ;

        private V_DOSSIER_REQ_ADR_GET_PARAM() {
        }

        private V_DOSSIER_REQ_ADR_GET_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(V_DOSSIER_REQ_ADR_GET_PARAM.class);
        }
    }

    /**
     * Three parameters: IDLabo and NumDossier required, StatutINS optional.
     */
    public enum V_DOSSIER_STATUT_INS_GET_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
        StatutINS("Statut", false, "\"DOSSIER_GEN:NumDossier\"");
        private Parametre templ;

        private V_DOSSIER_STATUT_INS_GET_PARAM() {
        }

        private V_DOSSIER_STATUT_INS_GET_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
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

    /**
     * Two required parameters, IDLabo and NumDossier.
     */
    public enum V_DOSSIER_STS_GET_PARAM implements IEnumParametre {

        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\"");

        private Parametre templ;

        private V_DOSSIER_STS_GET_PARAM() {
        }

        private V_DOSSIER_STS_GET_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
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

    //-----------------------------------
    //Gestion des factures en attente
    //-----------------------------------
    public enum V_FACTUREDOSSIER_LISTE_PARAM implements IEnumParametreRange {

        /**
         * Thirteen constants with only IDLabo required. Limit (10), Offset (11) and Count (12)
         * close the list and are flagged by the three tests below.
         */
        IDLabo("Identifiant labo", true, ""),
        NumDossier("Numéro de Dossier", false, ""),
        NumFacture("Information", false, "\"FSE_DRE:NumFacture\""),
        TypeFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
        EtatFacture("Information", false, "\"FSE_DRE:EtatFacture\""),
        EtatAMO("Information", false, "\"DOSSIER_ETAT:EtatAMO\""),
        EtatAMC("Information", false, "\"DOSSIER_ETAT:EtatAMC\""),
        DateFacture("Information", false, "\"FSE_DRE:DateFacture\""),
        NumLot("Information", false, "\"FSE_DRE:NumLot\""),
        DateLot("Information", false, "\"FSE_DRE:DateLot\""),
        Limit("Limite", false, ""),
        Offset("Offset", false, ""),
        Count("Compteur", false, "");
        private Parametre templ;

        private V_FACTUREDOSSIER_LISTE_PARAM() {
        }

        private V_FACTUREDOSSIER_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public boolean isCount() {
            // True only for Count, compared by identity.
            if (this == V_FACTUREDOSSIER_LISTE_PARAM.Count) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isOffset() {
            if (this == V_FACTUREDOSSIER_LISTE_PARAM.Offset) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isLimit() {
            if (this == V_FACTUREDOSSIER_LISTE_PARAM.Limit) {
                return true;
            }
            return false;
        }
    }

    /**
     * Eleven constants with only IDLabo required. Limit is rank 8, Offset 9 and Count 10.
     */
    public enum V_FACTURE_ATTENTE_LISTE_PARAM implements IEnumParametreRange {

        IDLabo("Identifiant labo", true, ""),
        DateDossier("date de dossier", false, ""),
        TypeFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
        EtatFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
        DateFacture("Information", false, "\"FSE_DRE:NumFacture\""),
        Regime("Information", false, "\"FSE_DRE:NumFacture\""),
        Caisse("Information", false, "\"FSE_DRE:NumFacture\""),
        TP("tiers payant", false, "\"FSE_DRE:NumFacture\""),
        Limit("Limite", false, ""),
        Offset("Offset", false, ""),
        Count("Compteur", false, "");
        private Parametre templ;

        private V_FACTURE_ATTENTE_LISTE_PARAM() {
        }

        private V_FACTURE_ATTENTE_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public boolean isCount() {
            if (this == V_FACTURE_ATTENTE_LISTE_PARAM.Count) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isOffset() {
            if (this == V_FACTURE_ATTENTE_LISTE_PARAM.Offset) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isLimit() {
            if (this == V_FACTURE_ATTENTE_LISTE_PARAM.Limit) {
                return true;
            }
            return false;
        }
    }

    /**
     * Nine constants with only IDLabo required: Limit 6, Offset 7 and Count 8 follow the six
     * filter fields.
     */
    public enum V_FACTURE_DESYNCH_LISTE_PARAM implements IEnumParametreRange {

        IDLabo("Identifiant labo", true, ""),
        NumDossier("Numéro de Dossier", false, ""),
        NumFacture("Information", false, "\"FSE_DRE:NumFacture\""),
        TypeFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
        EtatFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
        DateFacture("Information", false, "\"FSE_DRE:NumFacture\""),
        Limit("Limite", false, ""),
        Offset("Offset", false, ""),
        Count("Compteur", false, "");
        private Parametre templ;

        private V_FACTURE_DESYNCH_LISTE_PARAM() {
        }

        private V_FACTURE_DESYNCH_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public boolean isCount() {
            if (this == V_FACTURE_DESYNCH_LISTE_PARAM.Count) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isOffset() {
            if (this == V_FACTURE_DESYNCH_LISTE_PARAM.Offset) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isLimit() {
            if (this == V_FACTURE_DESYNCH_LISTE_PARAM.Limit) {
                return true;
            }
            return false;
        }
    }

    //-----------------------------------
    //Gestion des factures dans un dossier
    //-----------------------------------
    public enum V_FACTURE_GET_PARAM implements IEnumParametre {

        /**
         * Eight parameters with only IDLabo required, from NumDossier at 1 to DateFacturation at
         * 7.
         */
        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
        NumDossier("Numero de dossier", false, "\"DOSSIER_GEN:NumDossier\""),
        NumFacture("Information", false, "\"FSE_DRE:NumFacture\""),
        TypeFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
        ModeSecurisation("Information", false, "\"FSE_DRE:ModeSecurisation\""),
        NumFactureInitiale("Information", false, "\"FSE_DRE:NumFactureInitiale\""),
        NumGroupe("Information", false, "\"FSE_DRE:NumFacture\""),
        DateFacturation("Information", false, "\"FSE_DRE:DateFacturation\"");
        private Parametre templ;

        private V_FACTURE_GET_PARAM() {
        }

        private V_FACTURE_GET_PARAM(String libelle, boolean requis,
                String nomCol) {
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(),
                    templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    public enum V_FACTURE_LAST_PARAM implements IEnumParametre {

        /**
         * One required parameter, IDLabo at rank 0.
         */
        IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\"");
        private Parametre templ;

        private V_FACTURE_LAST_PARAM() {
        }

        private V_FACTURE_LAST_PARAM(String libelle, boolean requis,
                String nomCol) {
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(),
                    templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }
    }

    public enum V_FACTURE_LISTE_PARAM implements IEnumParametreRange {

        /**
         * Eleven constants with only IDLabo required. Limit is rank 8, Offset 9 and Count 10,
         * after NumLot and DateLot.
         */
        IDLabo("Identifiant labo", true, ""),
        NumDossier("Numéro de Dossier", false, ""),
        NumFacture("Information", false, "\"FSE_DRE:NumFacture\""),
        TypeFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
        EtatFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
        DateFacture("Information", false, "\"FSE_DRE:NumFacture\""),
        NumLot("Information", false, "\"FSE_DRE:NumLot\""),
        DateLot("Information", false, "\"FSE_DRE:DateLot\""),
        Limit("Limite", false, ""),
        Offset("Offset", false, ""),
        Count("Compteur", false, "");
        private Parametre templ;

        private V_FACTURE_LISTE_PARAM() {
        }

        private V_FACTURE_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public boolean isCount() {
            if (this == V_FACTURE_LISTE_PARAM.Count) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isOffset() {
            if (this == V_FACTURE_LISTE_PARAM.Offset) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isLimit() {
            if (this == V_FACTURE_LISTE_PARAM.Limit) {
                return true;
            }
            return false;
        }
    }

    /**********************************************************************
     * TABLE FORCAGE DE FK ACTE vers ACTE_REF
     * ***********************************************************************
     */
    public enum V_FORCAGE_UP_PARAM implements IEnumParametre {

        /**
         * Five parameters: IDLabo and NumDossier required, pk_FORCAGE, pk_ACTE and Annuler
         * optional.
         */
        pk_FORCAGE("Cle ligne Forcage", false, "\"Forcage:pk_FORCAGE\""),
        IDLabo("NumeroDossier", true, "\"DOSSIER_GEN:NumeroDossier\""),
        NumDossier("NumeroDossier", true, "\"DOSSIER_GEN:NumeroDossier\""),
        pk_ACTE("cle Acte", false, "\"ACTE:pk_ACTE\""),
        Annuler("annuler forcage", false, "\"FORCAGE:ACTIF\"");
        private Parametre templ;

        private V_FORCAGE_UP_PARAM() {
        }

        private V_FORCAGE_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(),
                    templ.paramColumn(), ordinal());
        }
    }

    /**********************************************************************
     * TABLE FormuleAMC
     * ***********************************************************************
     */
    public enum V_FORMULEAMC_GET_PARAM implements IEnumParametre {

        /**
         * One optional criterion, NumFormuleAMC at rank 0.
         */
        NumFormuleAMC("Numero de formule AMC", false, "\"FORMULEAMC:NumFormuleAMC\"");

        private Parametre templ;

        private V_FORMULEAMC_GET_PARAM() {
        }

        private V_FORMULEAMC_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(),
                    templ.paramColumn(), ordinal());
        }

        /**
         * Builds the criterion with a value: fresh Parametre from getParametre, then setValue(v).
         */
        public Parametre setParamValue(String v) {
            return this.getParametre().setValue(v);
        }
    }

    public enum V_FORMULEAMC_UP_PARAM implements IEnumParametre {

        /**
         * One required parameter, CodeAction, whose label gives M, R or S.
         */
        CodeAction("Mettre a jour (M) , rectifier (R) ou supprimer (S)", true, "AMC:CodeAction");

        private Parametre templ;

        private V_FORMULEAMC_UP_PARAM() {
        }

        private V_FORMULEAMC_UP_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(),
                    templ.paramColumn(), ordinal());
        }
    }

    public enum V_FORMULEAMC_UP_PARAM_STS implements IEnumParametre {

        /**
         * Two parameters: the CodeAction of V_FORMULEAMC_UP_PARAM at rank 0 and an optional
         * versionSTS at rank 1.
         */
        CodeAction("Mettre a jour (M) , rectifier (R) ou supprimer (S)", true, "AMC:CodeAction"),
        versionSTS("version STS", false, "FormuleAMC:VersionSTS");
        private Parametre templ;

        private V_FORMULEAMC_UP_PARAM_STS() {
        }

        private V_FORMULEAMC_UP_PARAM_STS(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(),
                    templ.paramColumn(), ordinal());
        }
    }

    /**********************************************************************
     * TABLE Lieu_NAiss
     * ***********************************************************************
     */
    public enum V_LIEU_NAIS_GET_PARAM implements IEnumParametre {

        /**
         * Seven optional criteria. Limit (5) and Offset (6) are ordinary constants here, since
         * this enum implements IEnumParametre and not the range interface.
         */
        pk_CODE_LIEU("Clé composite lieu", false, "\"LIEU_NAIS:pk_CODE_LIEU\""),
        TypeLieu("Type lieu (pays/commune)", false, "\"LIEU_NAIS:TypeLieu\""),
        CodeLieu("Code officiel du lieu", false, "\"LIEU_NAIS:CodeLieu\""),
        Libelle("Libelle commune pays", false, "\"LIEU_NAIS:Libelle\""),
        tri("tri", false, ""),
        Limit("Limite", false, ""),
        Offset("Offset", false, "");
        private Parametre templ;

        private V_LIEU_NAIS_GET_PARAM() {
        }

        private V_LIEU_NAIS_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(),
                    templ.paramColumn(), ordinal());
        }
    }

    /**********************************************************************
     * TABLE LOCPS
     * ***********************************************************************
     */
    public enum V_LOCPS_GET_PARAM implements IEnumParametre {

        /**
         * Two optional criteria, LocalisationPS (0) and Libelle (1).
         */
        LocalisationPS("Code Departement ou lieu d'exercice", false, "\"FONCTPS:LocalisationPS\""),
        Libelle("Libelle ", false, "\"SITPS:NumIDFactPS\"");
        private Parametre templ;

        private V_LOCPS_GET_PARAM() {
        }

        private V_LOCPS_GET_PARAM(String libelle, boolean requis, String nomCol) {
            this();
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(),
                    templ.paramColumn(), ordinal());
        }
    }

    /**********************************************************************
     * TABLE LOT
     * ***********************************************************************
     */
    public enum V_LOT_GET_LISTE_DATE_PARAM implements IEnumParametreRange {

        /**
         * Fourteen constants with empty columns and only IDLabo required. tri is rank 10, followed
         * by Limit 11, Offset 12 and Count 13.
         */
        IDLabo("Identifiant labo", true, ""),
        NumIDFactPS("Num fact PS", false, ""),
        NumLot("Information", false, ""),
        TypeLot("Information", false, ""),
        EtatLot("Information", false, ""),
        DateDebutLot("Information", false, ""),
        DateFinLot("Information", false, ""),
        NomIDFichierB2("Information", false, ""),
        DateTransmission("Date transmission lot", false, ""),
        NbTransmissionMin("NbTransmissionLot", false, ""),
        tri("tri", false, ""),
        Limit("Limite", false, ""),
        Offset("Offset", false, ""),
        Count("Compteur", false, "");
        private Parametre templ;

        private V_LOT_GET_LISTE_DATE_PARAM() {
        }

        private V_LOT_GET_LISTE_DATE_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(this.getClass());
        }

        @Override
        public boolean isCount() {
            if (this == V_LOT_GET_LISTE_DATE_PARAM.Count) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isOffset() {
            if (this == V_LOT_GET_LISTE_DATE_PARAM.Offset) {
                return true;
            }
            return false;
        }

        @Override
        public boolean isLimit() {
            if (this == V_LOT_GET_LISTE_DATE_PARAM.Limit) {
                return true;
            }
            return false;
        }
    }

    /**********************************************************************
     * TABLE Groupes Bene
     * ***********************************************************************
     */
    public enum V_GROUPE_BENE_DATE_GET_PARAM implements IEnumParametre {

        /**
         * Four parameters: pk_BENE and GroupeBene required, DateConsultation and SupportAMC
         * optional. GroupeBene's column is the bare text nomGroupe.
         */
        pk_BENE("Cle du beneficiaire", true, "\"BENE:pk_BENE\""),
        GroupeBene("nom du Groupe lie au beneficiaire", true, "nomGroupe"),
        DateConsultation("date de Consultation", false, "\"HISTO_ASSUBENE:DateConsultation\""),
        SupportAMC("Support Droits  AMC", false, "\"HISTO_ASSUBENE:DateConsultation\"");
        private Parametre templ;

        private V_GROUPE_BENE_DATE_GET_PARAM() {
        }

        private V_GROUPE_BENE_DATE_GET_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(V_GROUPE_BENE_DATE_GET_PARAM.class);
        }
    }

    public enum V_GROUPE_BENE_GET_PARAM implements IEnumParametre {

        /**
         * Two required parameters, with the same first two constants as
         * V_GROUPE_BENE_DATE_GET_PARAM.
         */
        pk_BENE("Cle du beneficiaire", true, "\"BENE:pk_BENE\""),
        GroupeBene("nom du Groupe lie au beneficiaire", true, "nomGroupe");
        private Parametre templ;

        private V_GROUPE_BENE_GET_PARAM() {
        }

        private V_GROUPE_BENE_GET_PARAM(String libelle, boolean requis, String nomCol) {
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(V_GROUPE_BENE_GET_PARAM.class);
        }
    }



	/*
	 * liste des parametres de la requete V_LOT_GET
	 */

	public enum V_LOT_GET_LISTE_PARAM implements IEnumParametreRange {

		/**
		 * Twelve constants with only IDLabo required. tri is rank 8, then Limit 9, Offset 10 and
		 * Count 11.
		 */
		IDLabo("Identifiant labo", true, ""), NumIDFactPS("Num fact PS",false, ""), 
		NumLot("Information",false, "\"FSE_DRE:NumFacture\""),
		TypeLot("Information", false, "\"FSE_DRE:NumFacture\""), 
		EtatLot("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateLot("Information", false, "\"FSE_DRE:TypeFacture\""), 
		NomIDFichierB2("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateTransmission("Information", false, "\"FSE_DRE:TypeFacture\""), 
		tri("tri",false, "\"FSE_DRE:TypeFacture\""),
		Limit("Limite", false, ""),
		Offset("Offset", false, ""),
		Count("Compteur", false, "");
		
		private Parametre templ;

		/**
		 * Constructors without a modifier; being in an enum, they are private.
		 */
		V_LOT_GET_LISTE_PARAM(){}
		V_LOT_GET_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		
		@Override
		public boolean isCount() {
			// Inside the enum, the bare name Count refers to its own constant, so this equals
			// comparing with V_LOT_GET_LISTE_PARAM.Count.
			if ( this == Count )
				return true;
			return false;
		}

		public boolean isOffset() {
			if ( this == Offset )
				return true;
			return false;
		}

		public boolean isLimit() {
			if ( this == Limit )
				return true;
			return false;
		}		
	}
	/**
	 * Thirteen optional criteria ranked 0 to 12, from pk_TARIF_AMO to Actif.
	 */
	public enum V_MAJO_RB_AMO_INT_GET_PARAM  implements IEnumParametre {
		pk_TARIF_AMO ("Clé ligne tarif_amo", false, "\"TARIF_AMO:pk_TARIF_AMO\""),
		CodeInterne ( "Code Interne (tarif)", false, "\"TARIF_AMO:CodeInterne\""),
		CodeActeSupport (" Code acte support ", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		CodeActeSecondaire (" Code acte majoration (toujours secondaire)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		ComplementActe (" Complément Acte ", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		TypeNomenclature ("Type de Nomenclature", false, "\"TARIF_AMO:TypeNomenclature\""), 
		CodeSpecialite ("Specialite du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""), 
		SousCategoriePS ("Sous Categorie du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""), 
		CodeConventionnel ("Code conventionnel du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""), 
		ZoneTarif ("Zone tarifaire du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""), 
		LocalisationPS ("Lieu d'exercice ou departement du PS", false, "\"TARIF_AMO:LocalisationPS\""), 
		DateConsultation ("Date de consultation", false, "\"TARIF_AMO:DateConsultation\""), 
		Actif ("Actif(0,1)", false, "\"TARIF_AMO:Actif\"");

		private Parametre templ;

		V_MAJO_RB_AMO_INT_GET_PARAM(){}
		V_MAJO_RB_AMO_INT_GET_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}

	}

	/**
	 * Ten parameters, with IDLabo (1) and EtatMessage (4) required. Despite the LISTE name, it
	 * implements IEnumParametre and has no Limit, Offset or Count.
	 */
	public enum V_MESSAGE_B2_GET_LISTE_PARAM implements IEnumParametre {
		pk_MESSAGE ("Cle Message", false, "\"DOSSIER_GEN:IDLabo\""), IDLabo("Identifiant labo", true, ""), NumIDFactPS ("Num fact PS",false, ""), 
		NomIDFichierB2 ("Fichier B2 ",false, "\"FSE_DRE:NumFacture\""),
		EtatMessage ("Information",true, "\"FSE_DRE:NumFacture\""), 
		Expediteur ("Information", false, "\"FSE_DRE:NumFacture\""), 
		Destinataire ("Information", false, "\"FSE_DRE:NumFacture\""), 
		Sujet ("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateMessageDebut  ("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateMessageFin ("Information", false, "\"FSE_DRE:NumFacture\"");
		
		private Parametre templ;

		V_MESSAGE_B2_GET_LISTE_PARAM(){}
		V_MESSAGE_B2_GET_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		
	}

	/**
	 * Three optional criteria with empty columns: pk_MESSAGE_FICH_ASSOC, fk_MESSAGE and Partie.
	 */
	public enum V_MESSAGE_FICH_ASSOC_GET_LISTE_PARAM implements IEnumParametre {
		pk_MESSAGE_FICH_ASSOC ("Cle Fichier Message", false, ""), 
		fk_MESSAGE ("Cle Message", false, ""), 
		Partie ("Fichier complet ou partie ", false, "");

		private Parametre templ;

		V_MESSAGE_FICH_ASSOC_GET_LISTE_PARAM(){}
		V_MESSAGE_FICH_ASSOC_GET_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		
	}

	/**
	 * Sixteen constants. IDLabo (1) and EtatMessage (3) are required, and Limit is rank 13, Offset
	 * 14 and Count 15.
	 */
	public enum V_MESSAGE_GET_LISTE_PARAM implements IEnumParametreRange {
		pk_MESSAGE ("Cle Message", false, "\"DOSSIER_GEN:IDLabo\""), IDLabo("Identifiant labo", true, ""), NumIDFactPS ("Num fact PS",false, ""), 
		EtatMessage ("Information",true, "\"FSE_DRE:NumFacture\""), 
		Expediteur ("Information", false, "\"FSE_DRE:NumFacture\""), 
		Destinataire ("Information", false, "\"FSE_DRE:NumFacture\""), 
		Sujet ("Information", false, "\"FSE_DRE:NumFacture\""), 
		ContentDescription ("Information", false, "\"FSE_DRE:NumFacture\""), 
		EtatFichierAssocie ("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateMessageDebut  ("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateMessageFin ("Information", false, "\"FSE_DRE:NumFacture\""),
		NouveauMessage ("Nouveau Message", false, "\"FSE_DRE:NumFacture\""),
		tri("tri",false, "\"FSE_DRE:TypeFacture\""),
		Limit("Limite", false, ""),
		Offset("Offset", false, ""),
		Count("Compteur", false, "");

		private Parametre templ;

		V_MESSAGE_GET_LISTE_PARAM(){}
		V_MESSAGE_GET_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

		
		@Override
		public boolean isCount() {
			// The unqualified Count resolves to this enum's own constant.
			if ( this == Count )
				return true;
			return false;
		}

		public boolean isOffset() {
			if ( this == Offset )
				return true;
			return false;
		}

		public boolean isLimit() {
			if ( this == Limit )
				return true;
			return false;
		}		
	}
	/**
	 * Seventeen constants with only IDLabo (1) required. tri is rank 13, then Limit 14, Offset 15
	 * and Count 16.
	 */
	public enum V_MESSAGE_RSP_GET_LISTE_PARAM implements IEnumParametreRange {
		pk_RSP ("Cle Message", false, "\"DOSSIER_GEN:IDLabo\""), IDLabo("Identifiant labo", true, ""), NumIDFactPS ("Num fact PS",false, ""), 
		NumDossier ("Num fact PS",false, ""),
		NumFacture ("Num fact PS",false, ""), 
		fk_FSE_DRE ("Information", false, "\"FSE_DRE:NumFacture\""), 
		Sujet ("Information", false, "\"FSE_DRE:NumFacture\""), 
		Norme ("Information", false, "\"FSE_DRE:NumFacture\""), 
		RetourAMO ("Num fact PS",false, ""), 
		RetourAMC ("Num fact PS",false, ""), 
		Rejet  ("Code ou libelle rejet",false, ""), 
		DateMessageDebut  ("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateMessageFin ("Information", false, "\"FSE_DRE:NumFacture\""),
		tri("tri",false, "\"FSE_DRE:TypeFacture\""),
		Limit("Limite", false, ""),
		Offset("Offset", false, ""),
		Count("Compteur", false, "");

		private Parametre templ;

		V_MESSAGE_RSP_GET_LISTE_PARAM(){}
		V_MESSAGE_RSP_GET_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		
		@Override
		public boolean isCount() {
			if ( this == Count )
				return true;
			return false;
		}

		public boolean isOffset() {
			if ( this == Offset )
				return true;
			return false;
		}

		public boolean isLimit() {
			if ( this == Limit )
				return true;
			return false;
		}		
	}

	/**
	 * Three optional criteria: pk_MODIF_INS_IDENTITE, fk_INS_IDENTITE and Source.
	 */
	public enum V_MODIF_IDENTITE_INS_GET_PARAM  implements IEnumParametre {
		pk_MODIF_INS_IDENTITE ("cle modif ins identite", false, "\"MODIF_INS_IDENTITE:pk_MODIF_INS_IDENTITE\""), 
		fk_INS_IDENTITE ("cle identite", false, "\"INS_IDENTITE:pk_INS_IDENTITE\""), 
		Source ("Source",false, "\"ASSU:NIR\"");

		private Parametre templ;

		V_MODIF_IDENTITE_INS_GET_PARAM(){}
		V_MODIF_IDENTITE_INS_GET_PARAM(String libelle, boolean requis,  String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		
	}
	public enum V_MODIF_IDENTITE_INS_LISTE_PARAM implements IEnumParametreRange {
		

		pk_MODIF_INS_IDENTITE ("cle modif ins identite", false, "\"MODIF_INS_IDENTITE:pk_MODIF_INS_IDENTITE\""), 
		fk_INS_IDENTITE ("cle identite", false, "\"INS_IDENTITE:pk_INS_IDENTITE\""), 
		TypeIdentite ("TypeIdentite", false, "\"INS_IDENTITE:TypeIdentite\""), 
		Matricule ("Numéro matricule", false, "\"INS_ID:Matricule\""), 
		OID ("OID Matricule",false, "\"INS_ID:OID\""),
		DateNaiss ("date de Naissance",false, "\"INS_TRAIT:DateNaiss\""), 
		NomNaiss ("nom de naiss", false, "\"INS_TRAIT:nomNaiss\""), 
		ListePrenoms ("ListePrenoms", false, "\"INS_TRAIT:ListePrenoms\""), 
		StatutIdentite ("StatutIdentite", false, "\"INS_TRAIT:StatutIdentite\""),	
		DateDebut ("date modification(deb)", false, "\"DateDebut\""), 
		DateFin ("date modification (fin)", false, "\"DateFin\""), 
		Source ("Source",false, "\"INS_IDENTITE:Source\""),
		TopDernierEnr ("TopDernierEnr",false, "\"MODIF_INS_IDENTITE:\""),
		TopDernierEnrPS ("TopDernierEnrPS",false, "\"MODIF_INS_IDENTITE\""),
		tri ("tri",false, "\"tri\""),
		Limit("Limite", false, ""),
		Offset("Offset", false, ""),
		Count("Compteur", false, "");

		private Parametre templ;

		V_MODIF_IDENTITE_INS_LISTE_PARAM(){}
		V_MODIF_IDENTITE_INS_LISTE_PARAM(String libelle, boolean requis,  String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

		@Override
		public boolean isCount() {
			if ( this == Count )
				return true;
			return false;
		}

		@Override
		public boolean isOffset() {
			if ( this == Offset )
				return true;
			return false;
		}

		@Override
		public boolean isLimit() {
			if ( this == Limit )
				return true;
			return false;
		}
		
	}
	/**
	 * @brief liste des parametres de la requete V_MUTAMC_MAN_DOSSIER_UP
	 *        mise à jour mutuelle AMC d'un dossier B2
	 * */
	public enum V_MUTAMC_MAN_DOSSIER_UP_PARAM implements IEnumParametre {
		/**
		 * Five parameters: DateConsultation, pk_BENE and MutouAMC required, IDLabo and NumDossier
		 * optional.
		 */
		DateConsultation ("Date de consultation", true, "\"BENE:pk_Bene\""), 
		pk_BENE ("Clé Bene a mettre a jour", true, "\"BENE:pk_Bene\""),
		IDLabo ("Identifiant Labo ", false, "\"BENE:pk_Bene\""),
		NumDossier ("Dossier associé", false, "\"BENE:pk_Bene\""),
		MutouAMC ("Mut(M) ou AMC(C)", true, "\"BENE:pk_Bene\"");

		private Parametre templ;

		V_MUTAMC_MAN_DOSSIER_UP_PARAM(){}
		V_MUTAMC_MAN_DOSSIER_UP_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}

	}
	/**
	 * @brief liste des parametres de la requete V_MUT_AMC_GET
	 *        consultation d'une liste de codes AMC ou Mutuelles
	 * */
	public enum V_MUT_AMC_GET_PARAM implements IEnumParametre {
		/**
		 * Seven optional criteria. TypeMut's label gives C for an AMC and M for a mutual.
		 */
		pk_MUT_AMC ("CodeActe", false, "\"CODE_NABM:CodeActe\""), 
		NumOrganisme ("CodeActe", false, "\"CODE_NABM:CodeActe\""), 
		Libelle ("Libelle", false, "\"CODE_NABM:Libelle\""), 
		TypeContrat  ("Type de contrat mutuelle", false, "\"DMUT:TypeContrat\""),	
		TypeMut (" AMC (C) ou Muutuelle (M) ",false, "\"AMC:TypeMut\""), 
		TypeGestion ("Propriété complémentaire", false, "\"AMC:TypeGestion\""), 
		DateConsultation ("Date de consultation", false, "\"CODE_NABM:DateConsultation\"");

		private Parametre templ;

		V_MUT_AMC_GET_PARAM(){}
		V_MUT_AMC_GET_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(V_MUT_AMC_GET_PARAM.class);
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}
		/**
		 * Fresh Parametre with a value; the template stays untouched.
		 */
		public Parametre setParamValue(String v) {
			return getParametre().setValue(v);
		}
	}
	/**
	 * @brief liste des parametres de la requete V_MUT_AMC_UP_PARAM
	 * */
	public enum V_MUT_AMC_UP_PARAM implements IEnumParametre {

		/**
		 * Three required parameters whose columns have no embedded quotes.
		 */
		NumOrganisme ("Numero d'organisme", true, "AMC:NumOrganisme"), 
		DateConsultation ("Date de consultation", true, "AMC:DateConsultation"), 
		CodeAction("Mettre a jour (M) , rectifier (R) ou supprimer (S)", true, "AMC:CodeAction"); 

		private Parametre templ;

		V_MUT_AMC_UP_PARAM(){}
		V_MUT_AMC_UP_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(V_MUT_AMC_UP_PARAM.class);
		}
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}
	}
	/**
	 * Two required parameters, fk_dossier_gen (0) and mode (1).
	 */
	public enum V_NABM_ACTES_UP_PARAM implements IEnumParametre {
		fk_dossier_gen ("cle Dossier ", true, "\"CONVENTION:Source\""), 
		mode ("mode maj", true, "\"CONVENTION:Source\"");
		private Parametre templ;

		V_NABM_ACTES_UP_PARAM(){}
		V_NABM_ACTES_UP_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}
		
	}

	/**
	 * @brief liste des parametres de la requete V_NABM_UP
	 * */
	public enum V_NABM_UP_PARAM implements IEnumParametre {
		/**
		 * One required parameter, Source at rank 0.
		 */
		Source ("Source du fichier", true, "\"CONVENTION:Source\"");
		private Parametre templ;
		
		V_NABM_UP_PARAM(){}
		V_NABM_UP_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}
	}
	/**
	 * @brief liste des parametres de la requete V_PARAMAMC_GET
	 *        consultation d'une formule AMC
	 * */
	public enum V_PARAMAMC_GET_PARAM implements IEnumParametre {

		/**
		 * One optional criterion, NumParametre at rank 0.
		 */
		NumParametre("Numero de formule AMC", false, "\"PARAMETREAMC:NumParametre\"");

		private Parametre templ;

		V_PARAMAMC_GET_PARAM(){}
		V_PARAMAMC_GET_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}
	}
	/**
	 * Ten optional constants: seven certificate criteria, then Limit 7, Offset 8 and Count 9.
	 */
	public enum V_PS_CERT_ID_GETPARAM_LISTE  implements IEnumParametreRange {


		TypeCertificat ("TypeCertificat",false, "\"CERT_ID:TypeCertificat\""), 
		Usage ("Usage", false, "\"CERT_ID:USage\""), 
		CN ("CommonName", false, "\"CERT_ID:Usage\""), 
		IDStructure ("IDStructure", false, "\"CERT_ID:Usage\""), 
		RaisonSociale ("RaisonSociale", false, "\"CERT_ID:RaisonSociale\""), 

		NomServeur  ("NomServeur",false, "\"CERT_ID:NomServeur\""), 
		NomDomaine ("NomDomaine",false, "\"CERT_ID:NomDomaine\""), 

		Limit("Limite", false, ""), Offset("Offset", false, ""), Count("Compteur", false, "");

		private Parametre templ;

		V_PS_CERT_ID_GETPARAM_LISTE(){}
		V_PS_CERT_ID_GETPARAM_LISTE(String libelle, boolean requis,  String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		
		@Override
		public boolean isCount() {
			if ( this == Count )
				return true;
			return false;
		}

		public boolean isOffset() {
			if ( this == Offset )
				return true;
			return false;
		}

		public boolean isLimit() {
			if ( this == Limit )
				return true;
			return false;
		}		
	}



	/**
	 * Ten optional constants: IDLabo and NumIDFactPS come first, then certificate fields, with
	 * Limit 7, Offset 8 and Count 9.
	 */
	public enum V_PS_CERT_USAGE_GETPARAM_LISTE implements
			IEnumParametreRange {
		IDLabo("Identifiant Labo", false, "\"SITPS:NumIDFactPS\""),
		NumIDFactPS("Numéro de facturation du PS", false, "\"SITPS:NumIDFactPS\""),
		TypeCertificat("TypeCertificat", false, "\"CERT_ID:TypeCertificat\""),
		CN("CommonName", false, "\"CERT_ID:Usage\""),
		IDStructure("IDStructure", false, "\"CERT_ID:Usage\""),
		NomServeur("NomServeur", false, "\"CERT_ID:NomServeur\""),
		NomDomaine("NomDomaine", false, "\"CERT_ID:NomDomaine\""),
		Limit("Limite", false, ""), 
		Offset("Offset", false, ""), 
		Count("Compteur", false, "");

		private Parametre templ;

		private V_PS_CERT_USAGE_GETPARAM_LISTE() {
		}

		private V_PS_CERT_USAGE_GETPARAM_LISTE(String libelle, boolean requis,
				String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {

			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

		/**
		 * The if/else gives the same result as returning this == Count.
		 */
		public boolean isCount() {
			if (this == Count)
				return true;
			else
				return false;
		}

		public boolean isOffset() {
			if (this == Offset)
				return true;
			else
				return false;
		}

		public boolean isLimit() {
			if (this == Limit)
				return true;
			else
				return false;
		}
	}

	/**
	 * Five optional criteria: pk_FONCTPS, NumIDFactPS, NumSituation, Nom and Prenom.
	 */
	public enum V_PS_GET_PARAM implements IEnumParametre {
		pk_FONCTPS("Clé ligne FONCTPS", false, "\"FONCTPS:pk_FONCTPS\""),
		NumIDFactPS("Numéro de facturation du PS", false, "\"SITPS:NumIDFactPS\""),
		NumSituation("Numéro de situation choisie", false, "\"SITPS:NumSituation\""),
		Nom("Nom du PS", false, "\"FONCTPS:NomPS\""),
		Prenom("Prénom du PS", false, "\"FONCTPS:PrenomPS\"");

		private Parametre templ;

		private V_PS_GET_PARAM() {
		}

		private V_PS_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(V_PS_GET_PARAM.class);
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}

	/**
	 * Six optional criteria, from pk_REGROUPEMENT (0) to DateConsultation (5).
	 */
	public enum V_REGROUP_GET_PARAM implements IEnumParametre {
		pk_REGROUPEMENT("cle regroupement", false, "\"REGROUPEMENT:Regroupement\""),
		TypeConvention("Type de convention", false, "\"REGROUPEMENT:TypeConvention\""),
		CritereSecondaire("Numero Organisme AMO (U) ou Support (S)", false, "\"REGROUPEMENT::CritereSecondaire\""),
		NumAMC("Numero compl", false, "\"REGROUPEMENT:=:NumAMC\""),
		TypeGestion("Gestion Unique ou séparée ", false, "\"REGROUPEMENT::TypeGestion\""),
		DateConsultation("Date de consultation", false, "\"REGROUPEMENT::DateConsultation\"");

		private Parametre templ;

		private V_REGROUP_GET_PARAM() {
		}

		private V_REGROUP_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(V_REGROUP_GET_PARAM.class);
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}

	/**
	 * The same criteria as V_REGROUP_GET_PARAM without pk_REGROUPEMENT, so every rank is one
	 * lower: TypeConvention is 0 here and 1 there.
	 */
	public enum V_REGROUP_SIGN_GET_PARAM implements IEnumParametre {
		TypeConvention("Type de convention", false, "\"REGROUPEMENT:TypeConvention\""),
		CritereSecondaire("Numero Organisme AMO (U) ou Support (S)", false, "\"REGROUPEMENT::CritereSecondaire\""),
		NumAMC("Numero compl", false, "\"REGROUPEMENT:=:NumAMC\""),
		TypeGestion("Gestion Unique ou séparée ", false, "\"REGROUPEMENT::TypeGestion\""),
		DateConsultation("Date de consultation", false, "\"REGROUPEMENT::DateConsultation\"");

		private Parametre templ;

		private V_REGROUP_SIGN_GET_PARAM() {
		}

		private V_REGROUP_SIGN_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(V_REGROUP_SIGN_GET_PARAM.class);
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}

	/**
	 * Eleven optional criteria ranked 0 to 10, with DateDebut and DateFin bounding the request
	 * date.
	 */
	public enum V_REPONSE_INS_GET_PARAM implements IEnumParametre {
		pk_REPONSE_INS("cle reponse", false, "\"REPONSE_INS:pk_REPONSE_INS\""),
		TypeRequete("TypeRequete", false, "\"REQ_INS:TypeRequete\""),
		Service("Service", false, "\"REPONSE_INS:Service\""),
		NIR("Numéro de Sécurité Sociale (req)", false, "\"ASSU:NIR\""),
		DateNaissance("date de Naissance (req)", false, "\"BENE:DateNaissBene\""),
		RangNaissance("Rang de naissance (req)", false, "\"BENE:RangNaissBene\""),
		Nom("Nom naiss (req)", false, "\"BENE:RangNaissBene\""),
		Prenom("Prenoms (req)", false, "\"BENE:RangNaissBene\""),
		DateDebut("date requete(deb)", false, "\"BENE:DateNaissBene\""),
		DateFin("date requete (fin)", false, "\"BENE:DateNaissBene\""),
		Source("Source", false, "\"ASSU:NIR\"");

		private Parametre templ;

		private V_REPONSE_INS_GET_PARAM() {
		}

		private V_REPONSE_INS_GET_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}


	}

	/**
	 * Ten optional criteria. Source's label names PS or CN as its values.
	 */
	public enum V_REPONSE_RECHAMC_GET_PARAM implements IEnumParametre {
		pk_REPONSE_RECHAMC("cle reponse", false, "\"REPONSE_RECHAMC:pk_REPONSE_AMC\""),
		Environnement("Envionnement", false, "\"REPONSE_RECHAMC:Environnement\""),
		NumAMC("ID Organisme AMC",false,"\"ASSU:NIR\""),
		TypeConvention("TypeConvention", false,"\"BENE:DateNaissBene\""), 
		CodeCSR("CritereSecondaire", false,"\"BENE:RangNaissBene\""), 
		DomaineConventionnel("Nom naiss (req)", false,	"\"BENE:RangNaissBene\""),
		CodeService("Tiers payant(FTP) ou Hors Tiers Payant(HTP)", false,"\"BENE:RangNaissBene\""),
		DateDebut("date requete(deb)",false,"\"DateDebut\""),
		DateFin("date requete (fin)", false,	"\"DateFin\""),
		Source("Source(PS ou CN)",false,"\"REQ_RECHAMC:Source\"");
		
		private Parametre templ;

		private V_REPONSE_RECHAMC_GET_PARAM() {
		}

		private V_REPONSE_RECHAMC_GET_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		
		}


	/**
	 * Six parameters: NIR, DateNaissance and RangNaissance required, then three optional ones.
	 */
	public enum V_REQ_ADR_GET_PARAM implements IEnumParametre {
		NIR("Numéro de Sécurité Sociale", true, "\"ASSU:NIR\""), 
		DateNaissance("date de Naissance", true, "\"BENE:DateNaissBene\""), 
		RangNaissance("Rang de naissance", true, "\"BENE:RangNaissBene\""), 
		DateReference("date de Consultation", false, "\"HISTO_ASSUBENE:DateConsultation\""), 
        DateHeureRequeteADR("date de Consultation", false, "\"HISTO_ASSUBENE:DateConsultation\""), 
		Source("Source", false, "\"ASSU:NIR\"");

		private Parametre templ;

		private V_REQ_ADR_GET_PARAM() {
		}

		private V_REQ_ADR_GET_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {

			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(V_REQ_ADR_GET_PARAM.class);
		}

	}

	/**
	 * Eight parameters: IDLabo and NumDossier required. The labels of the Liste constants show
	 * comma-separated values such as id1,id2,id3.
	 */
	public enum V_SEARCH_FORCAGE_GET_PARAM implements IEnumParametre {
		pk_FORCAGE("Cle ligne Forcage", false, "\"Forcage:pk_FORCAGE\""),
		IDLabo("NumeroDossier", true, "\"DOSSIER_GEN:NumeroDossier\""),
		NumDossier("NumeroDossier", true, "\"DOSSIER_GEN:NumeroDossier\""),
		pk_ACTE("cle Acte", false, "\"ACTE:pk_ACTE\""),
		TypeForcage("TypeForcage AMO/AMC", false, "\"FORCAGE:DTYPE\""),		
		ListeIDChamp("id1,id2,id3", false, "\"FORCAGE:IDChamp\""),
		ListeTable("table1,table2", false, "\"FORCAGE:NomTable\""),
		ListeColonnes("col1,col2", false, "\"FORCAGE:NomColonnes\"");

		private Parametre templ;

		private V_SEARCH_FORCAGE_GET_PARAM() {
		}

		private V_SEARCH_FORCAGE_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}

	/**
	 * Two optional criteria with empty columns, DateDebut (0) and DateFin (1).
	 */
	public enum V_SEARCH_LOGMESSAGE_LISTE_PARAM implements IEnumParametre {
		DateDebut("Cle Fichier Message", false, ""), 
		DateFin("Cle Message", false, "");
		private Parametre templ;

		private V_SEARCH_LOGMESSAGE_LISTE_PARAM() {
		}

		private V_SEARCH_LOGMESSAGE_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {

			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

	}
	/**
	 * Eleven optional criteria ranked 0 to 10, from pk_TARIF_AMO to Actif.
	 */
	public enum V_TARIF_RB_AMO_INT_GET_PARAM implements IEnumParametre {
		pk_TARIF_AMO("Clé ligne tarif_amo", false, "\"TARIF_AMO:pk_TARIF_AMO\""),
		CodeInterne("Code Interne (tarif)", false, "\"TARIF_AMO:CodeInterne\""),
		CodeActe(" Code prestation officiel ", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		TypeNomenclature("Type de Nomenclature", false, "\"TARIF_AMO:TypeNomenclature\""),
		CodeSpecialite("Specialite du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		SousCategoriePS("Sous Categorie du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeConventionnel("Code conventionnel du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		ZoneTarif("Zone tarifaire du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		LocalisationPS("Lieu d'exercice ou departement du PS", false, "\"TARIF_AMO:LocalisationPS\""),
		DateConsultation("Date de consultation", false, "\"TARIF_AMO:DateConsultation\""),
		Actif("Actif(0,1)", false, "\"TARIF_AMO:Actif\"");

		private Parametre templ;

		private V_TARIF_RB_AMO_INT_GET_PARAM() {
		}

		private V_TARIF_RB_AMO_INT_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}
	/**
	 * One optional parameter, Actif at rank 0.
	 */
	public enum V_TARIF_SUPPR_PARAM implements IEnumParametre{
		Actif("Activer/desactiver ligne", false,"\"CONVENTION:Actif\"");
		
		private Parametre templ;
		
		private V_TARIF_SUPPR_PARAM() {
		}

		private V_TARIF_SUPPR_PARAM(String libelle, boolean requis,
				String nomCol) {
			this();
			templ=new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}
		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(),templ.requis(), templ.paramColumn(),ordinal());
		}
		
		
		
	}
	/**
	 * Two required parameters, IDLabo and NumDossier.
	 */
	public enum V_TOTAL_ACTES_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
		NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private V_TOTAL_ACTES_GET_PARAM() {
		}

		private V_TOTAL_ACTES_GET_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {

			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

	}
	/**
	 * Nine optional criteria. Only the three-argument constructor exists, so every constant must
	 * pass three arguments.
	 */
	public enum V_TRAIT_IDENTITE_INS_GET_PARAM implements
		IEnumParametre {
		pk_MODIF_INS_IDENTITE("cle modif ins identite", false, "\"MODIF_INS_IDENTITE:pk_MODIF_INS_IDENTITE\""),
		TypeIdentite("TypeIdentite", false, "\"INS_IDENTITE:TypeIdentite\""),
		Matricule("Numéro matricule", false, "\"INS_ID:Matricule\""),
		DateNaiss("date de Naissance", false, "\"INS_TRAIT:DateNaiss\""),
		Nom("nom de naiss", false, "\"INS_TRAIT:nomNaiss\""),	
		Prenom("ListePrenoms", false, "\"INS_TRAIT:ListePrenoms\""),
		Source("Source", false, "\"INS_IDENTITE:Source\""),
		TopDernierEnr("TopDernierEnr", false, "\"MODIF_INS_IDENTITE:\""),
		TopDernierEnrPS("TopDernierEnrPS", false, "\"MODIF_INS_IDENTITE\"");
		

		private Parametre templ;

		private V_TRAIT_IDENTITE_INS_GET_PARAM(String libelle,
				boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

	}
	
	/**
	 * One optional criterion, CodeInterne, whose raw column is also kept for getNomColonne.
	 */
	public enum V_VARSYS_GET_PARAM implements IEnumParametre {
		CodeInterne("Code interne", false, "\"VAR_CONFIG:CodeInterne\"");

		private Parametre templ;
		private String nomColonne;

		private V_VARSYS_GET_PARAM() {
			
		}

		private V_VARSYS_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
			// Raw column kept with its quotes.
			nomColonne=nomCol;
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}

		public String getNomColonne() {
			return this.nomColonne;
		}
	}
	/**
	 * Two parameters: pk_VAR_SYS (0) optional and CodeAction (1) required, with the raw column
	 * kept as well.
	 */
	public enum V_VARSYS_UP_PARAM implements IEnumParametre {
		pk_VAR_SYS("clé à mettre  à jour", false, "\"VAR_CONFIG:CodeInterne\""),
		CodeAction("Mettre a jour (M) , rectifier (R) ou supprimer (S)",true,"AMC:CodeAction") ;
			

		private Parametre templ;
		private String nomColonne;

		private V_VARSYS_UP_PARAM() {
			
		}

		private V_VARSYS_UP_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
			nomColonne=nomCol;
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}

		public String getNomColonne() {
			return this.nomColonne;
		}

	}
	

	/**
	 * Two optional criteria, CodeSpecialite (0) and CodeConventionel (1).
	 */
	public enum V_ZONE_TARIF_GET_PARAM implements IEnumParametre {
		CodeSpecialite("CodeSpecialite", false, "\"PS:CodeSpecialite\""),
		CodeConventionel("CodeSpecialite", false, "\"PS:CodeConventionnel\"");
	
		private Parametre templ;

		private V_ZONE_TARIF_GET_PARAM() {
		}

		private V_ZONE_TARIF_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}
}
