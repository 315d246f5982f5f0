package melmevan.table;

import melmevan.exception.BindingException;
import melmevan.exception.ConceptionException;
import melmevan.table.util.IFormatable;
import melmevan.util.StringUtils;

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
	default int getValueInt(IName colonne) {
		return StringUtils.parseInteger(getValueString(colonne));
	}

	/**
	 * @return la valeur booleenne de la colonne ("1" ou "true")
	 */
	default boolean getValueBool(IName colonne) {
		return StringUtils.parseBoolean(getValueString(colonne));
	}

	/**
	 * Change la valeur de la colonne de ce titre.
	 */
	void setValueString(String colonne, String valeur);

	/**
	 * Change la valeur de la colonne d'indice index.
	 */
	void setValueString(int index, String valeur);

	/**
	 * @return la position de la ligne dans sa table
	 */
	int getIndice();

	/**
	 * @return la donnee de la ligne : celle donnee par setData, sinon une instance de la classe de
	 *         la table remplie par ses champs {@link melmevan.filemanager.annotation.BindingCSV}
	 */
	T getData() throws ConceptionException, BindingException;

	void setData(T data);

	/**
	 * Recopie les champs {@link melmevan.filemanager.annotation.BindingCSV} de la donnee dans la
	 * ligne.
	 */
	void synchronizeFromData() throws BindingException;

	/**
	 * @return le nombre de valeurs de la ligne
	 */
	default int getSize() {
		return getLigne().length;
	}

	/**
	 * Valeur entière de la colonne de ce titre.
	 */
	default void setValueInt(String colonne, int valeur) {
		setValueString(colonne, String.valueOf(valeur));
	}
}
