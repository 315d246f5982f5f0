/*
 * Builds an ordered line of format elements and renders it against an IFormatable record. Builder
 * methods append text and reference elements, and every addRef variant first runs addSpace, which
 * inserts the shared SPACE element between consecutive non-text elements; each builder returns
 * this so calls can be chained. format walks the list in insertion order and lets switchFonction
 * turn each element's value into text according to its mode, while formatElement renders a single
 * element. Copies and clones get a new list holding the same FormatElement instances.
 */
package melmevan.table.util;

import melmevan.util.GroupDataUtil;
import melmevan.util.IFormat;
import melmevan.util.StringUtils;
import melmevan.util.uid.IUid;

import java.util.ArrayList;

public class FormatLigne
        implements Cloneable, IFormat {

    /**
     * Returns null rather than an empty line for the -1 sentinel, so callers can test the result;
     * otherwise a new line holding one ref element.
     */
    public static FormatLigne createRef(int ref) {
        if (ref == -1) {
            return null;
        }
        return (new FormatLigne()).addRef(ref);
    }

    /**
     * Same as the int overload, with null as the sentinel.
     */
    public static FormatLigne createRef(String ref) {
        if (ref == null) {
            return null;
        }
        return (new FormatLigne()).addRef(ref);
    }
    /**
     * Elements in render order; when built by the copy constructor or clone, the list is new but
     * the element objects are shared, not copied.
     */
    protected ArrayList<FormatElement> lst = new ArrayList<FormatElement>();
    protected String name;

    /**
     * This copy gets an empty name, unlike clone, which keeps the source name.
     */
    public FormatLigne(FormatLigne copy) {
        this(copy, "");
    }

    /**
     * A null name is stored as empty, so getName does not return null for lines built by these
     * constructors.
     */
    public FormatLigne(FormatLigne copy, String name) {
        this.name = (name == null) ? "" : name;
        for (FormatElement fe : copy.lst) {
            lst.add(fe);
        }
    }

    public FormatLigne() {
        this.name = "";
    }

    public FormatLigne(String name) {
        this.name = (name == null) ? "" : name;
    }

    public final String getName() {
        return name;
    }

    /**
     * Calls addSpace first, while add(String) does not, so text can sit directly against a
     * reference.
     */
    public FormatLigne addRef(int ref) {
        addSpace();
        lst.add(new FormatElement(ref, FEnum.ref));
        return this;
    }

    public FormatLigne add(String e) {
        lst.add(new FormatElement(e, FEnum.text));
        return this;
    }

    /**
     * Checks only the last element: addRef(1).addRef(2) stores ref, SPACE, ref, whereas
     * add("x").addRef(2) stores text, ref with no separator. Nothing is inserted before the first
     * element.
     */
    private void addSpace() {
        int n = lst.size();
        if (n > 0) {
            FormatElement last = lst.get(n - 1);
            if (last.mode != FEnum.text) {
                lst.add(FormatElement.SPACE);
            }
        }
    }

    public FormatLigne addRef(String e, FEnum format) {
        addSpace();
        lst.add(new FormatElement(e, format));
        return this;
    }

    public FormatLigne addRef(String e) {
        addSpace();
        lst.add(new FormatElement(e, FEnum.ref));
        return this;
    }

    public FormatLigne addRefOr(String e, String e2) {
        addSpace();
        lst.add(new FormatElement(e, e2, FEnum.ref));
        return this;
    }

    /**
     * A null record gives an empty string; otherwise every element is rendered in list order into
     * one builder.
     */
    @Override
    public String format(IFormatable gd) {
        if (gd == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (FormatElement element : lst) {
            switchFonction(sb, gd, element);
        }
        return sb.toString();
    }

    /**
     * An index at or beyond the list size renders as an empty string; a negative index makes
     * lst.get throw.
     */
    public String formatElement(int index, IFormatable gd) {
        if (gd == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (index < lst.size()) {
            switchFonction(sb, gd, lst.get(index));
        }
        return sb.toString();
    }

    /**
     * Fetches the element's value once, then converts it by mode; text and ref append it as is,
     * with null passed through StringUtils.notNull.
     */
    protected static void switchFonction(StringBuilder sb, IFormatable gd, FormatElement element) {
        String value = element.getValue(gd);
        switch (element.mode) {
            case text:
                sb.append(StringUtils.notNull(value));
                break;
            case ref:
                sb.append(StringUtils.notNull(value));
                break;
            case dateJJsMMsAAAA:
                sb.append(StringUtils.notNull(formatDate1(value)));
                break;
            case dateJJMMAAAA:
                sb.append(StringUtils.notNull(GroupDataUtil.formatDateYMD2DMY(value)));
                break;
            // Any exception from the substring helper is printed to standard error, and nothing is
            // appended for this element.
            case dateAAAAMMJJ:
                try {
                    sb.append(StringUtils.subString(value, 8));
                } catch (Exception e) {
                    System.err.println(e);
                }
                break;
            // The known codes T and H expand to labels; any other code is appended raw, and a null
            // code appends the text "null", as StringBuilder does.
            case tp:
                String code = value;
                if ("T".equals(code)) {
                    sb.append("Tiers Payant");
                } else if ("H".equals(code)) {
                    sb.append("Hors Tiers Payant");
                } else {
                    sb.append(code);
                }
                break;
            case mut:
                code = value;
                if ("C".equals(code)) {
                    sb.append("(AMC)");
                } else if ("M".equals(code)) {
                    sb.append("(Mutuelle)");
                } else {
                    sb.append(code);
                }
                break;
            // Only a marker is written, never the value itself; a value without "A" adds nothing.
            case nouveau:
                int index = StringUtils.indexOf(value, "A");
                if (index != -1) {
                    sb.append(" (Nouveau Code )");
                }
                break;
            // Fixed-position field: for a value with no ".", characters 11-12 are appended, so the
            // value must be non-null and at least 13 characters long, or substring throws.
            case crl_regime:
                if (value.indexOf(".") == -1) {
                    int index_r = 11;
                    sb.append(value.substring(index_r, index_r + 2));
                }
                break;
            // Characters 13-15 of a dot-free value; it needs at least 16 characters.
            case crl_caisse:
                if (value.indexOf(".") == -1) {
                    int index_c = 13;
                    sb.append(value.substring(index_c, index_c + 3));
                }
                break;
            // Dot-free values read characters 16-17 ("00" gives H, anything else T); values
            // containing a dot read character 45 instead, so they need at least 46 characters.
            case crl_tp:
                if (value.indexOf(".") == -1) {
                    int index_c = 16;
                    sb.append("00".equals(value.substring(index_c, index_c + 2)) ? "H" : "T");
                } else {
                    int index_c = 45;
                    sb.append("H".equals(value.substring(index_c, index_c + 1)) ? "H" : "T");
                }
                break;
            case dateJJsMMsAAAAsHHsSS:
                sb.append(StringUtils.notNull(formatDateHMS(value)));
                break;
            // Nine characters are split 2-3-4, so "011234567" becomes "01 123 4567"; any other
            // length is appended unchanged.
            case organisme_amo:
                if (value.length() == 9) {
                    sb.append(value.substring(0, 2))
                            .append(" ")
                            .append(value.substring(2, 5))
                            .append(" ")
                            .append(value.substring(5, 9));
                } else {
                    sb.append(value);
                }
                break;
        }
    }

    /**
     * Requires a YYYYMMDD prefix. With 14 or more characters, characters 8-9, 10-11 and 12-13
     * follow as HH:MM:SS; with 8 to 13 characters, " 00:00:00" is added. Input shorter than 8
     * gives "".
     */
    private static String formatDateHMS(String s) {
        if (StringUtils.isEmpty(s)) {
            return "";
        }
        if (s.length() < 8) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        appendDate(s, sb);
        if (s.length() >= 14) {
            sb.append(" ");
            sb.append(s.substring(8, 10));
            sb.append(":");
            sb.append(s.substring(10, 12));
            sb.append(":");
            sb.append(s.substring(12, 14));
        } else {
            sb.append(" 00:00:00");
        }
        return sb.toString();
    }

    /**
     * Delegates to the addRef overload matching the type getUid returns, so the same spacing rule
     * applies.
     */
    public IFormat addRef(IUid uid) {
        return addRef(uid.getUid());
    }

    /**
     * Empty input, or input shorter than 8 characters, yields "" instead of letting appendDate
     * throw; characters after the eighth are ignored.
     */
    protected static String formatDate1(String s) {
        if (StringUtils.isEmpty(s)) {
            return "";
        }
        if (s.length() < 8) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        appendDate(s, sb);
        return sb.toString();
    }

    // Appends a YYYYMMDD prefix as DD/MM/YYYY.
    private static void appendDate(String s, StringBuilder sb) {
        sb.append(s.substring(6, 8));
        sb.append("/");
        sb.append(s.substring(4, 6));
        sb.append("/");
        sb.append(s.substring(0, 4));
    }

    /**
     * Keeps the name and copies the elements into a new list, so adding to the clone leaves this
     * line unchanged.
     */
    @Override
    public FormatLigne clone() {
        return new FormatLigne(this, name);
    }
}
