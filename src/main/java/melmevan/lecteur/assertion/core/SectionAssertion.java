package melmevan.lecteur.assertion.core;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Section de l'ini des assertions pour une donnée signée : libellés (sous-chaînes, lues comme
 * expressions régulières) du certificat et de la clé privée sur la carte, et vérification du
 * certificat (dates et CRL) avant la signature.
 */
public class SectionAssertion {

	@BindingIni("CertificatLabel")
	protected String certificatLabel = "";
	@BindingIni("PrivateKeyLabel")
	protected String privateKeyLabel = "";
	@BindingIni("CheckCertificat")
	protected boolean checkCertificat = false;

	public String getCertificatLabel() {
		return certificatLabel;
	}

	public String getPrivateKeyLabel() {
		return privateKeyLabel;
	}

	public boolean checkCertificat() {
		return checkCertificat;
	}
}
