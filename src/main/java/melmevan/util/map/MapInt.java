package melmevan.util.map;

import java.util.HashMap;

/**
 * Compteurs par nom.
 */
public class MapInt extends HashMap<String, Integer> {

	private static final long serialVersionUID = 1L;

	/**
	 * Ajoute n au compteur du nom (0 au départ).
	 * 
	 * @return la nouvelle valeur
	 */
	public int increment(String name, int n) {
		int v = get(name) + n;
		put(name, v);
		return v;
	}

	/**
	 * @return le compteur du nom, 0 s'il n'existe pas
	 */
	public int get(String name) {
		Integer v = super.get(name);
		return v == null ? 0 : v;
	}
}
