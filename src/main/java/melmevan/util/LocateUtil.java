package melmevan.util;

import melmevan.exception.ExceptionMelmevan;

import java.io.File;

/**
 * Recherche d'un fichier de configuration dans les répertoires possibles d'un module.
 */
public class LocateUtil {

	/**
	 * Le fichier est cherché dans le répertoire du module (defaultLocation), puis dans les
	 * répertoires donnés, dans cet ordre.
	 * 
	 * @return le chemin du premier fichier trouvé, sinon le chemin dans defaultLocation
	 */
	public static String findLocation(String fichier, String repertoire, String repertoireAlt, String defaultLocation)
			throws ExceptionMelmevan {
		for (String rep : new String[] { defaultLocation, repertoire, repertoireAlt }) {
			File f = new File(rep, fichier);
			if (f.isFile())
				return f.getPath();
		}
		return new File(defaultLocation, fichier).getPath();
	}
}
