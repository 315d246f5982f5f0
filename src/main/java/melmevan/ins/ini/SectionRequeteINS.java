package melmevan.ins.ini;

import melmevan.filemanager.annotation.BindingIni;

/**
 * Section [REQUETE_INS] : durées de vie des assertions PS et Vitale, en secondes.
 */
public class SectionRequeteINS {

	@BindingIni("DureeCPS")
	int dureeCPS;

	@BindingIni("DureeVitale")
	int dureeVitale;

	public long getDureeCPSMillis() {
		return dureeCPS * 1000L;
	}

	public long getDureeVitaleMillis() {
		return dureeVitale * 1000L;
	}
}
