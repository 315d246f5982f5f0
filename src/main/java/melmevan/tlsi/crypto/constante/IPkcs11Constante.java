package melmevan.tlsi.crypto.constante;

import iaik.pkcs.pkcs11.Mechanism;
import iaik.pkcs.pkcs11.wrapper.PKCS11Constants;

/**
 * Constantes PKCS#11 de la carte CPS : algorithmes de signature et de condensé (par ordre de
 * préférence, avec leur URI XML-DSig au même rang) et libellés des objets de données CPS.
 */
public interface IPkcs11Constante {

	/** algorithmes de signature, par ordre de préférence */
	Mechanism[] SIGN_ALGO = { Mechanism.get(PKCS11Constants.CKM_SHA256_RSA_PKCS),
			Mechanism.get(PKCS11Constants.CKM_SHA1_RSA_PKCS) };

	/** URI XML-DSig de chaque algorithme de SIGN_ALGO */
	String[] SIGN_ALGO_URI = { "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256",
			"http://www.w3.org/2000/09/xmldsig#rsa-sha1" };

	/** algorithmes de condensé, au même rang que l'algorithme de signature */
	Mechanism[] DIGEST_ALGO = { Mechanism.get(PKCS11Constants.CKM_SHA256), Mechanism.get(PKCS11Constants.CKM_SHA_1) };

	/** URI XML-DSig de chaque algorithme de DIGEST_ALGO */
	String[] DIGEST_ALGO_URI = { "http://www.w3.org/2001/04/xmlenc#sha256", "http://www.w3.org/2000/09/xmldsig#sha1" };

	/** objet de données CPS (application "CPS") : informations du porteur */
	String CPS_INFO_PS = "CPS_INFO_PS";

	/** objets de données CPS des situations d'exercice : CPS_ACTIVITY_01_PS, CPS_ACTIVITY_02_PS... */
	String CPS_ACTIVITY_PS = "CPS_ACTIVITY_%02d_PS";

	/** nombre maximal de situations d'exercice de la carte */
	int NB_MAX_SITUATION = 16;

	/** nombre d'objets lus par appel de findObjects */
	int ESTIMATED_SIZE = 4;
}
