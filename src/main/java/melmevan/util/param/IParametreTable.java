package melmevan.util.param;

/**
 * Parametre d'une requete sous forme de table : les titres de ses colonnes et le nombre de lignes
 * attendu.
 */
public interface IParametreTable {

	/**
	 * Nombre de lignes de la table : 0 ou plus, exactement 1, 1 ou plus.
	 */
	public static enum CARD_TABLE_LIGNE {
		_0_N, _1, _1_N
	}

	/**
	 * @return les titres des colonnes de la table
	 */
	String[] enteteTable();

	/**
	 * @return le nombre de lignes attendu
	 */
	CARD_TABLE_LIGNE getCardLigne();
}
