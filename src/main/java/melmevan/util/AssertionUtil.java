package melmevan.util;

import java.util.Base64;

/**
 * Lecture des segments de retour d'assertion.
 */
public class AssertionUtil {

	/** rang de l'assertion (base64) dans RETASSERT|type|nameID|dateCreation|assertion */
	private static final int CHAMP_ASSERTION = 4;

	/**
	 * @param champs
	 *            les champs (séparés par '|') du segment RETASSERT
	 * @return l'assertion XML, vide si le segment n'en porte pas (vérification sans signature)
	 */
	public static ByteArray extractAssertionData(ByteArray[] champs) {
		if (champs.length <= CHAMP_ASSERTION || champs[CHAMP_ASSERTION].length() == 0)
			return new ByteArray();
		return new ByteArray(Base64.getDecoder().decode(champs[CHAMP_ASSERTION].getBytes()));
	}
}
