package melmevan.ins.core.formater;

import melmevan.exception.ExceptionMelmevan;
import melmevan.tlsi.formater.IFormaterID;

import java.text.Normalizer;

/**
 * Nom envoyé aux services INS : sans accents, en majuscules, sans espaces autour ; reçu tel quel
 * (sans espaces autour).
 */
public class FormaterNom implements IFormaterID {

	@Override
	public String conversionFromXMLString(String valeur) throws ExceptionMelmevan {
		return valeur.trim();
	}

	@Override
	public String conversionToXMLString(String valeur) throws ExceptionMelmevan {
		return Normalizer.normalize(valeur.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase();
	}
}
