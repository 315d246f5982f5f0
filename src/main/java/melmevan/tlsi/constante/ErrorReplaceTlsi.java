package melmevan.tlsi.constante;

import melmevan.error.IReplaceErrorStrategy;
import melmevan.util.StringUtils;

/**
 * Remplace dans un message d'erreur %etat% par l'état de l'erreur et %element% par le nom de
 * l'élément TLSI en cause.
 */
public class ErrorReplaceTlsi implements IReplaceErrorStrategy {

	String etat;
	String element;

	public ErrorReplaceTlsi(String etat) {
		this.etat = etat;
	}

	public void setElement(String element) {
		this.element = element;
	}

	@Override
	public String replace(String message) {
		return message.replace("%etat%", StringUtils.notNull(etat)).replace("%element%", StringUtils.notNull(element));
	}
}
