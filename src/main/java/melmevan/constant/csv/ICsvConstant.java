/*
 * Declares the keys of the csv tables and, for most of them, a nested enum whose constants stand
 * for that table's fields. A @Name annotation ties each enum to its key, either a CSV_ constant
 * from the top of the interface or a literal string. Every enum implements IName by returning the
 * text its constant was built with. Beyond enum initialization nothing runs: each constructor
 * stores its text once and getName returns it, so callers need no particular call order. The
 * interface extends ICsvFile, so anything ICsvFile declares is reachable through this type as
 * well.
 */
package melmevan.constant.csv;

import melmevan.filemanager.annotation.Name;
import melmevan.table.IName;

/**
 * Noms des fichiers csv
 */
public interface ICsvConstant extends ICsvFile
{
    public static final String CSV_INDICATEUR_TP = "csv:IndicateurTP";
    public static final String CSV_CUMUL_FORCAGE = "csv:CumulForcage";
    public static final String CSV_EXECUTANT_IK = "csv:ExecutantIK";
    public static final String CSV_MODE_EXERCICE = "csv:ModeExercice";
    public static final String CSV_REGLES_CODES_PRESTATION = "csv:ReglesCodesPrestation";
    public static final String CSV_ZONE_TARIF_EXECUTANT = "csv:ZoneTarifExecutant";
    public static final String CSV_TABLE30 = "csv:Table30";
    public static final String CSV_TPC = "csv:Tpc";
    public static final String CSV_GROUPECACHE = "csv:GroupeCache";
    public static final String CSV_RESTRICTION_JF = "csv:RestrictionJF";
    public static final String CSV_FORMULEAMC = "csv:FormuleAMC";
    public static final String CSV_FORMULEPATTERN = "csv:FormulePattern";
    public static final String CSV_AME = "csv:AME";
    public static final String CSV_CADRE = "csv:Cadre";
    public static final String CSV_RECHERCHECONVENTION = "csv:RechercheConvention";
    public static final String CSV_NABM = "csv:NABM";
    public static final String CSV_ACTEMULTIPLE = "csv:ActeMultiple";
    public static final String CSV_ACTEMULTIPLELIBELLE = "csv:ActeMultipleLibelle";
    public static final String CSV_DIAGNOSTICS = "csv:Diagnostics";
    public static final String CSV_ADRESSESDRE = "csv:AdressesDRE";
    /**
     * The key text is "csv:CodesErreursARL", which is longer than the constant name suggests.
     * ErreursARL_ is bound through this constant, so editing the string here moves that binding
     * with it.
     */
    public static final String CSV_ERREURSARL = "csv:CodesErreursARL";
    public static final String CSV_ANCIENREGIME = "csv:AncienRegime";
    public static final String CSV_TOPMT = "csv:TopMT";
    /**
     * The constant says VALORISER while its key says Valorisation. Callers should reference the
     * constant rather than rebuild the string from the constant's name.
     */
    public static final String CSV_VALORISERCONTRAT = "csv:ValorisationContrat";
    public static final String CSV_TYPEEMETTEUR = "csv:TypeEmetteur";
    public static final String CSV_ORGANISMEDESTINATAIRE = "csv:OrganismeDestinataire";
    public static final String CSV_CRFMONO = "csv:CRFMono";
    public static final String CSV_CODERECYCLAGE = "csv:CodeRecyclage";
    public static final String CSV_ADR_RATTACHEMENTBENE = "csv:ADR_RattachementBene";
    public static final String CSV_ADR_DATE = "csv:ADR_Date";
    public static final String CSV_FORCAGECV_ALD = "csv:ForcageCVALD";
    public static final String CSV_TP_ACS = "csv:TPACS";
    public static final String CSV_MENUACS = "csv:MenuACS";
    public static final String CSV_CODEEXO_PRESTATION = "csv:CodeExoPrestation";
    /**
     * Key and constant differ in number: the key reads DroitsBaseAMO with a plural, while the
     * constant says DROIT.
     */
    public static final String CSV_DROIT_BASE_AMO = "csv:DroitsBaseAMO";
    public static final String CSV_LIBELLE_DROITS_BASE_AMO = "csv:LibelleDroitsBaseAMO";
    public static final String CSV_NUM_MUT = "csv:NumMut";
    public static final String CSV_REGIMES_PARTICULIERS = "csv:RegimesParticuliers";
    public static final String CSV_LOCALISATION_ACTE = "csv:LocalisationActe";
    public static final String CSV_B2_DEGRADE = "csv:B2Degrade";
    public static final String CSV_NORME_B2 = "csv:NormeB2";
    /**
     * As with CSV_VALORISERCONTRAT, the key text uses Valorisation rather than Valoriser.
     */
    public static final String CSV_VALORISER_SITUATION = "csv:ValorisationSituation";
    public static final String CSV_SITUATION_AMO = "csv:SituationAMO";
    public static final String CSV_TP_AMO_REGL_ADR = "csv:TPAMOReglADR";
    public static final String CSV_INS_AUTORITE = "csv:INSAutorite";
    public static final String CSV_INS_PJ = "csv:INSPJ";
    public static final String CSV_TABLE_22_1 = "csv:Table22_1";
    /**
     * The two selection tables here carry a "_SAMC" suffix in their keys.
     * CSV_SEL_AMC_RETOUR_ANNUAIRE holds plain "csv:RetourAnnuaire" with no suffix, so the constant
     * prefix does not predict the key text.
     */
    public static final String CSV_SEL_AMC_DOMAINEPS = "csv:Domaines_SAMC";
    public static final String CSV_SEL_AMC_MUTEXCLUES = "csv:MutExclues_SAMC";
    public static final String CSV_SEL_AMC_RETOUR_ANNUAIRE = "csv:RetourAnnuaire";
    public static final String CSV_FILTRE_CODE_PRESTATION = "csv:FiltreCodePrestation";
    
    /**
     * Each enum lists the field names of one csv table. The constant's own name is only the Java
     * handle. getName returns the string passed to the constructor, and in several enums that
     * string differs from the constant name. Declaration order fixes values() and ordinal(), so
     * moving a constant changes both for any caller that iterates or indexes by position.
     */
    @Name(CSV_INDICATEUR_TP)
    enum IndicateurTP implements IName
    {
        /**
         * values() returns CodeInterne and then Type, at ordinals 0 and 1. This table has no
         * Position field, unlike most of the larger tables below.
         */
        CodeInterne("CodeInterne"), Type("Type");
        /**
         * The field is private and is written only by the constructor, so after class
         * initialization each constant keeps the text it was declared with. Every enum below
         * repeats this field, constructor and getName without change.
         */
        private String name;

        /**
         * Runs once per constant when the enum class is initialized. The stored string is what
         * getName later returns, unchanged.
         */
        private IndicateurTP(String name)
        {
            // The parameter shadows the field, so the this. prefix is what makes the assignment
            // reach the field. Without it the field would stay null and getName would return null.
            this.name = name;
        }

        /**
         * Declared final, so a constant-specific class body cannot override it to return different
         * text.
         */
        @Override
        public final String getName()
        {
            return name;
        }
    };

    /**
     * Bound with a literal key rather than one of the constants above. Any other reference to this
     * table has to repeat the same string.
     */
    @Name("csv:RegimeTopAT")
    enum RegimeTopAT implements IName
    {
        /**
         * Eleven fields, from Position at ordinal 0 to CritereRupture at ordinal 10. EnvoiFSEATOM
         * begins with the full text of EnvoiFSEAT, so a prefix match on the shorter one would hit
         * both; only an exact comparison of getName keeps them apart.
         */
        Position("Position"), CodeInterne("CodeInterne"), Regime("Regime"), Caisse("Caisse"), Centre("Centre"), CodeGestion("CodeGestion"), ATCouvert("ATCouvert"),
        EnvoiFSEAT("EnvoiFSEAT"), EnvoiFSEATOM("EnvoiFSEATOM"), EnvoiFSEACC("EnvoiFSEACC"), CritereRupture("CritereRupture");
        /**
         * This is a static field, not an enum constant. It does not appear in values() and has no
         * getName, so code iterating the fields of this table never sees it.
         */
        public static final String[] CSV_REGIMETOPAT_PATTERNS =
        {
            "O", "*"
        };
        private String name;

        /**
         * Enum constructors are private in effect, so the constants declared above are the only
         * instances that can ever exist.
         */
        private RegimeTopAT(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    };

    @Name(CSV_CUMUL_FORCAGE)
    enum CumulForcage implements IName
    {
        /**
         * values() yields Condition, Cumul and Resultat in that order, at ordinals 0 to 2.
         */
        Condition("Condition"), Cumul("Cumul"), Resultat("Resultat");
        private String name;

        private CumulForcage(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    /**
     * The fields ConditionExercice and ConventionPS have the same names as the enums bound to
     * "csv:ConditionExercice" and "csv:ConventionPS". Only these strings, returned by getName,
     * name the fields of this table.
     */
    @Name(CSV_EXECUTANT_IK)
    enum ExecutantIK implements IName
    {
        /**
         * Eight fields, from Position at ordinal 0 to ZT at ordinal 7. IK and ZT are the shortest
         * texts, and they match their constant names exactly.
         */
        Position("Position"), CodeCategorie("CodeCategorie"), CodeInterne("CodeInterne"), CodeSpecialite("CodeSpecialite"), ConditionExercice("ConditionExercice"),
        ConventionPS("ConventionPS"), IK("IK"), ZT("ZT");
        private String name;

        private ExecutantIK(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_MODE_EXERCICE)
    enum ModeExercice implements IName
    {
        /**
         * Position, CodeOfficiel and Libelle also form the field list of RestrictionJF,
         * TypeEmetteur, MenuACS, CodeAgrement and CodeAiguillageSTS. These remain distinct enum
         * types, so ModeExercice.Libelle never equals MenuACS.Libelle, even though both return
         * "Libelle".
         */
        Position("Position"), CodeOfficiel("CodeOfficiel"), Libelle("Libelle");
        private String name;

        private ModeExercice(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_ZONE_TARIF_EXECUTANT)
    enum ZoneTarifExecutant implements IName
    {
        /**
         * codeZT starts in lower case, and its text keeps that case. Zone returns "Zone(ABCD)",
         * with parentheses no identifier can hold. ZoneGeographique's text carries a Unicode
         * escape, so the returned string contains a non-ASCII letter that name() does not.
         */
        Position("Position"), CodeInterne("CodeInterne"), codeZT("codeZT"), Zone("Zone(ABCD)"), ZoneGeographique("ZoneG\u00e9ographique"), CodeSpecialite("CodeSpecialite");
        private String name;

        private ZoneTarifExecutant(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_REGLES_CODES_PRESTATION)
    enum RegleCodePrestation implements IName
    {
        /**
         * Regles comes first and there is no Position field. This singular type name is bound to
         * the plural key held by CSV_REGLES_CODES_PRESTATION.
         */
        Regles("Regles"), CodeSpecialite("CodeSpecialite"), Libelle("Libelle"), OutrePassable("OutrePassable"), IndicateurForcage("IndicateurForcage");
        private String name;

        private RegleCodePrestation(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_GROUPECACHE)
    enum GroupeCache implements IName
    {
        /**
         * Four fields, from Groupe to Option at ordinals 0 to 3. The table has neither a Position
         * nor a Libelle field.
         */
        Groupe("Groupe"), Champ("Champ"), Operation("Operation"), Option("Option");
        private String name;

        private GroupeCache(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    /**
     * Marked deprecated. References still compile, with a warning, and the binding to
     * CSV_RESTRICTION_JF is unchanged.
     */
    @Deprecated
    @Name(CSV_RESTRICTION_JF)
    enum RestrictionJF implements IName
    {
        Position("Position"), CodeOfficiel("CodeOfficiel"), Libelle("Libelle");
        private String name;

        private RestrictionJF(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_FORMULEAMC)
    enum FormuleAMC implements IName
    {
        /**
         * Comment is the last field, at ordinal 4. TPAMOReglADR, TPC and GroupesFacture likewise
         * end with a Comment field.
         */
        Variables("Variables"), Valeurs("Valeurs"), Formules("Formules"), Modifiable("Modifiable"), Comment("Comment");
        private String name;

        private FormuleAMC(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_FORMULEPATTERN)
    enum FormulePatern implements IName
    {
        /**
         * Only two fields: Entree at ordinal 0 and Sortie at ordinal 1.
         */
        Entree("Entree"), Sortie("Sortie");
        private String name;

        private FormulePatern(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_AME)
    enum AME implements IName
    {
        /**
         * The table bound to CSV_AME has just Position and CodeSituation. The identifier AME is
         * also a field constant in Cadre, RechercheConvention_, QualificatifDepense and
         * SituationAMC, where it returns "AME", and in CodeRecyclage, where it returns "AmeE".
         */
        Position("Position"), CodeSituation("CodeSituation");
        private String name;

        private AME(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_CADRE)
    enum Cadre implements IName
    {
        /**
         * TpAMO and TpAMC use a lower-case p in their text, while DroitsBaseAMO spells its field
         * TPAMO. The texts differ by case, so they cannot be matched interchangeably.
         */
        Position("Position"), AME("AME"), TpAMO("TpAMO"), Compl("Compl"), TpAMC("TpAMC"), Gestion("Gestion"), FSEEnrichie("FSEEnrichie"), Cadre("Cadre");
        private String name;

        private Cadre(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    /**
     * The trailing underscore belongs only to the Java type name. The table is still identified by
     * CSV_RECHERCHECONVENTION. The same holds for NABM_, Diagnostics_, AdressesDRE_ and
     * ErreursARL_.
     */
    @Name(CSV_RECHERCHECONVENTION)
    enum RechercheConvention_ implements IName
    {
        /**
         * Variables and Valeurs sit at ordinals 4 and 5 and return their own names. Message, the
         * last field here at ordinal 7, is also the last field of Diagnostics_ and
         * SELAMC_RETOUR_ANNUAIRE.
         */
        Position("Position"), AME("AME"), CMU("CMU"), Gestion("Gestion"), Variables("Variables"), Valeurs("Valeurs"), UseConvention("UseConvention"), Message("Message");
        private String name;

        private RechercheConvention_(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_NABM)
    enum NABM_ implements IName
    {
        /**
         * Twelve fields, from Position at ordinal 0 to FSOa at ordinal 11. B20u and B20a, and
         * likewise FSOu and FSOa, differ only in their last letter, so a lookup has to compare the
         * whole getName text.
         */
        Position("Position"), CodeInterne("CodeInterne"), Libelle("Libelle"), DateDebut("DateDebut"), DateFin("DateFin"), CodeNABM("CodeNABM"), Unique("Unique"),
        B20u("B20u"), FSOu("FSOu"), Multiple("Multiple"), B20a("B20a"), FSOa("FSOa");
        private String name;

        private NABM_(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_ACTEMULTIPLE)
    enum ActeMultiple implements IName
    {
        /**
         * Taux is ordinal 4 here but ordinal 1 in ActeMultipleLibelle. Code that matches the two
         * tables field by field must therefore use getName, not ordinal().
         */
        Position("Position"), CodePrestation("CodePrestation"), CodePrestationInterne("CodePrestationInterne"), Coeff("Coeff"), Taux("Taux");
        private String name;

        private ActeMultiple(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_ACTEMULTIPLELIBELLE)
    enum ActeMultipleLibelle implements IName
    {
        Position("Position"), Taux("Taux"), Libelle("Libelle");
        private String name;

        private ActeMultipleLibelle(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_DIAGNOSTICS)
    enum Diagnostics_ implements IName
    {
        /**
         * Six fields and no Position field, with Niveau at ordinal 0. SituationAMO also starts
         * with a Niveau field.
         */
        Niveau("Niveau"), Module("Module"), CodeHexa("CodeHexa"), Action("Action"), Data("Data"), Message("Message");
        private String name;

        private Diagnostics_(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_ADRESSESDRE)
    enum AdressesDRE_ implements IName
    {
        /**
         * NumeroAMCTest begins with the full text of NumeroAMC, so only an exact match separates
         * them. The table has six fields, with CodeRoutage first.
         */
        CodeRoutage("CodeRoutage"), NumeroAMC("NumeroAMC"), NumeroAMCTest("NumeroAMCTest"), IdentifiantHote("IdentifiantHote"), IndicateurSaisie("IndicateurSaisie"), NomDomaine("NomDomaine");
        private String name;

        private AdressesDRE_(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_ERREURSARL)
    enum ErreursARL_ implements IName
    {
        /**
         * TypeNormeB2 returns the plain field name "Type". name() and getName give different text
         * for this constant.
         */
        CodeErreur("CodeErreur"), TypeNormeB2("Type"), RejetAMO("RejetAMO"), RejetAMC("RejetAMC");
        private String name;

        private ErreursARL_(String name)
        {
            this.name = name;
        }

        /**
         * For TypeNormeB2 this returns "Type", the same text as IndicateurTP.Type and
         * IndicateurTraitement.Type. These constants belong to different tables, and the shared
         * text does not link them.
         */
        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_ANCIENREGIME)
    enum AncienRegime implements IName
    {
        /**
         * Four fields at ordinals 0 to 3. Regime is also a field of RegimeTopAT and of
         * RegimeParticulier.
         */
        Position("Position"), Regime("Regime"), Date("Date"), Libelle("Libelle");
        private String name;

        private AncienRegime(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_TOPMT)
    enum TopMT implements IName
    {
        /**
         * Two fields and no Position: FactParcoursSoin at ordinal 0 and TopAffichageMT at ordinal
         * 1.
         */
        FactParcoursSoin("FactParcoursSoin"), TopAffichageMT("TopAffichageMT");
        private String name;

        private TopMT(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_VALORISERCONTRAT)
    enum ValorisationContrat implements IName
    {
        /**
         * TypeContratE and TypeContratS share the TypeContrat prefix and differ only in their last
         * letter. SituationAMC has a plain TypeContrat field as well.
         */
        Position("Position"), FSEEnrichie("FSEEnrichie"), AMC("AMC"), Gestion("Gestion"), TypeContratE("TypeContratE"), TypeContratS("TypeContratS");
        private String name;

        private ValorisationContrat(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_TYPEEMETTEUR)
    enum TypeEmetteur implements IName
    {
        Position("Position"), CodeOfficiel("CodeOfficiel"), Libelle("Libelle");
        private String name;

        private TypeEmetteur(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    /**
     * Marked deprecated. References still compile, with a warning, and the enum stays bound to
     * CSV_TP_ACS.
     */
    @Deprecated
    @Name(CSV_TP_ACS)
    enum TP_ACS implements IName
    {
        /**
         * This enum starts with CodeInterne rather than Position. Its values() order therefore
         * differs from MenuACS, even though MenuACS also has CodeOfficiel and Libelle.
         */
        CodeInterne("CodeInterne"), CodeOfficiel("CodeOfficiel"), Libelle("Libelle");
        private String name;

        private TP_ACS(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_MENUACS)
    enum MenuACS implements IName
    {
        Position("Position"), CodeOfficiel("CodeOfficiel"), Libelle("Libelle");
        private String name;

        private MenuACS(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_ORGANISMEDESTINATAIRE)
    enum OrganismeDestinataire implements IName
    {
        /**
         * Four fields. The texts CodeOrganismeDest and CodeCentreInfo are not the same as
         * RegimeParticulier's CaiDest and CentreInfo, so code reading both tables needs each
         * enum's own constants.
         */
        Position("Position"), OrganismeAMO("OrganismeAMO"), CodeOrganismeDest("CodeOrganismeDest"), CodeCentreInfo("CodeCentreInfo");
        private String name;

        private OrganismeDestinataire(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_CRFMONO)
    enum CRFMono implements IName
    {
        /**
         * CRF is at ordinal 0 and LongueurCRF at ordinal 1, with no Position field before them.
         */
        CRF("CRF"), LongueurCRF("LongueurCRF");
        private String name;

        private CRFMono(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_CODERECYCLAGE)
    enum CodeRecyclage implements IName
    {
        /**
         * AME returns "AmeE", with the same trailing E as RecyclageE. The constant name alone does
         * not give the field text.
         */
        AME("AmeE"), RecyclageE("RecyclageE"), RejetCaisseS("RejetCaisseS"), RejetOctS("RejetOctS"), DefautS("DefautS"), NouvelleFacture("NouvelleFacture");
        private String name;

        private CodeRecyclage(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_ADR_RATTACHEMENTBENE)
    enum ADR_RattachementBene implements IName
    {
        /**
         * Three fields, all prefixed with Code, and no Position field.
         */
        CodeRegime("CodeRegime"), CodeCaisse("CodeCaisse"), CodeCentre("CodeCentre");
        private String name;

        private ADR_RattachementBene(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_ADR_DATE)
    enum ADR_Date implements IName
    {
        /**
         * Four fields, with PieceJustificativeAMO first. ForcageCVALD names a similar field,
         * PieceJustificative, without the suffix.
         */
        PieceJustificativeAMO("PieceJustificativeAMO"), PieceJustificativeAMC("PieceJustificativeAMC"), ChangementJour("ChangementJour"), Duree("Duree");
        private String name;

        private ADR_Date(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_FORCAGECV_ALD)
    enum ForcageCVALD implements IName
    {
        CodeALD("CodeALD"), PieceJustificative("PieceJustificative");
        private String name;

        private ForcageCVALD(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_DROIT_BASE_AMO)
    enum DroitsBaseAMO implements IName
    {
        /**
         * Eight fields. CV and ADR share ordinals 2 and 3 with LibelleDroitsBaseAMO, but DroitsAMO
         * is ordinal 7 here and ordinal 1 there, so only getName lines the two tables up.
         */
        Position("Position"), SysTPAMO("SysTPAMO"), CV("CV"), ADR("ADR"), Variables("Variables"), Valeurs("Valeurs"), TPAMO("TPAMO"), DroitsAMO("DroitsAMO");
        private String name;

        private DroitsBaseAMO(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_LIBELLE_DROITS_BASE_AMO)
    enum LibelleDroitsBaseAMO implements IName
    {
        /**
         * Seven fields, with LibelleDroitsAMO last at ordinal 6. TestPeriodeAMO and
         * AfficherPeriodeAMO both end in PeriodeAMO, so a match on that ending cannot tell them
         * apart.
         */
        Position("Position"), DroitsAMO("DroitsAMO"), CV("CV"), ADR("ADR"), TestPeriodeAMO("TestPeriodeAMO"), AfficherPeriodeAMO("AfficherPeriodeAMO"),
        LibelleDroitsAMO("LibelleDroitsAMO");
        private String name;

        private LibelleDroitsBaseAMO(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_NUM_MUT)
    enum NumMut implements IName
    {
        /**
         * The constant NumMut has the same name as its enum, so it reads NumMut.NumMut from
         * outside. Cadre, SituationAMO, TPC, ConditionExercice and DateReference follow the same
         * pattern.
         */
        Position("Position"), NumMut("NumMut"), CV("CV"), ADR("ADR"), Autorise("Autorise"), ErrorIDCas("ErrorIDCas");
        private String name;

        private NumMut(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_REGIMES_PARTICULIERS)
    enum RegimeParticulier implements IName
    {
        /**
         * Nine fields, from Regime to ModeSecur. The singular type name is bound to the plural key
         * "csv:RegimesParticuliers".
         */
        Regime("Regime"), CaiGest("CaiGest"), CentreGest("CentreGest"), CaiDest("CaiDest"), CentreInfo("CentreInfo"), Libelle("Libelle"), NatAssValid("NatAssValid"),
        ExoValid("ExoValid"), ModeSecur("ModeSecur");
        private String name;

        private RegimeParticulier(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_LOCALISATION_ACTE)
    enum LocalisationActe implements IName
    {
        /**
         * Two fields. CodesPrestation is plural, unlike CodePrestation in ActeMultiple, Table30
         * and FiltreCodePrestration, and unlike CodesPrestations in CodeIK.
         */
        CodesPrestation("CodesPrestation"), LocActe("LocActe");
        private String name;

        private LocalisationActe(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    /**
     * Marked deprecated. References still compile, with a warning, and the binding to
     * CSV_VALORISER_SITUATION is unchanged.
     */
    @Deprecated
    @Name(CSV_VALORISER_SITUATION)
    enum ValoriserSituation implements IName
    {
        /**
         * Six fields. Each Valeur field directly follows the field it names, which puts the Valeur
         * fields at ordinals 1, 3 and 5.
         */
        Parametres("Parametres"), ValeurParametres("ValeurParametres"), ResultatIn("ResultatIn"), ValeurResultatIn("ValeurResultatIn"), ResultatOut("ResultatOut"),
        ValeurResultatOut("ValeurResultatOut");
        private String name;

        private ValoriserSituation(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_TP_AMO_REGL_ADR)
    enum TPAMOReglADR implements IName
    {
        /**
         * Seven fields. DroitsAMO comes first here, while DroitsBaseAMO places it last, at ordinal
         * 7.
         */
        DroitsAMO("DroitsAMO"), NatAssu("NatAssu"), ALD("ALD"), Variables("Variables"), Valeurs("Valeurs"), AppelCible("AppelCible"), Comment("Comment");
        private String name;

        private TPAMOReglADR(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_CODEEXO_PRESTATION)
    enum CodeExoPrestation implements IName
    {
        /**
         * CodeExoActe is not the same text as the CodeActe field of CodeExoCombine.
         */
        CodeOfficiel("CodeOfficiel"), CodeExoActe("CodeExoActe");
        private String name;

        private CodeExoPrestation(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_B2_DEGRADE)
    enum B2Degrade implements IName
    {
        /**
         * Six fields that alternate Donnees and Valeurs: DonneesFacture and ValeursFacture,
         * AutresDonnees and AutresValeurs, then DonneesB2 and ValeursB2, at ordinals 0 to 5.
         */
        DonneesFacture("DonneesFacture"), ValeursFacture("ValeursFacture"), AutresDonnees("AutresDonnees"), AutresValeurs("AutresValeurs"), DonneesB2("DonneesB2"), ValeursB2("ValeursB2");
        private String name;

        private B2Degrade(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_SITUATION_AMO)
    enum SituationAMO implements IName
    {
        /**
         * Parametres and Valeurs sit at ordinals 1 and 2. ValoriserSituation also has a Parametres
         * field, but follows it with ValeurParametres instead.
         */
        Niveau("Niveau"), Parametres("Parametres"), Valeurs("Valeurs"), SituationAMO("SituationAMO"), Exo("Exo"), Taux("Taux"), TP("TP"), PriseEnCharge("PriseEnCharge"), MessageAMO("MessageAMO");
        private String name;

        private SituationAMO(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_INS_AUTORITE)
    enum INSAutorite implements IName
    {
        /**
         * Four fields with OID first. LibelleCourt is a separate field from Libelle, which is at
         * ordinal 3.
         */
        OID("OID"), TypeAffectation("TypeAffectation"), LibelleCourt("LibelleCourt"), Libelle("Libelle");
        private String name;

        private INSAutorite(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_INS_PJ)
    enum INSPJ implements IName
    {
        CodeInterne("CodeInterne"), Libelle("Libelle"), Qualification("Qualification");
        private String name;

        private INSPJ(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_TABLE_22_1)
    enum Table22_1 implements IName
    {
        /**
         * SpecialitePS here is field text. The SpecialitePS enum further down is a separate table,
         * bound to "csv:SpecialitePS".
         */
        SpecialitePS("SpecialitePS"), SamediAutorise("SamediAutorise");
        private String name;

        private Table22_1(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_SEL_AMC_DOMAINEPS)
    enum SELAMC_DOMAINE implements IName
    {
        /**
         * Four fields, with SpecialitePS at ordinal 0 as in Table22_1. CodeDomaineCourt begins
         * with the full text of CodeDomaine.
         */
        SpecialitePS("SpecialitePS"), CodeDomaine("CodeDomaine"), CodeDomaineCourt("CodeDomaineCourt"), LibDomaine("LibDomaine");
        private String name;

        private SELAMC_DOMAINE(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_TABLE30)
    enum Table30 implements IName
    {
        /**
         * Three fields. Forcage here is a field, distinct from the Forcage enum bound to
         * "csv:Forcages".
         */
        CodePrestation("CodePrestation"), CodeAffine("CodeAffine"), Forcage("Forcage");
        private String name;

        private Table30(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_TPC)
    enum TPC implements IName
    {
        /**
         * Here Variables and Valeurs return "AutreVariables" and "AutreValeurs". The same-named
         * constants in FormuleAMC, DroitsBaseAMO, TPAMOReglADR and others return their own names,
         * so code shared across tables must call getName rather than name().
         */
        Position("Position"), DSAmo("DSAmo"), DMUT("DMUT"), DAMC("DAMC"), Variables("AutreVariables"), Valeurs("AutreValeurs"), TPC("TPC"), Comment("Comment");
        private String name;

        private TPC(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_SEL_AMC_MUTEXCLUES)
    enum SELAMC_MUTEXCLUES implements IName
    {
        /**
         * MUTNUM is all capitals in both the constant and its text, whereas the NumMut table
         * writes its field NumMut in mixed case.
         */
        MUTNUM("MUTNUM"), Libelle("Libelle");
        private String name;

        private SELAMC_MUTEXCLUES(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_SEL_AMC_RETOUR_ANNUAIRE)
    enum SELAMC_RETOUR_ANNUAIRE implements IName
    {
        /**
         * Six fields. RechercheConvention here is field text, not a reference to the
         * RechercheConvention_ enum, whose underscore keeps the two names apart.
         */
        CodeRetour("CodeRetour"), TypeKo("TypeKo"), Tentative("Tentative"), RechercheConvention("RechercheConvention"), SaisieRecherche("SaisieRecherche"), Message("Message");
        private String name;

        private SELAMC_RETOUR_ANNUAIRE(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name(CSV_FILTRE_CODE_PRESTATION)
    enum FiltreCodePrestration implements IName
    {
        /**
         * The enum is bound through CSV_FILTRE_CODE_PRESTATION, so its type name plays no part in
         * the key.
         */
        CodePrestation("CodePrestation"), SaisieAutorisee("SaisieAutorisee");
        private String name;

        private FiltreCodePrestration(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    /**
     * From here to the end, every enum is bound by a literal key with no matching CSV_ constant in
     * this interface. Changing one of these keys means editing the string here and anywhere it is
     * repeated.
     */
    @Name("csv:CodeAccord")
    enum CodeAccord implements IName
    {
        /**
         * Five fields. The first four have the same names and order as Identification's fields,
         * and SMG at ordinal 4 is the only addition.
         */
        Position("Position"), CodeInterne("CodeInterne"), CodeOfficiel("CodeOfficiel"), Libelle("Libelle"), SMG("SMG");
        private String name;

        private CodeAccord(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:CodeAgrement")
    enum CodeAgrement implements IName
    {
        Position("Position"), CodeOfficiel("CodeOfficiel"), Libelle("Libelle");
        private String name;

        private CodeAgrement(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:CodeAiguillageSTS")
    enum CodeAiguillageSTS implements IName
    {
        Position("Position"), CodeOfficiel("CodeOfficiel"), Libelle("Libelle");
        private String name;

        private CodeAiguillageSTS(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:CodeExoCombine")
    enum CodeExoCombine implements IName
    {
        CodeActe("CodeActe"), CodeDossier("CodeDossier"), FSE("FSE");
        private String name;

        private CodeExoCombine(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:CodeExoneration")
    enum CodeExoneration implements IName
    {
        /**
         * Niveau and Taux, at ordinals 3 and 4, follow the Position, CodeOfficiel and Libelle list
         * of ModeExercice, and CCAM closes the table at ordinal 5.
         */
        Position("Position"), CodeOfficiel("CodeOfficiel"), Libelle("Libelle"), Niveau("Niveau"), Taux("Taux"), CCAM("CCAM");
        private String name;

        private CodeExoneration(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:CodeIK")
    enum CodeIK implements IName
    {
        /**
         * Position is declared last here, unlike most enums in this file. The order of values()
         * follows this declaration, not the order used elsewhere.
         */
        CodeInterne("CodeInterne"), CodeOfficiel("CodeOfficiel"), CodesPrestations("CodesPrestations"), Libelle("Libelle"), Position("Position");
        private String name;

        private CodeIK(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:ConditionExercice")
    enum ConditionExercice implements IName
    {
        /**
         * The ConditionExercice constant shares its enum's name. Its returned text matches the
         * ConditionExercice field of ExecutantIK, which lets the two tables be read with the same
         * name.
         */
        CodeInterne("CodeInterne"), ConditionExercice("ConditionExercice"), ModeExercice("ModeExercice"), Executant("Executant"), Libelle("Libelle"), Position("Position");
        private String name;

        private ConditionExercice(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:ConventionPS")
    enum ConventionPS implements IName
    {
        /**
         * The four constants run in alphabetical order, which leaves Position at ordinal 3.
         */
        CodeConvention("CodeConvention"), CodeInterne("CodeInterne"), Libelle("Libelle"), Position("Position");
        private String name;

        private ConventionPS(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:DateReference")
    enum DateReference implements IName
    {
        /**
         * Five fields in alphabetical order, with DateReference last at ordinal 4.
         */
        ActesSerie("ActesSerie"), CasParticulier("CasParticulier"), CodeRegime("CodeRegime"), CodeSpecialite("CodeSpecialite"), DateReference("DateReference");
        private String name;

        private DateReference(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:DetectionNatureAssurance")
    enum DetectionNatureAssurance implements IName
    {
        /**
         * Six fields in alphabetical order, so Position lands at ordinal 3 rather than 0. Nature
         * is also a field of QualificatifDepense.
         */
        Force("Force"), Nature("Nature"), Organisme("Organisme"), Position("Position"), RAM("RAM"), Situation("Situation");
        private String name;

        private DetectionNatureAssurance(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    /**
     * The key is the plural "csv:Forcages", while the type name is singular. Only the string in
     * the annotation identifies the table.
     */
    @Name("csv:Forcages")
    enum Forcage implements IName
    {
        /**
         * Twelve fields, from Position at 0 to NomColonnes at 11. TypeForcageCompl begins with the
         * full text of TypeForcage. IndicateurForcage has the same text as a field of
         * RegleCodePrestation.
         */
        Position("Position"), CodeInterne("CodeInterne"), GroupeFacture("GroupeFacture"), IDChamp("IDChamp"), TypeForcage("TypeForcage"), TypeForcageCompl("TypeForcageCompl"),
        NiveauForcage("NiveauForcage"), IndicateurForcage("IndicateurForcage"), Valeur("Valeur"), Regle("Regle"), NomTable("NomTable"), NomColonnes("NomColonnes");
        private String name;

        private Forcage(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    /**
     * The key "csv:GroupesFacture" matches the type name. The GroupeFacture constant inside is a
     * field name and also appears in Forcage.
     */
    @Name("csv:GroupesFacture")
    enum GroupesFacture implements IName
    {
        /**
         * Eight fields. Valeurs at ordinal 1 has no Variables field beside it, unlike FormuleAMC
         * and DroitsBaseAMO.
         */
        GroupeFacture("GroupeFacture"), Valeurs("Valeurs"), SesamVitale("SesamVitale"), NatureAssurance("NatureAssurance"), CV("CV"), ADR("ADR"), Presence("Presence"),
        Comment("Comment");
        private String name;

        private GroupesFacture(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:Identification")
    enum Identification implements IName
    {
        /**
         * These are the same four names as Majoration, but in a different order: CodeInterne is
         * ordinal 1 here and ordinal 2 in Majoration.
         */
        Position("Position"), CodeInterne("CodeInterne"), CodeOfficiel("CodeOfficiel"), Libelle("Libelle");
        private String name;

        private Identification(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:IndicateurTraitement")
    enum IndicateurTraitement implements IName
    {
        /**
         * TPHTP returns "TP/HTP". The slash cannot appear in an identifier, so only the returned
         * string carries it.
         */
        CodeInterne("CodeInterne"), CodeOfficiel("CodeOfficiel"), Type("Type"), Gestion("Gestion"), Libelle("Libelle"), DRE("DRE"), TPHTP("TP/HTP"), CMU("CMU"),
        /**
         * Papier is the last of nine fields, at ordinal 8. CMU, at ordinal 7, also appears in
         * RechercheConvention_ and QualificatifDepense.
         */
        Papier("Papier");
        private String name;

        private IndicateurTraitement(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:LibelleSituationAMC")
    enum LibelleSituationAMC implements IName
    {
        /**
         * Four fields. Situation is also a field of DetectionNatureAssurance, and Variables and
         * Valeurs return their own names here.
         */
        Situation("Situation"), Variables("Variables"), Valeurs("Valeurs"), Libelle("Libelle");
        private String name;

        private LibelleSituationAMC(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:Majoration")
    enum Majoration implements IName
    {
        /**
         * OriginePrescrition and QualiteBeneficiaire declare these same four fields in this same
         * order, so their ordinals match one for one.
         */
        Position("Position"), CodeOfficiel("CodeOfficiel"), CodeInterne("CodeInterne"), Libelle("Libelle");
        private String name;

        private Majoration(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:NatureAssurance")
    enum NatureAssurance implements IName
    {
        /**
         * Ten fields, from Position at 0 to TPModifiable at 9. CodeOfficielB2 begins with the text
         * of CodeOfficiel, and TPModifiable begins with TP, so prefix checks would confuse each
         * pair.
         */
        Position("Position"), CodeInterne("CodeInterne"), CodeOfficiel("CodeOfficiel"), CodeOfficielB2("CodeOfficielB2"), Libelle("Libelle"),
        RefTableSituation("RefTableSituation"), CodeExo("CodeExo"), Taux("Taux"), TP("TP"), TPModifiable("TPModifiable");
        private String name;

        private NatureAssurance(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:OriginePrescription")
    enum OriginePrescrition implements IName
    {
        Position("Position"), CodeOfficiel("CodeOfficiel"), CodeInterne("CodeInterne"), Libelle("Libelle");
        private String name;

        private OriginePrescrition(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:PiecesJustificativesAMC")
    enum PieceJustificaviteAMC implements IName
    {
        Position("Position"), CodeOfficiel("CodeOfficiel"), CodeInterne("CodeInterne"), Libelle("Libelle"), CV("CV"), DB("DB");
        private String name;

        private PieceJustificaviteAMC(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:PiecesJustificativesAMO")
    enum PieceJustificaviteAMO implements IName
    {
        /**
         * The first four fields match PieceJustificaviteAMC in name and order. Origine and
         * DateCouverture, at ordinals 4 and 5, take the place of that table's CV and DB.
         */
        Position("Position"), CodeOfficiel("CodeOfficiel"), CodeInterne("CodeInterne"), Libelle("Libelle"), Origine("Origine"), DateCouverture("DateCouverture");
        private String name;

        private PieceJustificaviteAMO(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:QualificatifDepense")
    enum QualificatifDepense implements IName
    {
        /**
         * The first six of twelve fields. Acte, Nature, PeC, CMU, AME and Rupture continue at
         * ordinals 6 to 11.
         */
        Position("Position"), CodeInterne("CodeInterne"), CodeOfficiel("CodeOfficiel"), Libelle("Libelle"), SaisieDepense("SaisieDepense"), Gratuit("Gratuit"),
        /**
         * PeC returns "PEC" in upper case. A comparison against the field text must go through
         * getName, not name().
         */
        Acte("Acte"), Nature("Nature"), PeC("PEC"), CMU("CMU"), AME("AME"), Rupture("Rupture");
        private String name;

        private QualificatifDepense(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:QualiteBeneficaire")
    enum QualiteBeneficiaire implements IName
    {
        Position("Position"), CodeOfficiel("CodeOfficiel"), CodeInterne("CodeInterne"), Libelle("Libelle");
        private String name;

        private QualiteBeneficiaire(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:ServiceAssocie")
    enum ServiceAssocie implements IName
    {
        /**
         * Four fields, with CodeOfficiel first and no Position field. AMCMUT is all capitals in
         * both its name and its text.
         */
        CodeOfficiel("CodeOfficiel"), AMCMUT("AMCMUT"), Libelle("Libelle"), Affichage("Affichage");
        private String name;

        private ServiceAssocie(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:SituationAMC")
    enum SituationAMC implements IName
    {
        /**
         * CMUC returns "CMU-C". A hyphen cannot appear in a Java identifier, so the constant drops
         * it while the returned text keeps it.
         */
        AMC("AMC"), AME("AME"), AMO("AMO"), Cas("Cas"), CMUC("CMU-C"), CodeInterne("CodeInterne"), DateDroits("DateDroits"), Gestion("Gestion"), Libelle("Libelle"),
        /**
         * Position sits at ordinal 11 of 21. The constants up to TypeContratOCT run in
         * case-insensitive alphabetical order, and ContratModifiable and TPCoordonne follow at
         * ordinals 19 and 20.
         */
        Mutuelle("Mutuelle"), OCT("OCT"), Position("Position"), Source("Source"), Surcharge("Surcharge"), TopM("TopM"), TP("TP"), TPiACS("TPiACS"),
        TypeContrat("TypeContrat"), TypeContratOCT("TypeContratOCT"), ContratModifiable("ContratModifiable"), TPCoordonne("TPCoordonne");
        private String name;

        private SituationAMC(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }

    @Name("csv:SpecialitePS")
    enum SpecialitePS implements IName
    {
        /**
         * Executant returns "ExecutantLabo", while ExecutantPresc returns its own name. The
         * constant name alone does not show the suffix.
         */
        Position("Position"), CodeInterne("CodeInterne"), CodeSpecialite("CodeSpecialite"), Libelle("Libelle"), Executant("ExecutantLabo"), Labo("Labo"),
        /**
         * ExecutantPresc is the last of seven fields, at ordinal 6. Labo, at ordinal 5, is its own
         * field, separate from the Labo ending in Executant's text.
         */
        ExecutantPresc("ExecutantPresc");
        private String name;

        private SpecialitePS(String name)
        {
            this.name = name;
        }

        @Override
        public final String getName()
        {
            return name;
        }
    }
}
