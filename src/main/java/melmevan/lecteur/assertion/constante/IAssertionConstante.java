package melmevan.lecteur.assertion.constante;

/**
 * Constantes des assertions signées par le lecteur.
 */
public interface IAssertionConstante {

	/**
	 * Données signées : chacune a sa section de l'ini des assertions (libellés du certificat et de
	 * la clé sur la carte).
	 */
	public enum SIGNED_DATA {
		CPS
	}

	/** alias du module PKCS#11 de la carte CPS dans Pkcs11Manager */
	String CRYPTO_CPS = "cryptocps";
}
