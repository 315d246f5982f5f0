package melmevan.document;

/**
 * Document d'un formulaire : il porte les valeurs des champs.
 */
public interface IDocument {
}
