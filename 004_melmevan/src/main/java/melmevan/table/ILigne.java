package melmevan.table;

import melmevan.table.util.IFormatable;

/**
 * Ligne d'une table : ses valeurs en chaines.
 */
public interface ILigne<T> extends IFormatable {

	/**
	 * @return les valeurs de la ligne
	 */
	String[] getLigne();

	/**
	 * @return la valeur de la colonne de ce titre, null si la table n'a pas cette colonne
	 */
	String getValueString(String colonne);

	/**
	 * @return la valeur de la colonne, null si la table n'a pas cette colonne
	 */
	String getValueString(IName colonne);

	/**
	 * @return la valeur entiere de la colonne, 0 si vide ou non numerique
	 */
	int getValueInt(IName colonne);

	/**
	 * @return la valeur booleenne de la colonne ("1" ou "true")
	 */
	boolean getValueBool(IName colonne);
}
