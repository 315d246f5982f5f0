package melmevan.table;

/**
 * Filtre de lignes d'une table. Les implementations ont un constructeur sans argument quand elles
 * sont donnees par classe (AbstractLabel.setFiltering).
 */
public interface IFiltering {

	/**
	 * Met a jour le filtre avant usage.
	 */
	int update();

	/**
	 * @return vrai si la ligne est retenue
	 */
	boolean filter(ILigne<?> ligne);
}
