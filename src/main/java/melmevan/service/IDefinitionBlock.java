package melmevan.service;

import melmevan.exception.ExceptionMelmevan;
import melmevan.util.GroupData;

/**
 * Définitions des blocs (groupes) SSV : numéro d'un bloc par son nom, création d'un groupe vide.
 */
public interface IDefinitionBlock {

	/**
	 * @return le numéro du bloc de ce nom (ou de ce numéro écrit en chiffres)
	 */
	int getBlock(String name) throws ExceptionMelmevan;

	/**
	 * @return un groupe vide du bloc
	 */
	GroupData createGroupData(int block) throws ExceptionMelmevan;
}
