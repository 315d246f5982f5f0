/*
 * Checks a beneficiary's care-pathway choice against reference tables. validation() looks up rows
 * in tables 15.1, 18, 15.3 (NGAP acts) and 16 through ParcoursUtil. It then runs the position,
 * table 18 context, installation-date and age compatibility checks in that order and stops at the
 * first FAUX. Each stage first assigns the message enum, so getErrorID names the check that
 * failed, while getMessage returns detailMessage. The private helpers write their findings into
 * the OUT fields as situation references, some marked FAUX or WARN, for the caller to read after
 * validation.
 */
package melmevan.regle;

import melmevan.constant.IParcours;
import melmevan.constant.csv.ICSVModifiable;
import melmevan.error.IErrorID;
import melmevan.error.adapter.ErrorFactory;
import melmevan.error.annotation.ErrorCasID;
import melmevan.error.annotation.ErrorContexteID;
import melmevan.error.util.ErrorUtil;
import melmevan.exception.DossierException;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.filemanager.annotation.Presc;
import melmevan.listener.Etat;
import melmevan.table.modifiable.SituationTableModifiable;
import melmevan.ui.util.ParcoursUtil;
import melmevan.ui.value.parc.ContexteParticulierValue;
import melmevan.util.EnumUtil;
import melmevan.util.StringUtils;

@Presc
public class Regle38SelParcours implements IFctValidation, IErrorID {


	/**
	 * Text returned by getMessage. It is reset to empty at each validation and set to
	 * libelleTb15_CompatBeneIn only when validTable15x flags the beneficiary position.
	 */
	String detailMessage;

	/**
	 * Context identifier that getErrorID combines with message.name().
	 */
	public static String contexteID = ErrorFactory.getContexteID(MESSAGE_PARCOURS.class, DossierException.class);

	@ErrorContexteID(id = "PARCOURS")
	protected static enum MESSAGE_PARCOURS
	{
		@ErrorCasID
		EXCLU_PARCOURS_BENE_15X("Bénéficiaire exclu du parcours de soin(15.2/15.4)"),
		@ErrorCasID
		CXT_PARTICULIER_NECESSAIRE("Situation necessite un contexte particulier"),
		@ErrorCasID
		CXT_PARTICULIER_DATE_INSTALLATION("Date d'installation PS"),
		@ErrorCasID
		SITUATION_INCOMPATIBLE_16X("Situation incompatible avec la specialite et l'age du beneficiaire"),
		@ErrorCasID
		SITUATION_NON_TROUVEE("Situation non trouvee");

		String msg;
		MESSAGE_PARCOURS(String msg) {
			this.msg = msg;
		}

		@Override
		public String toString() {
			return msg;
		}
	}

	/**
	 * Current error case. validation reassigns it before each stage so that, when FAUX is
	 * returned, it names the stage that failed.
	 */
	protected MESSAGE_PARCOURS message;

	/**
	 * Selected pathway code, converted to IParcours.IPS_SELECT in validation. validation
	 * overwrites it with the URGENCE value when the NGAP act or cUrgenceIn carries the urgence
	 * flag "1", and later lookups then receive the new value.
	 */
	@Parametre(ParamType.IN)
	public String ipsSelect;
	
	/**
	 * Read only in the EXCLU branch, where an EXCLU value can turn a position failure into VALID.
	 */
	@Deprecated
	@Parametre(value=ParamType.IN, optionnel=true)
	public String ipsAuto;
	
	@Parametre(ParamType.IN)
	String contexteParticulier;
	
	@Parametre(ParamType.IN)
	public String specialite;
	
	@Parametre(ParamType.IN)
	public String dateInstallation;
	
	@Parametre(ParamType.IN)
	public String date;
	
	@Parametre(ParamType.IN)
	public String dateNaiss;
	
	@Parametre(ParamType.IN)
	public String positionBene;

	@Parametre(value=ParamType.IN, optionnel = true)
	public String datePresc;
	
	/**
	 * null and "" differ here. "" makes validation return VALID at once, while null skips the NGAP
	 * lookup and makes the position checks in validTable15x fail instead of warn.
	 */
	@Parametre(value=ParamType.IN, optionnel = true)
	public String acte;
	
	@Parametre(value=ParamType.IN, optionnel = true)
	public String valid15x;
	
	@Parametre(value=ParamType.IN, optionnel = true)
	public String codeCCAM;

	@Parametre(value=ParamType.IN, optionnel = true)
	public String nature;

	@Parametre(value=ParamType.IN, optionnel = true)
	public String exo;
	
	@Parametre(value=ParamType.IN, optionnel = true)
	public String nujf;
	
	@Parametre(value=ParamType.IN, optionnel = true)
	public String cUrgenceIn;
	
	@Parametre(ParamType.IN)
	public String libelleTb15_CompatBeneIn;


	@Parametre(ParamType.IN)
	public String situationTb15_CompatBeneIn;

	/**
	 * "1" makes validTable15_1 and validTable15x return VALID without marking anything.
	 */
	@Parametre(value=ParamType.IN, optionnel = true)
	public String forceIPS;


	@Parametre(value=ParamType.OUT, optionnel = true)
	public String positionActe;

	@Parametre(value=ParamType.OUT, optionnel = true)
	public String cUrgenceOut;
	
	/**
	 * Starts as a copy of situationTb15_CompatBeneIn and is re-marked FAUX or WARN by
	 * validTable15x.
	 */
	@Parametre(ParamType.OUT)
	public String situationTb15_CompatBeneOut;
	
	@Parametre(value=ParamType.OUT, optionnel = true)
	public String situationTb15_Acte;
	
	@Parametre(ParamType.OUT)
	public String situationForcee16x;
	
	@Parametre(ParamType.OUT)
	public String situationForcee18x;
	
	@Parametre(value=ParamType.OUT, optionnel = true)
	public String situationForcee15_1;
	
	/**
	 * Compares PositionPS from table 15.1 with the selection: "0" requires EXCLU, and any other
	 * value forbids it. A mismatch marks situationForcee15_1 FAUX. validation does not use the
	 * returned Etat, so this marking is its only effect there.
	 */
	private Etat validTable15_1(IParcours.IPS_SELECT ips_select, SituationTableModifiable s15_1)
	{
		if ("1".equals(forceIPS))
			return Etat.VALID;
		
		String positionPS = s15_1.getLcsv().getValueString(ICSVModifiable.Table15_1.PositionPS);
		if ("0".equals(positionPS))
		{
			if (IParcours.IPS_SELECT.EXCLU != ips_select)
			{
				situationForcee15_1 = SituationTableModifiable.valid(situationForcee15_1, SituationTableModifiable.STATUS_SIT.FAUX);
				return Etat.FAUX;
			}
		} else if (IParcours.IPS_SELECT.EXCLU == ips_select)
		{
			situationForcee15_1 = SituationTableModifiable.valid(situationForcee15_1, SituationTableModifiable.STATUS_SIT.FAUX);
			return Etat.FAUX;
		}
		
		return Etat.VALID;
	}
	
	/**
	 * Validation de la Position beneficiaire hors ACTE NGAP
	 * @param ips_select
	 * @param ips_auto
	 */
	private Etat validTable15x(IParcours.IPS_SELECT ips_select, IParcours.IPS_SELECT ips_auto) 
	{
		if ("1".equals(forceIPS))
			return Etat.VALID;
		
		// When positionBene is "0" and the selection is not EXCLU, the situation is marked FAUX if
		// there is no act and WARN if there is one. The result is FAUX only when acte is null and
		// ips_auto is not EXCLU; callers outside EXCLU pass null, so for them a null acte always
		// fails.
		if ("0".equals(positionBene))
		{
			detailMessage = libelleTb15_CompatBeneIn;
			if (IParcours.IPS_SELECT.EXCLU != ips_select)
			{
				situationTb15_CompatBeneOut = SituationTableModifiable.valid(situationTb15_CompatBeneOut, acte == null ? SituationTableModifiable.STATUS_SIT.FAUX : SituationTableModifiable.STATUS_SIT.WARN);
				return acte == null && ips_auto != IParcours.IPS_SELECT.EXCLU ? Etat.FAUX : Etat.VALID;
			}
		} else
		{
			// positionBene "1" with an EXCLU selection and no act is marked FAUX, but an ips_auto
			// of EXCLU still returns VALID.
			if (acte == null && positionBene.equals("1") && IParcours.IPS_SELECT.EXCLU == ips_select)
			{
				detailMessage = libelleTb15_CompatBeneIn;
				situationTb15_CompatBeneOut = SituationTableModifiable.valid(situationTb15_CompatBeneOut, SituationTableModifiable.STATUS_SIT.FAUX);
				return ips_auto == IParcours.IPS_SELECT.EXCLU ? Etat.VALID : Etat.FAUX;
			}
		}
		return Etat.VALID;
	}


	/**
	 * Requires the IPS code of the table 18 context row to equal the ipsSelect field. On a
	 * mismatch it clears detailMessage and marks situationForcee18x FAUX. It sets
	 * CXT_PARTICULIER_NECESSAIRE even on success, and validation then overwrites it with the next
	 * stage's message.
	 */
	private Etat validTable18(SituationTableModifiable s18)
	{
		@SuppressWarnings("unused")
		String codePS = s18.getLcsv().getValueString(ICSVModifiable.TB18_ContexteParticulier.CodeContextePS); 
		String IPSPS = s18.getLcsv().getValueString(ICSVModifiable.TB18_ContexteParticulier.IPSContextePS); 
		message = MESSAGE_PARCOURS.CXT_PARTICULIER_NECESSAIRE;
		if (!IPSPS.equals(ipsSelect))
		{
			detailMessage = "";
			situationForcee18x = SituationTableModifiable.valid(situationForcee18x, SituationTableModifiable.STATUS_SIT.FAUX);
			return Etat.FAUX;
		}
		return Etat.VALID;
	}
	
	/**
	 * Flags an NGAP act without failing. When the act's PositionActe is "0", its C_Urgence is not
	 * "1" and the selection is neither URGENCE nor EXCLU (null included), the row is set to WARN
	 * and its reference is rebuilt into situationTb15_Acte. The parameter hides the ipsSelect
	 * field.
	 */
	private void validTableActeNGAP(IParcours.IPS_SELECT ipsSelect, SituationTableModifiable s15_3) 
	{
		//si ACTE NGAP trouve
		if (s15_3 != null) 
		{
			//si IPS URG on quitte
			if (ipsSelect == IParcours.IPS_SELECT.URGENCE)
				return;
			
			String urgence =  s15_3.getLcsv().getValueString(ICSVModifiable.TB15_ActesNGAP.C_Urgence);
			String position = s15_3.getLcsv().getValueString(ICSVModifiable.TB15_ActesNGAP.PositionActe);
			
			if (ipsSelect != IParcours.IPS_SELECT.EXCLU && position.equals("0") && !"1".equals(urgence)) {
				s15_3.setStatus(SituationTableModifiable.STATUS_SIT.WARN);
				situationTb15_Acte = s15_3.buildRef();
				return;
			}
		}
	}

	@Override
	public Etat validation() {
		// Resets the outputs so that a reused instance keeps nothing from an earlier call. The
		// first message covers failures returned by validTable15x.
		detailMessage = "";
		message = MESSAGE_PARCOURS.EXCLU_PARCOURS_BENE_15X;
		situationTb15_CompatBeneOut = situationTb15_CompatBeneIn;
		situationTb15_Acte = "";
		situationForcee18x  = "";
		situationForcee16x = "";
		cUrgenceOut = "";
		
		// A missing date, position or selection, or an explicitly empty act, leaves nothing to
		// check.
		if ("".equals(acte) || StringUtils.isEmpty(date) || StringUtils.isEmpty(positionBene)
				|| StringUtils.isEmpty(ipsSelect))		
			return Etat.VALID;
		Etat valid;
		
		// Later stages read both rows, so a missing 15.1 or 18 row fails with
		// SITUATION_NON_TROUVEE.
		SituationTableModifiable s15_1 = ParcoursUtil.searchTable15_1(date, specialite);
		SituationTableModifiable s18 = ParcoursUtil.searchTable18_ValiditeContexte(date, specialite, contexteParticulier, ipsSelect); 
		if (s18 == null || s15_1 == null)
		{
			message = MESSAGE_PARCOURS.SITUATION_NON_TROUVEE; 
			return Etat.FAUX;	
		}
		situationForcee15_1 = s15_1.buildRef();
		situationForcee18x = s18.buildRef();

		SituationTableModifiable s15_acte = null;
		//ACTE NGAP
	

		if (!StringUtils.isEmpty(acte)) 
		{
			// An NGAP act combined with a CCAM code fails at once, with message still
			// EXCLU_PARCOURS_BENE_15X.
			if (!StringUtils.isEmpty(codeCCAM))
				return Etat.FAUX;
			s15_acte = ParcoursUtil.searchTable15_3_ActesNGAP(date, positionBene, acte, nujf, exo, nature);
			if (s15_acte == null)
			{
				message = MESSAGE_PARCOURS.SITUATION_NON_TROUVEE; 
				return Etat.FAUX;
			} else
			{
				positionActe = s15_acte.getLcsv().getValueString(ICSVModifiable.TB15_ActesNGAP.PositionActe);
				cUrgenceOut = s15_acte.getLcsv().getValueString(ICSVModifiable.TB15_ActesNGAP.C_Urgence);
				situationTb15_Acte = s15_acte.buildRef();

				// Either urgence flag switches ipsSelect to the URGENCE value before it is
				// converted to an enum below.
				if ("1".equals(cUrgenceOut) || "1".equals(cUrgenceIn))
				{
					ipsSelect = IParcours.IPS_SELECT.URGENCE.toString();
				}
			}
		} 

		IParcours.IPS_SELECT ips_select = (IParcours.IPS_SELECT)EnumUtil.getEnumValue(IParcours.IPS_SELECT.class,ipsSelect);
		IParcours.IPS_SELECT ips_auto = (IParcours.IPS_SELECT)EnumUtil.getEnumValue(IParcours.IPS_SELECT.class,ipsAuto);

		// Both calls are made only for what they mark on situationForcee15_1 and
		// situationTb15_Acte; neither changes the Etat returned.
		this.validTable15_1(ips_select, s15_1);
		validTableActeNGAP(ips_select, s15_acte);
		valid=Etat.VALID;
		// EXCLU returns straight from validTable15x with ips_auto and skips the duration and age
		// stages, and URGENCE skips every remaining check. The two installation contexts add the
		// table 18 IPS check after the position check. Any other value, or a code that converts to
		// null, gets the position check alone.
		if (ips_select != null) 
		{
			switch (ips_select) 
			{
			case EXCLU:
				return validTable15x(ips_select, ips_auto);
			case URGENCE:
				return Etat.VALID;
			case INSTALL_CTX_1_GEN:		//pas de break
			case INSTALL_CTX_2_ZSM://pas de BreaK
					valid = validTable15x(ips_select, null);
					if (valid == Etat.VALID)
					{
						valid = validTable18(s18);
					}
					break;
			default:
				valid = validTable15x(ips_select, null);
				break;
			}
		}
		else 
		{
			valid = validTable15x(ips_select, null);
		}
		
		if (valid != Etat.VALID)
			return valid;
		// Reached only when the position check, and for installation contexts the table 18 check,
		// has passed.
		message = MESSAGE_PARCOURS.CXT_PARTICULIER_DATE_INSTALLATION;
		// An empty DureeValEnMois means the context has no time limit. Otherwise
		// ContexteParticulierValue.check judges date against dateInstallation and that duration.
		// On failure, table 18 is set FAUX and its reference is rebuilt so the status shows in
		// situationForcee18x.
		String duree = s18.getLcsv().getValueString(ICSVModifiable.TB18_ContexteParticulier.DureeValEnMois); 
		if (!duree.isEmpty())
		{
			if (!ContexteParticulierValue.check(duree, date, dateInstallation))
			{
				s18.setStatus(SituationTableModifiable.STATUS_SIT.FAUX);
				situationForcee18x = s18.buildRef(); 
				return Etat.FAUX;				
			}
		}

		message = MESSAGE_PARCOURS.SITUATION_INCOMPATIBLE_16X;
		// The age range runs from the age at date to the age at datePresc; with no datePresc both
		// bounds are the age at date.
		int ageMinAnnees = CalculAge.ageEnAnnees(dateNaiss, date);
		int ageMaxAnnees = StringUtils.isEmpty(datePresc) ? ageMinAnnees :
			CalculAge.ageEnAnnees(dateNaiss, datePresc);
		SituationTableModifiable s16 = ParcoursUtil.searchTable16_CompatibiliteIPS(date, ipsSelect, specialite, ageMinAnnees, ageMaxAnnees);
		// When no table 16 row matches, the result stays VALID. A row whose Compatible is "0" is
		// set FAUX and its reference rebuilt before failing.
		if (s16 != null)
		{
			situationForcee16x = s16.buildRef();
			if ("0".equals(s16.getLcsv().getValueString(ICSVModifiable.TB16_CompatibiliteIPS.Compatible)))
			{
				s16.setStatus(SituationTableModifiable.STATUS_SIT.FAUX);
				situationForcee16x = s16.buildRef();
				return Etat.FAUX;
			}
		}
		
		return Etat.VALID;
	}

	@Override
	public String getMessage() {
		return detailMessage;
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
