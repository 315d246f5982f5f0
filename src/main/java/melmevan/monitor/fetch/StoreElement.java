package melmevan.monitor.fetch;

/**
 * Un magasin de certificats : son fichier et son mot de passe.
 */
public class StoreElement {
	private final String location;
	private final char[] pw;

	public StoreElement(String location, char[] pw) {
		this.location = location;
		this.pw = pw;
	}

	public String getLocation() {
		return location;
	}

	public char[] getPw() {
		return pw;
	}
}
