/*
 * Flags an act whose date differs from the case date when it is coded under NABM with
 * topCodageAffine "1"; that case returns Etat.faux(). A null dateActe yields CONTEXTE, and every
 * other input yields VALID.
 */
package melmevan.regle;

import static melmevan.filemanager.annotation.Parametre.ParamType.IN;
import static melmevan.listener.Etat.CONTEXTE;
import static melmevan.listener.Etat.VALID;

import melmevan.core.Console;
import melmevan.filemanager.annotation.Parametre;
import melmevan.listener.Etat;

public final class ValidationDateNABM implements IFctValidation
{
	@Parametre(IN)
	public String dateActe;
	
	@Parametre(IN)
	public String dateDossier;
	@Parametre(IN)
	public String typeNomenclature;
	@Parametre(IN)
	public String topCodageAffine;
	
	@Parametre(value = IN, optionnel = true)
	public String affine;
	


	public Etat validation()
	{
		if (dateActe==null)
			return CONTEXTE;

		try
		{
			if (null!=dateActe)
			{
				// Calling equals on dateActe means a null dateDossier does not throw and simply
				// counts as a different date.
				if(dateActe.equals(dateDossier))
					return VALID;
				else if ("NABM".equals(typeNomenclature))
				{
					if("1".equals(topCodageAffine))
						return Etat.faux();
				}
			}
		}
		catch (Exception e)
		{
			Console.printException(e);
			return CONTEXTE;
		}
		return  VALID;
	}

	public String getMessage()
	{
		return "Validation Date Exécution  /  Prestation NABM";
	}
}
