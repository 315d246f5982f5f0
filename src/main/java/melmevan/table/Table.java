package melmevan.table;

import melmevan.exception.BindingException;
import melmevan.exception.ConceptionException;
import melmevan.util.ByteArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Table de lignes.
 */
public interface Table<T> extends Iterable<ILigne<T>> {

	/**
	 * @return les titres des colonnes
	 */
	String[] getEntetes();

	/**
	 * @return les titres des colonnes (comme getEntetes)
	 */
	default String[] entete() {
		return getEntetes();
	}

	/**
	 * @return le titre de la colonne d'indice i
	 */
	default String getEntete(int i) {
		return getEntetes()[i];
	}

	/**
	 * @return le nombre de lignes
	 */
	default int size() {
		return getLignes().size();
	}

	/**
	 * @return les valeurs de la ligne d'indice i
	 */
	default String[] getLigneStr(int i) {
		return getLignes(i).getLigne();
	}

	/**
	 * Change la valeur de la colonne d'indice colonne dans la ligne d'indice i.
	 */
	default void setValueString(int i, int colonne, String valeur) {
		getLignes(i).setValueString(colonne, valeur);
	}

	/**
	 * @return l'indice de la colonne de ce titre, -1 si absente
	 */
	int indexOfEntete(String titre);

	/**
	 * Ajoute une ligne vide ("" dans chaque colonne).
	 */
	ILigne<T> createLine();

	/**
	 * Ajoute une ligne ; les valeurs manquantes valent "".
	 */
	ILigne<T> createLine(String... valeurs);

	/**
	 * Classe des donnees liees aux lignes ({@link melmevan.filemanager.annotation.BindingCSV}).
	 */
	void setMetaClass(Class<? extends T> clazz);

	/**
	 * @return la premiere ligne dont la colonne vaut valeur, null si aucune
	 */
	ILigne<T> findLigne(String colonne, String valeur);

	/**
	 * @return les lignes de la table
	 */
	List<ILigne<T>> getLignes();

	/**
	 * @return les lignes retenues par le filtre
	 */
	List<ILigne<T>> getLignes(IFiltering filtre);

	/**
	 * @return la ligne d'indice i
	 */
	ILigne<T> getLignes(int i);

	/**
	 * @return vrai si la table n'a aucune ligne
	 */
	boolean isEmpty();

	/**
	 * @return la premiere ligne dont la colonne vaut l'entier valeur, null si aucune
	 */
	ILigne<T> findLigneInt(IName colonne, int valeur);

	/**
	 * Deux lignes sont egales si elles ont les memes valeurs dans le meme ordre; deux null sont
	 * egales.
	 */
	static boolean equals(ILigne<?> l1, ILigne<?> l2) {
		if (l1 == l2)
			return true;
		if (l1 == null || l2 == null)
			return false;
		return Arrays.equals(l1.getLigne(), l2.getLigne());
	}

	/**
	 * @return la premiere ligne dont la colonne vaut valeur, null si aucune
	 */
	default ILigne<T> findLigne(IName colonne, String valeur) {
		for (ILigne<T> l : getLignes()) {
			if (valeur != null && valeur.equals(l.getValueString(colonne)))
				return l;
		}
		return null;
	}

	/**
	 * @return la valeur de la colonne de ce titre dans la ligne d'indice i
	 */
	default String getValueString(int i, String colonne) {
		return getLignes(i).getValueString(colonne);
	}

	/**
	 * @return la valeur de la colonne d'indice colonne dans la ligne d'indice i
	 */
	default String getValueString(int i, int colonne) {
		return getLignes(i).getValueString(colonne);
	}

	/**
	 * @return la donnee liee a chaque ligne ({@link ILigne#getData()})
	 */
	default List<T> getData() throws ConceptionException, BindingException {
		List<T> lst = new ArrayList<T>();
		for (ILigne<T> l : getLignes())
			lst.add(l.getData());
		return lst;
	}

	/**
	 * @return les lignes de la table en segments : leurs valeurs separees par '|'
	 */
	default Collection<ByteArray> send() {
		List<ByteArray> lst = new ArrayList<ByteArray>();
		for (ILigne<T> l : getLignes()) {
			lst.add(new ByteArray().appendSeparator("|", l.getLigne()));
		}
		return lst;
	}
}
