package melmevan.constant;

/**
 * Constantes des codes situation (table CODE_SITUATION).
 */
public interface ICodeSituation {

	final static String CODE_SITUATION_CODEINTERNE = "CodeInterne";
	/** reponse (action) pour le code situation */
	final static String CODE_SITUATION_REPONSE = "Reponse";

	/**
	 * Colonnes de la reponse d'une recherche de code situation.
	 */
	final static String[] BLOC_CODE_SITUATION_REPONSE = {
			CODE_SITUATION_CODEINTERNE,
			CODE_SITUATION_REPONSE};
}
