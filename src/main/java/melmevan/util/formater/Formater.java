package melmevan.util.formater;

/**
 * Formateur de valeurs d'un champ. Seuls les formateurs Cloneable se copient (clone).
 */
public abstract class Formater {

	@Override
	public Formater clone() throws CloneNotSupportedException {
		return (Formater) super.clone();
	}

	/**
	 * @return la valeur saisie convertie dans la forme de la donnee
	 */
	public abstract Object conversionFromString(String value);
}
