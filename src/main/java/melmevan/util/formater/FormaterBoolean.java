package melmevan.util.formater;

import melmevan.util.StringUtils;

/**
 * Formateur booleen : "1" pour vrai ("1", "true"), "0" sinon.
 */
public class FormaterBoolean extends Formater {

	@Override
	public Object conversionFromString(String value) {
		return StringUtils.parseBoolean(value) ? "1" : "0";
	}
}
