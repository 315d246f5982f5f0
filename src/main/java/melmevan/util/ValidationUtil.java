package melmevan.util;

/**
 * Calculs de cles de controle.
 */
public class ValidationUtil {

	/**
	 * Cle de Luhn (modulo 10) des len premiers chiffres de num : en partant de la droite, un
	 * chiffre sur deux est double (le dernier chiffre l'est), les chiffres des produits sont
	 * additionnes et la cle complete la somme a la dizaine.
	 */
	public static int calculCle(String num, int len) {
		int somme = 0;
		boolean double_ = true;
		for (int i = len - 1; i >= 0; i--) {
			int c = Character.digit(num.charAt(i), 10);
			if (c < 0)
				throw new NumberFormatException(num);
			if (double_) {
				c *= 2;
				if (c > 9)
					c -= 9;
			}
			somme += c;
			double_ = !double_;
		}
		return (10 - somme % 10) % 10;
	}
}
