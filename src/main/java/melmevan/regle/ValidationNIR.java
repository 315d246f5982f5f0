/*
 * Validates a 13-character NIR against its two-digit key with a mod-97 check. When the key does
 * not match or cannot be parsed, the NIR can still pass as an anonymous number, but only if the
 * CPAM_PS option holds three digits. A result that is already VALID can then be checked against
 * AMO situation rules for age. validation(String) splits a combined value and calls validation();
 * validAge uses the inner ValidNirAnonyme to supply search parameters to SituationAMOUtil. The
 * message field records which case failed and is read by getMessage and getErrorID, so those need
 * validation to have run first.
 */
package melmevan.regle;

import melmevan.core.Console;
import melmevan.error.IErrorID;
import melmevan.error.adapter.ErrorFactory;
import melmevan.error.annotation.ErrorCasID;
import melmevan.error.annotation.ErrorContexteID;
import melmevan.error.util.ErrorUtil;
import melmevan.exception.DossierException;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.option.IOption;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.util.StringUtils;
import melmevan.util.amo.IExtractParametreSituationAMO;
import melmevan.util.amo.SituationAMOUtil;
import melmevan.util.requete.db.Enums;

public class ValidationNIR implements IFctValidation,IErrorID
{


	protected MESSAGE_NIR message;
	@ErrorContexteID(id = "NIR")
	protected enum
	MESSAGE_NIR
	{
		@ErrorCasID
		NIR_CLE("Validation du NIR(controle)"),
		
		@ErrorCasID
		NIR_ANONYME("Validation du NIR anonyme(caisse de rattachement)"),

		@ErrorCasID
		NIR_CM_AGE("Validation du NIR anonyme(age)");
		;
		String msg;
		MESSAGE_NIR(String msg)
		{
			this.msg = msg;
		}
		public String toString()
		{
			return msg;
		}
	};


	
	public static String contexteID = ErrorFactory.getContexteID(MESSAGE_NIR.class, DossierException.class);
	
	@Parametre(ParamType.IN)
	public String nir;
	@Parametre(ParamType.IN)
	public String cleNir;

	@Parametre(value =ParamType.IN, optionnel = true )
	public boolean empty = false;

	@Parametre(value =ParamType.IN, optionnel = true )
	public String age;

	public static String getCPAM()
	{
		IOption option = (IOption)ServiceManager.getInstance().get(IOption.class);
		String cpamps = StringUtils.notNull(option.getValue("CPAM_PS"));
		// The value from notNull is returned only when it is exactly three digits, otherwise the
		// empty string; for example "07" or "0750" both give "", which the anonymous-NIR path
		// treats as an unset CPAM.
		return (cpamps.matches("[0-9]{3}")?cpamps:"");
	}
	

	public static long calculCleNIR(String nirValue)
	{
		// The replacements turn 2A/2B into 19/18 wherever they occur, in either case, so that the
		// whole value parses as a long.
		nirValue = nirValue.replaceAll("2A", "19");
		nirValue = nirValue.replaceAll("2a", "19");
		nirValue = nirValue.replaceAll("2B", "18");
		nirValue = nirValue.replaceAll("2b", "18");
		long lnir = Long.parseLong(nirValue);
		// The key is 97 minus the remainder, so it ranges from 1 to 97; for example a remainder of
		// 5 gives 92, and a remainder of 0 gives 97.
		return 97-lnir%97;
	}
	
	public static String calculCleNIRString(String nirValue)
	{
		// The key is left-padded to two digits, so 5 becomes "05" while 92 stays "92".
		return StringUtils.lpad(String.valueOf(calculCleNIR(nirValue)), 2, "0");
	}


	public Etat validation(String valeur)
	{
		// The character at index 13 is skipped as a separator, so "1234567890123 45" gives nir
		// "1234567890123" and cleNir "45"; a value shorter than 14 characters throws.
		nir = valeur.substring(0,13);
		cleNir = valeur.substring(14);
		return validation();
	}
	public Etat validation()
	{
		message = MESSAGE_NIR.NIR_CLE;
		// A blank NIR is VALID only when the optional empty parameter allows it, otherwise
		// INCOMPLET.
		if (StringUtils.isEmpty(nir) || nir.trim().length()==0)
			return (empty?Etat.VALID:Etat.INCOMPLET);
		// The NIR and the key must total 15 characters (13 plus 2); any other total is INCOMPLET.
		if (nir.length()+cleNir.length()==15)
		{
			if (!StringUtils.containSharp(nir))
			{
				try
				{
					// A non-numeric key or NIR throws here and lands in the catch block, which
					// applies the same anonymous-number fallback as a key mismatch.
					int key = Integer.parseInt(cleNir);

					long lkey = calculCleNIR(nir);
					if (lkey == key)
						return validAge(Etat.VALID);
					else
					{
						if (Console.DEBUG)
							Console.printValid("Mauvais NIR+C:" + lkey);
						//Test du num anonyme
						if (SituationAMOUtil.testNIRAnonyme(nir))
						{
							if (StringUtils.isEmpty(getCPAM()))
							{
								message = MESSAGE_NIR.NIR_ANONYME;
								return Etat.faux();
							}
							return validAge(Etat.VALID);
						}
						return Etat.faux();
						
					}
				}catch(Throwable e){
					Console.printValid("Mauvais NIR+C!!");
					Console.printException(e);
					if (SituationAMOUtil.testNIRAnonyme(nir))
					{
						if (StringUtils.isEmpty(getCPAM()))
						{
							message = MESSAGE_NIR.NIR_ANONYME;
							return Etat.faux();
						}
						return validAge(Etat.VALID);
					}
					else return Etat.faux();
				}
			}
			// Reached when the NIR contains a '#'.
			return Etat.INCOMPLET;
		}
		return Etat.INCOMPLET;
	}
	public String getMessage()
	{
		return message.toString();
	}

	public String getErrorID()
	{
		// The error ID joins the class context ID with the name of the current message constant.
		return ErrorUtil.buildErrorID(new String[]{contexteID,message.name()});
	}

	public boolean isLocal()
	{
		return false;
	}

	public Etat validAge(Etat e)
	{
		// The age rule applies only for a non-empty numeric age on a VALID state, and only when
		// getCM returns "1" for this NIR; every other case returns e unchanged.
		if (!StringUtils.isEmpty(age) && StringUtils.isNumber(age))
		{
			if (!e.equals(Etat.VALID)) return e;
			else
			{
				if ("1".equals(SituationAMOUtil.getCM(nir)))
				{
					ValidNirAnonyme extractNir = new ValidNirAnonyme();
					return extractNir.validationAge();
				}
			}
		}
			
		return e;
	}
	class ValidNirAnonyme implements IExtractParametreSituationAMO
	{
		/**
		 * regle is 0 during the situation lookup, so Age is the wildcard "*"; it is set to 1
		 * before filtering, so the real age is then compared.
		 */
		int regle;
		public ValidNirAnonyme()
		{
		}

		public String getParamValue(Enums.SEARCH_CODE_SITUATION_PARAM param)
		{
			switch (param)
			{
				case SpecialitePS:
					return "*";
				case CM:
					return "1";
				case Age:
					return (regle>0)?age:"*";
				default : return "";
			}
		}
		
		public Etat validationAge()
		{
			regle = 0;
			// The situation row is found first with any age; only when its particular situation is
			// CM is the row filtered again with the actual age. A failed filter sets NIR_CM_AGE on
			// the outer instance's message.
			ILigne<?> l = SituationAMOUtil.findSituationAMO(this);
			if (SituationAMOUtil.SIT_PART_AMO.CM.equals(SituationAMOUtil.getsituationParticuliere(l)))
			{
				regle = 1;
				SituationAMOUtil.FilterSituationAMO filter = new SituationAMOUtil.FilterSituationAMO(this);
				if (filter.filter(l))
					return Etat.VALID;
				else
				{
					message = MESSAGE_NIR.NIR_CM_AGE;
					return Etat.FAUX;
				}
			}
			return Etat.VALID;
		}
		
		/**
		 * Every result parameter yields the empty string.
		 */
		public String getResultatValue(ResultatInOut param)
		{
			return "";
		}
		
	}


}
