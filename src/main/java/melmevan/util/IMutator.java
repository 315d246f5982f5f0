package melmevan.util;

/**
 * Conversion entre le texte d'un fichier et la valeur d'un champ (voir MutatorService).
 */
public interface IMutator<T> {

	T fromString(String texte);

	String toString(T valeur);
}
