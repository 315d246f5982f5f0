package melmevan.util.uid.value;

import melmevan.document.IDocument;
import melmevan.listener.element.AbstractValue;
import melmevan.util.uid.WidgetArgument;

/**
 * Valeur d'un champ (WidgetArgument) dans un document.
 */
public class DocumentValueIUD extends AbstractValue {

	protected final WidgetArgument widgetArgument;

	protected final IDocument doc;

	public DocumentValueIUD(WidgetArgument widgetArgument, IDocument doc) {
		this.widgetArgument = widgetArgument;
		this.doc = doc;
	}
}
