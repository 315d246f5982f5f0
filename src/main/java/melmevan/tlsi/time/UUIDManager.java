package melmevan.tlsi.time;

import melmevan.exception.ExceptionMelmevan;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

/**
 * Générateur des UUID des requêtes TLSI ; le dernier UUID rendu est gardé dans le fichier d'état.
 */
public class UUIDManager {

	private static UUIDManager INSTANCE;

	public static synchronized UUIDManager getInstance() {
		if (INSTANCE == null)
			INSTANCE = new UUIDManager();
		return INSTANCE;
	}

	/**
	 * @param fichierEtat
	 *            fichier d'état du générateur
	 * @param nombre
	 *            nombre d'UUID tirés ; le dernier est rendu
	 */
	public synchronized UUID nextUUID(String fichierEtat, int nombre) throws ExceptionMelmevan {
		UUID uuid = UUID.randomUUID();
		for (int i = 1; i < nombre; i++)
			uuid = UUID.randomUUID();
		try {
			Files.write(new File(fichierEtat).toPath(), uuid.toString().getBytes(StandardCharsets.ISO_8859_1));
		} catch (IOException e) {
			throw new ExceptionMelmevan("Ecriture de l'état UUID impossible : " + fichierEtat, e);
		}
		return uuid;
	}
}
