/*
 * Rejects incompatible pairs of conv and gestion: "RO" with "S" fails, and any other non-empty
 * conv with "U" fails. An empty conv is valid.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.util.StringUtils;

public class GestionTypeConvention implements IFctValidation {
	@Parametre(ParamType.IN)
	private String conv;

	@Parametre(ParamType.IN)
	private String gestion;

	@Override
	public String getMessage() {
		return "Gestion non compatible avec type de convention";
	}

	@Override
	public Etat validation() {
		// The field is overwritten with the noSharp result, so the instance keeps the cleaned
		// value after the call.
		conv = StringUtils.noSharp(conv);
		if (conv.isEmpty())
			return Etat.VALID;

		boolean separe = "S".equals(gestion);
		boolean unique = "U".equals(gestion);
		boolean isRO = "RO".equals(conv);

		if (isRO && separe)
			return Etat.FAUX;

		if (!isRO && unique)
			return Etat.FAUX;

		return Etat.VALID;
	}
}
