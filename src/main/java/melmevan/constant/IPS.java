/*
 * Defines the constants for health professional data: key names grouped into ordered block arrays
 * for the function, identity and situation blocks, and several enums that map a constant to a
 * short code. Most enums store one string and return it from toString, so string concatenation
 * yields the code rather than the constant name. MODE_CONV_PS is the exception: it has no code and
 * carries logic saying which conventions a mode covers and in what order to search them. Members
 * of an interface are implicitly public and static, so every nested enum here, including
 * ContratTarifaire, is public.
 */
package melmevan.constant;

import melmevan.util.param.IEnumValue;

/**
 * Constantes utilisees dans la gestion des professionnels de sante
 */
public interface IPS
{
    /**
     * Blocs pour les fonction de PS
     */
    final static String FONCTPS = "FONCTPS";
    final static String FONCTPS_CATEGORIEPS = "CategoriePS";
    final static String FONCTPS_SOUSCATEGORIEPS = "SousCategoriePS";
    final static String FONCTPS_GROUPIDPS = "GroupIDPS";
    final static String FONCTPS_SITIDPS = "SitIDPS";
    final static String FONCTPS_CHAMPIDPS = "ChampIDPS";
    final static String FONCTPS_DROITSESSION = "DroitSession";
    final static String FONCTPS_NUMLICENSE = "NumLicense";
    final static String FONCTPS_CONDITION_EXERCICE = "ConditionExercice";
    final static String FONCTPS_NUMRPPS = "NumRPPS";
    final static String FONCTPS_CLENUMRPPS = "cleNumRPPS";
    final static String FONCTPS_LOCALISATION = "Localisation";
    final static String FONCTPS_ID = "Id";
    final static String FONCTPS_IK = "Ik";
    final static String FONCTPS_AUTORISATIONDEPL = "AutorisationDepl";

    /**
     * Fourteen keys, one for each FONCTPS_ constant above, listed in declaration order.
     */
    final static String[] BLOC_FONCTPS = {
            FONCTPS_CATEGORIEPS,
            FONCTPS_SOUSCATEGORIEPS,
            FONCTPS_GROUPIDPS,
            FONCTPS_SITIDPS,
            FONCTPS_CHAMPIDPS,
            FONCTPS_DROITSESSION,
            FONCTPS_NUMLICENSE,
            FONCTPS_CONDITION_EXERCICE,
            FONCTPS_NUMRPPS,
            FONCTPS_CLENUMRPPS,
            FONCTPS_LOCALISATION,
            FONCTPS_ID,
            FONCTPS_IK,
            FONCTPS_AUTORISATIONDEPL};

    final static String IDPS = "IDPS";
    final static String IDPS_TYPECPS = "TypeCPS";
    final static String IDPS_TYPEIDNAT = "TypeIDNat";
    final static String IDPS_NUMIDNAT = "NumIDNat";
    final static String IDPS_CLENUMIDNAT = "CleNumIdNat";
    final static String IDPS_CODECIVILITE = "CodeCivilite";
    final static String IDPS_NOM = "NomPS";
    final static String IDPS_PRENOM = "PrenomPS";

    final static String[] BLOC_IDPS = {
            IDPS_TYPECPS,
            IDPS_TYPEIDNAT,
            IDPS_NUMIDNAT,
            IDPS_CLENUMIDNAT,
            IDPS_CODECIVILITE,
            IDPS_NOM,
            IDPS_PRENOM};

    /**
     * BLOC_IDPS without TypeCPS and CodeCivilite: five of its seven keys, in the same relative
     * order.
     */
    final static String[] BLOC_IDPS_MAN = {
            IDPS_TYPEIDNAT,
            IDPS_NUMIDNAT,
            IDPS_CLENUMIDNAT,
            IDPS_NOM,
            IDPS_PRENOM};

    final static String SITPS = "SITPS";
    final static String SITPS_NUMSITUATION = "NumSituation";
    final static String SITPS_MODEEXERCICE = "ModeExercice";
    final static String SITPS_STATUTEXERCICE = "StatutExercice";
    final static String SITPS_SECTEURACTIVITE = "SecteurActivite";
    final static String SITPS_TYPEIDSTRUCTURE = "TypeIDStructure";
    final static String SITPS_NUMIDSTRUCTURE = "NumIDStructure";
    final static String SITPS_CLENUMIDSTRUCTURE = "CleNumIDStructure";
    final static String SITPS_RAISONSOCIALESTRUCTURE = "RaisonSocialeStructure";
    final static String SITPS_NUMIDFACTPS = "NumIDFactPS";
    final static String SITPS_CLENUMIDFACTPS = "CleNumIDFactPS";
    final static String SITPS_NUMIDPSREMPLACANT = "NumIDPSRemplacant";
    final static String SITPS_CLENUMIDPSREMPLACANT = "CleNumIDPSRemplacant";
    final static String SITPS_CODECONVENTIONNEL = "CodeConventionnel";
    final static String SITPS_CODESPECIALITE = "CodeSpecialite";
    final static String SITPS_CODEZONETARIFAIRE = "CodeZoneTarifaire";
    final static String SITPS_CODEZONEIK = "CodeZoneIK";
    final static String SITPS_CODEAGREMENT1 = "CodeAgrement1";
    /**
     * The values for agreements 2 and 3 are spelled "Codeagrement" with a lowercase a, unlike
     * "CodeAgrement1"; String.equals is case-sensitive, so matches need this exact spelling.
     */
    final static String SITPS_CODEAGREMENT2 = "Codeagrement2";
    final static String SITPS_CODEAGREMENT3 = "Codeagrement3";
    final static String SITPS_SIGNERFACT = "HabilitationSignerFact";
    final static String SITPS_SIGNERLOT = "HabilitationSignerLot";

    /**
     * Twenty-one keys, one for each SITPS_ constant, in declaration order.
     */
    final static String[] BLOC_SITPS = {
            SITPS_NUMSITUATION,
            SITPS_MODEEXERCICE,
            SITPS_STATUTEXERCICE,
            SITPS_SECTEURACTIVITE,
            SITPS_TYPEIDSTRUCTURE,
            SITPS_NUMIDSTRUCTURE,
            SITPS_CLENUMIDSTRUCTURE,
            SITPS_RAISONSOCIALESTRUCTURE,
            SITPS_NUMIDFACTPS,
            SITPS_CLENUMIDFACTPS,
            SITPS_NUMIDPSREMPLACANT,
            SITPS_CLENUMIDPSREMPLACANT,
            SITPS_CODECONVENTIONNEL,
            SITPS_CODESPECIALITE,
            SITPS_CODEZONETARIFAIRE,
            SITPS_CODEZONEIK,
            SITPS_CODEAGREMENT1,
            SITPS_CODEAGREMENT2,
            SITPS_CODEAGREMENT3,
            SITPS_SIGNERFACT,
            SITPS_SIGNERLOT};

    /**
     * Only one category exists; getCategorie and toString both return "DEP".
     */
    public enum CATEGORIE_CONTRATPS
    {
        DEPASSEMENT("DEP");

        String cat;

        CATEGORIE_CONTRATPS(String cat)
        {
            this.cat = cat;
        }

        public String getCategorie()
        {
            return this.cat;
        }

        public String toString()
        {
            return this.cat;
        }
    }

    /**
     * toString yields the one-letter code, "E" or "P", not the constant name.
     */
    public enum CATPS
    {
        EXECUTANT("E"), PRESCRIPTEUR("P");

        String catps;

        CATPS(String s)
        {
            this.catps = s;
        }

        public String toString()
        {
            return this.catps;
        }
    }

    /**
     * label, officiel and toString all return the same code. PAS_DE_SELECTION holds an empty code,
     * which keeps it apart from AUCUN, whose code is "0".
     */
    enum ContratTarifaire implements IEnumValue
    {
        PAS_DE_SELECTION(""),
        AUCUN("0"),
        OPTAM("1"),
        OPTAM_CO("2");

        String code;

        ContratTarifaire(String code)
        {
            this.code = code;
        }

        public String label()
        {
            return this.code;
        }

        public String officiel()
        {
            return this.code;
        }

        public String toString()
        {
            return this.code;
        }
    }

    /**
     * PS and CS each cover one convention, and CS_PS covers both.
     */
    public enum MODE_CONV_PS
    {
        PS,
        CS,
        CS_PS;

        public boolean isConvPS()
        {
            // True for PS and CS_PS; isConvCS below is true for CS and CS_PS, so CS_PS answers
            // true to both.
            if (this == PS || this == CS_PS)
                return true;
            else
                return false;
        }

        public boolean isConvCS()
        {
            if (this == CS || this == CS_PS)
                return true;
            else
                return false;
        }

        /**
         * Builds a new array on each call. CS_PS gives {CS, PS}, with CS first; PS gives {PS}, and
         * CS gives {CS}.
         */
        public MODE_CONV_PS[] getModeRech()
        {
            if (this == CS_PS)
                return new MODE_CONV_PS[] { MODE_CONV_PS.CS, MODE_CONV_PS.PS };
            else
                return new MODE_CONV_PS[] { this };
        }
    }

    /**
     * toString and getType return the same short code, e.g. "OPTAM" for DEP_OPTAM.
     */
    public enum TYPE_CONTRATPS
    {
        DEP_COORD("COORD"), DEP_CAS("CAS"), DEP_OPTAM("OPTAM");

        String type;

        TYPE_CONTRATPS(String type)
        {
            this.type = type;
        }

        public String toString()
        {
            return this.type;
        }

        public String getType()
        {
            return this.type;
        }
    }

    /**
     * Type d'IDNat
     */
    public enum TYPE_IDNAT
    {
        //cle du fichier suivie de la valeur de IDNat associee
        ADELI("0"),
        /**
         * Codes run from "0" to "6" and then "8"; no constant has code "7".
         */
        ADELI_EMPLOYE("1"),
        DRASS("2"),
        FINESS_EMPLOYE("3"),
        SIREN_EMPLOYE("4"),
        SIRET_EMPLOYE("5"),
        CABINET_RPPS_EMPLOYE("6"),
        RPPS("8");

        String type;

        TYPE_IDNAT(String type)
        {
            this.type = type;
        }

        public String getType()
        {
            return this.type;
        }

        public String toString()
        {
            return this.type;
        }
    }

    /**
     * Type de NumID
     */
    public enum TYPE_NUMID_STRUCTURE
    {
        //TYPE_NUMID SITPS - Structure
        ADELI("0"), FINESS("1"), SIREN("2"), SIRET("3"), CABINET_RPPS("4");

        /**
         * Codes here differ from TYPE_IDNAT for related names, e.g. CABINET_RPPS is "4" but
         * CABINET_RPPS_EMPLOYE there is "6", so the two enums' codes are not interchangeable.
         */
        String type;

        TYPE_NUMID_STRUCTURE(String type)
        {
            this.type = type;
        }

        public String getType()
        {
            return this.type;
        }

        public String toString()
        {
            return this.type;
        }
    }

    /**
     * The field keys below have the same values as the matching SITPS keys, and ZONE_TARIF_LIBELLE
     * matches ILabo's "Libelle".
     */
    final static String ZONE_TARIF = "ZONE_TARIF";
    final static String ZONE_TARIF_CODESPECIALITE = "CodeSpecialite";
    final static String ZONE_TARIF_CODECONVENTIONNEL = "CodeConventionnel";
    final static String ZONE_TARIF_CODEZONETARIFAIRE = "CodeZoneTarifaire";
    final static String ZONE_TARIF_LIBELLE = "Libelle";

    final static String LOCALISATION_CODEDEPARTEMENT = "CodeDepartement";
    final static String LOCALISATION_CODELIEUEXERCICE = "CodeLieuExercice";

    /**
     * Two two-character values, "00" and "99".
     */
    final static String[] listeNumIdFactTest =
    {
        "00", "99"
    };

    /**
     * A two-character string, compared as text and not as a number.
     */
    final static String DOM97 = "97";

}
