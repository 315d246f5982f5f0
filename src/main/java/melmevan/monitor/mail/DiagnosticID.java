package melmevan.monitor.mail;

/**
 * Identifiant d'un diagnostic (nom de son repertoire) et son etat.
 */
public class DiagnosticID {
	private final String id;
	private String status;

	public DiagnosticID(String id, String status) {
		this.id = id;
		this.status = status;
	}

	public String getId() {
		return id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
