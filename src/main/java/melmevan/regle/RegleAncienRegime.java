/*
 * Rejects a regime listed as no longer existing in the "csv:AncienRegime" table. validation
 * shortens regime with StringUtils.subString, parses it and scans the table rows for that number.
 * test sets both inputs, runs validation and reports whether the result is VALID.
 */
package melmevan.regle;

import melmevan.constant.csv.ICsvConstant;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.util.StringUtils;

public class RegleAncienRegime implements IFctValidation
{

	@Parametre(ParamType.IN)
	private String regime;

	@Parametre(ParamType.IN)
	private String date;

	/**
	 * Label of the matching row, shown by getMessage; when it is empty, getMessage falls back to
	 * the default text.
	 */
	private String message = "";

	@Override
	public String getMessage()
	{
		if (StringUtils.isEmpty(message))
			return "le regime n'existe plus";
		return message;
	}

	@Override
	public Etat validation()
	{
		// Any exception raised during parsing or lookup leads to VALID.
		try
		{
			message = "";
			regime = StringUtils.subString(regime, 2);
			int regimeCode = StringUtils.parseInteger(regime);
			IListManager listManager = (IListManager) ServiceManager.getInstance().get(IListManager.class);
			Table<?> table = listManager.getList("csv:AncienRegime");
			for (ILigne<?> ligne : table.getLignes())
			{
				int numRegime = ligne.getValueInt(ICsvConstant.AncienRegime.Regime);
				if (numRegime == regimeCode)
				{
					String dater = ligne.getValueString(ICsvConstant.AncienRegime.Date);
					// A row dated after the input date is skipped, so the regime is still accepted
					// on that date; if either date is empty, the row rejects. Dates are compared
					// as strings, so both need a format whose character order follows date order.
					if (!dater.isEmpty() && !StringUtils.isEmpty(date))
						if (dater.compareTo(date) > 0)
							continue;
					message = ligne.getValueString(ICsvConstant.AncienRegime.Libelle);
					return Etat.FAUX;
				}
			}
		}
		catch (Exception e)
		{

		}
		return Etat.VALID;
	}

	public boolean test(String nouveauRegime, String nouvelleDate)
	{
		regime = nouveauRegime;
		date = nouvelleDate;
		if (validation() == Etat.VALID)
			return true;
		return false;
	}

}
