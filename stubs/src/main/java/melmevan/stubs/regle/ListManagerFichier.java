/*
 * Tenant-lieu : le service des listes (IListManager) de l'application du laboratoire et la base
 * de donnees derriere ses requetes "row:". Ni l'un ni l'autre ne sont dans le depot ; ce service
 * lit des fichiers du dossier de travail :
 *   - "csv:Nom" (et "csv:Nom^modifiable=ref", reference d'une table versionnee) : la table
 *     csv/Nom.csv, separateur ';', la premiere ligne donne les titres des colonnes ;
 *     "csv:Nom^modifiable=file" (table versionnee en usage, modifiee localement) :
 *     csv/modifiable/Nom.csv si ce fichier existe, sinon csv/Nom.csv ;
 *   - "row:..." : les lignes de db/requetes.csv (colonnes Requete;Colonnes;Valeurs) dont Requete
 *     est egale a la requete ; Colonnes et Valeurs sont separees par '|'. Une ligne sans Valeurs
 *     ne donne que les colonnes (resultat vide). Une requete absente du fichier donne une table
 *     vide.
 */
package melmevan.stubs.regle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IListManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.table.TableLocal;

public class ListManagerFichier implements IListManager {

	private static final String MODIFIABLE = "^modifiable=";

	private final File dossier;

	private final Map<String, Table<?>> statiques = new HashMap<String, Table<?>>();

	/**
	 * @param dossier
	 *            le dossier de travail (run/)
	 */
	public ListManagerFichier(File dossier) {
		this.dossier = dossier;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> Table<T> getList(String nom) throws ExceptionMelmevan {
		if (nom.startsWith("csv:"))
			return (Table<T>) lireCsv(nom.substring(4));
		if (nom.startsWith("row:"))
			return (Table<T>) requete(nom);
		throw new ExceptionMelmevan("Liste inconnue : " + nom);
	}

	@Override
	public synchronized Table<?> getStaticList(String nom) throws ExceptionMelmevan {
		Table<?> t = statiques.get(nom);
		if (t == null) {
			t = getList(nom);
			statiques.put(nom, t);
		}
		return t;
	}

	private TableLocal<Object> lireCsv(String nom) throws ExceptionMelmevan {
		String mode = "";
		int i = nom.indexOf(MODIFIABLE);
		if (i >= 0) {
			mode = nom.substring(i + MODIFIABLE.length());
			nom = nom.substring(0, i);
		}
		File f = new File(dossier, "csv/" + nom + ".csv");
		if ("file".equals(mode)) {
			File local = new File(dossier, "csv/modifiable/" + nom + ".csv");
			if (local.exists())
				f = local;
		}
		return lireTable(f);
	}

	private static TableLocal<Object> lireTable(File f) throws ExceptionMelmevan {
		List<String> lignes = lire(f);
		if (lignes.isEmpty())
			throw new ExceptionMelmevan("Table csv vide : " + f);
		TableLocal<Object> t = new TableLocal<Object>(lignes.get(0).split(";", -1));
		for (String l : lignes.subList(1, lignes.size()))
			if (l.length() > 0)
				t.createLine(l.split(";", -1));
		return t;
	}

	private TableLocal<Object> requete(String requete) throws ExceptionMelmevan {
		TableLocal<Object> base = lireTable(new File(dossier, "db/requetes.csv"));
		TableLocal<Object> t = null;
		for (ILigne<Object> l : base) {
			if (!requete.equals(l.getValueString("Requete")))
				continue;
			if (t == null)
				t = new TableLocal<Object>(l.getValueString("Colonnes").split("\\|", -1));
			String valeurs = l.getValueString("Valeurs");
			if (valeurs.length() > 0)
				t.createLine(valeurs.split("\\|", -1));
		}
		return t == null ? new TableLocal<Object>() : t;
	}

	private static List<String> lire(File f) throws ExceptionMelmevan {
		try {
			return Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new ExceptionMelmevan("Lecture impossible : " + f, e);
		}
	}
}
