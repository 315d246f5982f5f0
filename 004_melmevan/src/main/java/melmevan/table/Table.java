package melmevan.table;

import java.util.Arrays;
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
}
