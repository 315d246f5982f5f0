package melmevan.listener;

/**
 * Etat d'une validation (regle, champ, document).
 * <ul>
 * <li>VALID : valeur acceptee</li>
 * <li>FAUX : valeur refusee</li>
 * <li>INCOMPLET : saisie partielle (masque '#', partie vide)</li>
 * <li>CONTEXTE : donnee absente du contexte ou recherche impossible</li>
 * </ul>
 */
public enum Etat {
	VALID, FAUX, INCOMPLET, CONTEXTE;

	/**
	 * @return l'etat FAUX
	 */
	public static Etat faux() {
		return FAUX;
	}
}
