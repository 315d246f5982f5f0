/*
 * Rejects complementary insurer (AMC) numbers of eight or more characters when NumMutUtil finds
 * them marked as not authorised. The row's error case chooses the MESSAGE_NUM_MUT constant that
 * getMessage and getErrorID then report.
 */
package melmevan.regle;

import melmevan.constant.csv.ICsvConstant;
import melmevan.error.IErrorID;
import melmevan.error.adapter.ErrorFactory;
import melmevan.error.annotation.ErrorCasID;
import melmevan.error.annotation.ErrorContexteID;
import melmevan.error.util.ErrorUtil;
import melmevan.exception.DossierException;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.table.ILigne;
import melmevan.util.ADRUtil;
import melmevan.util.StringUtils;
import melmevan.util.amc.NumMutUtil;

public class ValidationNumMut implements IFctValidation,IErrorID 
{
	
	@Parametre(ParamType.IN)
	public String numAMC;

	@Parametre(ParamType.IN)
	public String pjAMC;

	@Parametre(ParamType.IN)
	public String pjAMCOff;

	@Parametre(value = ParamType.IN, optionnel = true)
	public String topM;
	
	protected MESSAGE_NUM_MUT message;
	
	@ErrorContexteID(id = "NUM_MUT")
	public enum 
	MESSAGE_NUM_MUT
	{
		
		@ErrorCasID
		MUT_ACS_A("Numéro de mutuelle ACS A"),
		
		@ErrorCasID
		MUT_ACS_B("Numéro de Mutuelle ACS B"),
		
		@ErrorCasID
		MUT_ACS_C("Numéro de Mutuelle ACS C"),
		
		@ErrorCasID
		MUT_AME_ADR("Numéro de Mutuelle AME (reservé ADRi)"),
		
		@ErrorCasID
		MUT_NON_AUTORISEE("Mutuelle non autorisée");
		
		String msg;

		MESSAGE_NUM_MUT(String msg)
		{
			this.msg = msg;
		}
		public String toString()
		{
			return msg;
		}
	};

	
	

	public static String contexteID = ErrorFactory.getContexteID(MESSAGE_NUM_MUT.class, DossierException.class);



	public Etat validation() 
	{
		// MUT_NON_AUTORISEE is preset so that getMessage and getErrorID have a value on every
		// path.
		message = MESSAGE_NUM_MUT.MUT_NON_AUTORISEE;
		if (StringUtils.isEmpty(numAMC))
			return Etat.VALID;
		// Numbers of 1 to 7 characters are accepted without a lookup; only numbers of 8 or more
		// characters are checked.
		if (numAMC != null && numAMC.length() >= 1 && numAMC.length() < 8)
		{
			return Etat.VALID;
		}
		// A topM that parses as true, or equals "M", skips the lookup entirely.
		if (!StringUtils.parseBoolean(topM) && !"M".equals(topM))
		{
			boolean ADR = ADRUtil.isPJADR(pjAMC);
			// pjAMCOff equal to "4" sets the cv flag, and the ADR flag comes from pjAMC; both
			// narrow the NumMutUtil search.
			boolean cv = ("4".equals(pjAMCOff));
			ILigne<?> l = NumMutUtil.find(numAMC, cv,ADR);
			MESSAGE_NUM_MUT mess = casMutuelleNonAutorisee(l);
			if (mess != null)
			{
				message = mess;
				return Etat.FAUX;
			}
			return Etat.VALID;
		}
		return Etat.VALID;
	}
	public String getErrorID()
	{
		// The error ID joins the context ID with the name of the current message constant.
		return ErrorUtil.buildErrorID(new String[]{contexteID,message.name()});
	}

	/**
	 * Returns null, meaning allowed, when no row is found or the row is authorised. An
	 * unauthorised row whose ErrorIDCas is null or names no constant gives
	 * MUT_NON_AUTORISEE.
	 */
	public static MESSAGE_NUM_MUT casMutuelleNonAutorisee(ILigne<?> l)
	{
		MESSAGE_NUM_MUT mess = null;
		if (l == null) return null;
		if (!l.getValueBool(ICsvConstant.NumMut.Autorise))
		{
			String idcas = l.getValueString(ICsvConstant.NumMut.ErrorIDCas);
			try
			{
				mess = MESSAGE_NUM_MUT.valueOf(idcas);
			} catch (Exception e)
			{
				mess = MESSAGE_NUM_MUT.MUT_NON_AUTORISEE;
			}
			return mess; 
		}
		
		return null;
		
	}

	public boolean isLocal()
	{
		return false;
	}
	public String getMessage() 
	{
		return message.toString();
	}
	

}
