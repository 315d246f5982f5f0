package melmevan.widget.data;

import org.eclipse.swt.widgets.Control;

/**
 * Donnees attachees aux composants.
 */
public class Data {

	/** cle du texte d'info-bulle */
	public static final String TOOLTIPS = "TOOLTIPS";

	/**
	 * Attache la valeur au composant sous cette cle; pour TOOLTIPS le texte devient aussi
	 * l'info-bulle du composant.
	 */
	public static void setData(Control control, String key, Object value) {
		control.setData(key, value);
		if (TOOLTIPS.equals(key))
			control.setToolTipText(value == null ? null : value.toString());
	}
}
