/*
 * Static helpers around GroupData records and their files. Group numbers map to names and file
 * names through prefix and offset pairs, with getNum and getName as inverses and
 * getGroupDataFilter selecting candidate .csv files. Dates are handled as 8-character YYYYMMDD
 * strings, so plain string comparison orders them, and 00000000 or 99999999 are treated as open
 * bounds. formatPeriode, testPeriode, getPsit and checkDroitsAMO build on that, while get and gets
 * look up groups by groupName.
 */
package melmevan.util;

import melmevan.constant.IVitale;
import melmevan.core.Console;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class GroupDataUtil implements IVitale {

    public static final String _9999_9999 = "99999999";
    /**
     * Same text as "true", built by concatenation.
     */
    public static final String TRUE = "" + true;
    public static final String FALSE = "false";
    public static final String _8SHARPS = "########";
    public static final String _0000_0000 = "00000000";

    /**
     * Two hash blocks joined by a space: "######## ########".
     */
    public static final String _8SHARPS_8SHARPS = _8SHARPS + ' ' + _8SHARPS;

    /**
     * Number ranges: below 10000 plain groupe numbers, 10000-10999 adr, 11000-11999 pmb,
     * 12000-12999 ins, 13000 and above amc. getName relies on these offsets staying in ascending
     * order.
     */
    public static final int offsetADR = 10000;
    public static final String prefixADR = "adr";
    public static final String prefixSSV = "groupe";

    public static final int offsetPMB = 11000;
    public static final String prefixPMB = "pmb";
    public static final int offsetINS = 12000;
    public static final String prefixINS = "ins";
    public static final int offsetAMC = 13000;
    public static final String prefixAMC = "amc";

    // Parses a file name such as "adr12.csv": prefix offset plus the number before the 4-character extension.
    public static int getNum(String name) {
        // Defaults to the "groupe" prefix length with offset 0 when no other prefix matches, so
        // "groupe7.csv" gives 7 and "pmb3.csv" gives 11003; a non-numeric middle throws
        // NumberFormatException.
        int index = "groupe".length();
        int offset = 0;

        if (name.startsWith(prefixADR)) {
            offset = offsetADR;
            index = prefixADR.length();
        } else if (name.startsWith(prefixPMB)) {
            offset = offsetPMB;
            index = prefixPMB.length();
        } else if (name.startsWith(prefixINS)) {
            offset = offsetINS;
            index = prefixINS.length();
        } else if (name.startsWith(prefixAMC)) {
            offset = offsetAMC;
            index = prefixAMC.length();
        }
        return offset + Integer.parseInt(name.substring(index, name.length() - 4));
    }

    /**
     * Inverse of getNum without the extension: 10012 gives "adr12" and 42 gives "groupe42"; every
     * number from 13000 up is amc, and negative numbers fall into groupe.
     */
    public static String getName(int numGroupe) {
        return numGroupe < offsetADR
                ? prefixSSV + numGroupe
                : numGroupe < offsetPMB
                ? prefixADR + (numGroupe - offsetADR)
                : numGroupe < offsetINS
                ? prefixPMB + (numGroupe - offsetPMB)
                : numGroupe < offsetAMC
                ? prefixINS + (numGroupe - offsetINS)
                : prefixAMC + (numGroupe - offsetAMC);
    }

    public static FilenameFilter getGroupDataFilter() {
        return new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // Only the prefix and the .csv suffix are checked; the number part is left for
                // getNum to parse.
                if ((!name.startsWith("group") && !name.startsWith(prefixADR)
                        && !name.startsWith(prefixPMB)
                        && !name.startsWith(prefixINS)
                        && !name.startsWith(prefixAMC))) {
                    return false;
                }
                if (!name.endsWith(".csv")) {
                    return false;
                }
                return true;
            }
        };
    }

    /**
     * Produces "start-end" with each side as DDMMYYYY, or the 8-character filler (hashes or zeros)
     * when a bound is missing. With no groupData both sides are filler, as in "########-########",
     * the 17 characters the builder is sized for.
     */
    public static String formatPeriode(GroupData groupData, String debut, String fin, boolean useHashes) {
        String white = useHashes ? _8SHARPS : _0000_0000;
        StringBuilder result = new StringBuilder(17);
        String startValue = groupData != null ? groupData.getValue(debut) : "";

        // A start value beginning with 00000000 counts as unset.
        if (StringUtils.isEmpty(startValue) || startValue.startsWith(_0000_0000)) {
            result.append(white);
        } else {
            result.append(formatDateYMD2DMY(startValue));
        }

        result.append("-");

        String endValue = groupData != null ? groupData.getValue(fin) : null;

        if (endValue == null || endValue.length() == 0) {
            result.append(white);
        } else {
            endValue = formatDateYMD2DMY(endValue);
            // 99999999 stays 99999999 after reordering, so it is still recognised as an open end.
            if (_9999_9999.equals(endValue)) {
                endValue = white;
            }
            result.append(endValue);
        }
        return result.toString();
    }

    /**
     * True when dateRef, given as YYYYMMDD, lies within the start-end window, with both bounds
     * inclusive; both values are cut to 8 characters first, so trailing time digits do not affect
     * the string comparison.
     */
    public static boolean testPeriode(GroupData groupData, String debut, String fin, String dateRef) {
        String value = groupData != null ? StringUtils.notNull(groupData.getValue(debut)) : "";
        if (value.length() > 8) {
            value = value.substring(0, 8);
        }
        // An empty or all-zero start places no lower limit.
        if (!StringUtils.isEmpty(value) && !value.equals(_0000_0000)) {
            if (value.compareTo(dateRef) > 0) {
                return false;
            }
        }

        value = groupData != null ? StringUtils.notNull(groupData.getValue(fin)) : "";
        if (value.length() > 8) {
            value = value.substring(0, 8);
        }

        // An empty, all-zero or all-nine end means no end, so the period stays open for any later
        // date.
        if (StringUtils.isEmpty(value)) {
            return true;
        }
        if (value.equals(_0000_0000)) {
            return true;
        }
        if (value.equals(_9999_9999)) {
            return true;
        }

        if (value.compareTo(dateRef) < 0) {
            return false;
        }
        return true;
    }

    /**
     * Needs at least 8 characters or substring throws; extra characters are dropped, and null or
     * empty input gives 00000000.
     */
    public static String formatDateYMD2DMY(String value) {
        if (value == null || value.length() == 0) {
            return _0000_0000;
        }
        String year = value.substring(0, 4);
        String month = value.substring(4, 6);
        String day = value.substring(6, 8);
        return new StringBuilder(day).append(month).append(year).toString();
    }

    /**
     * Reverses the reordering of formatDateYMD2DMY, turning DDMMYYYY into YYYYMMDD under the same
     * length rule.
     */
    public static String formatDateDMY2YMD(String value) {
        if (value == null || value.length() == 0) {
            return _0000_0000;
        }
        String day = value.substring(0, 2);
        String month = value.substring(2, 4);
        String year = value.substring(4, 8);
        return new StringBuilder(year).append(month).append(day).toString();
    }

    /**
     * Pads short values with zeros, then keeps 8 characters, so a YYYYMM value becomes YYYYMM00;
     * this keeps the comparisons in getPsit and checkDroitsAMO on equal-length strings.
     */
    public static String formatDateYMD2_8(String value) {
        if (value == null || value.length() == 0) {
            return _0000_0000;
        }
        if (value.length() < 8) {
            value += _0000_0000;
        }
        return value.substring(0, 8);
    }

    /**
     * Returns the first group with exactly that name, skipping null entries and unnamed groups;
     * null if none matches or if groups is null.
     */
    public static GroupData get(List<GroupData> groups, String name) {
        if (groups != null) {
            for (GroupData gd : groups) {
                if (gd == null || gd.groupName == null) {
                    continue;
                }
                if (gd.groupName.equals(name)) {
                    return gd;
                }
            }
        }
        return null;
    }

    /**
     * All matches in list order; never null, and empty when groups is null.
     */
    public static ArrayList<GroupData> gets(List<GroupData> groups, String name) {
        ArrayList<GroupData> lst = new ArrayList<GroupData>();
        if (groups == null) {
            return lst;
        }
        for (GroupData gd : groups) {
            if (gd == null || gd.groupName == null) {
                continue;
            }
            if (gd.groupName.equals(name)) {
                lst.add(gd);
            }
        }
        return lst;
    }

    // Returns the PSIT group covering the date, otherwise the last PSIT group found.
    public static GroupData getPsit(List<GroupData> groupeSV, String date) {
        ArrayList<GroupData> lst = GroupDataUtil.gets(groupeSV, "PSIT");
        GroupData last = null;
        for (GroupData gd : lst) {
            String start = GroupDataUtil.formatDateYMD2_8(gd.getValue("DateDebutCodeCouverture"));
            String end = GroupDataUtil.formatDateYMD2_8(gd.getValue("DateFinCodeCouverture"));

            // A start after the date means not yet covered, and a set end before the date means
            // expired. Either way the group is remembered as last, so with no covering group the
            // result is the final PSIT group in the list, or null if there are none.
            if (start.compareTo(date) > 0) {
                last = gd;
                continue;
            }
            // A missing end is padded to 00000000 and treated as open-ended; a missing start also
            // becomes 00000000 and so never blocks.
            if (!end.equals(_0000_0000) && end.compareTo(date) < 0) {
                last = gd;
                continue;
            }

            return gd;
        }

        return last;
    }

    /**
     * Applies the same window test as getPsit to the DroitsAMO dates: both bounds are inclusive,
     * an unset end means open, and a null group has no rights.
     */
    public static boolean checkDroitsAMO(GroupData gd, String date) {
        if (gd == null) {
            return false;
        }
        String start = GroupDataUtil.formatDateYMD2_8(gd.getValue("DateDebutDroitsAMO"));
        String end = GroupDataUtil.formatDateYMD2_8(gd.getValue("DateFinDroitsAMO"));

        if (start.compareTo(date) > 0) {
            return false;
        }
        if (!end.equals(_0000_0000) && end.compareTo(date) < 0) {
            return false;
        }
        return true;
    }

    /**
     * Reads CodeRegime from the ASSU group, passes it to Console.printVitale and returns null
     * whatever the arguments. groups must contain an ASSU group, since get returns null otherwise
     * and getValue would then throw.
     */
    public static Object getCouvertureReference(ArrayList<GroupData> groups, boolean acteenserie, String specialite) {
        GroupData assu = GroupDataUtil.get(groups, "ASSU");

        String coderegime = assu.getValue("CodeRegime");
        Console.printVitale(coderegime);
        return null;
    }

    /**
     * Splits the value into 2 characters, 3 characters and the remainder, so "011234567" gives "01
     * 123 4567". Unlike the organisme_amo mode it checks no length, and fewer than 5 characters
     * throw.
     */
    public static String formatOrganisme(String value) {
        StringBuilder sb = new StringBuilder();
        sb.append(value.substring(0, 2));
        sb.append(" ").append(value.substring(2, 5));
        sb.append(" ").append(value.substring(5));
        return sb.toString();
    }
}
