/*
 * Groups enum codes that classify a billing file for recycling and decide how its AMO and AMC
 * parts are billed. EtatRecyclage turns a stored status letter into a constant through parseString
 * and maps it onto IDossier's AMO and AMC states. OptionFacturationRecyclage describes each
 * billing option as a pair of TOP values, one per part. It checks FSE and paper-duplicate flags
 * against that pair and derives a FlagRecylcage from it. FlagRecylcage is read back from its
 * one-character code through parse and tells which parts (RO, RC) a flag covers. No method changes
 * a constant's fields after construction.
 */
package melmevan.constant;

import melmevan.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public interface IRecyclage {

    /**
     * How one part (AMO or AMC) of an option is billed: not at all, electronically as FSE, or on
     * paper. OptionFacturationRecyclage holds one TOP per part and compares against these values.
     */
    public enum TOP {
        NO, FSE, PAPIER
    }

    /**
     * Recycling status of a file, keyed by a one-letter constant name that parseString matches;
     * the label is display text only. The constant named __ is the fallback for empty or unknown
     * input.
     */
    public enum EtatRecyclage {
        X("Rejeté (AMO ou AMC) "), P("Papier"), O("Rejet AMO Résopharma"), C("Rejet AMC Résopharma"), H(
                "Dossier ne contenant que des actes HN"), __("Dossier non sécurisé ou FSE traitée. Dossier non recyclable"), D(
                        "Désynchronisé"), S("Sécurisé"), E("Encapsulé"), A("Acquitté"), N("DRE Annulée"), Y("Payé");

        /**
         * Always true, since the only constructor sets it and nothing else assigns it.
         */
        final boolean flag;
        final String  label;

        private EtatRecyclage(final String label) {
            this.flag = true;
            this.label = label;
        }

        /**
         * Identity test against the given constants, on which the helpers below build fixed sets.
         * Called with no arguments, it returns false.
         */
        public boolean is(final EtatRecyclage... etatRecyclages) {
            for (final EtatRecyclage x : etatRecyclages) {
                if (x == this) {
                    return true;
                }
            }
            return false;
        }

        public boolean isXPO() {
            return this.is(X, P, O);
        }

        public boolean isXPC() {
            return this.is(X, P, C);
        }

        public boolean isXC() {
            return this.is(X, C);
        }

        public boolean isBlanc() {
            return this.is(__);
        }

        public boolean isP() {
            return this.is(P);
        }

        public final boolean flag() {
            return this.flag;
        }

        public final String getLabel() {
            return this.label;
        }

        public boolean isH() {
            return this.is(H);
        }

        public boolean isN() {
            return this.is(N);
        }

        /**
         * 
         * @return Le dossier est à jour (AMO + AMC)
         */
        public boolean isSDENA() {
            return this.is(S, D, E, N, A);
        }

        public boolean isY() {
            return this.is(Y);
        }

        /**
         * Upper-cases the input before comparing it with constant names, so "s" gives S. Empty
         * input (per StringUtils.isEmpty), or a string matching no name such as "Z", gives __
         * rather than null.
         */
        public static EtatRecyclage parseString(String s) {
            if (StringUtils.isEmpty(s)) {
                return EtatRecyclage.__;
            }

            s = s.toUpperCase();
            for (final EtatRecyclage er : EtatRecyclage.values()) {
                if (er.name().equals(s)) {
                    return er;
                }
            }
            return EtatRecyclage.__;
        }

        /**
         * C, O and X all collapse to REJET_CAISSE, so the mapping cannot be reversed. N has no
         * case here and falls to the default, giving null, whereas convEtatAMC maps it to
         * ANNULATION.
         */
        public IDossier.EtatAMO convEtatAMO() {
            switch (this) {
                case Y:
                    return IDossier.EtatAMO.TERMINE;
                case A:
                    return IDossier.EtatAMO.ACQUITE;
                case E:
                    return IDossier.EtatAMO.LOT;
                case S:
                    return IDossier.EtatAMO.SECURISATION;
                case D:
                    return IDossier.EtatAMO.DESYNCHRONISE;
                case __:
                    return IDossier.EtatAMO.UNSET;
                case H:
                    return IDossier.EtatAMO.HN;
                case C:
                    return IDossier.EtatAMO.REJET_CAISSE;
                case O:
                    return IDossier.EtatAMO.REJET_CAISSE;
                case P:
                    return IDossier.EtatAMO.PAPIER;
                case X:
                    return IDossier.EtatAMO.REJET_CAISSE;
                default:
                    return null;

            }
        }

        /**
         * Same mapping as convEtatAMO applied to IDossier.EtatAMC, plus N to ANNULATION. Every one
         * of the twelve constants has a case, so the null default is not reached.
         */
        public IDossier.EtatAMC convEtatAMC() {
            switch (this) {
                case Y:
                    return IDossier.EtatAMC.TERMINE;
                case A:
                    return IDossier.EtatAMC.ACQUITE;
                case E:
                    return IDossier.EtatAMC.LOT;
                case S:
                    return IDossier.EtatAMC.SECURISATION;
                case D:
                    return IDossier.EtatAMC.DESYNCHRONISE;
                case __:
                    return IDossier.EtatAMC.UNSET;
                case H:
                    return IDossier.EtatAMC.HN;
                case C:
                    return IDossier.EtatAMC.REJET_CAISSE;
                case O:
                    return IDossier.EtatAMC.REJET_CAISSE;
                case P:
                    return IDossier.EtatAMC.PAPIER;
                case X:
                    return IDossier.EtatAMC.REJET_CAISSE;
                case N:
                    return IDossier.EtatAMC.ANNULATION;
                default:
                    return null;

            }
        }

    }

    /**
     * Recycling flag of an invoice, stored as its code string. Constant names and codes differ for
     * several variants: _3T has code "T", _3O "O", _4O "Q" and _5O "F". As a result, valueOf on a
     * stored code does not find them, while parse does.
     */
    public enum FlagRecylcage {
        _1("1", "Facture normale RO + RC "), _3("3", "Recyclage global de la facture RO + RC"), _4("4",
                "Recyclage partiel de la facture (RO seul)"), _5("5", "Recyclage partiel de la facture (RC seul)"), _6(
                        "6", "Facture normale RC uniquement"), _7("7", "Facture normale RO uniquement"), _0("0", "Pas de facturation électronique"), _R(
                                "R", "Recyclage DRE"), _C("C", "AMC seule"), _X("X", " C=> AMO (remplace) + AMC "), _3T("T",
                                        "3 rejet caisse ancien numero"), _3O("O", "3=>1 (rejet OCT ancien numero"), _4O(
                                                "Q", "4=>7 (rejet OCT ancien numero"), _5O("F",
                                                        "5=>6 (rejet OCT ancien numero");

        final String code;

        /**
         * True when the flag covers the RO part: _1, _3, _X, _3T, _3O, _4, _7 and _4O. Every other
         * constant, including _0, _R and _C, gives false.
         */
        public boolean ro() {
            switch (this) {
                case _1:
                case _3:
                case _X:
                case _3T:
                case _3O:
                    return true;
                case _4:
                case _7:
                case _4O:
                    return true;
                case _5:
                case _6:
                case _5O:
                    return false;
                case _0:
                    return false;
                case _R:
                case _C:
                    return false;
            }
            return false;
        }

        /**
         * True when the flag covers the RC part: _1, _3, _3T, _3O, _5, _6, _5O, _R, _C and _X.
         * Combined with ro(), _1 and _3 cover both parts, _4, _7 and _4O only RO, and _5, _6 and
         * _5O only RC.
         */
        public boolean rc() {
            switch (this) {
                case _1:
                case _3:
                case _3T:
                case _3O:
                    return true;
                case _4:
                case _7:
                case _4O:
                    return false;
                case _5:
                case _6:
                case _5O:
                    return true;
                case _0:
                    return false;
                case _R:
                case _C:
                case _X:
                    return true;
            }
            return false;
        }

        /**
         * Only _1, _6, _7 and _R count as normal. The recycling codes 3, 4 and 5 and the internal
         * variants give false.
         */
        public boolean normal() {
            switch (this) {
                case _1:
                case _6:
                case _7:
                case _R:
                    return true;
            }
            return false;
        }

        /**
         * Its result depends only on the constant: true for _1, _3, _3O, _4, _7 and _4O. Unlike
         * ro(), it gives false for _X and _3T.
         */
        public boolean ro(final boolean papier) {
            switch (this) {
                case _1:
                case _3:
                case _3O:
                    return true;
                case _4:
                case _7:
                case _4O:
                    return true;
                case _5:
                case _6:
                case _5O:
                    return false;
                case _0:
                    return false;
                case _R:
                    return false;
            }
            return false;
        }

        final String label;

        private FlagRecylcage(final String code, final String label) {
            this.code = code;
            this.label = label;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getLabel() {
            return this.label;
        }

        /**
         * True only for _C, _X, _3T, _3O, _4O and _5O. The numeric codes and _R give false.
         */
        public boolean isInterne() {
            switch (this) {
                case _C:
                case _X:
                case _3T:
                case _3O:
                case _4O:
                case _5O:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Empty input defaults to _1, a normal RO + RC invoice. Otherwise the string must equal a
         * code exactly and case-sensitively, so "Q" gives _4O and "q" gives null. Any unmatched
         * string returns null, unlike EtatRecyclage.parseString, so callers must handle null.
         */
        public static FlagRecylcage parse(final String s) {
            if (StringUtils.isEmpty(s)) {
                return FlagRecylcage._1;
            }
            for (final FlagRecylcage fr : FlagRecylcage.values()) {
                if (fr.getCode().equals(s)) {
                    return fr;
                }
            }
            return null;
        }

    }

    /**
     * Billing option pairing two labels with the TOP for the AMO part and the TOP for the AMC
     * part. For example, _5 bills AMO on paper and AMC as FSE, and _R has an empty first label.
     */
    public enum OptionFacturationRecyclage {
        _1("FSE AMO+AMC", "FSE + DRE", TOP.FSE, TOP.FSE), _2("FSE AMO", "FSE AMO", TOP.FSE, TOP.NO), _3("FSE AMC",
                "DRE", TOP.NO, TOP.FSE), _4("FSE AMO+AMC Papier", "FSE AMO+AMC Papier", TOP.FSE, TOP.PAPIER), _5(
                        "AMO Papier+FSE AMC", "AMO Papier+DRE", TOP.PAPIER, TOP.FSE), _6("AMO+AMC Papier",
                                "AMO+AMC Papier", TOP.PAPIER, TOP.PAPIER), _7("AMO Papier", "AMO Papier ", TOP.PAPIER,
                                        TOP.NO), _8("AMC Papier", "AMC Papier ", TOP.NO, TOP.PAPIER), _R("",
                                                "Recyclage DRE", TOP.NO, TOP.FSE);


        private TOP amo;

        private TOP amc;

        private OptionFacturationRecyclage(final String label1, final String label2, final TOP amo, final TOP amc) {
            this.label1 = label1;
            this.label2 = label2;
            this.amo = amo;
            this.amc = amc;
        }

        public final String getLabel1() {
            return this.label1;
        }

        public final String getLabel2() {
            return this.label2;
        }

        public final TOP getAmo() {
            return this.amo;
        }

        public final TOP getAmc() {
            return this.amc;
        }

        final String label1;

        final String label2;

        /**
         * Checks that the parts flagged by topAMO/topAMC are not billed as FSE under this option.
         * No flags pass. Both flags fail if either part is FSE, and a single flag fails only if
         * its own part is FSE. Example: _2 (FSE, NO) fails with topAMO alone and passes with
         * topAMC alone.
         */
        public boolean checkFSE(final boolean topAMO, final boolean topAMC) {
            if (!topAMO && !topAMC) {
                return true;
            }
            if (topAMO && topAMC) {
                if (this.getAmo() == TOP.FSE || this.getAmc() == TOP.FSE) {
                    return false;
                }
                else {
                    return true;
                }
            }
            if (topAMO) {
                if (this.getAmo() == TOP.NO || this.getAmo() == TOP.PAPIER) {
                    return true;
                }
                else {
                    return false;
                }
            }
            if (topAMC) {
                if (this.getAmc() == TOP.NO || this.getAmc() == TOP.PAPIER) {
                    return true;
                }
                else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Like checkFSE but for paper duplicates, and stricter for a single flag: the flagged part
         * must be NO, or PAPIER while the other part is NO. Example: _7 (PAPIER, NO) passes with
         * dupAMO, while _4 (FSE, PAPIER) fails with dupAMC because its AMO part is FSE.
         */
        public boolean checkDuplicataPapier(final boolean dupAMO, final boolean dupAMC) {
            if (!dupAMO && !dupAMC) {
                return true;
            }
            if (dupAMO && dupAMC) {
                if (this.getAmo() == TOP.FSE || this.getAmc() == TOP.FSE) {
                    return false;
                }
                else {
                    return true;
                }
            }
            if (dupAMO) {
                if (this.getAmo() == TOP.NO || (this.getAmo() == TOP.PAPIER && this.getAmc() == TOP.NO)) {
                    return true;
                }
                else {
                    return false;
                }
            }
            if (dupAMC) {
                if (this.getAmc() == TOP.NO || (this.getAmc() == TOP.PAPIER && this.getAmo() == TOP.NO)) {
                    return true;
                }
                else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Suffix for printed labels. With both flags, the plural appears only when both parts are
         * PAPIER, so _6 gives " (duplicatas)" while _4 gives "". With one flag, the singular
         * appears when that part is PAPIER.
         */
        public String mentionDuplicata(final boolean dupAMO, final boolean dupAMC) {
            if (dupAMO && dupAMC) {
                if (this.getAmo() == TOP.PAPIER && this.getAmc() == TOP.PAPIER) {
                    return " (duplicatas)";
                }
            }
            else {
                if (dupAMO && this.getAmo() == TOP.PAPIER) {
                    return " (duplicata)";
                }
                if (dupAMC && this.getAmc() == TOP.PAPIER) {
                    return " (duplicata)";
                }
            }

            return "";
        }

        /**
         * Picks a paper option from the parts to bill: both give _6, AMO only gives _7 and AMC
         * only gives _8. Neither part also falls back to _7.
         */
        public static OptionFacturationRecyclage noteHonoraireOuPapier(final boolean topPartAMO,
                final boolean topPartAMC) {
            if (topPartAMO && topPartAMC) {
                return _6;
            }
            if (topPartAMO) {
                return _7;
            }
            if (topPartAMC) {
                return _8;
            }
            return _7;
        }

        /**
         * Each subset is listed explicitly: this one holds _3 and _8, the next _2 and _7, and the
         * third _1 and _8.
         */
        public static final OptionFacturationRecyclage[] RECYCLAGES_3_7   = { _3, _8 };

        public static final OptionFacturationRecyclage[] RECYCLAGES_2_7   = { _2, _7 };

        public static final OptionFacturationRecyclage[] RECYCLAGES_1_8   = { _1, _8 };

        /**
         * values() returns a new array, so this field keeps its own copy of all nine options,
         * taken during enum initialization.
         */
        public static final OptionFacturationRecyclage[] RECYCLAGES_1_A_8 = values();

        /**
         * Keeps, in declaration order, the options whose AMC part is not FSE. With the current
         * constants that is _2, _4, _6, _7 and _8.
         */
        public static OptionFacturationRecyclage[] valuesSansAMC() {
            final List<OptionFacturationRecyclage> l = new ArrayList<>();
            for (final OptionFacturationRecyclage ofr : values()) {
                if (ofr.amc != TOP.FSE) {
                    l.add(ofr);
                }
            }
            return l.toArray(new OptionFacturationRecyclage[l.size()]);
        }

        /**
         * Static field initializers run after the enum constants are created, so valuesSansAMC
         * sees every option and this holds the five it keeps.
         */
        public static final OptionFacturationRecyclage[] RECYCLAGES_1_A_8_SAMC  = valuesSansAMC();

        /**
         * _R maps straight to FlagRecylcage._R. Otherwise both parts FSE give _3 (global
         * recycling), AMO only gives _7, AMC only gives _5 (partial RC) and neither gives _0.
         * Example: _4 (FSE, PAPIER) gives _7.
         */
        public FlagRecylcage getFlagRecylcage() {
            if (this == _R) {
                return FlagRecylcage._R;
            }

            final boolean fseamo = this.getAmo() == TOP.FSE;
            final boolean fseamc = this.getAmc() == TOP.FSE;

            if (fseamo) {
                if (fseamc) {
                    return FlagRecylcage._3;
                }
                else {
                    return FlagRecylcage._7;
                }
            }
            else {
                if (fseamc) {
                    return FlagRecylcage._5;
                }
                else {
                    return FlagRecylcage._0;
                }
            }
        }

        /*
         * amo fse and amc fse => 1 amo fse => 7 amc fse => 6 none => 0
         */
        public FlagRecylcage getFlagNew() {
            // Unlike getFlagRecylcage, both parts FSE give _1 and AMC only gives _6, the
            // normal-invoice codes. _R gets no special case, so its (NO, FSE) pair yields _6.
            final boolean fseamo = this.getAmo() == TOP.FSE;
            final boolean fseamc = this.getAmc() == TOP.FSE;

            if (fseamo) {
                if (fseamc) {
                    return FlagRecylcage._1;
                }
                else {
                    return FlagRecylcage._7;
                }
            }
            else {
                if (fseamc) {
                    return FlagRecylcage._6;
                }
                else {
                    return FlagRecylcage._0;
                }
            }
        }

        /*
         * "1" Facture normale RO + RC "3", Recyclage global de la facture RO +
         * RC "4", Recyclage partiel de la facture (RO seul) "5", Recyclage
         * partiel de la facture (RC seul) "6", Facture normale RC uniquement "7"
         * Facture normale RO uniquement
         */
    }

}
