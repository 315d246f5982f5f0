package melmevan.ui.callback;

import melmevan.document.IDocument;
import melmevan.widget.label.WidgetLabel;

/**
 * Fenetre (ou formulaire) que ses champs previennent de leurs changements de valeur.
 */
public interface INotificationUI<D extends IDocument> {

	/**
	 * La valeur du champ widget a change.
	 */
	void notifyUpdate(WidgetLabel<?> widget);
}
