package melmevan.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Adresse IP (ou nom d'hote) <-> InetAddress.
 */
public class InetAdressMutator implements IMutator<InetAddress> {

	/**
	 * @return l'adresse de l'hote, null si elle ne se resout pas
	 */
	public static InetAddress getAdress(String adresse) {
		try {
			return InetAddress.getByName(adresse == null ? null : adresse.trim());
		} catch (UnknownHostException e) {
			return null;
		}
	}

	@Override
	public InetAddress fromString(String texte) {
		return getAdress(texte);
	}

	@Override
	public String toString(InetAddress valeur) {
		return valeur.getHostAddress();
	}
}
