package melmevan.table.modifiable;

import melmevan.table.IName;
import melmevan.util.StringUtils;
import melmevan.util.formater.Formater;

/**
 * Formateur "num2" des colonnes numeriques des tables modifiables : un nombre est complete a
 * deux chiffres ("1" donne "01") ; toute autre valeur est gardee.
 */
public class FormaterModifiable extends Formater {

	public FormaterModifiable(IName colonne) {
	}

	@Override
	public Object conversionFromString(String value) {
		if (StringUtils.isInteger(value))
			return StringUtils.lpad(value.trim(), 2, "0");
		return value;
	}
}
