/*
 * Validates a majoration code (codeInterne) against weekend, holiday and complementary-act rules
 * through NUJFUtil. When those pass, checkMajo looks for the majoration in a list filtered by
 * specialty. validation stores its outcome in t, ligneMajo and message_nujf, and getMessage reads
 * message_nujf afterwards.
 */
package melmevan.regle;

import melmevan.core.Console;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.option.IOption;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.traitement.calcul.NUJFUtil;
import melmevan.util.StringUtils;
import melmevan.util.requete.db.DbRequeteActe;

import java.util.Iterator;

public class ValidationNUJF implements IFctValidation{

	private IListManager ilm = null;

	/**
	 * The list manager is looked up once, when the instance is built, and is used by
	 * checkListeMajo.
	 */
	public ValidationNUJF(){
		ilm = (IListManager)ServiceManager.getInstance().get(IListManager.class);
	}
	@Parametre(value =ParamType.IN, optionnel = true)
	public String codeInterne;
	
	@Parametre(ParamType.IN)	
	public String dateExec;
	@Parametre(ParamType.IN)	
	public String numExec;
	@Parametre(ParamType.IN)
	public String spePS;
	
	
	@Parametre(ParamType.IN)
	public String codeMajo;
	@Parametre(ParamType.IN)
	public String samediAutorise;
	@Parametre(value =ParamType.IN, optionnel = true)
	public String affine;
	@Parametre(value =ParamType.IN, optionnel = true)
	public String numPS;
	
	@Parametre(value =ParamType.IN, optionnel = true)
	public String codePresta;	
	@Parametre(value =ParamType.IN, optionnel = true)
	public String nir;
	
	
	Etat t = null;
	ILigne<?> ligneMajo = null;
	NUJFUtil.MESSAGE_NUJF message_nujf;
	
	public Etat validation() 
	{
		try
		{
			ligneMajo = null;
			if (!StringUtils.isEmpty(affine))
			{
				IOption option = (IOption)ServiceManager.getInstance().get(IOption.class);
				// When affine equals the BDIM option, codeInterne is forced to "F" whatever value
				// was passed in.
				if (affine.equals(option.getValue("BDIM")))
				{
					codeInterne = "F";
				}
			}
			// Without a code, nothing is checked and the result is VALID.
			if (StringUtils.isEmpty(codeInterne)) 
				return Etat.VALID;
			else
				codeInterne = codeInterne.trim();
			if (Console.DEBUG)
				Console.printValid("Change Eval:" +codeInterne+".");
			
			t = Etat.VALID;
			NUJFUtil nujfUtil = new NUJFUtil(numPS);
			nujfUtil.setCode(codePresta);

			nujfUtil.validSamediDimancheFerie(codeInterne,nir,numExec, spePS, dateExec);
			nujfUtil.validComplActe(codeInterne);
			// NUJFUtil reports a failure through getMessage; null means both checks passed, and
			// only then is the majoration list consulted.
			if ((message_nujf = nujfUtil.getMessage())==null)
			{
				t = Etat.VALID;
				return checkMajo();

			}
			// The NUJFUtil message stays in message_nujf so that getMessage can explain the FAUX.
			t = Etat.FAUX;
				
		}
		catch (ExceptionMelmevan e)
		{
			// Only ExceptionMelmevan is turned into INCOMPLET; other exceptions propagate to the
			// caller.
			t = null;
			return Etat.INCOMPLET;
		}
		return t;
	}

	public String getMessage() 
	{
		if (message_nujf != null)
			return message_nujf.toString();
		return "Compatibilit\u00e9 de la majoration";
	}
	
	Etat checkMajo()
	{
		// The list check runs only when affine is empty and the majoration code, specialty and
		// date are all set; otherwise the result is VALID.
		if (StringUtils.isEmpty(affine) && !StringUtils.isEmpty(codeMajo) && !StringUtils.isEmpty(spePS) && !StringUtils.isEmpty(dateExec))
		{
			ligneMajo = checkListeMajo(codeMajo,spePS,dateExec);
			if (ligneMajo == null)
			{
				message_nujf = NUJFUtil.MESSAGE_NUJF.NUJF_TARIF_INCONNU;
				return Etat.FAUX;
			}
			return Etat.VALID;
		}
		else
			return Etat.VALID;
	}
	
	ILigne<?> checkListeMajo(String codeMajoInt, String spe, String date)
	{
		try{
			// The query uses the wildcard "%" for the specialty, and the loop returns the first
			// row whose CodeSpecialite equals spe exactly.
			String searchspe = "%";
			String cmd = DbRequeteActe.getMajoIntCmd(codeMajoInt, searchspe, date);
			Table<?> tbMajo = ilm.getList(cmd);
			
			ILigne<?> l; String sp;
			for (Iterator iterator = tbMajo.iterator(); iterator
					.hasNext();) 
			{
				l = (ILigne) iterator.next();
				sp = l.getValueString("CodeSpecialite");
				if (spe.equals(sp))
					return l;
			}			
		}catch(Exception e){}
		return null;
	}
	

}
