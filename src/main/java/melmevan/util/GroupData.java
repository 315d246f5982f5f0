package melmevan.util;

import melmevan.table.util.IFormatable;

import java.util.Arrays;

/**
 * Groupe de donnees SSV : un numero et un nom de groupe, les noms de ses champs et leurs valeurs
 * (chaines, "" au depart).
 */
public class GroupData implements IFormatable {

	public final String groupName;

	private final int group;

	private final String[] noms;

	private final String[] valeurs;

	public GroupData(int group, String groupName, String... noms) {
		this.group = group;
		this.groupName = groupName;
		this.noms = noms.clone();
		this.valeurs = new String[noms.length];
		Arrays.fill(valeurs, "");
	}

	public int getGroup() {
		return group;
	}

	public String getGroupName() {
		return groupName;
	}

	/**
	 * @return la valeur du champ, null hors limites
	 */
	public String getValue(int index) {
		if (index < 0 || index >= valeurs.length)
			return null;
		return valeurs[index];
	}

	/**
	 * @return la valeur du champ de ce nom, null si le groupe n'a pas ce champ
	 */
	public String getValue(String nom) {
		for (int i = 0; i < noms.length; i++) {
			if (noms[i].equals(nom))
				return valeurs[i];
		}
		return null;
	}

	/**
	 * @return la valeur numerique du champ de ce nom
	 * @throws NumberFormatException
	 *             si la valeur n'est pas un nombre (ou si le champ est absent)
	 */
	public Number getValueNumber(String nom) {
		String v = getValue(nom);
		if (v == null)
			throw new NumberFormatException("Champ absent : " + nom);
		return Double.valueOf(v.trim());
	}

	public void set(int index, String valeur) {
		valeurs[index] = valeur;
	}

	@Override
	public String getValueString(int index) {
		return getValue(index);
	}

	@Override
	public String getValueString(String nom) {
		return getValue(nom);
	}

	/**
	 * Le groupe en segment de reponse : son nom puis ses valeurs, separes par '|'.
	 */
	public ByteArray convertToByteArray() {
		String[] champs = new String[valeurs.length + 1];
		champs[0] = StringUtils.notNull(groupName);
		for (int i = 0; i < valeurs.length; i++)
			champs[i + 1] = StringUtils.notNull(valeurs[i]);
		return new ByteArray().appendSeparator("|", champs);
	}

	/**
	 * Le groupe en texte : son nom, puis un champ par ligne a partir de l'indice debut, en
	 * "nom=valeur" si avecNom, sinon la valeur seule.
	 */
	@Override
	public String toDataString(int debut, boolean avecNom) {
		StringBuilder sb = new StringBuilder(StringUtils.notNull(groupName));
		for (int i = Math.max(debut, 0); i < valeurs.length; i++) {
			sb.append('\n');
			if (avecNom)
				sb.append(noms[i]).append('=');
			sb.append(StringUtils.notNull(valeurs[i]));
		}
		return sb.toString();
	}

	/**
	 * @return le nombre de valeurs du groupe
	 */
	public int size() {
		return valeurs.length;
	}

	/**
	 * @return les valeurs du groupe, dans l'ordre
	 */
	public java.util.List<String> getLstvalue() {
		return java.util.Arrays.asList(valeurs.clone());
	}

	/**
	 * @return une copie du groupe (mêmes noms, valeurs copiées)
	 */
	@Override
	public GroupData clone() {
		GroupData gd = new GroupData(group, groupName, noms);
		System.arraycopy(valeurs, 0, gd.valeurs, 0, valeurs.length);
		return gd;
	}
}
