package melmevan.service;

/**
 * Ressources d'un lecteur : ses ressources logiques (nom du LAD) et son protocole de canal.
 */
public interface IRessourceLecteur {

	/**
	 * Ressource logique d'un lecteur, retrouvee par le debut du nom de son LAD.
	 */
	public enum RESSOURCE_LOGIQUE {
		CPS("CPS"), VITALE("Vitale");

		private final String nomLogique;

		RESSOURCE_LOGIQUE(String nomLogique) {
			this.nomLogique = nomLogique;
		}

		public String getNomLogique() {
			return nomLogique;
		}
	}

	/**
	 * Protocole d'un canal : PSS (serie) 0, PC/SC 1.
	 */
	public enum RESSOURCE_PROTOCOLE {
		PSS(0), PCSC(1);

		private final int protocole;

		RESSOURCE_PROTOCOLE(int protocole) {
			this.protocole = protocole;
		}

		public int getProtocole() {
			return protocole;
		}
	}
}
