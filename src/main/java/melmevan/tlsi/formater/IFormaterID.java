package melmevan.tlsi.formater;

import melmevan.exception.ExceptionMelmevan;

/**
 * Formateur d'une valeur XML d'un service TLSI vers sa valeur SSV.
 */
public interface IFormaterID {

	String conversionFromXMLString(String valeur) throws ExceptionMelmevan;

	/**
	 * Valeur SSV vers sa valeur XML ; par défaut inchangée.
	 */
	default String conversionToXMLString(String valeur) throws ExceptionMelmevan {
		return valeur;
	}
}
