package melmevan.widget.label;

import melmevan.util.uid.WidgetArgument;
import melmevan.util.uid.WidgetArgumentValue;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * Liste deroulante non editable : chaque element a un texte affiche et une valeur. Les valeurs du
 * WidgetArgument (setWidgetArgumentValue) sont ajoutees a la creation.
 */
public class ComboLabel extends WidgetLabel<Combo> {

	private final List<String> valeurs = new ArrayList<String>();

	public ComboLabel(Composite parent, WidgetArgument wa) {
		super(parent, wa);
		WidgetArgumentValue[] values = wa.getWidgetArgumentValue();
		if (values != null) {
			for (WidgetArgumentValue v : values) {
				addItem(v.getLabel(), v.getValue());
			}
		}
	}

	@Override
	protected Combo createWidget(WidgetLabel<Combo> widgetLabel) {
		Combo combo = new Combo(widgetLabel, SWT.DROP_DOWN | SWT.READ_ONLY);
		if (widgetLabel.wigdetArgument.isReadOnly())
			combo.setEnabled(false);
		return combo;
	}

	/**
	 * Ajoute un element en fin de liste : text affiche, value rendue par getCurrentValue.
	 */
	public void addItem(String text, String value) {
		widget.add(text);
		valeurs.add(value);
	}

	public Combo getCombo() {
		return widget;
	}

	/**
	 * @return la valeur de l'element choisi, "" sans choix
	 */
	@Override
	public String getCurrentValue() {
		int i = widget.getSelectionIndex();
		return i < 0 ? "" : valeurs.get(i);
	}

	/**
	 * Choisit l'element de cette valeur; une valeur inconnue ne change rien.
	 */
	@Override
	public void setCurrentValue(String value) {
		int i = valeurs.indexOf(value);
		if (i >= 0)
			widget.select(i);
	}
}
