package melmevan.error.adapter;

import melmevan.error.binding.ErrorParameter;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IErrorManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Catalogue des erreurs lu dans un fichier CSV (séparateur ';', première ligne de titres) :
 * contexte, identifiant, code en hexadécimal (tel qu'il paraît dans les lignes ERROR) et message.
 * Une ligne d'identifiant vide est l'erreur par défaut du contexte.
 */
public class CatalogueErreur implements IErrorManager {

	Map<String, ErrorParameter> mapErreur = new HashMap<String, ErrorParameter>();

	public CatalogueErreur(String fichierCSV) throws ExceptionMelmevan {
		try {
			boolean titre = true;
			for (String ligne : Files.readAllLines(Paths.get(fichierCSV), StandardCharsets.UTF_8)) {
				if (titre) {
					titre = false;
					continue;
				}
				String[] champs = ligne.split(";", 4);
				if (champs.length < 4)
					continue;
				ErrorParameter ep = new ErrorParameter(champs[0], champs[1], Integer.parseInt(champs[2].trim(), 16),
						champs[3]);
				mapErreur.put(cle(champs[0], champs[1]), ep);
			}
		} catch (IOException | NumberFormatException e) {
			throw new ExceptionMelmevan("Lecture du catalogue des erreurs impossible : " + fichierCSV, e);
		}
	}

	private static String cle(String contexte, String id) {
		return contexte + ";" + id;
	}

	@Override
	public ErrorParameter getError(String contexte, String id) {
		ErrorParameter ep = mapErreur.get(cle(contexte, id));
		return ep != null ? ep : mapErreur.get(cle(contexte, ""));
	}
}
