package melmevan.table.util;

import melmevan.document.IDocument;

/**
 * Filtre qui depend du document du formulaire.
 */
public interface IFilteringDocument {

	void setDocument(IDocument doc);
}
