package melmevan.util.requete.db;
import melmevan.util.param.IEnumParametre;
import melmevan.util.param.IEnumParametreRange;
import melmevan.util.param.Parametre;

/**
 * Each nested enum describes the parameter set of one query or view. A constant carries its label,
 * a required flag and a column reference, which is usually written as "TABLE:Column" inside double
 * quotes. The constant's ordinal becomes its rank, so the order of declaration is part of the
 * contract: inserting, removing or reordering constants shifts the rank of every constant after
 * that point.
 */
public interface Enums extends EnumsCommon {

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
        /**
         * Built once per constant by the three-argument constructor and never reassigned.
         * getParametre reads this template but never hands it out.
         */
        private Parametre templ;

        /**
         * No constant uses this constructor. If a constant were declared without arguments, templ
         * would stay null and getParametre would throw a NullPointerException on first use.
         */
        private V_DOSSIER_REQ_ADR_GET_PARAM() {
        }

        private V_DOSSIER_REQ_ADR_GET_PARAM(String libelle, boolean requis, String nomCol) {
            // The rank is the ordinal, so IDLabo is rank 0, NumDossier rank 1 and Source rank 8.
            // The enum name doubles as the parameter name.
            templ = new Parametre(name(), libelle, requis,
                    nomCol, ordinal());
        }

        @Override
        public Parametre getParametre() {
            // Builds a new Parametre on every call. Callers each get their own instance, so
            // whatever they do to it is never done to templ itself.
            return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
        }

        @Override
        public Parametre[] listeParametres() {
            return Parametre.listeParametres(V_REQ_ADR_GET_PARAM.class);
        }
    }

    public enum V_DOSSIER_STATUT_INS_GET_PARAM implements IEnumParametre {

        /**
         * IDLabo and NumDossier are required and StatutINS is optional. The ranks run 0 to 2.
         */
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

    public enum V_DOSSIER_STS_GET_PARAM implements IEnumParametre {

        /**
         * Both parameters are required, so a request needs a value for each one.
         */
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
         * IDLabo is the only required parameter. Every other filter and the paging parameters are
         * optional.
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
        /**
         * Count is the last constant, so its rank is 12, after Limit (10) and Offset (11). Adding
         * a filter before Limit pushes all three paging ranks up by one.
         */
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

        /**
         * Identity comparison is enough because enum constants are singletons. Exactly one
         * constant answers true, and the same holds for isOffset and isLimit.
         */
        @Override
        public boolean isCount() {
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
     * Same shape as the other paging enums: filters first, then Limit, Offset and Count at the
     * end, at ranks 8, 9 and 10.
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
     * Ranks: IDLabo 0 through DateFacture 5, then Limit 6, Offset 7 and Count 8.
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
         * A single required parameter, so the list holds one entry of rank 0.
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

    /**
     * Ranks: IDLabo 0 through DateLot 7, then Limit 8, Offset 9 and Count 10.
     */
    public enum V_FACTURE_LISTE_PARAM implements IEnumParametreRange {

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
         * pk_FORCAGE is optional and comes first, so IDLabo and NumDossier, both required, take
         * ranks 1 and 2.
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
            // Chains to the no-argument constructor, which does nothing, so templ is still
            // assigned only on the next line.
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
            // Passes ordinal() where other enums pass templ.rang(). Both give the same number,
            // because templ was built with ordinal() as its rank.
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
         * The only parameter, and it is optional, so a request can be built with no value set at
         * all.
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
         * Works on a fresh Parametre from getParametre, so setting a value here leaves the
         * constant's template as it was. The return value is whatever setValue returns.
         */
        public Parametre setParamValue(String v) {
            return this.getParametre().setValue(v);
        }
    }

    public enum V_FORMULEAMC_UP_PARAM implements IEnumParametre {

        /**
         * The only parameter of this enum, and it is required. The label lists the accepted action
         * codes M, R and S. Unlike most columns here, the column reference is not wrapped in
         * double quotes.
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
         * Same leading parameter as V_FORMULEAMC_UP_PARAM, so CodeAction keeps rank 0 in both
         * enums. versionSTS is optional and takes rank 1.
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

        pk_CODE_LIEU("Clé composite lieu", false, "\"LIEU_NAIS:pk_CODE_LIEU\""),
        TypeLieu("Type lieu (pays/commune)", false, "\"LIEU_NAIS:TypeLieu\""),
        CodeLieu("Code officiel du lieu", false, "\"LIEU_NAIS:CodeLieu\""),
        Libelle("Libelle commune pays", false, "\"LIEU_NAIS:Libelle\""),
        /**
         * tri sits before Limit and Offset, giving ranks 4, 5 and 6 for tri, Limit and Offset.
         */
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
         * Both parameters are optional, with ranks 0 and 1.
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
        /**
         * Ranks run from IDLabo at 0 to Count at 13, with tri at 10, just ahead of the paging
         * parameters.
         */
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
         * The first two constants match V_GROUPE_BENE_GET_PARAM in name, flag and rank (0 and 1).
         * The two extra optional parameters follow at ranks 2 and 3.
         */
        pk_BENE("Cle du beneficiaire", true, "\"BENE:pk_BENE\""),
        /**
         * Required together with pk_BENE. Its column reference is a bare name with no table prefix
         * and no quotes.
         */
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
            return Parametre.listeParametres(V_GROUPE_BENE_GET_PARAM.class);
        }
    }

    public enum V_GROUPE_BENE_GET_PARAM implements IEnumParametre {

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
            // Lists the parameters of V_GROUPE_BENE_GET_PARAM, which gives the same result as
            // passing this.getClass().
            return Parametre.listeParametres(V_GROUPE_BENE_GET_PARAM.class);
        }
    }
}
