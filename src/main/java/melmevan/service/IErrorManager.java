package melmevan.service;

import melmevan.error.binding.ErrorParameter;

/**
 * Catalogue des erreurs : code et message d'une erreur par son contexte et son identifiant.
 */
public interface IErrorManager {

	/**
	 * @return l'erreur (contexte, id), sinon l'erreur par défaut du contexte (id vide), null si
	 *         aucune
	 */
	ErrorParameter getError(String contexte, String id);
}
