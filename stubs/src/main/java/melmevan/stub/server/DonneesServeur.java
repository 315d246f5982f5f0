/*
 * Remplace le serveur "module SSV" et ses modules lecteurs (un hote : il pilote les lecteurs de
 * cartes Vitale et CPS et n'est pas reconstruit ici). Donnees de ce remplacant : les cartes,
 * les lecteurs et la table d'actes SRT, lues dans un petit fichier texte.
 */
package melmevan.stub.server;

import melmevan.util.ByteArray;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Donnees du serveur de remplacement, partagees par toutes les connexions.
 * <p>
 * Fichier : une entree par ligne, CLE=valeur ; lignes vides et # ignorees.
 * <ul>
 * <li>COMMANDE=segment : un segment de la reponse a COMMANDE (plusieurs lignes = plusieurs
 * segments), par exemple LECVITA=VITALE|... ;</li>
 * <li>PIN=code porteur attendu des cartes CPS ;</li>
 * <li>ACTE=code|libelle|tarif : la table d'actes des commandes SRT.</li>
 * </ul>
 */
public class DonneesServeur {
	private final int nbLecteurs;
	private final Map<String, List<ByteArray>> reponses = new LinkedHashMap<String, List<ByteArray>>();
	private String pin = "";
	/** code -> {code, libelle, tarif} ; la table enregistree */
	private final Map<String, String[]> actes = new LinkedHashMap<String, String[]>();
	/** modifications en cours (SRTMODIF), enregistrees par SRTSAVE */
	private final Map<String, String[]> modifications = new LinkedHashMap<String, String[]>();
	/** date positionnee par MAJDATE, par lecteur */
	private final Map<Integer, String> dates = new LinkedHashMap<Integer, String>();

	public DonneesServeur(int nbLecteurs, File fichier) throws IOException {
		this.nbLecteurs = nbLecteurs;
		for (String l : Files.readAllLines(fichier.toPath(), StandardCharsets.UTF_8)) {
			String t = l.trim();
			int idx = t.indexOf('=');
			if (t.isEmpty() || t.startsWith("#") || idx <= 0)
				continue;
			String cle = t.substring(0, idx).trim();
			String valeur = t.substring(idx + 1).trim();
			if (cle.equals("PIN")) {
				pin = valeur;
			} else if (cle.equals("ACTE")) {
				String[] acte = valeur.split("[|]", -1);
				actes.put(acte[0], acte);
			} else {
				reponses.computeIfAbsent(cle, k -> new ArrayList<ByteArray>()).add(new ByteArray(valeur));
			}
		}
	}

	public int getNbLecteurs() {
		return nbLecteurs;
	}

	/** @return les segments de reponse du fichier pour la commande, null si aucun */
	public List<ByteArray> getReponses(String commande) {
		return reponses.get(commande);
	}

	public String getPin() {
		return pin;
	}

	public synchronized void setDate(int lecteur, String date) {
		dates.put(lecteur, date);
	}

	public synchronized String getDate(int lecteur) {
		return dates.get(lecteur);
	}

	/** @return l'acte, avec sa modification en cours s'il y en a une ; null si inconnu */
	public synchronized String[] getActe(String code) {
		String[] m = modifications.get(code);
		return m != null ? m : actes.get(code);
	}

	public synchronized List<String[]> getActes() {
		List<String[]> lst = new ArrayList<String[]>();
		for (String code : actes.keySet())
			lst.add(getActe(code));
		return lst;
	}

	public synchronized void modifier(String[] acte) {
		modifications.put(acte[0], acte);
	}

	/** @return vrai si une modification etait en cours */
	public synchronized boolean annuler(String code) {
		return modifications.remove(code) != null;
	}

	/** @return le nombre de modifications enregistrees */
	public synchronized int sauvegarder() {
		int n = modifications.size();
		actes.putAll(modifications);
		modifications.clear();
		return n;
	}
}
