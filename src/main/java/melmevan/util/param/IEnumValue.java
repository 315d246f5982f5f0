package melmevan.util.param;

/**
 * Valeur d'enumeration proposee a la saisie : un libelle affiche et un code officiel.
 */
public interface IEnumValue {

	String label();

	String officiel();
}
