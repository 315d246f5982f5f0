package melmevan.util.certificat;

import melmevan.communication.LogString;
import melmevan.table.Table;
import melmevan.table.TableLocal;
import melmevan.util.ByteArray;

/**
 * Segments des commandes de certificats.
 */
public class CertificatUtil {

	/**
	 * Segment MAJCERT d'import d'un certificat dans le magasin du lecteur :
	 * MAJCERT|lecteur|mot de passe (masque dans les journaux)|action|offre|PS responsable|
	 * authentification|nom du fichier|certificat en base64 (vide si le fichier n'a pu etre lu).
	 */
	public static LogString[] cmdMajCert(int lecteur, String pw, String action, String offre, String psResp,
			String auth, String location, ByteArray cert) {
		LogString ls = new LogString("MAJCERT");
		ls.append(lecteur);
		ls.maskAppend(pw);
		ls.append(action);
		ls.append(offre);
		ls.append(psResp);
		ls.append(auth);
		ls.append(new java.io.File(location).getName());
		ls.append(cert == null ? new ByteArray() : cert);
		return new LogString[] { ls };
	}

	/**
	 * @return une table vide des certificats trouvés : CN, IDStructure, Debut, Fin, Alias
	 */
	public static Table<?> createTableReponse() {
		return new TableLocal<Object>("CN", "IDStructure", "Debut", "Fin", "Alias");
	}
}
