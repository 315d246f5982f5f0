package melmevan.util.amc;

import java.util.List;

import melmevan.constant.IVitale;
import melmevan.util.GroupData;
import melmevan.util.GroupDataUtil;

/**
 * Periode de droits d'un beneficiaire : le groupe et ses champs de debut et de fin.
 */
public enum DateDroit {
	/** droits AMO (groupe PAMO) */
	A(IVitale.PAMO, IVitale.PAMO_DATEDEBUTDROITSAMO, IVitale.PAMO_DATEFINDROITSAMO),
	/** droits mutuelle (groupe PMUT) */
	M(IVitale.PMUT, IVitale.PMUT_DATE_DEBUT_DROITS_MUTUELLE, IVitale.PMUT_DATE_FIN_DROITS_MUTUELLE),
	/** droits AMC (groupe DAMC) */
	C(IVitale.DAMC, IVitale.DAMC_DATE_DEBUT_VALID_PRES_DAMC, IVitale.DAMC_DATE_FIN_VALID_PRES_DAMC);

	final String groupe;
	final String debut;
	final String fin;

	DateDroit(String groupe, String debut, String fin) {
		this.groupe = groupe;
		this.debut = debut;
		this.fin = fin;
	}

	/**
	 * @return vrai si la date (AAAAMMJJ) est dans la periode du groupe (bornes comprises)
	 */
	public boolean testPeriode(List<GroupData> groupes, String date) {
		return GroupDataUtil.testPeriode(GroupDataUtil.get(groupes, groupe), debut, fin, date);
	}

	/**
	 * @return la periode "JJMMAAAA-JJMMAAAA" du groupe, "########" pour une borne absente
	 */
	public String getPeriode(List<GroupData> groupes) {
		return GroupDataUtil.formatPeriode(GroupDataUtil.get(groupes, groupe), debut, fin, true);
	}
}
