package melmevan.error.binding;

/**
 * Erreur du catalogue : contexte, identifiant, code et message.
 */
public class ErrorParameter {

	String contexte;
	String id;
	int code;
	String message;

	public ErrorParameter(String contexte, String id, int code, String message) {
		this.contexte = contexte;
		this.id = id;
		this.code = code;
		this.message = message;
	}

	public String getContexte() {
		return contexte;
	}

	public String getId() {
		return id;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
