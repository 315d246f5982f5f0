package melmevan.regle;

import melmevan.enums.NatureAssurance;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.util.EnumUtil;
import melmevan.util.StringUtils;

public class Regle4 implements IFctValidation {

	@Parametre(ParamType.IN)
	private String nature;

	@Parametre(ParamType.IN)
	private int qualite;

	@Parametre(ParamType.IN)
	private String organisme;

	/*
	 * regle de validation de la nature Assurance par rapport a la qualite
	 *
	 * AS, SG, PM : toujours valides
	 * MA : invalide si qualite 1
	 * AT : invalide si qualite differente de 0, sauf organisme particulier
	 */

	@Override
	public Etat validation()
	{
		try
		{
			// Spaces are stripped so that a formatted code still matches: "02 00 1" becomes
			// "02001", whose fifth character is '1'.
			organisme = StringUtils.notNull(organisme).replaceAll(" ", "");
			NatureAssurance natureAssurance = (NatureAssurance) EnumUtil.getEnumValue(NatureAssurance.class, nature);
			// An unknown nature is not checked, and natures outside the cases below fall through
			// to VALID.
			if (natureAssurance == null)
				return Etat.VALID;
			switch (natureAssurance)
			{
				case AS	:
				case SG :
					return Etat.VALID;

				case MA :
					if (qualite == 1)
						return Etat.faux();
					return Etat.VALID;
				// A code starting with "02" but shorter than five characters is not accepted by the
				// organisme rule and falls through to the qualite check.
				case AT : String organismeCourant = organisme;
						  // organisme commencant par 02 avec '1' en 5e position : accepte
						  if (organismeCourant.startsWith("02") && organismeCourant.length() > 4 && (organismeCourant.charAt(4) == '1'))
							return Etat.VALID;
						if (qualite == 0)
							return Etat.VALID;
						Etat etat = Etat.faux();

						return etat;
				case PM : return Etat.VALID;
			}
		}
		catch(Exception e)
		{
			return Etat.faux();
		}
		return Etat.VALID;
	}

	@Override
	public String getMessage()
	{
		return "La Nature Assurance est incompatible avec la Qualité du bénéficiaire";
	}
}
