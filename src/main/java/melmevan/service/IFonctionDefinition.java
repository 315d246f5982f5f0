package melmevan.service;

import melmevan.listener.IValidation;
import melmevan.util.uid.ILabel;

/**
 * Service de definition des fonctions : il construit les validations attachees a un champ.
 */
public interface IFonctionDefinition {

	/**
	 * @return des validations neuves pour ce champ; chacune doit aussi etre un IValidationListener
	 */
	Iterable<IValidation> buildValidations(ILabel label);
}
