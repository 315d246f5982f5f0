package melmevan.constant;

/**
 * Constantes de la nomenclature des actes de biologie (table CODE_NABM).
 */
public interface INABM {

	final static String CODE_NABM_CODEACTE = "CodeActe";
	final static String CODE_NABM_LIBELLE = "Libelle";
	final static String CODE_NABM_EXAMENSANGUIN = "ExamenSanguin";

	/**
	 * Colonnes d'une ligne CODE_NABM mise a jour.
	 */
	final static String[] BLOC_UP_CODE_NABM = {
			CODE_NABM_CODEACTE,
			CODE_NABM_LIBELLE,
			CODE_NABM_EXAMENSANGUIN};
}
