package melmevan.tlsi.ini;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Section [SERVICEn] d'un fichier ini de service TLSI : URL, protocole SSL, retour du service,
 * branche (test ou exploit) et environnement.
 */
public class SectionService {
	@BindingIni("ServiceURL")
	protected String serviceURL = "";
	@BindingIni("Protocol")
	protected String protocol = "";
	@BindingIni("RetourService")
	protected boolean retourService;
	@BindingIni("Branch")
	protected String branch = "";
	@BindingIni("Env")
	protected String env = "";

	public String getServiceURL() {
		return serviceURL;
	}

	public String getProtocol() {
		return protocol;
	}

	public boolean isRetourService() {
		return retourService;
	}

	public String getBranch() {
		return branch;
	}

	public String getEnv() {
		return env;
	}
}
