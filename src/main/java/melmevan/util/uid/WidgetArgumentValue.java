package melmevan.util.uid;

import melmevan.util.param.IEnumValue;

/**
 * Valeur proposee par un champ a choix (liste, groupe de cases) : un libelle affiche et la valeur
 * enregistree.
 */
public class WidgetArgumentValue {

	private final String label;

	private final String value;

	public WidgetArgumentValue(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Une valeur par element : libelle label(), valeur officiel().
	 */
	public static WidgetArgumentValue[] create(IEnumValue... values) {
		WidgetArgumentValue[] tab = new WidgetArgumentValue[values.length];
		for (int i = 0; i < values.length; i++) {
			tab[i] = new WidgetArgumentValue(values[i].label(), values[i].officiel());
		}
		return tab;
	}
}
