/*
 * Static helpers that build and reshape tables. receveTable decodes a list of ByteArray lines: the
 * first is a list marker followed by pipe-separated row count, column count and header flag, an
 * optional header line may come next, and the data rows follow, all wrapped in a TableDistante.
 * The other helpers build TableLocal tables, either empty, one column from strings, truncated,
 * chosen rows, remapped columns or with columns removed. Each builds a new table and leaves its
 * input unchanged, except removeCol by name, which returns the input itself when the column is
 * absent.
 */
package melmevan.table;

import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.FileManager;
import melmevan.filemanager.adapter.Accesseur;
import melmevan.filemanager.csv.CSVFile;
import melmevan.filemanager.csv.ICSVFile;
import melmevan.util.ByteArray;
import melmevan.util.StringUtils;

import java.util.Arrays;
import java.util.List;

public class TableManager {
	
	
	/**
	 * Reads the whole file first and only then sets the header mode to TITRE_DOC.
	 */
	public static CSVFile<Object> readTable(String csvFileName) throws ExceptionMelmevan {
		Accesseur file = FileManager.getInstance().createFileAccesseur(csvFileName);
		CSVFile<Object> csv = (CSVFile<Object>) FileManager.getInstance().createCSVFile(file);
		csv.readFile();
		csv.setEntete(ICSVFile.Entete.TITRE_DOC);
		return csv;
	}
	
	public static <T> TableDistante<T> receveTable(List<ByteArray> lst) {
		return receveTable(lst, null);
	}

	/**
	 * Always returns 0, so the list marker is read from element 0 and the optional header line
	 * from element 1.
	 */
	private static int offsetList(List<ByteArray> lst) {
		return 0;
	}
	
	/**
	 * A null or empty list, or a first element that does not start with LISTE, returns the empty
	 * TableDistante. Any exception, such as a non-numeric count or a missing element, is printed
	 * and the empty table is returned.
	 */
	@SuppressWarnings("unchecked")
	public static <T> TableDistante<T> receveTable(List<ByteArray> lst, Class<? extends T> clazz) {
		TableDistante<T> tables = new TableDistante<T>(clazz);
		try {
			if (lst != null && lst.size() > 0) {
				int offset = offsetList(lst);
				final ByteArray byteArray = lst.get(0+offset);
				if ( byteArray.startWith(ByteArray.LISTE)) {  // Liste
					final ByteArray[] split = byteArray.split((byte)'|');
					final int taille = split.length;
					// If split yields a marker followed by "5", "3" and "true", then ligne=5,
					// colonne=3 and avecEntete=true; missing parts default to 0, 0 and false.
					int ligne = taille<=1 ? 0 : Integer.parseInt(split[1].convertToString());
					int colonne = taille<=2 ? 0 : Integer.parseInt(split[2].convertToString());
					boolean avecEntete = taille<=3 ? false : StringUtils.parseBoolean(split[3].convertToString());
					// When the flag is set and a second element exists, that element is skipped
					// even if it does not start with LIGNE, in which case entete stays null.
					int start = 1;
					String[] entete = null;
					if (avecEntete && lst.size() > 1) {
						start = 2+offset;
						ByteArray bentete = lst.get(1+offset);
						if (bentete.startWith(ByteArray.LIGNE)) {
							entete = parseStr(bentete);
						}
					}
					// Takes at most ligne rows, clipped to the list end; for example, ligne=5,
					// start=2 and 4 elements give subList(2, 4), which is two rows.
					tables = new TableDistante<T>(lst.subList(start, Math.min(ligne+start, lst.size())), ligne, colonne, entete, clazz);			
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tables;
	}
	
	/**
	 * Drops the LIGNE prefix and splits the rest on '|', so a prefix followed by "a|b" yields
	 * {"a","b"}.
	 */
	public static String[] parseStr(ByteArray ba) {
		final ByteArray[] parts = ba.getByteArray(ByteArray.LIGNE.length()).split((byte)'|');
		String[] str = new String[parts.length];
		for (int i=0; i<parts.length; i++) {
			str[i] = parts[i].convertToString();
		}
		return str;
	}
	

	public static <T> Table<T> createTableVide() {
		final TableLocal<T> local = new TableLocal<T>(0);
		return local;
	}
	
	public static <T> Table<T> createTable(String value) {
		final TableLocal<T> local = new TableLocal<T>(1);
		local.createLine().setValueString(0, value);
		return local;
	}
	
	/**
	 * Adds one row per non-null string; a null list gives an empty one-column table.
	 */
	public static <T> Table<T> createTable(List<String> list) {
		final TableLocal<T> local = new TableLocal<T>(1);
		if (list != null) {
			for (String value : list) {
				if (value != null) {
					local.createLine().setValueString(0, value);
				}
			}
		}
		return local;
	}

	/**
	 * Copies the header and the first min(tb.size(), size) rows as strings; a size of zero or less
	 * copies no rows.
	 */
	public static <T> Table<T> truncateTable(Table<?> tb, int size) {
		String[] entete = tb.entete();
		TableLocal<T> local = new TableLocal<T>(entete);
		for (int  n = 0; n<Math.min(tb.size(), size); n++) {
			local.createLine(tb.getLigneStr(n));
		}
		return local;
	}
	
	/**
	 * Copies the rows in the order given, so a repeated index is copied twice; passing no indices
	 * gives an empty table with the same header.
	 */
	public static <T> Table<T> copyTable(Table<?> tb, int... indices) {
		String[] entete = tb.entete();
		TableLocal<T> local = new TableLocal<T>(entete);
		if (indices.length>0) {
			for (int indice : indices) {
				local.createLine(tb.getLigneStr(indice));
			}
		}
		return local;
	}
	
	/**
	 * Creates all rows first so values can then be set by index. Each source header is matched
	 * against newEntete after cutting everything up to its first colon, so "t:nom" fills column
	 * "nom". Source columns with no match are dropped, and new columns with no match stay unset.
	 */
	public static <T> Table<T> copyCols(Table<?> tb, String[] newEntete) {
		Table<T> tbCopy = new TableLocal<>(newEntete);
		for (int numLigne=0; numLigne<tb.size(); numLigne++) {
			tbCopy.createLine();
		}
		for (int i=0; i<tb.getEntetes().length; i++) {
			String entete = tb.getEntete(i);
			int idx = entete.indexOf(":");
			if (idx>=0) {
				entete = entete.substring(idx + 1);
			}
			int j = tbCopy.indexOfEntete(entete);
			if (j>=0) {
				for (int numLigne=0; numLigne<tb.size(); numLigne++) {
					tbCopy.setValueString(numLigne, j, tb.getValueString(numLigne, i));
				}
			}
		}
		return tbCopy;
	}
	
	public static <T> Table<T> removeCol(Table<T> tb, final String col) {
		int indexCol = tb.indexOfEntete(col);
		if (indexCol >= 0) {
			tb = removeCol(tb, indexCol);
		}
		return tb;
	}
	
	/**
	 * Each name is looked up in the table left by the previous removals; names not found are
	 * skipped.
	 */
	public static <T> Table<T> removeCols(Table<T> tb, final String... cols) {
		for(String col : cols) {
			int indexCol = tb.indexOfEntete(col);
			if (indexCol >= 0) {
				tb = removeCol(tb, indexCol);
			}
		}
		return tb;
	}
	
	/**
	 * Builds the headers by shifting every index after indice1 down by one; with 4 headers and
	 * indice1=1, entetes2 takes headers 0, 2 and 3.
	 */
	public static <T> Table<T> removeCol(Table<T> tb, int indice1) {
		final String[] entetes = tb.getEntetes();
		String[] entetes2 = new String[entetes.length-1];
		for (int i=0; i<entetes2.length;i++) {
			entetes2[i] = tb.getEntete(i<indice1 ? i : i+1);
		}
		Table<T> tb2 = new TableLocal<T>(entetes2);
		// Removing the last column only shortens each row with Arrays.copyOf; otherwise row values
		// are shifted the same way as the headers.
		if (indice1 == entetes.length-1) {
			for (ILigne<?> ligne : tb.getLignes()) {
				String[] ligne2 = Arrays.copyOf(ligne.getLigne(), entetes.length-1);
				tb2.createLine(ligne2);
			}
		} else {
			for (ILigne<?> ligne : tb.getLignes()) {
				final String[] valeurs = ligne.getLigne();
				String[] ligne2 = new String[valeurs.length-1];
				for (int i=0; i<entetes2.length;i++) {
					ligne2[i] = valeurs[i<indice1 ? i : i+1];
				}
				tb2.createLine(ligne2);
			}
		}
		
		return tb2;
	}
	
	
	
	

}
