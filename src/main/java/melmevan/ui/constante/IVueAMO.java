package melmevan.ui.constante;

import melmevan.util.uid.IUid;

/**
 * Champs de la vue AMO (assurance maladie obligatoire).
 */
public interface IVueAMO {

	/**
	 * Identifiants des champs de la vue (getUid() donne le nom)
	 */
	public static enum Uid implements IUid {
		AMO_DATEREF;

		@Override
		public String getUid() {
			return name();
		}
	}

	/** date de reference des droits AMO */
	IUid AMO_DATEREF = Uid.AMO_DATEREF;
}
