/*
 * Checks a justifying piece against the coverage data. Only piece "4" is constrained: it needs a
 * four-digit codeSit and a topCM other than "1". validation sets message before each failure, and
 * getMessage and getErrorID report that case; after a VALID result, message is left at
 * PJ_AMO_CODE_COUVERTURE.
 */
package melmevan.regle;

import melmevan.error.IErrorID;
import melmevan.error.adapter.ErrorFactory;
import melmevan.error.annotation.ErrorCasID;
import melmevan.error.annotation.ErrorContexteID;
import melmevan.error.util.ErrorUtil;
import melmevan.exception.DossierException;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.util.StringUtils;

public class RegleAMOPJ implements IFctValidation, IErrorID {

	@Parametre(ParamType.IN)
	public String piece;
	
	@Parametre(ParamType.IN)
	public String codeAld;
	
	@Parametre(ParamType.IN)
	public String codeSit;
	
	@Parametre(value=ParamType.IN, optionnel=true)
	public String topCM;
	
	@ErrorContexteID(id = "PJ_AMO")
	protected static enum MESSAGE_PJ_AMO
	{
		@ErrorCasID
		PJ_AMO_CODE_COUVERTURE("Code Couverture Incompatible avec la PJ : carte Vitale"),
		@ErrorCasID
		PJ_AMO_CM("NIR anonyme incompatible avec la PJ : carte Vitale"),
		@ErrorCasID
		NIR_CM_AGE("Validation du NIR anonyme(age)");
		
		String msg;
		MESSAGE_PJ_AMO(String msg)
		{
			this.msg = msg;
		}
		
		@Override
		public String toString()
		{
			return msg;
		}
	}

	protected MESSAGE_PJ_AMO message;
	
	public static String contexteID = ErrorFactory.getContexteID(MESSAGE_PJ_AMO.class, DossierException.class);

	
	@Override
	public String getMessage() 
	{
		return message.toString();
	}
	
	@Override
	public Etat validation() {

		message = MESSAGE_PJ_AMO.PJ_AMO_CODE_COUVERTURE;
		// Passing piece through notNull keeps the equals check below from seeing null.
		piece = StringUtils.notNull(piece);
		if ("4".equals(piece))
		{
			// codeSit must be exactly four ASCII digits: "0123" passes, while "123", "12345" and
			// "12A4" fail.
			if (!StringUtils.notNull(codeSit).matches("\\d\\d\\d\\d"))
			{
				message = MESSAGE_PJ_AMO.PJ_AMO_CODE_COUVERTURE;
				return Etat.FAUX;
			}
			// topCM is optional, and any value other than "1", null included, passes.
			if ("1".equals(topCM))
			{
				message = MESSAGE_PJ_AMO.PJ_AMO_CM;
				return Etat.FAUX;
					
			}
		}
		return Etat.VALID;
	}

	@Override
	public String getErrorID() {
 		return ErrorUtil.buildErrorID(contexteID, message.name());
	}

	@Override
	public boolean isLocal() {
		return false;
	}
}
