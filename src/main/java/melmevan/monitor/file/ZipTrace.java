package melmevan.monitor.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Archive zip des fichiers de trace d'un appel de service.
 */
public class ZipTrace {

	/**
	 * Ajoute les fichiers (relatifs au répertoire, ou absolus) à l'archive "trace.zip" du
	 * répertoire.
	 * 
	 * @return le chemin de l'archive, "" en cas d'erreur
	 */
	public static String addTrace(String folder, String... fichiers) {
		File zip = new File(folder, "trace.zip");
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zip))) {
			for (String nom : fichiers) {
				File f = new File(nom);
				if (!f.isAbsolute())
					f = new File(folder, nom);
				if (!f.isFile())
					continue;
				zos.putNextEntry(new ZipEntry(f.getName()));
				zos.write(Files.readAllBytes(f.toPath()));
				zos.closeEntry();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
		return zip.getPath();
	}
}
