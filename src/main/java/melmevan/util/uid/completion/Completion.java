package melmevan.util.uid.completion;

/**
 * Completion d'un champ : les valeurs proposees a la saisie, et si la saisie doit en faire partie.
 */
public class Completion {

	/**
	 * non : saisie libre; oui : la valeur saisie doit etre une des valeurs proposees.
	 */
	public static enum Valid {
		non,
		oui
	}

	private final Valid validation;

	private final String[] valeurs;

	public Completion(Valid validation, String... valeurs) {
		this.validation = validation;
		this.valeurs = valeurs.clone();
	}

	public Valid getValidation() {
		return validation;
	}

	public String[] getValeurs() {
		return valeurs.clone();
	}
}
