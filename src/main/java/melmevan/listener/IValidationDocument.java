package melmevan.listener;

/**
 * Document validé dans son ensemble.
 */
public interface IValidationDocument {

	Etat validation();
}
