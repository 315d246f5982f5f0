package melmevan.ui.constante;

import melmevan.util.uid.IUid;

/**
 * Champs de la vue beneficiaire.
 */
public interface IVueBeneficiaire {

	/**
	 * Identifiants des champs de la vue (getUid() donne le nom)
	 */
	public static enum Uid implements IUid {
		GROUP, GROUPADR, GROUPVITALE;

		@Override
		public String getUid() {
			return name();
		}
	}

	/** groupes du beneficiaire (carte Vitale ou ADR) */
	IUid GROUP = Uid.GROUP;

	/** groupes du beneficiaire lus par le service ADR */
	IUid GROUPADR = Uid.GROUPADR;

	/** groupes du beneficiaire lus sur la carte Vitale */
	IUid GROUPVITALE = Uid.GROUPVITALE;
}
