package melmevan.util;

/**
 * Conversions d'octets.
 */
public class ByteUtils {

	private static final char[] HEXA = "0123456789ABCDEF".toCharArray();

	/**
	 * @return l'octet en deux caracteres hexadecimaux (0xAF donne "AF")
	 */
	public static String convertToASTM(byte b) {
		return new String(new char[] { HEXA[(b >> 4) & 0x0F], HEXA[b & 0x0F] });
	}
}
