/*
 * Checks a birth date string whose first eight characters are read as yyyy, mm and dd. It returns
 * CONTEXTE when the date is missing or unusable, FAUX when a part is zero outside the allowed
 * case, and VALID otherwise. When piece is "4" or "04", a zero part is accepted only if the whole
 * date is zeros.
 */
package melmevan.regle;

import static melmevan.filemanager.annotation.Parametre.ParamType.IN;
import static melmevan.listener.Etat.CONTEXTE;
import static melmevan.listener.Etat.FAUX;
import static melmevan.listener.Etat.VALID;

import melmevan.core.Console;
import melmevan.filemanager.annotation.Parametre;
import melmevan.listener.Etat;
import melmevan.util.StringUtils;

public class ValidationDateBene implements IFctValidation
{
	
	
	@Parametre(IN)
	public String dateNaiss;
	@Parametre(IN)
	public String piece;
	
	public ValidationDateBene()
	{}

	public Etat validation()
	{
		if (dateNaiss==null||dateNaiss.length()<8)
			return CONTEXTE;

		try
		{
			String datein = StringUtils.noSharp(dateNaiss);
			piece = StringUtils.notNull(piece);
			
			if (StringUtils.isEmpty(datein))
				return CONTEXTE;

			// The length test ran before noSharp, so a shorter cleaned string makes substring
			// throw, and the catch returns CONTEXTE. Example: "20230015" gives mm "00" and is FAUX
			// for every piece.
			String yyyy = datein.substring(0,4);
			String mm = datein.substring(4,6);
			String dd = datein.substring(6,8);
			if(StringUtils.equalsInArray(piece,new String[]{"4","04"}))
			{
				if("00".equals(mm)||"00".equals(dd)||"0000".equals(yyyy))
					return ("00000000".equals(yyyy+mm+dd))?VALID:FAUX;
			}
			else
			{
				if("0000".equals(yyyy)||"00".equals(mm)||"00".equals(dd))
					return  FAUX;
			}
			return VALID;
		}
		catch (Exception e)
		{
			Console.printException(e);
			return CONTEXTE;
		}
	}

	public String getMessage()
	{
		return "Validation Date Naissance";
	}
}
