package melmevan.constant;

/**
 * Constantes de l'ACS (aide au paiement d'une complementaire sante).
 */
public interface IACS {

	/**
	 * Mode de tiers payant ACS, valeur de l'option TP_ACS (codes de la table csv:TPACS).
	 */
	public static enum MODE_TPC_ACS {
		/** pas de tiers payant ACS */
		AUCUN("0"),
		/** tiers payant ACS, parts AMO et AMC separees */
		STANDARD("1"),
		/** tiers payant ACS coordonne par l'AMO */
		COORDONNE("2");

		final String code;

		MODE_TPC_ACS(String code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return code;
		}

		/**
		 * @return vrai si le mode est le paiement coordonne par l'AMO
		 */
		public static boolean coordonne(String code) {
			return COORDONNE.code.equals(code);
		}

		/**
		 * @return vrai si un mode de tiers payant ACS a ete choisi
		 */
		public static boolean choisi(String code) {
			return STANDARD.code.equals(code) || COORDONNE.code.equals(code);
		}
	}

	/**
	 * Cas de tiers payant integral ACS (colonne Cas de csv:SituationAMC) : contrats A, B et C.
	 */
	public static enum TPiACS {
		ACS_A("A"), ACS_B("B"), ACS_C("C");

		final String cas;

		TPiACS(String cas) {
			this.cas = cas;
		}

		@Override
		public String toString() {
			return cas;
		}

		/**
		 * @return vrai si le cas est un cas de tiers payant integral ACS
		 */
		public static boolean casTPi(String cas) {
			for (TPiACS t : values())
				if (t.cas.equals(cas))
					return true;
			return false;
		}
	}
}
