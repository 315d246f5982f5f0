/*
 * Computes the reimbursement base br from pu, coeff and quantite through BR.calculBR. For every
 * acte other than "B" it adds a surcharge taken from a tariff row keyed by keymajo, then rounds
 * the total. It optionally derives amo as taux percent of the rounded base. Any exception yields
 * FAUX, and an output already written keeps its value.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.listener.Etat;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.traitement.calcul.BR;
import melmevan.util.NumberUtil;
import melmevan.util.StringUtils;

public class GetBaseRemboursement implements IFctValidation {
	@Parametre(value = Parametre.ParamType.IN)
	public String pu = "";

	@Parametre(value = Parametre.ParamType.IN, optionnel = true)
	public String coeff = "";

	@Parametre(value = Parametre.ParamType.IN, optionnel = true)
	public String quantite = "";

	@Parametre(value = Parametre.ParamType.IN, optionnel = true)
	public String keymajo = "";

	@Parametre(value = Parametre.ParamType.OUT)
	public String br = "";

	@Parametre(value = Parametre.ParamType.OUT)
	public String amo = "";

	@Parametre(value = Parametre.ParamType.IN)
	public String acte = "";

	@Parametre(value = Parametre.ParamType.IN, optionnel = true)
	public String taux = "";

	@Override
	public String getMessage() {
		return "Echec Calcul Base Remboursement";
	}

	@Override
	public Etat validation() {
		try {
			int ipu = StringUtils.parseInteger(pu);
			int iquantite = StringUtils.parseInteger(quantite);
			// A zero quantity or coefficient is replaced by 1, so the base is not zeroed out.
			if (iquantite == 0)
				iquantite = 1;

			double dcoef = StringUtils.parseDouble(coeff);
			if (dcoef == 0.0)
				dcoef = 1.0;
			double brs = BR.calculBR(ipu, dcoef, iquantite);

			int majo = 0;
			int amos = 0;

			if (!"B".equals(acte)) {
				ILigne<?> ligne = getLigne(keymajo);
				if (ligne != null)
					majo = BR.calculMajoration(brs, ipu, ligne);
				// majo stays 0 when no tariff row is found.
				brs = brs + majo;

			}
			int ibrs = NumberUtil.round(brs);
			br = Integer.toString(ibrs);
			// With an empty taux, amo is not written and keeps its previous value, "" on a fresh
			// instance.
			if (!StringUtils.isEmpty(taux)) {
				double dtaux = StringUtils.parseDouble(taux);
				// The rounded base is used, e.g. ibrs 2500 with taux "70" gives 1750.
				amos = (int) Math.round(ibrs * dtaux / 100.0);
				amo = Integer.toString(amos);
			}
		} catch (Exception e) {
			return Etat.FAUX;
		}

		return Etat.VALID;

	}

	private ILigne<?> getLigne(String keymajo2) {
		// A null key returns null without a lookup, while an empty-string key still queries. An
		// empty result or any lookup exception also gives null, meaning no surcharge.
		if (keymajo2 != null)
			try {
				ILigne<?> l = null;
				IListManager ilm = ServiceManager.getInstance().get(
						IListManager.class);
				Table<?> t = ilm
						.getList("row:Tarif_AMO^GetMajo_rb_int_AMO^pk_TARIF_AMO="
								+ keymajo2);
				if (!t.isEmpty())
					l = t.getLignes(0);
				return l;
			} catch (Exception e) {
				return null;
			}
		return null;
	}

}
