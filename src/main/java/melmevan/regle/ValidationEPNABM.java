/*
 * Requires prior agreement for NABM acts. When codePrestation is "B", affine is non-empty and
 * acteEP parses false, the result is FAUX if nabmEP parses true. Every other case is VALID.
 */
package melmevan.regle;

import static melmevan.filemanager.annotation.Parametre.ParamType.IN;
import static melmevan.listener.Etat.FAUX;
import static melmevan.listener.Etat.VALID;

import melmevan.filemanager.annotation.Parametre;
import melmevan.listener.Etat;
import melmevan.util.StringUtils;

public class ValidationEPNABM implements IFctValidation
{

	public ValidationEPNABM()
	{}

	@Parametre(IN)
	public String acteEP;
	@Parametre(IN)
	public String codePrestation;
	@Parametre(IN)
	public String affine;
	@Parametre(IN)
	public String nabmEP;

	@Parametre(value = IN, optionnel = true)
	public String dateExec;

	public Etat validation()
	{
		if("B".equals(codePrestation))
		{
			if(!StringUtils.isEmpty(affine)&&!StringUtils.parseBoolean(acteEP)&&isNabmEP(affine,dateExec))
				return FAUX;
		}
		return VALID;
	}


	/**
	 * The result comes only from the nabmEP field, and both arguments are ignored.
	 */
	private boolean isNabmEP(String affine, String date)
	{
		return StringUtils.parseBoolean(nabmEP);
	}


	public String getMessage()
	{
		return "NABM : Entente préalable nécessaire pour cet acte";
	}
}
