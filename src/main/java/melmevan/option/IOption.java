package melmevan.option;

/**
 * Service des options de l'application (cles dans {@link IOptionConstante}).
 */
public interface IOption {

	/**
	 * @return la valeur de l'option, null si elle n'est pas definie
	 */
	String getValue(String option);
}
