package melmevan.constant;

/**
 * Constantes des conventions (AMC).
 */
public interface IConvention {

	/**
	 * Type d'accord de la convention tiers payant
	 */
	public static enum TYPE_ACCORD {
		/** tiers payant */
		T,
		/** hors tiers payant */
		H
	}
}
