package melmevan.ui.constante;

import melmevan.util.uid.IUid;

/**
 * Champs de la vue AMC (organisme complementaire).
 */
public interface IVueAMC {

	/**
	 * Identifiants des champs de la vue (getUid() donne le nom)
	 */
	public static enum Uid implements IUid {
		AMC_SITPARLIN, PERIODE_MUT_C, WA_AMC_GESTION, TOGGLE_TPC;

		@Override
		public String getUid() {
			return name();
		}
	}

	/** ligne de la situation particuliere AMC (csv:SituationAMC) */
	IUid AMC_SITPARLIN = Uid.AMC_SITPARLIN;

	/** droits mutuelle/AMC ouverts a la date de reference */
	IUid PERIODE_MUT_C = Uid.PERIODE_MUT_C;

	/** gestion de l'AMC (S, U) */
	IUid WA_AMC_GESTION = Uid.WA_AMC_GESTION;

	/** bascule du tiers payant coordonne */
	IUid TOGGLE_TPC = Uid.TOGGLE_TPC;
}
