package melmevan.util.param;

/**
 * Enumeration des parametres d'une requete.
 */
public interface IEnumParametre {

	/**
	 * @return un nouveau parametre pour cette constante
	 */
	Parametre getParametre();

	/**
	 * @return les parametres de la requete
	 */
	Parametre[] listeParametres();
}
