/*
 * Names the CODE_CONDITION context columns (internal code and service code) and groups them, in
 * that order, in BLOC_CODE_CONTEXTE.
 */
package melmevan.constant;

/**
 * Constantes des codes contexte (table CODE_CONDITION).
 */
public interface ICodeContexte {

	final static String CODE_CONTEXTE_CODEINTERNE = "CodeInterne";
	final static String CODE_CONTEXTE_CODEPRESTATION = "CodePrestation";

	final static String[] BLOC_CODE_CONTEXTE = {
			CODE_CONTEXTE_CODEINTERNE,
			CODE_CONTEXTE_CODEPRESTATION};
}
