package melmevan.tlsi.security;

import melmevan.util.ByteArray;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;

/**
 * Vidage des certificats pour les journaux.
 */
public class DumpCertificat {

	/**
	 * @return les nb premiers certificats en base 64 (DER)
	 */
	public static ByteArray[] dumpCertificat(X509Certificate[] certs, int nb) {
		ArrayList<ByteArray> lst = new ArrayList<ByteArray>();
		for (int i = 0; certs != null && i < certs.length && i < nb; i++) {
			try {
				lst.add(new ByteArray(Base64.getEncoder().encodeToString(certs[i].getEncoded())));
			} catch (CertificateEncodingException e) {
				e.printStackTrace();
			}
		}
		return lst.toArray(new ByteArray[lst.size()]);
	}

	/**
	 * @return pour les nb premiers certificats : sujet, émetteur, numéro de série et validité
	 */
	public static ArrayList<ByteArray> dumpTrace(X509Certificate[] certs, int nb) {
		ArrayList<ByteArray> lst = new ArrayList<ByteArray>();
		for (int i = 0; certs != null && i < certs.length && i < nb; i++) {
			X509Certificate c = certs[i];
			lst.add(new ByteArray("Sujet=" + c.getSubjectX500Principal().getName()));
			lst.add(new ByteArray("Emetteur=" + c.getIssuerX500Principal().getName()));
			lst.add(new ByteArray("Serie=" + c.getSerialNumber().toString(16)));
			lst.add(new ByteArray("Validite=" + c.getNotBefore() + " - " + c.getNotAfter()));
		}
		return lst;
	}
}
