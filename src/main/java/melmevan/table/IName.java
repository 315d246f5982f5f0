package melmevan.table;

/**
 * Nom d'une colonne de table.
 */
public interface IName {

	/**
	 * @return le titre de la colonne
	 */
	String getName();
}
