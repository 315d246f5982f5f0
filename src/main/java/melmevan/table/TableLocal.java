/*
 * Keeps a table in memory as column titles plus rows of strings, and hands out rows of the inner
 * class that read these titles. createLine fits the given values to the number of titles and
 * appends the row. The row remembers its position at that moment as its index. A row can turn its
 * values into an object of the class given by setMetaClass, and can write that object's values
 * back. That class must be set before getData is called. The object is built by reflection over
 * public fields marked with BindingCSV, each of which holds a column index.
 */
package melmevan.table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import melmevan.exception.BindingException;
import melmevan.exception.ConceptionException;
import melmevan.filemanager.annotation.BindingCSV;
import melmevan.util.StringUtils;

/**
 * Table en memoire : des titres de colonnes et des lignes de valeurs.
 */
public class TableLocal<T> implements Table<T> {

	private final String[] entetes;

	private final List<ILigne<T>> lignes = new ArrayList<ILigne<T>>();

	private Class<? extends T> metaClass;

	public TableLocal(String... entetes) {
		// The array is copied, so later changes to the caller's array do not change the titles.
		this.entetes = entetes.clone();
	}

	/**
	 * Table de nbColonnes colonnes sans titres (titres "").
	 */
	public TableLocal(int nbColonnes) {
		this.entetes = new String[nbColonnes];
		Arrays.fill(this.entetes, "");
	}

	@Override
	public ILigne<T> createLine() {
		return createLine(new String[0]);
	}

	@Override
	public ILigne<T> createLine(String... valeurs) {
		// Every row has exactly one value per title: extra values are dropped and missing ones
		// become "". For example, with three titles, createLine("a") stores ["a", "", ""].
		String[] v = new String[entetes.length];
		for (int i = 0; i < v.length; i++)
			v[i] = i < valeurs.length ? StringUtils.notNull(valeurs[i]) : "";
		// The index is the row's 0-based position when it is added, because the size is read
		// before add.
		LigneLocal l = new LigneLocal(v, lignes.size());
		lignes.add(l);
		return l;
	}

	@Override
	public void setMetaClass(Class<? extends T> clazz) {
		this.metaClass = clazz;
	}

	@Override
	public ILigne<T> findLigne(String colonne, String valeur) {
		// Returns the first matching row. An unknown column name reads as null for every row.
		for (ILigne<T> l : lignes)
			if (StringUtils.equals(l.getValueString(colonne), valeur))
				return l;
		return null;
	}

	@Override
	public int indexOfEntete(String titre) {
		// Titles are compared exactly, so the match is case-sensitive. With duplicate titles the
		// first one wins, and -1 means no title matches.
		for (int i = 0; i < entetes.length; i++)
			if (entetes[i].equals(titre))
				return i;
		return -1;
	}

	@Override
	public String[] getEntetes() {
		// This is the stored array itself, not a copy.
		return entetes;
	}

	@Override
	public List<ILigne<T>> getLignes() {
		return lignes;
	}

	@Override
	public List<ILigne<T>> getLignes(IFiltering filtre) {
		// Builds a new list; the table's own list is not changed.
		List<ILigne<T>> lst = new ArrayList<ILigne<T>>();
		for (ILigne<T> l : lignes)
			if (filtre.filter(l))
				lst.add(l);
		return lst;
	}

	@Override
	public ILigne<T> getLignes(int i) {
		return lignes.get(i);
	}

	@Override
	public boolean isEmpty() {
		return lignes.isEmpty();
	}

	@Override
	public ILigne<T> findLigneInt(IName colonne, int valeur) {
		// Rows whose value is not an integer are skipped before getValueInt is called.
		for (ILigne<T> l : lignes)
			if (StringUtils.isInteger(l.getValueString(colonne)) && l.getValueInt(colonne) == valeur)
				return l;
		return null;
	}

	@Override
	public Iterator<ILigne<T>> iterator() {
		return lignes.iterator();
	}

	/**
	 * Ligne de la table : ses valeurs lues par indice ou par titre de colonne.
	 */
	class LigneLocal implements ILigne<T> {

		private final String[] valeurs;

		private final int indice;

		private T data;

		LigneLocal(String[] valeurs, int indice) {
			this.valeurs = valeurs;
			this.indice = indice;
		}

		@Override
		public int getIndice() {
			return indice;
		}

		@Override
		public void setValueString(String colonne, String valeur) {
			int i = indexOfEntete(colonne);
			// An unknown column is an error here, while reading an unknown column only gives null.
			if (i < 0)
				throw new IllegalArgumentException("Colonne inconnue : " + colonne);
			valeurs[i] = valeur;
		}

		@Override
		public void setValueString(int index, String valeur) {
			// There is no bounds check, so a bad index throws ArrayIndexOutOfBoundsException.
			valeurs[index] = valeur;
		}

		@Override
		public T getData() throws ConceptionException, BindingException {
			// The built object is cached, so later calls return the same instance until setData
			// replaces it.
			if (data != null)
				return data;
			if (metaClass == null)
				throw new ConceptionException("Table sans classe de donnees", null);
			T d;
			try {
				// The class needs a no-argument constructor that can be reached.
				d = metaClass.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new ConceptionException("Classe de donnees non instanciable : " + metaClass.getName(), e);
			}
			for (Field f : metaClass.getFields()) {
				BindingCSV b = f.getAnnotation(BindingCSV.class);
				if (b != null)
					try {
						// Each annotated public field gets the string at the annotation's column
						// index; an index out of range sets null. A field that cannot hold a
						// String fails here and becomes a BindingException.
						f.set(d, getValueString(b.value()));
					} catch (IllegalAccessException | IllegalArgumentException e) {
						throw new BindingException("Liaison impossible", e, f);
					}
			}
			data = d;
			return d;
		}

		@Override
		public void setData(T data) {
			this.data = data;
		}

		@Override
		public void synchronizeFromData() throws BindingException {
			if (data == null)
				return;
			// The fields come from the object's runtime class, which may be a subclass of
			// metaClass. Indexes beyond the row are skipped.
			for (Field f : data.getClass().getFields()) {
				BindingCSV b = f.getAnnotation(BindingCSV.class);
				if (b != null && b.value() < valeurs.length)
					try {
						valeurs[b.value()] = StringUtils.cast(f.get(data));
					} catch (IllegalAccessException e) {
						throw new BindingException("Liaison impossible", e, f);
					}
			}
		}

		@Override
		public String[] getLigne() {
			return valeurs;
		}

		@Override
		public String getValueString(int index) {
			// An out-of-range index, including the -1 returned for an unknown title, gives null
			// instead of throwing.
			return index < 0 || index >= valeurs.length ? null : valeurs[index];
		}

		@Override
		public String getValueString(String colonne) {
			return getValueString(indexOfEntete(colonne));
		}

		@Override
		public String getValueString(IName colonne) {
			return getValueString(colonne.getName());
		}

		@Override
		public String toDataString(int debut, boolean avecNom) {
			StringBuilder sb = new StringBuilder();
			// A negative start counts as 0. For example, with start 1, values [a, b, c] and
			// avecNom, the result is "t1=b\nt2=c", where t1 and t2 are the titles.
			for (int i = Math.max(debut, 0); i < valeurs.length; i++) {
				if (i > Math.max(debut, 0))
					sb.append('\n');
				if (avecNom)
					sb.append(entetes[i]).append('=');
				sb.append(valeurs[i]);
			}
			return sb.toString();
		}
	}
}
