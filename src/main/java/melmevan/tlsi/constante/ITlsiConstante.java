package melmevan.tlsi.constante;

/**
 * Constantes communes des services TLSI.
 */
public interface ITlsiConstante {

	/**
	 * Services TLSI pour lesquels une assertion est construite.
	 */
	public enum TLSI_SERVICE {
		ADR, INS, SELAMC
	}

	/**
	 * Versions du package client ADR ; les noms se trient dans l'ordre des versions.
	 */
	public enum PACKAGE_COMPAT_ADR {
		ADR_01_03, ADR_01_11, ADR_01_14
	}

	/**
	 * Versions du package client INS.
	 */
	public enum PACKAGE_COMPAT_INS {
		INS_04_00
	}

	/**
	 * Type d'assertion : assertion PS signée par la carte CPS.
	 */
	public enum ASSERTION_TYPE {
		CPS
	}

	/**
	 * Version du package client SelAMC ; SELAMC_DEF est la valeur par défaut (R01).
	 */
	public enum PACKAGE_COMPAT_SELAMC {
		SELAMC_DEF, SELAMC_R01
	}
}
