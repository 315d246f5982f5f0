package melmevan.ui.listener;

import melmevan.util.StringUtils;
import melmevan.widget.label.WidgetLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Info-bulle qui montre la valeur courante d'un champ (utile quand son texte est coupe).
 */
public class TooltipsListener implements Listener {

	private final Control control;

	private final WidgetLabel<?> widgetLabel;

	private TooltipsListener(Control control, WidgetLabel<?> widgetLabel) {
		this.control = control;
		this.widgetLabel = widgetLabel;
	}

	/**
	 * A l'entree de la souris sur control, son info-bulle devient la valeur courante de
	 * widgetLabel; une valeur vide laisse l'info-bulle en place.
	 */
	public static TooltipsListener create(Control control, WidgetLabel<?> widgetLabel) {
		TooltipsListener listener = new TooltipsListener(control, widgetLabel);
		control.addListener(SWT.MouseEnter, listener);
		return listener;
	}

	@Override
	public void handleEvent(Event event) {
		String value = widgetLabel.getCurrentValue();
		if (!StringUtils.isEmpty(value)) {
			control.setToolTipText(value);
		}
	}
}
