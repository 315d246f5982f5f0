package melmevan.structure;

import melmevan.filemanager.annotation.BindingIni;
import melmevan.filemanager.annotation.Context;
import melmevan.filemanager.annotation.DefaultValue;
import melmevan.filemanager.annotation.MutatorService;
import melmevan.util.InetAdressMutator;

import java.net.InetAddress;

/**
 * Section d'ini decrivant un serveur a joindre : adresse et port. Le nom est celui de la section
 * lue ; il reste null quand la section est absente du fichier.
 */
public class SectionClient {
	@Context
	String name = null;

	@BindingIni("adress")
	@DefaultValue("127.0.0.1")
	@MutatorService(InetAdressMutator.class)
	InetAddress adressesrv;

	@BindingIni("port")
	int port;

	public SectionClient() {
	}

	/**
	 * Meme section que model, vers un autre serveur.
	 */
	public SectionClient(InetAddress adressesrv, int port, SectionClient model) {
		this.adressesrv = adressesrv;
		this.port = port;
		this.name = model == null ? null : model.name;
	}

	public String getName() {
		return name;
	}

	public InetAddress getAdressesrv() {
		return adressesrv;
	}

	public int getPort() {
		return port;
	}
}
