/*
 * Checks the AMO rate of acts listed in the Rb100 table. When affine, tauxamo and dateExec are all
 * non-empty and affine matches the CodeNABM of a row selected for dateExec, the rate rounded to a
 * whole number must be 0 or 100, otherwise the result is FAUX. Every other case is VALID. The
 * table is static state shared by all instances, loaded from row:NABM^GetRb100. Errors report the
 * class-wide context ID, and isLocal returns false.
 */
package melmevan.regle;

import static melmevan.filemanager.annotation.Parametre.ParamType.IN;
import static melmevan.listener.Etat.FAUX;
import static melmevan.listener.Etat.VALID;

import melmevan.constant.csv.ICsvConstant;
import melmevan.error.IErrorID;
import melmevan.error.adapter.ErrorFactory;
import melmevan.error.annotation.ErrorContexteID;
import melmevan.exception.DossierException;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.annotation.Parametre;
import melmevan.listener.Etat;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.DateFiltering;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.util.StringUtils;

import java.util.List;

@ErrorContexteID(id = "NABM_EXO")
public final class ValidationExoNABM implements IFctValidation,IErrorID
{
	/**
	 * ErrorFactory computes this once at class load for this class and DossierException, and
	 * getErrorID returns it unchanged.
	 */
	static String contexteID = ErrorFactory.getContexteID(ValidationExoNABM.class, DossierException.class);

	@Parametre(IN)
	public String tauxamo;
	@Parametre(IN)
	public String qdep;
	@Parametre(IN)
	public String affine;
	@Parametre(IN)
	public String dateExec;

	public static Table<?> tableCodeRb100;
	/**
	 * Loaded at class load, and again on use while still null. If the service is missing or the load fails, the table stays
	 * null and every act passes.
	 */
	static
	{
		getListRb100();
	}


	public Etat validation()
	{
		if(!StringUtils.isEmpty(affine)&&(!StringUtils.isEmpty(tauxamo))&&!StringUtils.isEmpty(dateExec)) 
		{
			if(StringUtils.isEmpty(tauxamo))
				return VALID;

			boolean isrb100 = isRb100(affine,dateExec);
			if(isrb100)
			{
				double dtaux = StringUtils.parseDouble(tauxamo);
				// Rounding comes before the comparison, so a parsed 99.6 rounds to 100 and passes,
				// while 65 fails.
				long taux = Math.round(dtaux);
				return (taux==0||taux==100)?VALID:FAUX;
			}
		}
		return  VALID;
	}

	private static void getListRb100()
	{
		IListManager ilm = (IListManager) ServiceManager.getInstance().get(IListManager.class);
		if(null!=ilm)
			try
			{
				tableCodeRb100 = ilm.getList("row:NABM^GetRb100");
			}
			catch (ExceptionMelmevan e)
			{
				e.printStackTrace();
			}
	}


	private boolean isRb100(String codeAffine, String dateRef)
	{
		// The load is retried on every call while the table is still null, so a list that becomes
		// available later is picked up.
		if(tableCodeRb100==null)
			getListRb100();
		if(tableCodeRb100==null)
			return false;
		// Only rows kept by the DateFiltering on dateRef with DateDebut and DateFin are compared
		// with the code.
		List<? extends ILigne<?>> lignes = tableCodeRb100.getLignes(new DateFiltering(dateRef, ICsvConstant.NABM_.DateDebut, ICsvConstant.NABM_.DateFin));
		for (ILigne <?>l:lignes)
			if(codeAffine.equals(l.getValueString(ICsvConstant.NABM_.CodeNABM)))
				return true;
		return false;
	}


	public String getMessage()
	{
		return  "Acte remboursé NABM: "+affine;
	}

	public String getErrorID()
	{
		return contexteID;
	}

	public boolean isLocal()
	{
		return false;
	}
}
