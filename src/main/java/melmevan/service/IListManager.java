package melmevan.service;

import melmevan.exception.ExceptionMelmevan;
import melmevan.table.Table;

/**
 * Service des listes : tables de reference et resultats de requetes, par leur nom.
 * <ul>
 * <li>"csv:Nom" : la table csv de reference Nom (avec ses titres de colonnes) ;</li>
 * <li>"row:Module^Operation[^cle=valeur...]" : le resultat d'une requete sur la base.</li>
 * </ul>
 */
public interface IListManager {

	/**
	 * @return la table demandee
	 * @throws ExceptionMelmevan
	 *             si la table ou la requete est inconnue ou illisible
	 */
	<T> Table<T> getList(String nom) throws ExceptionMelmevan;

	/**
	 * Comme {@link #getList(String)}, pour une table qui ne change pas pendant l'execution : elle
	 * n'est chargee qu'une fois.
	 */
	Table<?> getStaticList(String nom) throws ExceptionMelmevan;
}
