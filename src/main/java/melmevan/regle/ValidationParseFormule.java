/*
 * Validates an AMC formula string: blank is VALID, and anything else must match a name-and-numbers
 * pattern. The message field explains the FAUX to getMessage.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.util.StringUtils;

public class ValidationParseFormule implements IFctValidation
{
	@Parametre(ParamType.IN)
	public String parseFormule;
	String message;
	
	public Etat validation()
	{
		message = "";
		String s = StringUtils.notNull(parseFormule);
		if (StringUtils.isEmpty(s) || s.trim().length() == 0)
			return Etat.VALID;
		// "INC~" marks an unknown formula. Otherwise every ~ becomes ^, and the text must be word
		// characters or % optionally followed by ^ and caret-separated digit groups; for example
		// "F1~10~20" becomes "F1^10^20" and matches, while "F1~x" fails.
		if (s.startsWith("INC~"))
			message = "Formule inconnue";
		else if (s.replaceAll("~","\\^").matches("[\\w%]+(\\^(\\d+[\\^~])*\\d*)?"))
			return Etat.VALID;
		else
			message = "Format incorrect";
		return Etat.FAUX;
	}
	
	public String getMessage()
	{
		return " Validation de la formule AMC:"+message;
	}
}
