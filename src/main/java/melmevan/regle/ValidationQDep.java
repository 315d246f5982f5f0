/*
 * Checks that an expense qualifier exists and is compatible with the insurance nature and the CMU
 * status. Three flags, reset on each call, record which check failed so that getMessage can choose
 * its text.
 */
package melmevan.regle;

import melmevan.enums.NatureAssurance;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.table.ILigne;
import melmevan.traitement.acte.QDepTool;
import melmevan.ui.listener.filter.FilterQualificatifDepense;
import melmevan.util.EnumUtil;
import melmevan.util.StringUtils;

public class ValidationQDep implements IFctValidation
{
	boolean flagInconnu = false;
	boolean flagNature = false;
	@Parametre(ParamType.IN)
	public String qdep;
	
	@Parametre(value = ParamType.IN, optionnel = true)
	public String nature;

	
	@Parametre(value = ParamType.IN, optionnel = true)
	public String acte;

	@Parametre(value = ParamType.IN, optionnel = true)
	public String cmuc;

	private boolean flagcmu;
	
	@Parametre(value = ParamType.IN, optionnel = true)
	public String pec;
		
	public Etat validation()
	{
		flagInconnu = false;
		flagNature = false;
		flagcmu = false;
		// "#" is treated as no qualifier, which is VALID.
		if ("#".equals(qdep))
			qdep = "";
		if (StringUtils.isEmpty(qdep))
			return Etat.VALID;

		try
		{
			ILigne<?> ligne = QDepTool.getLigne(qdep);
			if (ligne == null)
			{
				flagInconnu = true;
				return Etat.faux();
			}
			NatureAssurance na = EnumUtil.getEnumValue(NatureAssurance.class,nature);
			
			// Any pec that parses to a non-zero number sets bpec for the nature compatibility
			// test.
			boolean bpec = (StringUtils.parseDouble(pec)!=0);
			// A nature that resolves to no NatureAssurance value skips the nature check.
			if (na != null && !FilterQualificatifDepense.compatibiliteNature(na,bpec, ligne))
			{
				flagNature = true;
				return Etat.faux();
			}

			// The CMU check applies only when cmuc is "1" or "S".
			if (StringUtils.equalsInArray(cmuc,new String[]{"1","S"}) && 
				!FilterQualificatifDepense.compatibiliteCMU(ligne, cmuc))
			{
				flagcmu = true;
				return Etat.faux();
			}

		}
		catch (Exception e)
		{
			// An exception is printed and the qualifier is then accepted as VALID.
			e.printStackTrace();
		}
		return Etat.VALID;
	}

	@Override
	public String getMessage()
	{
		if (flagInconnu) return "Qualificatif Dépense inconnu";
		if (flagNature) return "Qualificatif Dépense Incompatible avec la nature Assurance";
		if (flagcmu) return "Qualificatif Dépense Incompatible avec la CMU"; 
		// This generic text is returned when none of the three flags is set.
		return "Qualificatif Dépense interdit";
	}
}
