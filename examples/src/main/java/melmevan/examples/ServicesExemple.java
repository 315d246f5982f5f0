package melmevan.examples;

import java.io.File;
import java.io.IOException;

import melmevan.option.IOption;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.stubs.regle.ListManagerFichier;
import melmevan.stubs.regle.OptionFichier;

/**
 * Services de l'application enregistres pour les exemples : les listes (tables csv et requetes)
 * et les options, lues dans le dossier de travail.
 */
public class ServicesExemple {

	public static void enregistrer() throws IOException {
		File dossier = new File(".");
		ServiceManager.getInstance().register(IListManager.class, new ListManagerFichier(dossier));
		ServiceManager.getInstance().register(IOption.class, new OptionFichier(new File(dossier, "option.ini")));
	}
}
