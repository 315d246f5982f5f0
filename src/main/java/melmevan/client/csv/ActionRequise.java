package melmevan.client.csv;

import melmevan.filemanager.annotation.BindingCSV;
import melmevan.util.StringUtils;

/**
 * Ligne du fichier des actions d'un diagnostic (csv ';' avec ligne de titres) : action (ou *),
 * ordre (la plus petite l'emporte), message.
 */
public class ActionRequise {
	@BindingCSV(0)
	public String action;
	@BindingCSV(1)
	public String ordre;
	@BindingCSV(2)
	public String message;

	public String getAction() {
		return StringUtils.notNull(action).trim();
	}

	public int getOrdre() {
		return StringUtils.parseInteger(ordre);
	}

	public String getMessage() {
		return StringUtils.notNull(message);
	}
}
