package melmevan.util.uid;

/**
 * Identifiant d'un champ (d'une valeur) du document.
 */
public interface IUid {

	String getUid();
}
