/*
 * Checks that an AMC number used with ACS carries the M top, returning VALID or FAUX and leaving
 * the reason in message. getMessage and getErrorID read message, so they must be called after
 * validation, which always sets it first. Rows come from SituationParticuliereUtil.find, keyed by
 * AMO service code and AMC number.
 */
package melmevan.regle;

import static melmevan.filemanager.annotation.Parametre.ParamType.IN;
import static melmevan.listener.Etat.FAUX;
import static melmevan.listener.Etat.VALID;

import melmevan.constant.IACS;
import melmevan.constant.csv.ICsvConstant;
import melmevan.error.IErrorID;
import melmevan.error.adapter.ErrorFactory;
import melmevan.error.annotation.ErrorCasID;
import melmevan.error.annotation.ErrorContexteID;
import melmevan.error.util.ErrorUtil;
import melmevan.exception.DossierException;
import melmevan.filemanager.annotation.Parametre;
import melmevan.listener.Etat;
import melmevan.table.ILigne;
import melmevan.util.StringUtils;
import melmevan.util.amc.SituationParticuliereUtil;

public class ValidationMutuelleACS implements IFctValidation,IErrorID{
	/**
	 * ErrorFactory derives this ID for the MESSAGE_MUT_ACS enum, and getErrorID appends the
	 * current case name through ErrorUtil.
	 */
	public static String contexteID = ErrorFactory.getContexteID(MESSAGE_MUT_ACS.class, DossierException.class);

	public ValidationMutuelleACS(){
	}

	@ErrorContexteID(id = "MUT_ACS")
	protected enum MESSAGE_MUT_ACS{ 
		@ErrorCasID
		MUT_ACS_TOPM("Numéro de mutuelle ACS requiert le top M"),
		@ErrorCasID
		MUT_ACS_NUMMUT("Numéro de Mutuelle ou Top M nécessaire"),
		@ErrorCasID
		MUT_ACS_SORTANT("Top M nécessaire pour sortant CMU");

		String msg;
		MESSAGE_MUT_ACS(String msg){
			this.msg = msg;
		}
		@Override
		public String toString(){
			return msg;
		}
	}
	protected MESSAGE_MUT_ACS message;


	@Parametre(IN)
	public String numAMC;
	@Parametre(value=IN,optionnel=true)
	public String topM;
	@Parametre(IN)
	public String codeServiceAMO;
	@Parametre(value=IN,optionnel=true)
	public String optionACS;


	public String getErrorID() {
		return ErrorUtil.buildErrorID(contexteID,message.name());
	}

	public boolean isLocal() {
		return false;
	}

	public String getMessage(){
		return message.toString();
	}

	public Etat validation(){
		message = MESSAGE_MUT_ACS.MUT_ACS_TOPM;

		// Nothing is checked when both the AMO service code and the AMC number are empty.
		if(StringUtils.isEmpty(codeServiceAMO)&&StringUtils.isEmpty(numAMC))
			return  VALID;

		// A number of 1 to 7 characters, such as "1234567", passes. Only null, empty or 8+
		// character numbers go on to the next checks.
		if(null!=numAMC&&numAMC.length()>=1&&numAMC.length()<8)
			return  VALID;


		// A topM that parses true or equals "M" passes at once; without it, the number 55555551
		// fails as MUT_ACS_SORTANT.
		if(StringUtils.parseBoolean(topM)||"M".equals(topM))
			return  VALID;
		else if ("55555551".equals(numAMC))
		{
			message = MESSAGE_MUT_ACS.MUT_ACS_SORTANT;
			return FAUX;
		}
		else
		{
			// The first lookup uses an empty AMO code. A row found for a non-empty number with
			// TPiACS "0" fails as MUT_ACS_TOPM.
			ILigne<?> l = getLigneSituationParticuliere("", numAMC);
			boolean emptyAMC = StringUtils.isEmpty(numAMC);

			if(l!=null&&!emptyAMC)
				if("0".equals(l.getValueString(ICsvConstant.SituationAMC.TPiACS)))
				{
					message = MESSAGE_MUT_ACS.MUT_ACS_TOPM;
					return FAUX;
				}

			// The second lookup adds codeServiceAMO and only matters when the number is empty. A
			// TPi case row whose TPiACS is not "1" fails as MUT_ACS_NUMMUT, unless MODE_TPC_ACS
			// finds optionACS not chosen, which gives VALID.
			l = getLigneSituationParticuliere(codeServiceAMO, numAMC);
			if(l!=null&&emptyAMC&&IACS.TPiACS.casTPi(l.getValueString(ICsvConstant.SituationAMC.Cas))&&!"1".equals(l.getValueString(ICsvConstant.SituationAMC.TPiACS)))
			{
				String cmp = StringUtils.notNull(optionACS);
				if(!IACS.MODE_TPC_ACS.choisi(cmp))
					return VALID;

				message = MESSAGE_MUT_ACS.MUT_ACS_NUMMUT;
				return FAUX;
			}
			else if(l!=null&&emptyAMC&&IACS.TPiACS.casTPi(l.getValueString(ICsvConstant.SituationAMC.Cas))&&!"1".equals(l.getValueString(ICsvConstant.SituationAMC.TPiACS)))
			{
				message = MESSAGE_MUT_ACS.MUT_ACS_NUMMUT;
				return FAUX;
			}
		}
		return VALID;
	}

	/**
	 * The number is trimmed and stripped of spaces before both values go through notNull; the
	 * returned row may be null.
	 */
	private ILigne<?> getLigneSituationParticuliere(String codeAMO, String numAMC){
		if(null!=numAMC)
			numAMC = numAMC.trim().replace(" ","");

		codeAMO = StringUtils.notNull(codeAMO);
		numAMC = StringUtils.notNull(numAMC);

		ILigne<?> ligneSit = SituationParticuliereUtil.find(codeAMO, numAMC,"");
		return ligneSit;
	}
}
