package melmevan.ins.core.ws.client;

import melmevan.core.property.MyProperties;
import melmevan.util.StringUtils;

/**
 * Identifiant du PS qui appelle les services INS : son numéro choisit le flux (test ou
 * production) et l'offre de certificat.
 */
public class IdentifiantPSINS {

	/** préfixe des numéros de PS des cartes de test */
	private static final String PREFIXE_PS_TEST = "99";
	private static final String OFFRE_INSI = "INSI";
	private static final String OFFRE_INSI_TEST = "INSI_TEST";

	String numeroPS;
	String emetteur;

	/**
	 * @param numeroPS
	 *            numéro de facturation du PS (avec sa clé)
	 * @param emetteur
	 *            émetteur du contexte LPS ; vide : le numéro du PS
	 */
	public IdentifiantPSINS(String numeroPS, String emetteur) {
		this.numeroPS = StringUtils.notNull(numeroPS);
		this.emetteur = StringUtils.notNull(emetteur);
	}

	public String getNumeroPS() {
		return numeroPS;
	}

	/**
	 * @return vrai pour le flux de test : propriété cnda, ou numéro d'une carte de test
	 */
	public boolean isIdentifiantTest() {
		return MyProperties.getPropertyCNDA() || numeroPS.startsWith(PREFIXE_PS_TEST);
	}

	public String getEmetteur() {
		return emetteur.isEmpty() ? numeroPS : emetteur;
	}

	/**
	 * @return l'offre des certificats INSi du flux
	 */
	public String getOffreCertificat() {
		return isIdentifiantTest() ? OFFRE_INSI_TEST : OFFRE_INSI;
	}
}
