package melmevan.structure;

/**
 * Type d'une donnee de table.
 */
public enum TypeData {
	/** alphanumerique */
	A,
	/** generique : masque ou 'x' vaut tout caractere */
	G,
	/** logique (booleen) */
	L,
	/** numerique */
	N,
	/** element d'un arbre TLSI (format par defaut des definitions CSV) */
	E
}
