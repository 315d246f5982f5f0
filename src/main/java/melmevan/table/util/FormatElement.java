package melmevan.table.util;

import melmevan.util.StringUtils;

/**
 * Element d'une FormatLigne : un texte fixe, ou une reference (indice ou nom de valeur) rendue
 * selon son mode.
 */
public class FormatElement {

	/** separateur insere entre deux references */
	public static final FormatElement SPACE = new FormatElement(" ", FEnum.text);

	final FEnum mode;

	private final int index;

	private final String nom;

	private final String nomOu;

	public FormatElement(int index, FEnum mode) {
		this.index = index;
		this.nom = null;
		this.nomOu = null;
		this.mode = mode;
	}

	/**
	 * En mode text, e est le texte affiche; sinon le nom de la valeur.
	 */
	public FormatElement(String e, FEnum mode) {
		this(e, null, mode);
	}

	/**
	 * La valeur nommee e, ou si elle est vide celle nommee e2.
	 */
	public FormatElement(String e, String e2, FEnum mode) {
		this.index = -1;
		this.nom = e;
		this.nomOu = e2;
		this.mode = mode;
	}

	public String getValue(IFormatable gd) {
		if (mode == FEnum.text)
			return nom;
		if (nom == null)
			return gd.getValueString(index);
		String value = gd.getValueString(nom);
		if (StringUtils.isEmpty(value) && nomOu != null)
			value = gd.getValueString(nomOu);
		return value;
	}
}
