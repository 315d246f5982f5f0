/*
 * Checks a prescriber number of 8 or 10 characters against its key, computed by
 * ValidationUtil.calculCle. All-zero numbers are rejected, and all-'#' placeholders are accepted
 * only when the empty option is set.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.util.StringUtils;
import melmevan.util.ValidationUtil;

public class ValidationNPS implements IFctValidation 
{
	@Parametre(ParamType.IN)
	public String numPres;
	@Parametre(ParamType.IN)
	public String cleNumPres;
	@Parametre(value =ParamType.IN, optionnel = true )
	public boolean empty = false;
	public Etat validation(String valeur)
	{
		// All but the last two characters form the number and the last character is the key, so
		// "12345678 9" gives "12345678" and "9"; the second-to-last character is skipped.
		int l = valeur.length();
		numPres = valeur.substring(0,l-2);
		cleNumPres = valeur.substring(l-1);
		return validation();
	}


	public Etat validation()
	{
		try
		{
			// Because of the inserted space, s is never empty, so the trim test is what detects a
			// blank number and key.
			String s = StringUtils.notNull(numPres)+" "+StringUtils.notNull(cleNumPres);
			if (StringUtils.isEmpty(s) || s.trim().length()==0)
				return (empty?Etat.VALID:Etat.INCOMPLET);
			// Lengths other than 8 or 10 are INCOMPLET; a null number or a non-numeric key throws
			// and is turned into INCOMPLET by the catch.
			if (numPres.length() == 8)
			{
				// Numero et cle sur 8 caracteres
				if (empty && "########".equals(numPres))
					return Etat.VALID;
				if ("00000000".equals(numPres))
					return Etat.FAUX;
				return calcul(numPres,cleNumPres,8);
			}
			else if (numPres.length() == 10)
			{
				// Numero et cle sur 10 caracteres
				if (empty && "##########".equals(numPres))
					return Etat.VALID;				
				if ("0000000000".equals(numPres))
					return Etat.FAUX;
				return calcul(numPres,cleNumPres,10);
			}
			else return Etat.INCOMPLET;
		}
		catch(Exception e)
		{
			return Etat.INCOMPLET;
		}
	}
	private Etat calcul(String num, String cles,int len)
	{
		// A '#' in either the number or the key makes the result INCOMPLET instead of being
		// compared.
		if (StringUtils.containSharp(num) || StringUtils.containSharp(cles))
			return Etat.INCOMPLET;
		String snumber = num;
		int tmod10 = ValidationUtil.calculCle(snumber,len);
		String skey = cles;
		int key = Integer.parseInt(skey);
		if (key == tmod10)
			return Etat.VALID;
		
		System.err.println("NPS==>" + key+" "+tmod10);
		return Etat.faux();
	}
	public String getMessage()
	{
		return "Validation du Calcul de la cle (RPPS / AT .. ) - UID: %numPres";
	}

}
