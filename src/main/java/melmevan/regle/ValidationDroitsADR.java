/*
 * Reports missing AMO rights from ADR. The result is FAUX only when useADR is true, ameADR is
 * false, tpAMO is true, and either dateDroits equals the fixed pattern literal or testPeriode is
 * false. Every other combination is VALID.
 */
package melmevan.regle;

import static melmevan.filemanager.annotation.Parametre.ParamType.IN;
import static melmevan.listener.Etat.FAUX;
import static melmevan.listener.Etat.VALID;

import melmevan.core.Console;
import melmevan.filemanager.annotation.Parametre;
import melmevan.listener.Etat;
import melmevan.util.StringUtils;

public class ValidationDroitsADR implements IFctValidation
{

	public ValidationDroitsADR()
	{}


	@Parametre(IN)
	public String tpAMO;
	@Parametre(IN)
	public String useADR;
	@Parametre(IN)
	public String ameADR;
	@Parametre(IN)
	public String dateDroits;
	@Parametre(IN)
	public String testPeriode;

	public String getMessage()
	{
		return  "Pas de droits AMO restitués par le service ADR à la date de référence ";
	}


	public Etat validation()
	{


		// This is a debug trace of testPeriode only and has no effect on the result.
		if (Console.DEBUG)
			Console.printValid("testPer:"+testPeriode);


		return StringUtils.parseBoolean(useADR)
				&& !StringUtils.parseBoolean(ameADR)
				&& StringUtils.parseBoolean(tpAMO)
				&& ("## ## ####-## ## ####".equals(dateDroits)
				|| !StringUtils.parseBoolean(testPeriode)
				)?FAUX:VALID;
	}
}
