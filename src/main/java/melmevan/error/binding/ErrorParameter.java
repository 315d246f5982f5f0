/*
 * Holds one catalogue error as filled by CatalogueErreur or ErrorFactory: an identifier, a numeric
 * code and a message.
 */
package melmevan.error.binding;

/**
 * Erreur du catalogue : contexte, identifiant, code et message.
 */
public class ErrorParameter {

	String id;
	int code;
	String message;

	public ErrorParameter(String contexte, String id, int code, String message) {
		this.id = id;
		this.code = code;
		this.message = message;
	}

	/**
	 * An empty id marks the context's default error, which EnumErrorContexte.searchCode never
	 * matches to a state.
	 */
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
