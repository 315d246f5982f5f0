package melmevan.util.uid.value;

import melmevan.document.IDocument;
import melmevan.util.uid.WidgetArgument;

/**
 * Valeur d'un champ qui affiche le message FSE (WidgetArgument.setFSEMessage).
 */
public class DocumentValueValidLabelIUD extends DocumentValueIUD {

	public DocumentValueValidLabelIUD(WidgetArgument widgetArgument, IDocument doc) {
		super(widgetArgument, doc);
	}
}
