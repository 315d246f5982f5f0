/*
 * Keeps a registry of versioned, date-effective CSV tables and answers lookups on them. Each table
 * is registered once, when the singleton is built, as a VersionTable row in indexVersion and as an
 * IndexTable in mapTable that lists its input (IN) and output (OUT) search columns. On the first
 * search, an IndexTable loads a reference table and a file table through the list manager, and
 * TableCompare turns the file table into enCours by adding bookkeeping columns and closing
 * superseded lines through DateFin. A SearchModifiable holds one value per input column, keeps
 * only lines valid at its date through FilterDateEffet, and builds a SituationTableModifiable from
 * the first matching line, with a forcing flag drawn from the table type, the reference table and
 * optional output values.
 */
package melmevan.table.modifiable;

import melmevan.constant.ICommonCSV;
import melmevan.constant.csv.ICSVModifiable;
import melmevan.exception.BindingException;
import melmevan.exception.ConceptionException;
import melmevan.exception.ExceptionMelmevan;
import melmevan.exception.ParameterException;
import melmevan.filemanager.annotation.BindingCSV;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.structure.TypeData;
import melmevan.table.IFiltering;
import melmevan.table.ILigne;
import melmevan.table.IName;
import melmevan.table.Table;
import melmevan.table.TableLocal;
import melmevan.time.TimeManager;
import melmevan.util.StringUtils;
import melmevan.util.formater.Formater;
import melmevan.util.formater.FormaterBoolean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TableModifiable implements ICSVModifiable {
    
    /**
     * Header names of the two columns of indexVersion; the BindingCSV indexes 0 and 1 on
     * VersionTable map reqTable to NomTable and version to IndexTable.
     */
    private static final String VERSION_TABLE = "IndexTable";

    private static final String NOM_TABLE = "NomTable";

    /**
     * List manager fetched once from ServiceManager in the constructor; TableCompare.loadTable
     * uses it to fetch both variants of each table.
     */
    IListManager ilm;

    /**
     * Orders lines oldest first: by DateEffet as a plain string comparison, then by NoMaj read as
     * a number, with an empty NoMaj after any filled one, then by position in the table
     * (getIndice). buildTableSearch sorts with it and also uses it to decide which lines a
     * modification supersedes.
     */
    class CompareModif implements Comparator<ILigne<?>> {
        @Override
        public int compare(ILigne<?> arg0,
                           ILigne<?> arg1) {
            String date1 = arg0.getValueString("DateEffet");
            String date2 = arg1.getValueString("DateEffet");
            int n = date1.compareTo(date2);
            if (n != 0)
                return n;

            String num1 = arg0.getValueString("NoMaj");
            String num2 = arg1.getValueString("NoMaj");
            if (!num1.equals(num2)) {
                // Example: NoMaj "" against "3" gives 1, so the line with no update number counts
                // as later; "2" against "10" gives 2 - 10 = -8, a numeric order rather than a
                // string order.
                if ("".equals(num1))
                    return 1;
                if ("".equals(num2))
                    return -1;
                return StringUtils.parseInteger(num1) - StringUtils.parseInteger(num2);
            }
            // When date and NoMaj are equal, the earlier position in the table comes first, so no
            // two distinct lines compare equal.
            return arg0.getIndice() - arg1.getIndice();
        }
    }

    /**
     * IN elements form the search key set on a SearchModifiable; OUT elements are the result
     * columns used for the reference comparison and for SearchForcage.
     */
    public static enum TYPE_ELEMENT {
        IN,
        OUT
    }

    /**
     * Table kinds, each with the code letter that toString returns; findSituation reads the two
     * check methods to decide how the forcing flag is computed.
     */
    public static enum TYPE_TABLE {
        PARAMETRAGE("P"),
        COMPATIBLE("C"),
        EXCLUSION("E"),
        AUTRE("A");

        String type;

        TYPE_TABLE(String type) {
            this.type = type;
        }

        /**
         * @return true si la table implique de forcé la situation concernée. (paramétrage, autre)
         */
        public boolean checkSitForcee() {
            if (this == TYPE_TABLE.PARAMETRAGE || this == TYPE_TABLE.AUTRE)
                return true;
            return false;
        }

        /**
         * @return true si tester la table implique de controler la compatiblité de la situation avec la table de reférence..
         */
        public boolean checkTableRef() {
            if (this == TYPE_TABLE.COMPATIBLE || this == TYPE_TABLE.EXCLUSION)
                return true;
            return false;
        }

        @Override
        public String toString() {
            return type;
        }
    };

    /**
     * Registry filled by addIndexTable; lookups rely on VersionTable.equals and hashCode, which
     * both use reqTable and version.
     */
    Map<VersionTable, IndexTable> mapTable = new HashMap<VersionTable, TableModifiable.IndexTable>();

    /**
     * One row per registered table, bound to VersionTable through setMetaClass; currentVersion
     * searches its NomTable column and reload walks it.
     */
    Table<VersionTable> indexVersion;

    /**
     * One searchable column. matches reads the line's cell by name and compares it with a searched
     * value, and type chooses the rule: G for same-length patterns with x as wildcard, L for
     * booleans, any other type for exact equality. An optional Formater converts the searched
     * value first, and a cell holding * matches any value under each rule.
     */
    public static class SearchElement {
        IName name;
        TypeData type;
        Formater formater;
        TYPE_ELEMENT typeEl;

        /**
         * Defaults to an IN element typed TypeData.A, which falls through to the exact-equality
         * rule.
         */
        public SearchElement(IName name) {
            this(name, TYPE_ELEMENT.IN, TypeData.A);
        }

        public SearchElement(IName name,
                             TypeData type) {
            this(name, TYPE_ELEMENT.IN, type);
        }

        public SearchElement(IName name,
                             TYPE_ELEMENT typeEl,
                             TypeData type) {
            this.type = type;
            this.typeEl = typeEl;
            this.name = name;
        }

        public SearchElement setFormater(Formater formater) {
            this.formater = formater;
            return this;
        }

        public boolean matches(ILigne<?> l,
                               String value) {
            String str = l.getValueString(name);
            // Only the searched value is converted, never the cell, and the cast assumes the
            // formater returns a String.
            if (formater != null)
                value = (String) formater.conversionFromString(value);
            switch (type) {
                case G:
                    return matchesG(str, value, 'x');
                case L:
                    return matchesL(str, value);
                default:
                    return matches(str, value);
            }
        }

        public boolean matches(String str,
                               String value) {
            // A * cell is a wildcard; otherwise the match is case-sensitive string equality.
            if ("*".equals(str))
                return true;
            return str.equals(value);
        }

        /**
         * The cell str is a pattern in which each generic char accepts any character at that
         * position. Example with x: the cell 12x4 matches 1234 and 12A4, but not 123, whose length
         * differs.
         */
        public boolean matchesG(String str,
                                String value,
                                char generic) {
            if ("*".equals(str))
                return true;
            if (value.length() != str.length())
                return false;
            for (int n = 0; n < str.length(); n++) {
                char p = str.charAt(n);
                if (p != generic) {
                    if (p != value.charAt(n))
                        return false;
                }
            }
            return true;
        }

        public boolean matchesL(String str,
                                String value) {
            // An empty or * cell leaves the flag unconstrained; otherwise both strings are read as
            // booleans and must agree.
            if(StringUtils.isEmpty(str))
                return true;
            if ("*".equals(str))
                return true;
            boolean bstr = StringUtils.parseBoolean(str);
            boolean boo = StringUtils.parseBoolean(value);
            if (boo == bstr)
                return true;
            return false;
        }

        /**
         * Plain elements take one value; SearchMinMax overrides this to report that it takes a
         * $-joined pair.
         */
        public boolean isArray() {
            return false;
        }

        /**
         * Builds the combined value that SearchModifiable.addArrayValue stores; getArrayValue
         * splits it back on a literal $, escaped because split takes a regex.
         */
        public String setArrayValue(String... values) {
            return StringUtils.buildList("$", values);
        }

        public String[] getArrayValue(String value) {
            return value.split("\\$");
        }
    }

    /**
     * Static form of the same pattern rule as SearchElement.matchesG, usable without an element.
     */
    public static boolean matchesG(String str,
                                   String value,
                                   char generic) {
        if ("*".equals(str))
            return true;
        if (value.length() != str.length())
            return false;
        for (int n = 0; n < str.length(); n++) {
            char p = str.charAt(n);
            if (p != generic) {
                if (p != value.charAt(n))
                    return false;
            }
        }
        return true;
    }

    /**
     * Range element over two cells, name as the lower bound and maxi as the upper, matched against
     * a searched value or a min$max pair; compatible chooses how strict the check is. As an inner
     * class it needs an enclosing TableModifiable, as in registerTables.
     */
    class SearchMinMax extends SearchElement {
        IName maxi;

        public SearchMinMax(IName mini,
                            IName maxi,
                            boolean compatible) {
            super(mini, TYPE_ELEMENT.IN, TypeData.N);
            this.maxi = maxi;
            this.compatible = compatible;
        }

        private boolean compatible = false;

        @Override
        public boolean isArray() {
            return true;
        }

        @Override
        public boolean matches(ILigne<?> l,
                               String value) {
            String strMini = l.getValueString(name);
            String strMaxi = l.getValueString(maxi);
            if (formater != null)
                value = (String) formater.conversionFromString(value);
            // A single value with no $ is used as both ends; both parts go through
            // StringUtils.parseInteger.
            String[] values = getArrayValue(value);
            int valueMini = StringUtils.parseInteger(values[0]);
            int valueMaxi = StringUtils.parseInteger(values.length > 1 ? values[1] : values[0]);
            int testRange = testOverlaps(strMini, strMaxi, valueMini, valueMaxi);
            // testOverlaps returns 0 when the whole range lies inside the line's bounds, -1 when
            // it lies wholly on one side, and 1 otherwise. When compatible, only 0 matches;
            // otherwise only 1 rejects. Example with cells 18 and 65: 20$30 gives 0 and matches in
            // both modes, 10$30 gives 1 and is rejected in both, and 70 gives -1 and matches only
            // when compatible is false.
            boolean skip;
            if (compatible) {
                skip = (testRange != 0);
            } else {
                skip = (testRange == 1);
            }
            return !skip;
        }

        /**
         * Places one value against the line's bounds: -1 below the minimum, 1 at or above the
         * maximum, 0 inside, so the lower bound is inclusive and the upper exclusive, and an empty
         * or * bound is open. Example with 18 and 65: 17 gives -1, 18 gives 0, 65 gives 1.
         */
        private int testRange(String strMini,
                              String strMaxi,
                              int value) {
            int comp = 0;
            if (!("".equals(strMini)) && !("*".equals(strMini))) {
                comp = value - StringUtils.parseInteger(strMini);
                if (comp < 0)
                    return -1;
            }
            if (!("".equals(strMaxi)) && !("*".equals(strMaxi))) {
                comp = value - StringUtils.parseInteger(strMaxi);
                if (comp >= 0)
                    return 1;
            }
            return 0;
        }

        /**
         * Both ends inside gives 0; both above or both below gives -1; any mix, such as one end
         * inside and one outside, or one below and one above, gives 1.
         */
        private int testOverlaps(String strMini,
                                 String strMaxi,
                                 int valueMini,
                                 int valueMaxi) {
            int testMin = testRange(strMini, strMaxi, valueMini);
            int testMax = testRange(strMini, strMaxi, valueMaxi);
            if (testMin == 0 && testMax == 0)
                return 0;
            if ((testMin > 0 && testMax > 0) || (testMax < 0 && testMin < 0))
                return -1;
            return 1;
        }
    }

    /**
     * Loaded data of one IndexTable: ref is the reference variant read by compareSitRef, and
     * enCours is the file variant rebuilt by buildTableSearch. IndexTable.loadTable creates a new
     * instance on each load and swaps it in whole.
     */
    class TableCompare {
        Table<?> ref;
        Table<?> enCours;

        IndexTable indexTable;

        public TableCompare(IndexTable indexTable) {
            this.indexTable = indexTable;
        }

        /**
         * Compares two lines as strings over the columns of lst and returns the first nonzero
         * difference; 0 means the lines share the same key on those columns. buildTableSearch
         * passes the IN columns and compareSitRef the OUT columns.
         */
        public int compareLigne(ILigne<?> l1,
                                ILigne<?> l2,
                                List<SearchElement> lst) {
            for (SearchElement search : lst) {
                int n = l1.getValueString(search.name).compareTo(l2.getValueString(search.name));
                if (n != 0)
                    return n;
            }
            return 0;
        }

        public void loadTable() throws ExceptionMelmevan {
            // Both requests use the registered reqTable and differ only in the modifiable
            // argument, ref or file.
            ref = ilm.getList(indexTable.vers.reqTable + "^" + "modifiable=" + ICommonCSV.CSV_ARG_TYPE.ref);
            Table<?> tbFichier = ilm.getList(indexTable.vers.reqTable + "^" + "modifiable=" + ICommonCSV.CSV_ARG_TYPE.file);
            enCours = buildTableSearch(indexTable, tbFichier);
        }

        private Table<?> buildTableSearch(IndexTable vers,
                                          Table<?> tbFichier) throws ExceptionMelmevan {

            // DateFin is added to the headers only when the file lacks it, so the search table
            // always has exactly one DateFin column, plus NumLigne, CodeAction and LigneRef.
            boolean hasFin = tbFichier.indexOfEntete("DateFin") >= 0;

            String[] addEntete = hasFin ? new String[] {
                    "NumLigne",
                    "CodeAction",
                    "LigneRef"
                    }
                    : new String[] {
                            "NumLigne",
                            "CodeAction",
                            "DateFin",
                            "LigneRef"
                    };
            String[] searchEntete = StringUtils.concat(tbFichier.getEntetes(), addEntete);
            List<ILigne<?>> lstmodif = new ArrayList<ILigne<?>>();
            Table<?> tbSearch = new TableLocal(searchEntete);
            int n = 0;
            // Each file line is copied in order: NumLigne records its 0-based position, and an
            // empty DateFin becomes 99999999, which sorts after any other eight-digit string, so
            // FilterDateEffet treats the line as open-ended.
            for (ILigne<?> l : tbFichier.getLignes()) {
                ILigne<?> lsearch = tbSearch.createLine(l.getLigne());
                lsearch.setValueString("NumLigne", Integer.toString(n++));
                if (lsearch.getValueString("DateFin").isEmpty())
                    lsearch.setValueString("DateFin", "99999999");
                String date = lsearch.getValueString("DateEffet");
                // Only lines with a DateEffet act as modifications; undated lines stay in the
                // table and can still be closed below.
                if (!date.isEmpty()) {
                    lstmodif.add(lsearch);
                }
            }

            // With no dated line there is nothing to close, so the copy is returned as built.
            if (lstmodif.size() == 0)
                return tbSearch;
            Comparator<ILigne<?>> comp = new CompareModif();
            // Sorted ascending with CompareModif and then reversed, so the newest modification is
            // processed first.
            Collections.sort(lstmodif, comp);
            Collections.reverse(lstmodif);
            // clôture les lignes antérieures de même index la veille de la date d'effet de la modification
            for (ILigne<?> lmodif : lstmodif) {
                for (Iterator iterator = tbSearch.iterator(); iterator.hasNext();) {
                    ILigne<?> l = (ILigne<?>) iterator.next();
                    // A modification never closes itself, and lines with a different IN key, or
                    // that do not sort before it, are left unchanged.
                    if (l == lmodif)
                        continue;
                    int n1 = compareLigne(lmodif, l, vers.getIndex());
                    if (n1 != 0)
                        continue;
                    int n2 = comp.compare(lmodif, l);
                    if (n2 <= 0)
                        continue;
                    Date dateEffet = TimeManager.FORMAT_DATE.getDateFormTimeStamps(lmodif.getValueString("DateEffet"));
                    // Each dated modification closes every other line with the same index key that
                    // sorts before it, setting DateFin to the day before its own DateEffet. For
                    // example, a DateEffet of 15 March gives the earlier line a DateFin of 14
                    // March. Lines with no DateEffet sort before any dated line, so every dated
                    // modification with the same key closes them. Modifications run in descending
                    // order, so when several follow one line, the next one after it sets its
                    // DateFin.
                    l.setValueString("DateFin", (TimeManager.FORMAT_DATE.getTimeStamp(TimeManager.getInstance().addTimeDays(dateEffet, -1))));
                }
            }
            return tbSearch;
        }
    }

    /**
     * Identity of a registered table: the request string passed to the list manager and a version
     * label, mapped by BindingCSV to the two indexVersion columns.
     */
    public static class VersionTable {
        @BindingCSV(0)
        public String reqTable;
        @BindingCSV(1)
        public String version;

        public VersionTable() {
        }

        public VersionTable(String reqTable, String version) {
            super();
            this.reqTable = reqTable;
            this.version = version;
        }

        /**
         * Inverse of buildID. It splits at the last underscore, so the name itself may contain
         * underscores: csv:Table18_001 gives reqTable csv:Table18 and version 001. An id with no
         * underscore makes substring(0, -1) throw StringIndexOutOfBoundsException.
         */
        public VersionTable(String id) {
            int idx = id.lastIndexOf("_");
            this.reqTable = id.substring(0, idx);
            this.version = id.substring(idx + 1);
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((reqTable == null) ? 0 : reqTable.hashCode());
            result = prime * result + ((version == null) ? 0 : version.hashCode());
            return result;
        }

        @Override
        public boolean equals(Object o) {
            // The cast and the field dereferences assume o is a VersionTable whose two fields are
            // set, whereas hashCode tolerates null fields.
            VersionTable versTable = (VersionTable) o;
            if (reqTable.equals(versTable.reqTable) && version.equals(versTable.version))
                return true;
            return false;
        }

        public String buildID() {
            return this.reqTable + "_" + this.version;
        }

        /**
         * Drops the prefix up to the first colon, so csv:Table18 gives Table18; a name with no
         * colon, or one starting with a colon, is returned unchanged.
         */
        public String getTableName() {
            int idx = reqTable.indexOf(":");
            if (idx > 0) {
                return reqTable.substring(idx + 1);
            }
            return reqTable;
        }
    }

    /**
     * Search definition of one registered table: the IN and OUT element lists, the table type, the
     * per-column formaters and the lazily loaded TableCompare. registerTables builds each one with
     * chained addSearchElements and setTypeTable calls, then calls registerFormater, which needs
     * the column to be in the IN list already.
     */
    public class IndexTable {

        private static final String FORMATER_NUM2 = "num2";

        /**
         * Optional constraint on the OUT columns, with one slot per output element filled by
         * setOutputValue; applyForcage succeeds only when every filled slot matches the line, and
         * empty slots are ignored.
         */
        public class SearchForcage {
            String[] values;
            List<SearchElement> lstOut;

            public SearchForcage(List<SearchElement> lstOut) {
                this.lstOut = lstOut;
                values = new String[lstOut.size()];
            }

            /**
             * A name not in the OUT list gives index -1 and an ArrayIndexOutOfBoundsException.
             */
            void setOutputValue(IName name,
                                String value) {
                this.values[getColOut(name)] = value;
            }

            public int getColOut(IName col) {
                return getIndexElement(lstOut, col);
            }

            public boolean applyForcage(ILigne<?> l) {
                for (int c = 0; c < values.length; c++) {
                    String value = values[c];
                    if (value != null) {
                        SearchElement search = lstOut.get(c);
                        if (!search.matches(l, value))
                            return false;
                    }
                }
                return true;
            }
        }

        /**
         * One search against one table at one date. Callers set values on IN columns with addValue
         * or addArrayValue, optionally constrain OUT columns through addSearchForcageValue, then
         * call findSituation. The values array runs parallel to lstIn, and a null slot means that
         * column is not searched.
         */
        public class SearchModifiable {
            TableCompare tbSearch;
            String[] values;
            String date;
            List<SearchElement> lstIn;
            IFiltering filter;
            SearchForcage searchForcage;

            public SearchModifiable(TableCompare tbSearch,
                                    String date) {
                // The default search uses the IndexTable's own IN list object, so it covers every
                // registered input column.
                this(tbSearch, date, lstColIn);
            }

            public SearchModifiable(TableCompare tbSearch,
                                    String date,
                                    SearchElement... elts) {
                this(tbSearch, date, Arrays.asList(elts));
            }

            public SearchModifiable(TableCompare tbSearch,
                                    String date,
                                    List<SearchElement> lst) {
                this.tbSearch = tbSearch;
                this.date = date;
                this.values = new String[lst.size()];
                this.lstIn = lst;
                // The date filter is fixed here, so one instance always searches at the same date.
                this.filter = new FilterDateEffet(date);
            }

            public void addValue(IName col,
                                 String value) {
                // A column not in lstIn gives index -1 and an ArrayIndexOutOfBoundsException.
                values[getIndex(col)] = value;
            }

            public void addArrayValue(IName col,
                                      String... val) {
                // Stores the values joined with $, so SearchMinMax can split them back into its
                // minimum and maximum.
                int n = getIndex(col);
                SearchElement search = lstIn.get(n);
                values[n] = search.setArrayValue(val);
            }

            public SearchForcage addSearchForcageValue(IName col,
                                                       String val) {
                // Created on first use over the OUT list and then reused, so several output values
                // accumulate on the same SearchForcage.
                if (searchForcage == null) {
                    searchForcage = new SearchForcage(getOutput());
                }
                searchForcage.setOutputValue(col, val);
                return searchForcage;
            }

            public void resetValue(IName col) {
                addValue(col, null);
            }

            public int getIndex(IName col) {
                return getIndexElement(lstIn, col);
            }

            /**
             * Every non-null value must match under its element's rule; with no value set, any
             * line passes.
             */
            protected boolean find(ILigne<?> l) {
                for (int c = 0; c < values.length; c++) {
                    String value = values[c];
                    if (value != null) {
                        SearchElement search = lstIn.get(c);
                        if (!search.matches(l, value))
                            return false;
                    }
                }
                return true;
            }

            /**
             * Takes the first reference line that is valid at the search date and matches the same
             * input values, and compares it with lmodif on the columns of lst. It returns 0 when
             * they agree on all those columns, and -1 when no reference line is found, which
             * findSituation then counts as a difference.
             */
            private int compareSitRef(ILigne<?> lmodif,
                                      List<SearchElement> lst) {
                for (ILigne<?> lref : tbSearch.ref) {
                    if (filter.filter(lref)) {
                        if (find(lref)) {
                            return tbSearch.compareLigne(lref, lmodif, lst);
                        }
                    }
                }
                return -1;
            }

            /**
             * Scans enCours in file order and uses only the first line that is valid at the date
             * and whose inputs match; returns null when no line does.
             */
            public SituationTableModifiable findSituation() {
                for (ILigne<?> l : tbSearch.enCours) {
                    if (filter.filter(l)) {
                        if (find(l)) {
                            // Forcing is always on for PARAMETRAGE and AUTRE; for COMPATIBLE and
                            // EXCLUSION it is on only when the matching reference line differs on
                            // the OUT columns or is missing. typeTable must have been set through
                            // setTypeTable, since it is dereferenced here.
                            boolean applyForcage = IndexTable.this.typeTable.checkSitForcee();
                            applyForcage |= IndexTable.this.typeTable.checkTableRef() ? compareSitRef(l, getOutput()) != 0
                                    : false;
                            if (searchForcage != null) {
                                // Output values given by the caller can only turn forcing off: it
                                // stays true only if the line also matches all of them.
                                applyForcage &= searchForcage.applyForcage(l);
                            }
                            SituationTableModifiable sit = new SituationTableModifiable(vers, l);
                            sit.setForcage(applyForcage, typeTable);
                            // The forcing-all-acts flag depends on the table type alone and is
                            // written as 1 or 0.
                            boolean forcageToutActe = IndexTable.this.typeTable.checkSitForcee();
                            sit.setForcageToutActe(forcageToutActe ? "1" : "0");
                            return sit;
                        }
                    }
                }
                return null;
            }
        }

        /**
         * IN and OUT elements in registration order; their positions define the slots of the
         * SearchModifiable and SearchForcage arrays.
         */
        List<SearchElement> lstColIn = new ArrayList<SearchElement>();
        List<SearchElement> lstColOut = new ArrayList<SearchElement>();

        /**
         * Formater per column name, filled by registerFormater; getSearchEx reads it so extra
         * elements convert values like the registered column of the same name.
         */
        Map<IName, Formater> mapFormater = new HashMap<IName, Formater>();

        TYPE_TABLE typeTable;

        VersionTable vers;
        TableCompare compare;

        /**
         * Expected enum class of element names; when it is non-null, addSearchElements rejects
         * elements whose name has a different class, compared with getClass for exact equality.
         */
        Class<? extends Enum<? extends IName>> nameClazz;

        public IndexTable(VersionTable vers, Class<? extends Enum<? extends IName>> clazz) {
            this.vers = vers;
            this.nameClazz = clazz;
        }

        public IndexTable addSearchElements(SearchElement... searchElts) throws ExceptionMelmevan {
            for (SearchElement elt : searchElts) {
                if (nameClazz != null && elt.name.getClass() != nameClazz)
                    throw new ParameterException(" Element inconnu : " + elt.name.getClass().getName() + "."
                            + elt.name + ", classe attendue : " + nameClazz.getName(), 0);
                if (elt.typeEl == TYPE_ELEMENT.IN)
                    lstColIn.add(elt);
                else {
                    lstColOut = lstColOut == null ? new ArrayList<SearchElement>() : lstColOut;
                    lstColOut.add(elt);
                }
            }
            return this;
        }

        public IndexTable setTypeTable(TYPE_TABLE check) {
            this.typeTable = check;
            return this;
        }

        /**
         * Attaches a converter to an IN column: num2 gives a FormaterModifiable built for that
         * column and bool a FormaterBoolean, stored in mapFormater under the column name. Any
         * other ID leaves formater null, and setFormater(null) then removes conversion from the
         * element. The column must already be in lstColIn, otherwise get(-1) throws.
         */
        protected Formater registerFormater(IName name,
                                            String formaterID) {
            Formater formater = mapFormater.get(formaterID);
            if (formater == null) {
                if (StringUtils.equals(formaterID, FORMATER_NUM2))
                    formater = new FormaterModifiable(name);
                else if ("bool".equals(formaterID))
                    formater = new FormaterBoolean();
                if (formater != null)
                    mapFormater.put(name, formater);
            }
            SearchElement search = lstColIn.get(getIndexElement(lstColIn, name));
            search.setFormater(formater);
            return formater;
        }


        public List<SearchElement> getIndex() {
            return lstColIn;
        }
        
        public List<SearchElement> getOutput() {
            return lstColOut;
        }

        /**
         * Linear search by equals that returns the first position of name, or -1 when it is
         * absent; callers use the result directly as an index.
         */
        public int getIndexElement(List<SearchElement> lst,
                                   IName name) {
            for (int n = 0; n < lst.size(); n++) {
                if (name.equals(lst.get(n).name)) {
                    return n;
                }
            }
            return -1;
        }

        /**
         * Calls getTable, so the first search triggers the load of both variants.
         */
        public SearchModifiable getSearch(String date) {
            return new SearchModifiable(getTable(), date);
        }

        public SearchModifiable getSearchEx(String date,
                                            SearchElement... extra) {
            // Each extra element gets the formater registered for its column name, or null when
            // there is none, replacing any formater it carried; the search then uses only these
            // elements as its input list.
            for (SearchElement search : extra) {
                search.setFormater(mapFormater.get(search.name));
            }
            return new SearchModifiable(getTable(), date, extra);
        }

        /**
         * On failure the error is only printed, and the previously loaded TableCompare, if any, is
         * kept.
         */
        public void loadTable() {
            TableCompare loaded = new TableCompare(this);
            try {
                loaded.loadTable();
                this.compare = loaded;
            } catch (ExceptionMelmevan e) {
                e.printStackTrace();
            }
        }

        /**
         * Loads on the first call. If that load fails, compare stays null, null is returned, and
         * each later call retries the load.
         */
        public TableCompare getTable() {
            if (this.compare == null) {
                loadTable();
            }
            return this.compare;
        }
    }

    /**
     * Walks indexVersion rather than mapTable, relying on each row having an IndexTable, as
     * addIndexTable ensures, and reloads each one.
     */
    public void reload() throws ExceptionMelmevan {
        for (Iterator iterator = indexVersion.iterator(); iterator.hasNext();) {
            ILigne<VersionTable> lVersion = (ILigne) iterator.next();
            VersionTable vers = (VersionTable) lVersion.getData();
            IndexTable index = mapTable.get(vers);
            index.loadTable();
        }
    }

    /**
     * Private, so getInstance is the only way to get an instance. An ExceptionMelmevan during
     * registration is only printed, so the instance is still created with the tables registered up
     * to that point.
     */
    private TableModifiable() {
        ilm = (IListManager) ServiceManager.getInstance().get(IListManager.class);
        // setMetaClass lets rows carry VersionTable data, bound to these two columns through
        // BindingCSV.
        indexVersion = new TableLocal(new String[] { NOM_TABLE, VERSION_TABLE });
        indexVersion.setMetaClass(VersionTable.class);
        try {
            registerFormater();
            registerTables();
        } catch (ExceptionMelmevan e) {
            e.printStackTrace();
        }
    }

    private void registerFormater() {
    }

    /**
     * Each definition lists the IN key columns, sets the type, then lists the OUT columns; the
     * formaters come last because registerFormater looks the column up in the IN list.
     */
    private void registerTables() throws ExceptionMelmevan {
        // All tables share this version label.
        String version = "001";
        // NIR is matched as a pattern and AME as a boolean, and the age bounds use compatible
        // true, so a searched age range must lie wholly inside a line's bounds.
        IndexTable indexTb15_2_4 = addIndexTable("csv:Tables15_2et15_4", version, Tables15_CompatibiliteBene.class)
                .addSearchElements(new SearchElement(Tables15_CompatibiliteBene.PositionEncours),
                        new SearchElement(Tables15_CompatibiliteBene.NatAssu),
                        new SearchElement(Tables15_CompatibiliteBene.Regime),
                        new SearchElement(Tables15_CompatibiliteBene.Caisse),
                        new SearchElement(Tables15_CompatibiliteBene.Centre),
                        new SearchElement(Tables15_CompatibiliteBene.NIR, TypeData.G),
                        new SearchElement(Tables15_CompatibiliteBene.AME, TypeData.L),
                        new SearchMinMax(Tables15_CompatibiliteBene.AgeMini, Tables15_CompatibiliteBene.AgeMaxi, true))
                .setTypeTable(TYPE_TABLE.EXCLUSION)
                .addSearchElements(
                        new SearchElement(Tables15_CompatibiliteBene.PositionBene, TYPE_ELEMENT.OUT,
                                TypeData.L),
                        new SearchElement(Tables15_CompatibiliteBene.PositionAge, TYPE_ELEMENT.OUT,
                                TypeData.L));
        IndexTable indexTb15_1 = addIndexTable("csv:Table15_1", version, Table15_1.class)
                .addSearchElements(new SearchElement(Table15_1.SpecialitePS))
                .setTypeTable(TYPE_TABLE.EXCLUSION)
                .addSearchElements(new SearchElement(Table15_1.PositionPS, TYPE_ELEMENT.OUT, TypeData.L));

        addIndexTable("csv:TableActes_NGAP", version, TB15_ActesNGAP.class)
                .addSearchElements(new SearchElement(TB15_ActesNGAP.PositionEnCours),
                        new SearchElement(TB15_ActesNGAP.PositionEnCours),
                        new SearchElement(TB15_ActesNGAP.CodeNGAP),
                        new SearchElement(TB15_ActesNGAP.Complement),
                        new SearchElement(TB15_ActesNGAP.Exo),
                        new SearchElement(TB15_ActesNGAP.NatAssu))
                .setTypeTable(TYPE_TABLE.EXCLUSION)
                .addSearchElements(
                        new SearchElement(TB15_ActesNGAP.PositionActe, TYPE_ELEMENT.OUT,
                                TypeData.L),
                        new SearchElement(TB15_ActesNGAP.C_Urgence, TYPE_ELEMENT.OUT,
                                TypeData.L),
                        new SearchElement(TB15_ActesNGAP.R_ActAssoc, TYPE_ELEMENT.OUT,
                                TypeData.L));

        // Here the age range uses compatible false, so only a searched range that straddles a
        // bound rejects a line.
        IndexTable indexTb16 = addIndexTable("csv:Table16_x", version, TB16_CompatibiliteIPS.class)
                .addSearchElements(new SearchElement(TB16_CompatibiliteIPS.IPSselect),
                        new SearchElement(TB16_CompatibiliteIPS.CodeSpecialite),
                        new SearchMinMax(TB16_CompatibiliteIPS.AgeMini, TB16_CompatibiliteIPS.AgeMaxi, false))
                .setTypeTable(TYPE_TABLE.COMPATIBLE)
                .addSearchElements(new SearchElement(TB16_CompatibiliteIPS.Compatible, TYPE_ELEMENT.OUT,
                        TypeData.L));
        // PARAMETRAGE, so findSituation always sets forcing without comparing with the reference
        // table.
        IndexTable indexTb18 = addIndexTable("csv:Table18", version, TB18_ContexteParticulier.class)
                .addSearchElements(new SearchElement(TB18_ContexteParticulier.CodeSpecialite))
                .setTypeTable(TYPE_TABLE.PARAMETRAGE)
                .addSearchElements(
                        new SearchElement(TB18_ContexteParticulier.CodeContextePS, TYPE_ELEMENT.OUT, TypeData.N),
                        new SearchElement(TB18_ContexteParticulier.DureeValEnMois, TYPE_ELEMENT.OUT, TypeData.N),
                        new SearchElement(TB18_ContexteParticulier.IPSContextePS, TYPE_ELEMENT.OUT, TypeData.N));
        indexTb15_2_4.registerFormater(Tables15_CompatibiliteBene.Regime, "num2");
        indexTb15_1.registerFormater(Table15_1.SpecialitePS, "num2");
        indexTb16.registerFormater(TB16_CompatibiliteIPS.CodeSpecialite, "num2");
        indexTb18.registerFormater(TB18_ContexteParticulier.CodeSpecialite, "num2");
    }

    private static TableModifiable INSTANCE;

    /**
     * Lazy singleton, synchronized so that concurrent first calls build one instance, whose
     * constructor registers every table.
     */
    public synchronized static TableModifiable getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TableModifiable();
        }
        return INSTANCE;
    }

    /**
     * Finds the indexVersion row whose NomTable equals the full registered name, prefix included
     * (for example csv:Table18), and binds it back to a VersionTable; returns null when no row
     * matches or binding fails.
     */
    private VersionTable currentVersion(String table) {
        ILigne<VersionTable> l = indexVersion.findLigne(NOM_TABLE, table);
        if (l != null) {
            try {
                return (VersionTable) l.getData();
            } catch (ConceptionException e) {
                e.printStackTrace();
            } catch (BindingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * With an empty date, returns enCours itself, the table that searches use, so edits to it
     * affect later searches; otherwise returns a new table with the same headers holding copies of
     * the lines valid at date.
     */
    public Table<?> getTable(String table,
                             String date) throws ExceptionMelmevan {
        VersionTable vers = currentVersion(table);
        TableCompare tbComp = getIndexTable(vers).getTable();
        Table<?> tb = tbComp.enCours;
        if (!date.isEmpty()) {
            IFiltering filter = new FilterDateEffet(date);
            Table<?> tbFiltered = new TableLocal(tb.getEntetes());
            for (ILigne<?> l : tb.getLignes(filter)) {
                tbFiltered.createLine(l.getLigne());
            }
            tb = tbFiltered;
        }
        return tb;
    }

    /**
     * Keeps a line when the date lies between DateEffet and DateFin, both inclusive, compared as
     * strings, so all dates must share one fixed-width format; an empty bound is open. A date
     * equal to DateFin is kept and one past it is dropped; enCours lines always have a DateFin,
     * which is 99999999 when open.
     */
    private static class FilterDateEffet implements IFiltering {
        String dateEffet;

        public FilterDateEffet(String dateEffet) {
            this.dateEffet = dateEffet;
        }

        public int update() {
            return 0;
        }

        @Override
        public boolean filter(ILigne<?> ligne) {
            String deb = ligne.getValueString("DateEffet");
            String fin = ligne.getValueString("DateFin");
            if ((!deb.isEmpty() && dateEffet.compareTo(deb) < 0)
                || (!fin.isEmpty() && dateEffet.compareTo(fin) > 0))
                return false;
            return true;
        }
    }

    /**
     * Records the table in both registries: a new indexVersion row filled from the VersionTable
     * fields by synchronizeFromData, and an IndexTable in mapTable under the same key.
     */
    private synchronized <E extends Enum<? extends IName>> IndexTable addIndexTable(String table,
                                                                                    String version,
                                                                                    Class<E> clazz) throws BindingException {
        VersionTable vers = new VersionTable(table, version);
        ILigne<VersionTable> l = indexVersion.createLine();
        l.setData(vers);
        l.synchronizeFromData();
        IndexTable index = new IndexTable(vers, clazz);
        mapTable.put(vers, index);
        return index;
    }

    /**
     * Returns null for an unregistered or null version, since HashMap accepts a null key.
     */
    private IndexTable getIndexTable(VersionTable vers) throws ExceptionMelmevan {
        IndexTable indexTable = mapTable.get(vers);
        return indexTable;
    }

    public ILigne<?> searchRefLigne(ILigne<?> l,
                                    IName... index) {
        String dateModifPS = "";
        return null;
    }

    /**
     * An unregistered table name ends in a NullPointerException, not a null return, since only
     * ExceptionMelmevan is caught.
     */
    public IndexTable.SearchModifiable getSearch(String csvTable,
                                                 String date) {
        VersionTable vers = currentVersion(csvTable);
        try {
            return getIndexTable(vers).getSearch(date);
        } catch (ExceptionMelmevan e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like getSearch, but the search covers only the given elements, each given the formater
     * registered for its column.
     */
    public IndexTable.SearchModifiable getSearchEx(String csvTable,
                                                   String date,
                                                   SearchElement... searchElts) {
        VersionTable vers = currentVersion(csvTable);
        try {
            return getIndexTable(vers).getSearchEx(date, searchElts);
        } catch (ExceptionMelmevan e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same lazy load as getSearch, so an unregistered table or a failed first load ends
     * in a NullPointerException here.
     */
    public Table<?> getTableEnCours(VersionTable vers) throws ExceptionMelmevan {
        return getIndexTable(vers).getTable().enCours;
    }
}
