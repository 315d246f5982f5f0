package melmevan.selamc.core.ws;

import melmevan.exception.ExceptionMelmevan;
import melmevan.table.Table;
import melmevan.util.ListGroupData;

/**
 * Validation de la réponse de la recherche AMC (implémentée par l'appelant).
 */
public interface IValidationRetourRechAMC {

	void checkResultat(String codeRetour, ListGroupData lgd) throws ExceptionMelmevan;

	void checkConvention(ListGroupData lgd, Table<?> tbReq) throws ExceptionMelmevan;
}
