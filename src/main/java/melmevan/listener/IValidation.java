package melmevan.listener;

/**
 * Validation construite par le service de definition des fonctions (IFonctionDefinition). Chaque
 * validation fournie a un champ doit aussi etre un IValidationListener.
 */
public interface IValidation {
}
