package melmevan.filemanager;

import melmevan.exception.ReadException;
import melmevan.filemanager.adapter.Accesseur;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Fichier texte lu ligne a ligne (ISO-8859-1, comme les fichiers ini).
 */
public abstract class AbstratTextFile extends AbstractFile {

	protected AbstratTextFile(Accesseur accesseur, TypeFile typeFile) {
		super(accesseur, typeFile);
	}

	/**
	 * @return les lignes du fichier, sans leur fin de ligne
	 */
	protected ArrayList<String> extractLineInFile() throws ReadException {
		ArrayList<String> lignes = new ArrayList<String>();
		try (BufferedReader br = new BufferedReader(
				new InputStreamReader(this.accesseur.getInputStream(), StandardCharsets.ISO_8859_1))) {
			String line;
			while ((line = br.readLine()) != null)
				lignes.add(line);
		} catch (IOException e) {
			throw new ReadException("Lecture du fichier " + this.accesseur.getName(), e, this.typeFile);
		}
		return lignes;
	}
}
