package melmevan.constant;

/**
 * Constantes communes des tables CSV.
 */
public interface ICommonCSV {

	/**
	 * Source d'une table modifiable : la reference livree ou le fichier local. Le nom est ajoute
	 * apres "modifiable=" dans la cle de la table.
	 */
	public static enum CSV_ARG_TYPE {
		ref,
		file
	}
}
