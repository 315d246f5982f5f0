/*
 * Holds the column names used for STS field rows, the column sets that group them, section titles
 * for dumps, and small enums whose toString yields a short code instead of the constant name. The
 * arrays reuse the single-name constants, so changing one column constant changes every set
 * listing it. STS_RESULT_TOPAM alone adds behaviour, turning a stored result string into a yes/no
 * answer.
 */
package melmevan.constant;

public interface ISTS {

    public static final String               STS_NUMLIGNE             = "NumLigne";
    public static final String               STS_GROUPESTS            = "GroupeSTS";
    public static final String               STS_NUMCHAMP             = "NumChamp";
    public static final String               STS_IDCHAMP              = "IDChamp";
    public static final String               STS_LIBELLECHAMP         = "Libelle";
    public static final String               STS_VALEURCHAMP          = "Valeur";
    public static final String               STS_VALEURSTS            = "ValeurSTS";
    public static final String               STS_TOPAFF               = "TopAff";
    public static final String               STS_TOPMODIF             = "TopModif";
    public static final String               STS_RUPTURESTS           = "RuptureSTS";
    public static final String               STS_NUM_PRESTATION       = "NumPrestation";
    public static final String               STS_CLECOMPOSITE         = "CleComposite";
    public static final String               STS_ACTEID               = "ActeID";
    /**
     * Unlike the other entries, "NumFormuleAMC" is a literal with no matching constant.
     */
    public static final String[]             STS_COL_FORMULES         = { STS_ACTEID, STS_NUM_PRESTATION,
            "NumFormuleAMC", STS_CLECOMPOSITE                      };

    public static final String[]             STS_BLOC_EXTRACT         = { STS_NUMLIGNE, STS_GROUPESTS, STS_NUMCHAMP,
            STS_IDCHAMP, STS_LIBELLECHAMP, STS_VALEURCHAMP, STS_TOPAFF, STS_TOPMODIF };

    /**
     * Same eight columns as STS_BLOC_EXTRACT in the same order, followed by ValeurSTS and
     * RuptureSTS.
     */
    public static final String[]             STS_BLOC_EXTRACTBIS      = { STS_NUMLIGNE, STS_GROUPESTS, STS_NUMCHAMP,
            STS_IDCHAMP, STS_LIBELLECHAMP, STS_VALEURCHAMP, STS_TOPAFF, STS_TOPMODIF, STS_VALEURSTS, STS_RUPTURESTS };

    public static final String[]             STS_SHOW                 = { STS_RUPTURESTS, STS_NUMCHAMP, STS_LIBELLECHAMP,
            STS_VALEURCHAMP, STS_TOPMODIF                          };

    public static final String               DUMP_IN_STS_ASSIST       = "ASSISTANCE STS";
    public static final String               DUMP_IN_STS_TARIF        = "TARIFICATION STS";
    public static final String               DUMP_INFO_STS            = "Groupes STS en entrée";
    public static final String               DUMP_OUT_STS             = "Groupes STS en sortie";


    public static enum STS_RESULT_FORMAT {
        RAW, FILL, FIELD, SPLIT
    };

    /**
     * toString returns the code, so string concatenation of FNMF gives "M". name() still returns
     * the constant name, and valueOf needs the name, not the code.
     */
    public static enum MODULE_DIAG {
        INTERFACE("I"), FFSA("4"), CTIP("8"), FNMF("M"), CMU("U"), A8("R");

        MODULE_DIAG(String module) {
            this.module = module;
        }

        public String toString() {
            return this.module;
        }

        String module;
    };

    /**
     * Codes run from "0" for AUCUN to "4" for APPEL_ASSIST in declaration order, so each ordinal()
     * matches its numeric code.
     */
    public static enum NIVEAU_DIAG {
        AUCUN("0"), COMMENT("1"), SIGNALER("2"), BLOQUER_TARIF("3"), APPEL_ASSIST("4");

        NIVEAU_DIAG(String diagnostic) {
            this.diagnostic = diagnostic;
        }

        public String toString() {
            return this.diagnostic;
        }

        String diagnostic;
    };

    /**
     * AVANT_TARIF and ECHEC_TARIF share their codes "P" and "E" with MOTIF_ASSISTANCE; GROUPE_FSE
     * is the only multi-letter code.
     */
    public static enum MOTIF_TARIFICATION {
        AVANT_TARIF("P"), ECHEC_TARIF("E"), GROUPE_FSE("FSE");

        MOTIF_TARIFICATION(String tarification) {
            this.tarification = tarification;
        }

        public String toString() {
            return this.tarification;
        }

        String tarification;
    };

    public static enum MOTIF_ASSISTANCE {
        AVANT_TARIF("P"), ECHEC_TARIF("E");

        MOTIF_ASSISTANCE(String assistance) {
            this.assistance = assistance;
        }

        public String toString() {
            return this.assistance;
        }

        String assistance;
    };

    public static enum STS_RESULT_TOPAM {
        O, F, N;
        /**
         * Null gives false, "O" and "F" give true, and "N" gives false. valueOf matches names
         * exactly, so "o" or any other string throws IllegalArgumentException instead of returning
         * false.
         */
        public static boolean isAuthorized(final String s) {
            if (s != null) {
                final STS_RESULT_TOPAM topAM = STS_RESULT_TOPAM.valueOf(s);
                switch (topAM) {
                    case O:
                        return true;
                    case F:
                        return true;
                    case N:
                        return false;
                    default:
                }
            }
            return false;
        }
    }

}
