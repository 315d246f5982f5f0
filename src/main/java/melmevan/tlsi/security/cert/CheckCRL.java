package melmevan.tlsi.security.cert;

import melmevan.exception.ExceptionMelmevan;
import melmevan.tlsi.assertion.ExtractCRL;
import melmevan.tlsi.security.CheckCertificat;
import melmevan.util.ByteArray;
import melmevan.util.file.FileTool;

import java.io.File;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;

/**
 * Sauvegarde et vérification du certificat de la carte : dates de validité et révocation par la
 * CRL de son émetteur (dossier CRLs du dossier des certificats, téléchargée si absente).
 */
public class CheckCRL {

	String folderCertificats;

	public CheckCRL(String folderCertificats) {
		this.folderCertificats = folderCertificats;
	}

	/**
	 * Ecrit le certificat (DER) dans le dossier des certificats : &lt;nom&gt;.cer
	 */
	public void saveCert(ByteArray btCertificat, String nom) throws ExceptionMelmevan {
		new File(folderCertificats).mkdirs();
		FileTool.write(new File(folderCertificats, nom + ".cer").getPath(), btCertificat);
	}

	/**
	 * @throws ExceptionMelmevan
	 *             certificat expiré ou pas encore valide, CRL introuvable ou certificat révoqué
	 */
	public void check(X509Certificate cert) throws ExceptionMelmevan {
		CheckCertificat.checkDate(cert);
		File folderCRL = new File(folderCertificats, "CRLs");
		folderCRL.mkdirs();
		X509CRL crl = ExtractCRL.getInstance().getCRL(folderCRL, cert, true);
		CheckCertificat.checkRevoked(cert, crl);
	}
}
