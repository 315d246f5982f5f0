package melmevan.tlsi.security.ini;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Section [KEYSTORE] : magasin PKCS#12 des certificats clients.
 */
public class SectionKeystore {

	@BindingIni("Fichier")
	String fichier = "";

	@BindingIni("MotDePasse")
	String motDePasse = "";

	/**
	 * @return le chemin du magasin PKCS#12
	 */
	public String getFichier() {
		return fichier;
	}

	public String getMotDePasse() {
		return motDePasse;
	}
}
