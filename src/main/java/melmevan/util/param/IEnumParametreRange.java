package melmevan.util.param;

/**
 * Parametres d'une requete de liste paginee : les constantes Limit, Offset et Count.
 */
public interface IEnumParametreRange extends IEnumParametre {

	boolean isLimit();

	boolean isOffset();

	boolean isCount();
}
