package melmevan.tlsi.error;

/**
 * Messages d'erreur TLSI : repertoire des fichiers de messages (message/error142.csv).
 */
public class TLSIErrorManager {
	private static TLSIErrorManager instance = null;

	private String messageDir = "message";

	public static synchronized TLSIErrorManager getInstance() {
		if (instance == null)
			instance = new TLSIErrorManager();
		return instance;
	}

	public void setMessageDir(String messageDir) {
		this.messageDir = messageDir;
	}
}
