package melmevan.lecteur.config;

/**
 * Lecteur vise par une commande et code porteur a presenter.
 */
public class ParamLecteur {
	private final int lecteur;
	private final String codepin;

	public ParamLecteur(int lecteur, String codepin) {
		this.lecteur = lecteur;
		this.codepin = codepin;
	}

	public int getLecteur() {
		return lecteur;
	}

	public String getCodepin() {
		return codepin;
	}
}
