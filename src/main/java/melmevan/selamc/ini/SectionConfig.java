package melmevan.selamc.ini;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Section [PKCS12_CONFIG] : fichier CSV des certificats PKCS#12 (labo, numéro PS, p12, mot de
 * passe).
 */
public class SectionConfig {
	@BindingIni("ConfigCSV")
	protected String configCSV = "";

	public String getConfigCSV() {
		return configCSV;
	}
}
