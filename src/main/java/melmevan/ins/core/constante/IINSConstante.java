package melmevan.ins.core.constante;

/**
 * Constantes du client INS.
 */
public interface IINSConstante {

	/**
	 * Version du contrat des services INSi.
	 */
	public enum WS_PACKAGE_INS {
		INS_2_00, INS_4_00
	}
}
