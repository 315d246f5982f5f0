package melmevan.tlsi.assertion;

import org.w3c.dom.Document;

/**
 * Données de la carte Vitale portées par l'assertion Vitale.
 */
public class ExtractVitale {

	Document document;

	public ExtractVitale(Document document) {
		this.document = document;
	}
}
