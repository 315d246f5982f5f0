/*
 * Holds a delimited text file as an ordered list of LineCSVFile rows and binds those rows to
 * objects of a given class. readFile joins physical lines until their quotes balance, splits each
 * record on the separator where it falls outside quotes, and decodes each field. writeFile prints
 * every row back out through each line's writeLigne. The Entete setting decides whether row 0 is a
 * header or a title; the data accessors skip that row, while entete and getTitre read it. Binding
 * errors pass through register, which either throws them or stores them in lstException, depending
 * on the strategy.
 */
package melmevan.filemanager.csv;

import melmevan.exception.BindingException;
import melmevan.exception.ConceptionException;
import melmevan.exception.ExceptionMelmevan;
import melmevan.exception.ReadException;
import melmevan.exception.WriteException;
import melmevan.filemanager.AbstractFile;
import melmevan.filemanager.AbstratTextFile;
import melmevan.filemanager.FileManager;
import melmevan.filemanager.TypeFile;
import melmevan.filemanager.adapter.Accesseur;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.table.IFiltering;
import melmevan.table.ILigne;
import melmevan.table.IName;
import melmevan.util.ObjectUtil;
import melmevan.util.StringUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CSVFile<T> extends AbstratTextFile implements ICSVFile<T> {
	
	public static final String ERREUR_CRITICAL_DE_BINDING = "Erreur critique de binding :";
	public static final String ERREUR_LORS_DE_LA_FERMETURE_D_UN_FICHIER_CSV = "Erreur lors de la Fermeture d'un fichier CSV ";
	public static final String LECTURE_FICHIER_CSV = "Lecture Fichier CSV: ";
	public static final String ECRITURE_FICHIER_CSV = "Ecriture Fichier CSV: ";

	/**
	 * Used both by splitline when reading and by encode when writing, so changing it between a
	 * read and a write changes the output format.
	 */
	private char			separateur	= ';';

	/**
	 * Holds every row in file order. When entete is not NO_ENTETE, index 0 is the header or title
	 * row.
	 */
	private ArrayList<LineCSVFile<T>>	lignesCSV	= new ArrayList<LineCSVFile<T>>();
	private ICSVFile.Entete				entete		= ICSVFile.Entete.NO_ENTETE;
	/**
	 * While null, both getData overloads return an empty list instead of binding any rows.
	 */
	private Class<? extends T>											clazz		= null;

	public CSVFile(Accesseur _filename) {
		this(_filename, ';');
	}

	public CSVFile(Accesseur _filename, char _separateur) {
		super(_filename, TypeFile.CVS);
		this.separateur = _separateur;
		// With the EXCEPTION strategy, register throws on the first binding error until
		// setStrategy changes it.
		this.setStrategy(AbstractFile.ErrorBindingStrategy.EXCEPTION);
	}

	public CSVFile(Accesseur _filename, Class<? extends T> clazz) {
		this(_filename, ';');
		this.clazz = clazz;
	}

	protected int countOccurence(String s, char c) {
		int count = 0;
		for (char sc : s.toCharArray()) {
			if (sc == c) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Appends an empty row at the end, and only while the file is modifiable; otherwise it returns
	 * null and adds nothing.
	 */
	public LineCSVFile<T> createLine() {
		if (this.isModifiable()) {
			LineCSVFile<T> lineCSVFile = new LineCSVFile<T>(new String[] {}, this);
			this.lignesCSV.add(lineCSVFile);
			return lineCSVFile;
		} else {
			return null;
		}
	}

	/**
	 * Trims the field, strips one pair of surrounding quotes, then collapses doubled quotes.
	 * Example: ' "a""b" ' becomes a"b.
	 */
	protected String decode(String s) {
		s = s.trim();
		int len = s.length();
		if (len >= 2 && s.indexOf("\"") == 0 && s.lastIndexOf("\"") == len - 1) {
			s = s.substring(1, len - 1);
		}
		if (s.indexOf("\"\"") != -1) {
			s = s.replace("\"\"", "\"");
		}
		return s;
	}

	@Override
	public String encode(String[] ligne) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		final int iMax = ligne.length - 1;

		if (iMax == -1) {
			return sb.toString();
		}

		for (;;) {
			sb.append(encode(ligne[i]));
			if (i == iMax) {
				return sb.toString();
			}
			sb.append(this.separateur);
			i++;
		}
	}

	/**
	 * Doubles inner quotes first, then wraps the field in quotes if it holds the separator, a
	 * quote or a newline, or has leading or trailing spaces. The last test relies on trim
	 * returning the same instance when there is nothing to remove. Example: say "hi" becomes "say
	 * ""hi""".
	 */
	protected String encode(String s) {
		if (s.length() == 0) {
			return "";
		}
		if (s.indexOf("\"") != -1) {
			s = s.replace("\"", "\"\"");
		}
		if (s.indexOf(this.separateur) != -1 || s.indexOf('"') != -1 || s.indexOf('\n') != -1 || s.trim() != s) {
			s = new StringBuilder("\"").append(s).append("\"").toString();
		}
		return s;
	}

	@Override
	public String[] entete() {
		if (this.entete != ICSVFile.Entete.NO_ENTETE) {
			if (this.lignesCSV.size() >= 1) {
				if (this.lignesCSV.get(0).getSize() >= 1) {
					return this.lignesCSV.get(0).getLigne();
				}
			}
		}
		return new String[] {};
	}

	public String[] entete2() {
		if (this.entete == ICSVFile.Entete.TITRES_COLONNES) {
			if (this.lignesCSV.size() >= 1) {
				if (this.lignesCSV.get(0).getSize() >= 1) {
					return this.lignesCSV.get(0).getLigne();
				}
			}
		}
		return new String[] {};
	}

	public int indexOfEntete(IName s) {
		return indexOfEntete(s != null ? s.getName() : "");
	}

	@Override
	public int indexOfEntete(String s) {
		if (s == null) {
			return -1;
		}
		final String[] str = entete2();
		if (str == null) {
			return -1;
		}
		for (int i = 0; i < str.length; i++) {
			if (s.equals(str[i])) {
				return i;
			}
		}

		for (int i = 0; i < str.length; i++) {
			final String tmp = str[i];
			if (tmp != null && tmp.endsWith(s)) {
				try {
					if (tmp.charAt(tmp.length() - s.length() - 1) == ':') {
						return i;
					}
				} catch (Exception e) {
					System.err.println(e);
				}
			}
		}
		return -1;
	}

	@Override
	public List<T> getData() throws ConceptionException, BindingException {
		// Clearing the list first means getBindingException afterwards reports only the errors
		// from this call.
		lstException.clear();
		if (this.clazz == null) {
			return Collections.emptyList();
		}
		List<T> lstdata = new ArrayList<T>();
		// Each row's getData does the binding, and its errors may reach register.
		for (LineCSVFile<T> ligne : getDataLignesCSV()) {
			lstdata.add(ligne.getData());
		}
		return lstdata;
	}

	public List<T> getData(IFiltering filtering) throws ConceptionException, BindingException {
		lstException.clear();
		if (this.clazz == null) {
			return Collections.emptyList();
		}
		List<T> lstdata = new ArrayList<T>();
		for (LineCSVFile<T> ligne : getDataLignesCSV(filtering)) {
			lstdata.add(ligne.getData());
		}
		return lstdata;
	}

	@Override
	public List<LineCSVFile<T>> getDataLignesCSV() {
		if (this.entete == ICSVFile.Entete.NO_ENTETE) {
			return Collections.unmodifiableList(lignesCSV);
		} else {
			// The header row is excluded. The list is a live view, so rows added later show
			// through.
			return Collections.unmodifiableList(new AbstractList<LineCSVFile<T>>() {
				@Override
				public LineCSVFile<T> get(int index) {
					if (index < 0 || index >= size()) {
						throw new IndexOutOfBoundsException("Index: " + index);
					}
					return lignesCSV.get(index + 1);
				}

				@Override
				public int size() {
					return Math.max(0, lignesCSV.size() - 1);
				}
			});
		}
	}

	@Override
	public List<LineCSVFile<T>> getDataLignesCSV(IFiltering filtering) {

		// Unlike the unfiltered overload, this returns a copy taken now, and filtering.update runs
		// once before the pass.
		int debut = this.entete == ICSVFile.Entete.NO_ENTETE ? 0 : 1;
		ArrayList<LineCSVFile<T>> lst = new ArrayList<LineCSVFile<T>>();
		if (filtering != null) {
			filtering.update();
		}
		for (int i = debut; i < lignesCSV.size(); i++) {
			LineCSVFile<T> ligne = lignesCSV.get(i);
			if (filtering == null || filtering.filter(ligne)) {
				lst.add(ligne);
			}
		}
		return Collections.unmodifiableList(lst);
	}

	@Override
	public LineCSVFile<T> getDataLignesCSV(int i) {
		// i counts data rows, so the header row is skipped by shifting the index by one.
		if (this.entete == ICSVFile.Entete.NO_ENTETE) {
			return this.lignesCSV.get(i);
		} else {
			return this.lignesCSV.get(i + 1);
		}
	}

	@Override
	public Entete getEntete() {
		return this.entete;
	}

	@Override
	public int getIndice(LineCSVFile<T> lineCSVFile) {
		return lignesCSV.indexOf(lineCSVFile);
	}

	@Override
	public List<LineCSVFile<T>> getLignesCSV() {
		return Collections.unmodifiableList(lignesCSV);
	}

	@Override
	public Class<? extends T> getMetaClass() {
		return this.clazz;
	}

	@Override
	public char getSeparateur() {
		return this.separateur;
	}

	@Override
	public String getTitre() {
		// Only under TITRE_DOC: returns the first cell of row 0, and null in every other case.
		if (this.entete == ICSVFile.Entete.TITRE_DOC) {
			if (this.lignesCSV.size() >= 1) {
				if (this.lignesCSV.get(0).getSize() >= 1) {
					return this.lignesCSV.get(0).getValueString(0);
				}
			}
		}
		return null;
	}

	@Override
	public void readFile() throws ReadException {
		FileManager.getInstance().getLogFile().add(new LogInfo(LECTURE_FICHIER_CSV + accesseur.getName()));
		boolean _modifiable = this.isModifiable();
		try {
			this.setModifiable(true);
			ArrayList<String> lstring = extractLineInFile();
			String cumul = "";
			for (String strLine : lstring) {
				strLine = cumul + strLine.trim();
				int tmp = countOccurence(strLine, '"');

				// an odd number of quotes means a quoted value continues on the next line
				if ((tmp % 2) == 0) {
					cumul = "";
					String[] ligne = splitline(strLine);
					// Empty records and records starting with # are dropped after splitting.
					if (!strLine.isEmpty()) {
						if (!strLine.startsWith("#")) {
							lignesCSV.add(new LineCSVFile<T>(ligne, this));
						}
					}
				} else {
					cumul = strLine + "\n";
				}
			}

		} catch (ReadException e) {
			// Marks the exception with this file's type before passing it on.
			e.setType(TypeFile.CVS);
			throw e;
		}finally {
			this.setModifiable(_modifiable);

		}
	}

	public void setEntete(Entete entete) {
		this.entete = entete;
	}

	@Override
	public void setSeparateur(char separateur) {
		this.separateur = separateur;
	}

	/**
	 * Each quote flips the in-string state, so a doubled quote leaves it unchanged and separators
	 * inside quotes do not split. Example: 1;"a;b";"c""d" gives [1, a;b, c"d].
	 */
	protected String[] splitline(String strLine) {
		ArrayList<String> ls = new ArrayList<String>();
		int start = 0;
		boolean instring = false;
		int pos = 0;
		for (char sc : strLine.toCharArray()) {
			if (sc == '"') {
				instring = !instring;
			}
			if (!instring) {
				if (sc == this.separateur) {
					ls.add(decode(strLine.substring(start, pos)));
					start = pos + 1;
				}
			}
			pos += 1;
		}
		ls.add(decode(strLine.substring(start)));
		return ls.toArray(new String[ls.size()]);
	}

	public boolean validation() {
		return true;
	}

	@Override
	public void writeFile() throws ExceptionMelmevan {
		FileManager.getInstance().getLogFile().add(new LogInfo(ECRITURE_FICHIER_CSV + accesseur.getName()));
		OutputStream fos = null;
		PrintStream print = null;
		try {
			fos = openOutputStream();
			print = new PrintStream(fos);

			for (LineCSVFile<T> ligne : lignesCSV) {
				ligne.writeLigne(print);
			}
			if (print.checkError()) {
				throw new WriteException(ECRITURE_FICHIER_CSV + accesseur.getName(), new IOException(ECRITURE_FICHIER_CSV + accesseur.getName()), TypeFile.CVS);
			}
		} catch (ExceptionMelmevan e) {
			// Exceptions from this library are passed on unchanged; any other Throwable is wrapped
			// in a WriteException.
			throw e;
		} catch (Throwable e) {
			e.printStackTrace();
			throw new WriteException(ECRITURE_FICHIER_CSV + accesseur.getName(), e, TypeFile.CVS);
		} finally {
			if (print != null) {
				print.close();
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					throw new WriteException(ERREUR_LORS_DE_LA_FERMETURE_D_UN_FICHIER_CSV + accesseur.getName(), e, TypeFile.CVS);
				}
			}
		}
	}

	/**
	 * Covers data rows only; the header or title row is never synchronized.
	 */
	public void synchronizeFromData() throws BindingException {
		for (LineCSVFile<T> line : this.getDataLignesCSV()) {
			line.synchronizeFromData();
		}
	}


	@Override
	public void register(Exception exception, Field f) throws BindingException {
		if (exception == null) {
			return;
		}

		BindingException binding = null;
		if (exception instanceof BindingException) {
			binding = (BindingException) exception;
		} else {
			binding = new BindingException(ERREUR_CRITICAL_DE_BINDING, exception, f);
		}

		if (this.strategy == AbstractFile.ErrorBindingStrategy.EXCEPTION) {
			throw binding;
		} else {
			lstException.add(binding);
		}
	}
	List<Exception> lstException = new ArrayList<Exception>();

	@Override
	public List<Exception> getBindingException() {
		return Collections.unmodifiableList(lstException);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ObjectUtil.hashCode(clazz);
		result = prime * result + ObjectUtil.hashCode(entete);
		result = prime * result + ObjectUtil.hashCode(lignesCSV);
		return result;
	}

	/**
	 * Compares row counts, then entete, then each row by its string values; the separator and
	 * clazz are ignored. Two empty files are equal whatever their entete.
	 */
	public static boolean equals(CSVFile<?> t1, CSVFile<?> t2) {
		if (t1 == t2)

			return true;
		if (t1 == null)
			return false;
		if (t2 == null)
			return false;
		if (t1.lignesCSV.size() != t2.lignesCSV.size()) {
			return false;
		}
		if (t1.lignesCSV.size() == 0) {
			return true;
		}
		if (t1.getEntete() != t2.getEntete()) {
			return false;
		}
		for (int i = 0; i < t1.lignesCSV.size(); i++) {
			ILigne<?> l1 = t1.lignesCSV.get(i);
			ILigne<?> l2 = t2.lignesCSV.get(i);
			if (!equals(l1, l2)) {
				return false;
			}
		}
		return true;

	}

	/**
	 * Compares positions up to the longer row's size, so what getValueString returns past the end
	 * of a row decides whether a shorter row can match.
	 */
	private static boolean equals(ILigne<?> l1, ILigne<?> l2) {
		int l = Math.max(l1.getSize(), l2.getSize());
		for (int i = 0; i < l; i++) {
			if (!StringUtils.equals(l1.getValueString(i), l2.getValueString(i))) {
				return false;
			}
		}
		return true;
	}
}
