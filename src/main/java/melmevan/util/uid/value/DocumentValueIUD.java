package melmevan.util.uid.value;

import melmevan.document.IDocument;
import melmevan.listener.element.AbstractValue;
import melmevan.util.uid.WidgetArgument;

/**
 * Valeur d'un champ (WidgetArgument) dans un document.
 */
public class DocumentValueIUD extends AbstractValue {

	public DocumentValueIUD(WidgetArgument widgetArgument, IDocument doc) {
	}
}
