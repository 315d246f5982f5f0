package melmevan.table.modifiable;

import melmevan.table.ILigne;
import melmevan.table.modifiable.TableModifiable.TYPE_TABLE;
import melmevan.table.modifiable.TableModifiable.VersionTable;

/**
 * Situation trouvee dans une table modifiable : la ligne, son statut et son forcage. Sa reference
 * (buildRef) est une chaine "table_version/NumLigne/statut/forcage/forcageToutActe", ou forcage
 * vaut le type de table (P, C, E, A) si la situation est forcee, "" sinon.
 */
public class SituationTableModifiable {

	private static final String SEP = "/";

	/**
	 * Statut de la situation
	 */
	public static enum STATUS_SIT {
		/** situation acceptee */
		VALID,
		/** situation refusee */
		FAUX,
		/** situation acceptee avec avertissement */
		WARN
	}

	private final VersionTable vers;
	private final ILigne<?> lcsv;
	private STATUS_SIT status = STATUS_SIT.VALID;
	private boolean forcage;
	private TYPE_TABLE typeTable;
	private String forcageToutActe = "0";

	public SituationTableModifiable(VersionTable vers, ILigne<?> lcsv) {
		this.vers = vers;
		this.lcsv = lcsv;
	}

	/**
	 * @return la ligne de la table
	 */
	public ILigne<?> getLcsv() {
		return lcsv;
	}

	public void setStatus(STATUS_SIT status) {
		this.status = status;
	}

	/**
	 * @param forcage
	 *            vrai si la situation est forcee (la table la force)
	 */
	public void setForcage(boolean forcage, TYPE_TABLE typeTable) {
		this.forcage = forcage;
		this.typeTable = typeTable;
	}

	/**
	 * @param forcageToutActe
	 *            "1" si le forcage vaut pour tous les actes
	 */
	public void setForcageToutActe(String forcageToutActe) {
		this.forcageToutActe = forcageToutActe;
	}

	/**
	 * @return la reference de la situation
	 */
	public String buildRef() {
		return vers.buildID() + SEP + lcsv.getValueString("NumLigne") + SEP + status + SEP
				+ (forcage && typeTable != null ? typeTable.toString() : "") + SEP + forcageToutActe;
	}

	/**
	 * @return la reference avec ce statut ; une reference vide reste vide
	 */
	public static String valid(String ref, STATUS_SIT status) {
		if (ref == null || ref.isEmpty())
			return ref;
		String[] parties = ref.split(SEP, -1);
		if (parties.length < 3)
			return ref;
		parties[2] = status.toString();
		return String.join(SEP, parties);
	}
}
