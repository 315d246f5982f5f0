/*
 * Checks the practice condition, specialty and convention code of an executant or prescripteur,
 * returning VALID or FAUX and storing the reason for a FAUX in message. validation resets message
 * first, so getMessage describes the latest run and falls back to a generic label when no reason
 * was set. Specialty codes are looked up in the static list csv:SpecialitePS obtained through
 * ServiceManager.
 */
package melmevan.regle;

import static melmevan.filemanager.annotation.Parametre.ParamType.IN;
import static melmevan.listener.Etat.FAUX;
import static melmevan.listener.Etat.VALID;

import melmevan.constant.IPS;
import melmevan.constant.csv.ICsvConstant;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.annotation.Parametre;
import melmevan.listener.Etat;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.util.StringUtils;

public class ValidationExecPresc implements IFctValidation
{
	enum MESSAGE_EXEC_PRESC{
		PS_SPE_ABSENT("Code specialité manquant"), 
		PS_SPE_INCONNU("Code specialité inconnu"),
		PS_SPE_EXEC("Specialité non autorisée"),
		PS_COND("Condition d'exercice inconnue"),
		PS_STATUT_EXERCICE("Statut d'exercice inconnu"), 
		PS_ZT_EXEC("Zone Tarifaire inconnue"), 
		PS_CONV_EXEC("Code conventionnel inconnu");
		
		String msg;
		MESSAGE_EXEC_PRESC(String msg)
		{
			this.msg = msg;
		}
		@Override
		public String toString()
		{
			return msg;
		}
	}
	MESSAGE_EXEC_PRESC message;

	public ValidationExecPresc()
	{}

	@Parametre(IN)
	public String numPres;

	@Parametre(IN)
	public String spePS;
	@Parametre(IN)
	public String typePS;
	@Parametre(IN)
	public String conditionExercice;

	@Parametre(value = IN, optionnel = true)
	public String convention;
	@Parametre(value = IN, optionnel = true)
	public String zoneTarif;
	

	public String getMessage()
	{
		if (message==null)
			return "Validation Executant/Prescripteur";
		return message.toString();
	}


	public Etat validation()
	{
		message = null;
		// A numPres that contains a sharp or is empty skips every check.
		if(StringUtils.containSharp(numPres)||StringUtils.isEmpty(numPres))
			return VALID;
		// An empty condition defaults to "L"; only "L", "S" and "B" pass the next test.
		conditionExercice = StringUtils.isEmpty(conditionExercice)?"L":conditionExercice;
		

		if (!StringUtils.equalsInArray(conditionExercice,new String[]{"L","S","B"}))
		{
			// The reason depends on typePS: PS_COND for an executant and PS_STATUT_EXERCICE
			// otherwise.
			message = (typePS.startsWith(IPS.CATPS.EXECUTANT.toString()))?MESSAGE_EXEC_PRESC.PS_COND:MESSAGE_EXEC_PRESC.PS_STATUT_EXERCICE;
			return FAUX;
		}
		
		// The specialty is checked for every executant, and for others only when the condition is
		// not "L". For example, a prescripteur with "S" is checked and one with "L" is not.
		boolean checkSpe = (typePS.startsWith(IPS.CATPS.EXECUTANT.toString())||!"L".equals(conditionExercice));
		if (checkSpe)
		{
			if(StringUtils.isEmpty(spePS))
			{
				message = MESSAGE_EXEC_PRESC.PS_SPE_ABSENT;
				return FAUX;
			}
			int spe = StringUtils.parseInteger(spePS);

			try
			{
				// An ExceptionMelmevan from this lookup is printed, and the specialty then
				// counts as failed.
				Table<?> t = ((IListManager)ServiceManager.getInstance().get(IListManager.class)).getStaticList("csv:SpecialitePS");
				ILigne<?> l = t.findLigneInt(ICsvConstant.SpecialitePS.CodeSpecialite,spe);
				if (l==null)
				{
					message = MESSAGE_EXEC_PRESC.PS_SPE_INCONNU;
					return FAUX;
				}
				boolean executant = l.getValueBool(ICsvConstant.SpecialitePS.Executant);
				// Only executants need a row flagged Executant; for others, finding the row is
				// enough.
				if(typePS.startsWith(IPS.CATPS.EXECUTANT.toString()))
					if(!executant)
					{
						message = MESSAGE_EXEC_PRESC.PS_SPE_EXEC;
						return FAUX;
					}

			}
			catch (ExceptionMelmevan e)
			{
				e.printStackTrace();
				return FAUX;
			}
		}
		
		// Prescripteurs skip the convention test. A null convention also passes, while any value
		// outside "0" to "3" fails.
		if(typePS.startsWith(IPS.CATPS.PRESCRIPTEUR.toString()))
			return VALID;
		if(null!=convention)
			if(!StringUtils.equalsInArray(convention,new String[]{"0","1","2","3"}))
			{
				message = MESSAGE_EXEC_PRESC.PS_CONV_EXEC;
				return FAUX;
			}
		return VALID;
	}
}
