package melmevan.client.config;

import melmevan.core.property.MyProperties;
import melmevan.filemanager.annotation.BindingIni;
import melmevan.filemanager.annotation.Context;
import melmevan.filemanager.annotation.DefaultValue;
import melmevan.filemanager.annotation.MutatorService;
import melmevan.structure.SectionClient;
import melmevan.util.InetAdressMutator;

import java.net.InetAddress;

public class LecteurClientIni {

	@BindingIni(value = "modSSV", type = BindingIni.Category.SECTION)
	private SectionClient clientModSSV;

	@BindingIni(value = "client", type = BindingIni.Category.SECTION)
	private SectionClient clientMelmevan;

	@BindingIni(value = "vitale", type = BindingIni.Category.SECTION)
	private SectionClient clientVitale;

	@BindingIni(value = "lecteur%", type = BindingIni.Category.SECTION, isarray = true)
	public ModuleLecteur[] lecteur;

	/**
	 * The sections are checked in a fixed order: modSSV first, then vitale, then client. A section
	 * counts as active only when its name equals its own key, so a configuration that has both
	 * modSSV and client resolves to modSSV.
	 */
	public SectionClient getClient() {
		// si module ssv et melmevan en même temps => SSV
		if ("modSSV".equals(clientModSSV.getName())) {
			return clientModSSV;
		}
		
		if ("vitale".equals(clientVitale.getName())) {
			return clientVitale;
		}
		return clientMelmevan;
	}


	public static class ModuleLecteur {
		@Context
		public String name = "0";

		@BindingIni("adress")
		@DefaultValue("127.0.0.1")
		@MutatorService(InetAdressMutator.class)
		public InetAddress adressesrv;

		// adresse brute, en lecture seule
		@BindingIni(value="adress", readOnly=true)
		@DefaultValue("127.0.0.1")
		public String adresseStr;

		@BindingIni("port")
		public int port;

		@BindingIni("lecteur")
		@DefaultValue("1")
		public int lecteur;

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("Client [name=");
			builder.append(name);
			builder.append(", adressesrv=");
			builder.append(adressesrv);
			builder.append(", port=");
			builder.append(port);
			builder.append(", lecteur=");
			builder.append(lecteur);
			builder.append("]");
			return builder.toString();
		}
	}

	public final ModuleLecteur[] getLecteur() {
		return lecteur;
	}
	
	/**
	 * a prioris, on considere qu'on est en mode client lecteur si on declare au moins un client lecteur dans le .ini
	 * @return
	 */
	public boolean isClientLecteur() {
		// Any "lecteur%" section makes this true. It reads lecteur.length, so the array must not
		// be null.
		if (lecteur.length >0) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * si on est en mode vitale, ou la conf vitale=true dans .ini
	 * @return
	 */
	public boolean isClientVitale() {
		// This is an identity test against the selected section. When modSSV is also present,
		// vitale is never selected, so only the property can make this return true.
		if (getClient() == clientVitale || MyProperties.getPropertyVitale()) {
			return true;
		}
		return false;
	}

}
