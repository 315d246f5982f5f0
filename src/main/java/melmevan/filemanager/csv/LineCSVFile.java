/*
 * Holds one CSV line as an array of values tied to its CSVFile, which supplies header indexes, the
 * data class, error handling and encoding. Values are read by index or title, written with the
 * array growing as needed, and mapped to and from a cached data object through public BindingCSV
 * fields.
 */
package melmevan.filemanager.csv;

import melmevan.exception.BindingException;
import melmevan.exception.ConceptionException;
import melmevan.filemanager.annotation.BindingCSV;
import melmevan.table.ILigne;
import melmevan.table.IName;
import melmevan.util.StringUtils;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Ligne d'un fichier CSV : ses valeurs, lues par indice ou par titre de colonne du fichier, et
 * l'objet qui lui est lie (champs {@link BindingCSV}).
 */
public class LineCSVFile<T> implements ILigne<T> {

	private String[] ligne;

	private final CSVFile<T> csv;

	private T data;

	public LineCSVFile(String[] ligne, CSVFile<T> csv) {
		this.ligne = ligne;
		this.csv = csv;
	}

	public int getSize() {
		return this.ligne.length;
	}

	@Override
	public String[] getLigne() {
		return this.ligne;
	}

	@Override
	public String getValueString(int index) {
		// Out-of-range indexes, including the -1 that indexOfEntete returns for an unknown title,
		// give null instead of an exception.
		return index < 0 || index >= this.ligne.length ? null : this.ligne[index];
	}

	@Override
	public String getValueString(String colonne) {
		return getValueString(this.csv.indexOfEntete(colonne));
	}

	@Override
	public String getValueString(IName colonne) {
		return getValueString(this.csv.indexOfEntete(colonne));
	}

	/**
	 * La ligne est allongee si la colonne est au-dela de ses valeurs.
	 */
	@Override
	public void setValueString(String colonne, String valeur) {
		int i = this.csv.indexOfEntete(colonne);
		if (i < 0)
			throw new IllegalArgumentException("Colonne inconnue : " + colonne);
		setValueString(i, valeur);
	}

	@Override
	public void setValueString(int i, String valeur) {
		// With 3 values and i = 5, the copy has 6 slots, slots 3 and 4 get empty strings, then
		// slot 5 takes the value.
		if (i >= this.ligne.length) {
			String[] l = Arrays.copyOf(this.ligne, i + 1);
			Arrays.fill(l, this.ligne.length, i + 1, "");
			this.ligne = l;
		}
		this.ligne[i] = valeur;
	}

	@Override
	public int getIndice() {
		return this.csv.getIndice(this);
	}

	@Override
	public T getData() throws ConceptionException, BindingException {
		// The first object built, or the one given to setData, is returned on every later call.
		if (this.data != null)
			return this.data;
		Class<? extends T> clazz = this.csv.getMetaClass();
		if (clazz == null)
			throw new ConceptionException("Fichier CSV sans classe de donnees", null);
		T d;
		try {
			d = clazz.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new ConceptionException("Classe de donnees non instanciable : " + clazz.getName(), e);
		}
		// getFields sees only public fields, inherited ones included; each annotated one takes its
		// column value, null past the line's end, and a type mismatch goes to register, which may
		// throw or keep it.
		for (Field f : clazz.getFields()) {
			BindingCSV b = f.getAnnotation(BindingCSV.class);
			if (b != null) {
				try {
					f.set(d, getValueString(b.value()));
				} catch (IllegalAccessException | IllegalArgumentException e) {
					this.csv.register(e, f);
				}
			}
		}
		this.data = d;
		return d;
	}

	@Override
	public void setData(T data) {
		this.data = data;
	}

	@Override
	public void synchronizeFromData() throws BindingException {
		// Uses the object's runtime class rather than the file's data class, and may lengthen the
		// line.
		if (this.data == null)
			return;
		for (Field f : this.data.getClass().getFields()) {
			BindingCSV b = f.getAnnotation(BindingCSV.class);
			if (b != null) {
				try {
					setValueString(b.value(), StringUtils.cast(f.get(this.data)));
				} catch (IllegalAccessException e) {
					this.csv.register(e, f);
				}
			}
		}
	}

	/**
	 * Ecrit la ligne encodee par son fichier.
	 */
	public void writeLigne(PrintStream print) {
		print.println(this.csv.encode(this.ligne));
	}

	@Override
	public String toDataString(int debut, boolean avecNom) {
		String[] titres = this.csv.entete2();
		StringBuilder sb = new StringBuilder();
		// Starts at debut clamped to 0, with newlines only between values: values a,b,c, debut 1,
		// avecNom and titles X,Y give "Y=b\nc".
		for (int i = Math.max(debut, 0); i < this.ligne.length; i++) {
			if (i > Math.max(debut, 0))
				sb.append('\n');
			if (avecNom && i < titres.length)
				sb.append(titres[i]).append('=');
			sb.append(this.ligne[i]);
		}
		return sb.toString();
	}
}
