package melmevan.constant;

/**
 * Constantes de la recherche des certificats.
 */
public interface ICertificat {

	/**
	 * Réponse de la recherche : lignes des certificats, table des certificats ou vidage.
	 */
	public enum CERTIFICAT_RECH_MODE {
		CERTIFICAT, TABLECERT, DUMP
	}
}
