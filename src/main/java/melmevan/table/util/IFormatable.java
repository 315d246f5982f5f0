package melmevan.table.util;

/**
 * Donnee que l'on peut formater (FormatLigne) : ses valeurs par indice ou par nom.
 */
public interface IFormatable {

	/**
	 * @return la valeur d'indice index, null si absente
	 */
	String getValueString(int index);

	/**
	 * @return la valeur nommee nom, null si absente
	 */
	String getValueString(String nom);

	/**
	 * Texte de la donnee (info-bulle, trace) : une valeur par ligne a partir de l'indice debut, en
	 * "nom=valeur" si avecNom.
	 */
	String toDataString(int debut, boolean avecNom);
}
