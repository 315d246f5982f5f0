package melmevan.util;

import melmevan.table.util.IFormatable;

/**
 * Format d'affichage d'une donnee formatable (une ligne de table, un groupe).
 */
public interface IFormat {

	/**
	 * @return le nom du format (titre de colonne)
	 */
	String getName();

	/**
	 * @return le texte de la donnee dans ce format
	 */
	String format(IFormatable formatable);
}
