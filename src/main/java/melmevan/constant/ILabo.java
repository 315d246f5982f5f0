/*
 * Defines the string constants for laboratory data: single key names, ordered arrays that group
 * those names into blocks, and an enum of licence types. The arrays refer to the single constants
 * instead of repeating literals, so changing one key's value changes it in every block that lists
 * it. IDLABO and IDLABO_IDLABO are the only keys that appear in no block.
 */
package melmevan.constant;

/**
 * Constantes utilisees par la gestion des dossiers FSE
 */
public interface ILabo
{

    final static String IDLABO_DATEPRISEEFFET = "DatePriseEffet";
    final static String IDLABO_DATEFINVALIDITE = "DateFinValidite";

    final static String IDLABO = "IDLABO";
    final static String IDLABO_IDLABO = "IDLabo";
    final static String IDLABO_LIBELLE = "Libelle";
    final static String IDLABO_VOLUMEAUTORISE = "VolumeFSEAutorise";
    final static String IDLABO_LICENCE = "Lkey";
    final static String IDLABO_NUMIDFACTPS = "NumIDFactPS";
    final static String IDLABO_CLENUMIDFACTPS = "CleNumIDFactPS";
    final static String IDLABO_CODEAGREMENT = "CodeAgrement1";
    final static String IDLABO_CODECONVENTIONNEL = "CodeConventionnel";
    final static String IDLABO_CODESPECIALITE = "CodeSpecialite";
    final static String IDLABO_CODEZONETARIFAIRE = "CodeZoneTarifaire";
    final static String IDLABO_CODEZONEIK = "CodeZoneIK";

    /**
     * Five keys in this fixed order, ending with the two date keys declared above; the order is
     * the order of the array literal, so any code that walks it sees the label first.
     */
    final static String[] BLOC_IDLABO = {
            IDLABO_LIBELLE,
            IDLABO_VOLUMEAUTORISE,
            IDLABO_LICENCE,
            IDLABO_DATEPRISEEFFET,
            IDLABO_DATEFINVALIDITE};

    /**
     * Seven keys whose string values are identical to the matching SITPS keys in IPS
     * ("NumIDFactPS", "CodeConventionnel" and so on), so both name the same fields.
     */
    final static String[] BLOC_PSLABO = {
            IDLABO_NUMIDFACTPS,
            IDLABO_CLENUMIDFACTPS,
            IDLABO_CODEAGREMENT,
            IDLABO_CODECONVENTIONNEL,
            IDLABO_CODESPECIALITE,
            IDLABO_CODEZONETARIFAIRE,
            IDLABO_CODEZONEIK};

    final static String IDLABO_CATEGORIECS = "CategorieCS";
    final static String IDLABO_STATUTJURIDIQUE = "StatutJuridique";
    final static String IDLABO_MODETARIF = "ModeTarif";
    
    /**
     * These are the last four entries of BLOC_PSLABO, in the same order.
     */
    final static String[] BLOC_CS_SIT = {
            IDLABO_CODECONVENTIONNEL,
            IDLABO_CODESPECIALITE,
            IDLABO_CODEZONETARIFAIRE,
            IDLABO_CODEZONEIK };

    final static String[] BLOC_CS_LOT = {
            IDLABO_CATEGORIECS,
            IDLABO_STATUTJURIDIQUE,
            IDLABO_MODETARIF };    
    
    /**
     * Each constant stores a text equal to its own name, so toString and name() return the same
     * value, e.g. "CNDA" for CNDA.
     */
    public enum TYPE_LICENCE
    {
        CLE("CLE"), CNDA("CNDA"), DEMO("DEMO"), TEST("TEST");

        String type;

        TYPE_LICENCE(String type)
        {
            this.type = type;
        }

        public String toString()
        {
            return this.type;
        }
    }
}
