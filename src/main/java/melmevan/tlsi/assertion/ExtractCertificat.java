/*
 * Reads one X.509 certificate from bytes with the JDK CertificateFactory. A read failure is turned
 * into a CertificatCheckException with the READ_CERTIFICAT code.
 */
package melmevan.tlsi.assertion;

import melmevan.tlsi.security.constante.CertStoreErrorUtil;
import melmevan.tlsi.security.constante.ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR;
import melmevan.tlsi.security.exception.CertificatCheckException;
import melmevan.util.ByteArray;

import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * Lecture des certificats X.509.
 */
public class ExtractCertificat {

	/**
	 * @param bt
	 *            le certificat en DER ou en PEM
	 */
	public static X509Certificate parseX509(ByteArray bt) throws CertificatCheckException {
		try {
			// The factory reads the first certificate in the stream, given either as DER or as PEM
			// text.
			return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(bt.inputStream());
		} catch (CertificateException | ClassCastException e) {
			// If the factory returns something that is not an X509Certificate, the failed cast is
			// reported the same way as a parse error.
			throw CertStoreErrorUtil.genError(CertificatCheckException.class, _CERTIFICAT_CHECK_ERROR.class,
					_CERTIFICAT_CHECK_ERROR.READ_CERTIFICAT, "", e);
		}
	}
}
