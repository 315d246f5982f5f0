package melmevan.tlsi.assertion;

import melmevan.exception.ExceptionMelmevan;
import melmevan.time.TimeManager;
import melmevan.tlsi.security.CheckCertificat;
import melmevan.tlsi.security.constante.CertStoreErrorUtil;
import melmevan.tlsi.security.constante.ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR;
import melmevan.tlsi.security.exception.CertificatCheckException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.cert.CRLException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Recherche de la CRL de l'émetteur d'un certificat : parmi les fichiers *.crl d'un dossier, ou
 * téléchargée depuis les points de distribution (CRL Distribution Points) du certificat.
 */
public class ExtractCRL {

	private static final String OID_CRL_DISTRIBUTION_POINTS = "2.5.29.31";

	private static ExtractCRL INSTANCE;

	public static synchronized ExtractCRL getInstance() {
		if (INSTANCE == null)
			INSTANCE = new ExtractCRL();
		return INSTANCE;
	}

	/**
	 * @param folder
	 *            dossier des CRL (*.crl, DER ou PEM)
	 * @param download
	 *            sans CRL en cours de validité dans le dossier, la télécharger (elle y est
	 *            enregistrée)
	 * @return la dernière CRL de l'émetteur du certificat en cours de validité
	 * @throws ExceptionMelmevan
	 *             aucune CRL en cours de validité
	 */
	public X509CRL getCRL(File folder, X509Certificate cert, boolean download) throws ExceptionMelmevan {
		List<X509CRL> lst = new ArrayList<X509CRL>();
		File[] files = folder.listFiles((dir, name) -> name.toLowerCase().endsWith(".crl"));
		if (files != null) {
			for (File f : files) {
				X509CRL crl = lireCRL(f);
				if (crl != null && crl.getIssuerX500Principal().equals(cert.getIssuerX500Principal()))
					lst.add(crl);
			}
		}
		X509CRL crl = CheckCertificat.getLastValid(TimeManager.getInstance().getCurrentDate(),
				lst.toArray(new X509CRL[lst.size()]));
		if (crl == null && download) {
			crl = telechargerCRL(folder, cert);
		}
		if (crl == null) {
			throw CertStoreErrorUtil.genError(CertificatCheckException.class, _CERTIFICAT_CHECK_ERROR.class,
					_CERTIFICAT_CHECK_ERROR.CRL_ABSENTE, CheckCertificat.extractIssuerAlias(cert), null);
		}
		return crl;
	}

	/**
	 * @return la CRL du fichier, null si elle est illisible
	 */
	private X509CRL lireCRL(File f) {
		try (InputStream in = new FileInputStream(f)) {
			return (X509CRL) CertificateFactory.getInstance("X.509").generateCRL(in);
		} catch (IOException | CertificateException | CRLException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Télécharge la première CRL valide des points de distribution du certificat dans
	 * &lt;folder&gt;/&lt;émetteur&gt;.crl ; null si aucune.
	 */
	private X509CRL telechargerCRL(File folder, X509Certificate cert) {
		for (String url : getDistributionPoints(cert)) {
			File f = new File(folder, CheckCertificat.extractIssuerAlias(cert).replaceAll("[^A-Za-z0-9_.-]", "_") + ".crl");
			try (InputStream in = new URL(url).openStream()) {
				Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (IOException e) {
				e.printStackTrace();
				continue;
			}
			X509CRL crl = lireCRL(f);
			if (CheckCertificat.checkCRL(crl, TimeManager.getInstance().getCurrentDate()))
				return crl;
		}
		return null;
	}

	/**
	 * @return les URI http(s) des points de distribution : dans l'extension (DER), chaque URI
	 *         est un GeneralName [6] IA5String
	 */
	private List<String> getDistributionPoints(X509Certificate cert) {
		List<String> lst = new ArrayList<String>();
		byte[] ext = cert.getExtensionValue(OID_CRL_DISTRIBUTION_POINTS);
		if (ext == null)
			return lst;
		for (int i = 0; i + 2 < ext.length; i++) {
			int len = ext[i + 1] & 0xFF;
			if ((ext[i] & 0xFF) == 0x86 && len < 0x80 && i + 2 + len <= ext.length) {
				String uri = new String(ext, i + 2, len, StandardCharsets.US_ASCII);
				if (uri.startsWith("http")) {
					lst.add(uri);
					i += 1 + len;
				}
			}
		}
		return lst;
	}
}
