package melmevan.tlsi.security.ini;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Section [PROVIDERn] : chaînes d'autorités de certification d'un destinataire. Chaque chaîne est
 * une sous-section [PROVIDERnCHAINm] avec sa branche (test ou exploit) et ses fichiers de
 * certificats (Certificat1, Certificat2, ...), relatifs au répertoire de l'ini.
 */
public class SectionProvider {
	@BindingIni("Destinataire")
	protected String destinataire = "";
	@BindingIni(value = "CHAIN%", type = BindingIni.Category.SUBSECTION, isarray = true)
	protected Chain[] lstChain = new Chain[0];

	public String getDestinataire() {
		return destinataire;
	}

	public Chain[] getLstChain() {
		return lstChain;
	}

	public static class Chain {
		@BindingIni("Branch")
		protected String branch = "";
		@BindingIni(value = "Certificat%", isarray = true)
		protected String[] certificats = new String[0];

		public String getBranch() {
			return branch;
		}

		public String[] getCertificats() {
			return certificats;
		}
	}
}
