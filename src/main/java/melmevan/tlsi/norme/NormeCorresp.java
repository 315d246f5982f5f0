package melmevan.tlsi.norme;

import melmevan.exception.ExceptionMelmevan;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Table de correspondance des attributs de l'assertion PS (fichier CSV, séparateur ';', première
 * ligne de titres) : type;service;code;valeur, où type est
 * <ul>
 * <li>SECTEUR : secteur d'activité de la carte (code) vers le secteur RPPS (valeur), service
 * vide ;</li>
 * <li>SPECIALITE_AMO : spécialité de la carte (code) vers l'attribut codeSpecialiteAMO du service
 * (valeur) ;</li>
 * <li>SPECIALITE : profession (code) dont le service reçoit (valeur 1) ou non (valeur 0)
 * l'attribut codeSpecialite.</li>
 * </ul>
 * Un code absent de la table garde sa valeur (ou reçoit l'attribut).
 */
public class NormeCorresp {

	public static final String SECTEUR = "SECTEUR";
	public static final String SPECIALITE_AMO = "SPECIALITE_AMO";
	public static final String SPECIALITE = "SPECIALITE";

	Map<String, String> mapCorresp = new HashMap<String, String>();

	public NormeCorresp(String fichierCSV) throws ExceptionMelmevan {
		try {
			boolean titre = true;
			for (String ligne : Files.readAllLines(Paths.get(fichierCSV), StandardCharsets.UTF_8)) {
				if (titre) {
					titre = false;
					continue;
				}
				String[] champs = ligne.split(";", -1);
				if (champs.length < 4)
					continue;
				mapCorresp.put(cle(champs[0].trim(), champs[1].trim(), champs[2].trim()), champs[3].trim());
			}
		} catch (IOException e) {
			throw new ExceptionMelmevan("Lecture de la table de correspondance impossible : " + fichierCSV, e);
		}
	}

	private static String cle(String type, String service, String code) {
		return type + ";" + service + ";" + code;
	}

	public String getSecteurActiviteRPPS(String secteur) {
		String valeur = mapCorresp.get(cle(SECTEUR, "", secteur));
		return valeur == null ? secteur : valeur;
	}

	public String getAttributSpecialiteAMO(String service, String code) {
		String valeur = mapCorresp.get(cle(SPECIALITE_AMO, service, code));
		return valeur == null ? code : valeur;
	}

	public boolean isAttributSpecialite(String service, String profession) {
		return !"0".equals(mapCorresp.get(cle(SPECIALITE, service, profession)));
	}
}
