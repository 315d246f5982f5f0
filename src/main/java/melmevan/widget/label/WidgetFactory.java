package melmevan.widget.label;

import melmevan.util.uid.WidgetArgument;

import org.eclipse.swt.widgets.Composite;

/**
 * Fabrique des champs de formulaire selon le type du WidgetArgument.
 */
public class WidgetFactory {

	/**
	 * Text et TextPassword donnent un TextLabel, Combo un ComboLabel, Label un LabelLabel; les
	 * autres types ne sont pas pris en charge ici.
	 */
	public static WidgetLabel<?> createIWidget(Composite parent, WidgetArgument wa) {
		switch (wa.getType()) {
		case Text:
		case TextPassword:
			return new TextLabel(parent, wa);
		case Combo:
			return new ComboLabel(parent, wa);
		case Label:
			return new LabelLabel(parent, wa);
		default:
			throw new UnsupportedOperationException("Type de champ non pris en charge : " + wa.getType());
		}
	}
}
