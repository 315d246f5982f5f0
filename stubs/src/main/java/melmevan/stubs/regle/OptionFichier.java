/*
 * Tenant-lieu : le service des options (IOption) de l'application du laboratoire, absent du
 * depot. Les options sont lues dans le fichier option.ini du dossier de travail (lignes
 * "CLE=valeur", cles de IOptionConstante : CPAM_PS, BDIM, TP_ACS...).
 */
package melmevan.stubs.regle;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import melmevan.option.IOption;

public class OptionFichier implements IOption {

	private final Properties options = new Properties();

	public OptionFichier(File fichier) throws IOException {
		if (fichier.exists())
			try (Reader r = new InputStreamReader(Files.newInputStream(fichier.toPath()), StandardCharsets.UTF_8)) {
				options.load(r);
			}
	}

	@Override
	public String getValue(String option) {
		return options.getProperty(option);
	}
}
