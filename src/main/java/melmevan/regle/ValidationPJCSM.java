/*
 * Rejects any piece other than empty, "0" or "1" when the regime is "82"; every other regime is
 * VALID.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.util.StringUtils;

public class ValidationPJCSM implements IFctValidation 
{

	@Parametre(ParamType.IN)
	public String piece;

	@Parametre(ParamType.IN)
	public String regime;
	
	public String getMessage() 
	{
		return "PJ non autorisée pour les CSM" ;
	}
	
	public Etat validation() 
	{
		// piece is passed through notNull before being compared with the allowed values.
		piece = StringUtils.notNull(piece);
	
		if (!StringUtils.equalsInArray(piece,new String[]{"","0","1"})  && "82".equals(regime))
			return Etat.FAUX;
		else
			return Etat.VALID;
	}
}
