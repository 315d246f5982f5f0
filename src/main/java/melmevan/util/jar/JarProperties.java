package melmevan.util.jar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Proprietes lues dans un fichier de proprietes range dans un jar, ajoutees a un Properties.
 */
public class JarProperties {
	private final Properties properties;

	public JarProperties(Properties properties) {
		this.properties = properties;
	}

	/** Filtre gardant les cles qui commencent par prefixe */
	public FilterJarProperties createFilter(String prefixe) {
		return new FilterJarProperties(prefixe);
	}

	/**
	 * Ajoute les proprietes de propFile (dans le jar dir/jar) que le filtre garde. Un jar ou un
	 * fichier absent n'ajoute rien.
	 */
	public void loadProperties(String dir, String jar, String propFile, FilterJarProperties filter) {
		File f = new File(dir, jar);
		if (!f.exists())
			return;
		try (ZipFile zip = new ZipFile(f)) {
			ZipEntry e = zip.getEntry(propFile);
			if (e == null)
				return;
			Properties lues = new Properties();
			try (InputStream in = zip.getInputStream(e)) {
				lues.load(in);
			}
			for (String k : lues.stringPropertyNames()) {
				if (filter == null || filter.accept(k))
					properties.setProperty(k, lues.getProperty(k));
			}
		} catch (IOException e) {
			System.err.println("Lecture de " + propFile + " dans " + f + " : " + e);
		}
	}

	public static class FilterJarProperties {
		private final String prefixe;

		FilterJarProperties(String prefixe) {
			this.prefixe = prefixe;
		}

		public boolean accept(String cle) {
			return cle.startsWith(prefixe);
		}
	}
}
