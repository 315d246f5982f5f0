package melmevan.table;

import melmevan.util.ByteArray;

import java.util.Arrays;
import java.util.List;

/**
 * Table recue du serveur (voir TableManager.receveTable) : une ligne par segment, ses valeurs
 * separees par '|'.
 */
public class TableDistante<T> extends TableLocal<T> {

	/**
	 * Table vide, sans colonne.
	 */
	public TableDistante(Class<? extends T> clazz) {
		super(0);
		setMetaClass(clazz);
	}

	/**
	 * Une ligne par segment de lignes, "LIGNE|v1|v2..." ou "v1|v2...". Sans entete, les colonnes
	 * (nbColonnes) n'ont pas de titre. nbLignes est le nombre annonce par le serveur : seules les
	 * lignes recues sont dans la table.
	 */
	public TableDistante(List<ByteArray> lignes, int nbLignes, int nbColonnes, String[] entete, Class<? extends T> clazz) {
		super(entete != null ? entete : titresVides(nbColonnes));
		setMetaClass(clazz);
		for (ByteArray ligne : lignes) {
			if (ligne.startWith(ByteArray.LIGNE)) {
				createLine(TableManager.parseStr(ligne));
			} else {
				ByteArray[] parts = ligne.split((byte) '|');
				String[] valeurs = new String[parts.length];
				for (int i = 0; i < parts.length; i++) {
					valeurs[i] = parts[i].convertToString();
				}
				createLine(valeurs);
			}
		}
	}

	private static String[] titresVides(int nbColonnes) {
		String[] titres = new String[nbColonnes];
		Arrays.fill(titres, "");
		return titres;
	}
}
