/*
 * Holds the invoice constants: the key names of the invoice and invoice-state blocks, plus enums
 * that tie each invoice type, state, flow or counter to a short code or number. toString on these
 * enums returns the code rather than the constant name. The static pat* methods build
 * regular-expression character classes, mostly from those codes, so they can be matched against
 * stored single-letter values.
 */
package melmevan.constant;

public interface IFacture {
    /**
     * getNbJour returns each delay as a number of days: 8 for DELAI_TP and 3 for DELAI_HTP.
     */
    enum FACTURE_DELAI {
        DELAI_TP(8), DELAI_HTP(3);

        int nbJour;

        FACTURE_DELAI(int nbJour) {
            this.nbJour = nbJour;
        }

        public int getNbJour() {
            return nbJour;
        }
    }

    enum TrigRetDossier {
        UNSET, PAIEMENT_AMO, PAIEMENT_AMC, LAST_FSE, LAST_DRE, EDITION_AMO, EDITION_AMC, EDITION_AMO_AMC
    }

    /**
     * Each counter has a base code from "1" to "4", a name that toString returns and an upper
     * bound; valid values run from min() = 1 to max(), so COUNTLOTDRE allows 1 to 26*26*26 =
     * 17576.
     */
    enum PROP_COUNT {
        COUNTFSE("1", "startfse", 999999999), COUNTLOTFSE("2", "startlotfse", 999), COUNTLOTDRE("3", "startlotdre", 26 * 26 * 26), COUNTB2("4", "startB2", 999999);
        private String val;
        private int max;
        String countbase;
        
        /**
         * The arguments are not in field order: the first is the base code and the second is the
         * name that toString returns.
         */
        PROP_COUNT(String countbase, String value, int max) {
            this.val = value;
            this.max = max;
            this.countbase = countbase;
        }

        public int max() {
            return this.max;
        }

        public int min() {
            return 1;
        }

        public String getCountBase() {
            return countbase;
        }

        public String toString() {
            return this.val;
        }
    }

    enum FLUX_FACT_SSV {
        /**
         * All four flows use field position 2; isFSE and isDRE split them into two pairs.
         */
        FSE_SEC("FSESEC", 2), FSE_DESYNCH("FSEY", 2), DRE_SEC("DRESEC", 2), DRE_DESYNCH("DREY", 2);

        String name;
        int posChamp;

        FLUX_FACT_SSV(String name, int posChamp) {
            this.name = name;
            this.posChamp = posChamp;
        }
        
        public int getPosChamp() {
           return posChamp;
        }
        
        public String toString() {
            return name;
        }

        public boolean isFSE() {
            return this == FSE_SEC || this == FSE_DESYNCH;
        }

        public boolean isDRE() {
            return this == DRE_SEC || this == DRE_DESYNCH;
        }
    }

    enum FACTURE_TYPE {
        FSE("F"), FSE_RECYCLEE("Y"), FSE_AMC_RECYCLEE("R"), DRE("D"), DRE_RECTIFIEE("T"), DRE_ANNULEE("N");
        String name;

        FACTURE_TYPE(String name) {
            this.name = name;
        }

        public String toString() {
            return this.name;
        }

        public boolean isFSE() {
            return this == FSE || this == FSE_RECYCLEE || this == FSE_AMC_RECYCLEE;
        }

        public boolean isDRE() {
            return this == DRE || this == DRE_RECTIFIEE || this == DRE_ANNULEE;
        }

        /**
         * FSE_AMC_RECYCLEE is an FSE for isFSE but not for isFSEAMO.
         */
        public boolean isFSEAMO() {
            return this == FSE || this == FSE_RECYCLEE;
        }

        /**
         * Built from the codes, so it reads "[FYR]" and follows any change to them; patDRE gives
         * "[DTN]" the same way.
         */
        public static String patFSE() {
            return "[" + FSE.toString() + FSE_RECYCLEE.toString() + FSE_AMC_RECYCLEE.toString() + "]";
        }

        public static String patDRE() {
            return "[" + DRE.toString() + DRE_RECTIFIEE.toString() + DRE_ANNULEE.toString() + "]";
        }

        /**
         * With hasOctave it matches only the FSE code "F"; otherwise it returns "[DT]", the DRE
         * and DRE_RECTIFIEE codes, which leaves out DRE_ANNULEE.
         */
        public static String patAccDREAnn(boolean hasOctave) {
            return hasOctave ? "F" : "[DT]";
        }

        /**
         * Returns the same class as patDRE, "[DTN]".
         */
        public static String patAccDRERect() {
            return "[" + DRE.toString() + DRE_RECTIFIEE.toString() + DRE_ANNULEE.toString() + "]";
        }

    }

    enum EtatFacture {
        /**
         * Lower-case "p" (EDITEE) and upper-case "P" (DUPLICATA) are different states, so codes
         * must be compared case-sensitively.
         */
        UNSET(""), DESYNCH("D"), SECURISEE("S"), ENCAPSULEE("E"), ACQUITE("A"), PAYEE("Y"), REJET("X"), REJET_OCT_AMO("O"),
        REJET_OCT_AMC("C"), ANNULEE("N"), DUPLICATA("P"), EDITEE("p"), _RECONSTITUER("R");

        String name;
        EtatFacture(String name) {
            this.name = name;
        }

        public String toString() {
            return name;
        }

        public boolean isLot() {
            // Returns true for every state from ENCAPSULEE onward except REJET_OCT_AMO and
            // REJET_OCT_AMC; UNSET, DESYNCH and SECURISEE return false.
            return (this == ANNULEE || this == ENCAPSULEE || this == ACQUITE || this == PAYEE || this == REJET || this == DUPLICATA || this == EDITEE || this == _RECONSTITUER);
        }

        /**
         * Delegates to nonEncapsulee, so only UNSET, DESYNCH and SECURISEE can be deleted.
         */
        public boolean isSupprimable() {
            return nonEncapsulee();
        }

        public boolean nonEncapsulee() {
            //On ne supprime pas:
            //Lotissement en cours
            //Facture avec acquittemnt ou payee ou refusée
            //La reconstitution en cours d'une facture refusée
            return this == UNSET || this == DESYNCH || this == SECURISEE;
        }

        /**
         * Matches D, S, E, A and R (DESYNCH, SECURISEE, ENCAPSULEE, ACQUITE, _RECONSTITUER);
         * because it is built from toString, it follows any change to those codes.
         */
        public static String patenCours() {
            return "[" + DESYNCH.toString() + SECURISEE.toString() + ENCAPSULEE.toString() + ACQUITE.toString() + _RECONSTITUER.toString() +  "]";
        }

        /**
         * Counts both REJET_OCT states as rejects, whereas isLot counts only REJET.
         */
        public boolean isRejet() {
            return this == REJET || this == REJET_OCT_AMO || this == REJET_OCT_AMC;
        }

        public boolean isPapier() {
            return this == DUPLICATA || this == EDITEE;
        }
    }

    /**
     * IDLabo, NumDossier, NumIDFactPS and CleNumIDFactPS below have the same text as the matching
     * DOSSIER_GEN_ keys but are separate constants.
     */
    String FACTURE = "FSE_DRE";
    String FACTURE_IDLABO = "IDLabo";
    String FACTURE_NUMDOSSIER = "NumDossier";
    String FACTURE_NUMFACTPS = "NumIDFactPS";
    String FACTURE_NUMFACTURE = "NumFacture";
    String FACTURE_NUMGROUPE = "NumGroupe";
    String FACTURE_TYPEFACTURE = "TypeFacture";
    String FACTURE_NUMFACTINIT = "NumFactureInitiale";
    String FACTURE_CLENUMIDFACTPS = "CleNumIDFactPS";
    String FACTURE_MODESECURISATION = "ModeSecurisation";
    String FACTURE_ETATFACTURE = "EtatFacture";
    String FACTURE_CRL = "CRL";
    String FACTURE_LONGUEURCRL = "LongueurCRL";
    String FACTURE_DATEFACT = "DateFacturation";
    String FACTURE_NBTRANSMISSION = "NbTransmission";
    String FACTURE_LONGUEURFICHIER = "LongueurFichier";
    String FACTURE_LOTTRANSMIS = "LotTransmis";
    String FACTURE_NOMFICHIER = "NomFichier";
    String FACTURE_REPERTOIRE = "Repertoire";
    /**
     * Lists a subset of the invoice keys in this order; the identifier and state keys are not in
     * it.
     */
    String[] BLOC_FACTURES_FORMATER = {FACTURE_DATEFACT, FACTURE_CRL,
            FACTURE_LONGUEURCRL, FACTURE_LONGUEURFICHIER, FACTURE_NOMFICHIER,
            FACTURE_REPERTOIRE};
    String FACTURE_ETAT = "FSE_DRE_ETAT";


    /**
     * The first key is the literal "fk_LOT" rather than a named constant; NbTransmission and
     * EtatFacture follow it.
     */
    String[] BLOC_FSE_DRE_ETAT = {"fk_LOT", FACTURE_NBTRANSMISSION,FACTURE_ETATFACTURE};

    String DUMP_INFO_FSE = "FSE";

}
