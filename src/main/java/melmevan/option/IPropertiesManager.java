package melmevan.option;

/**
 * Service des fichiers de proprietes de l'application (enregistre dans le ServiceManager).
 */
public interface IPropertiesManager {

	/**
	 * @return la valeur de la cle dans le fichier de proprietes nomme, null si elle n'y est pas
	 */
	String getPropertiesMap(String propFile, String key);
}
