package melmevan.client.csv;

import melmevan.filemanager.annotation.BindingCSV;
import melmevan.util.StringUtils;

/**
 * Ligne du fichier des messages d'un diagnostic (csv ';' avec ligne de titres) : commande (ou *),
 * code de debut et de fin (hexadecimaux ; fin vide = le seul code de debut), action requise,
 * message.
 */
public class MessageDiagnostic {
	@BindingCSV(0)
	public String commande;
	@BindingCSV(1)
	public String codeStart;
	@BindingCSV(2)
	public String codeEnd;
	@BindingCSV(3)
	public String actionRequise;
	@BindingCSV(4)
	public String message;

	public String getCommande() {
		return StringUtils.notNull(commande).trim();
	}

	public int getCodeStart() {
		return hexa(codeStart);
	}

	/** 0 quand la colonne est vide */
	public int getCodeEnd() {
		return hexa(codeEnd);
	}

	public String getActionRequise() {
		return StringUtils.notNull(actionRequise).trim();
	}

	public String getMessage() {
		return StringUtils.notNull(message);
	}

	private static int hexa(String s) {
		String t = StringUtils.notNull(s).trim();
		if (t.startsWith("0x") || t.startsWith("0X"))
			t = t.substring(2);
		return t.isEmpty() ? 0 : (int) Long.parseLong(t, 16);
	}
}
