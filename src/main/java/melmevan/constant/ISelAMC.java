package melmevan.constant;

import melmevan.util.StringUtils;

/**
 * Constantes de la recherche annuaire AMC (SelAMC).
 */
public interface ISelAMC {

	/**
	 * Environnement de l'annuaire AMC : chaque environnement a son package de classes générées.
	 */
	public enum SELAMC_ENV {
		TEST, DEMO, PROD
	}

	/**
	 * Services de l'annuaire AMC.
	 */
	public enum SELAMC_WS {
		RECHAMC
	}

	/**
	 * Cas de réponse de la recherche, tirés de l'état de la demande (code retour et type KO). Le
	 * nom de la constante est donné par formatString.
	 */
	public enum CAS_REPONSE {
		/** AMC trouvée */
		_00("00"),
		/** KO : AMC inconnue */
		_01_01("01"),
		/** KO : convention inconnue pour l'AMC */
		_01_02("01");

		String coderetour;

		CAS_REPONSE(String coderetour) {
			this.coderetour = coderetour;
		}

		public String getCoderetour() {
			return coderetour;
		}

		/**
		 * "00" et "" donnent "_00" ; "01" et "02" donnent "_01_02".
		 */
		public static String formatString(String codeRetour, String typeKo) {
			StringBuilder sb = new StringBuilder("_").append(StringUtils.notNull(codeRetour));
			if (!StringUtils.isEmpty(typeKo))
				sb.append("_").append(typeKo);
			return sb.toString();
		}
	}
}
