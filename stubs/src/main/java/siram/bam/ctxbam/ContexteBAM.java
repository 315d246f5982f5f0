// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package siram.bam.ctxbam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contexte de l'assurance maladie (en-tete ContexteBAM).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContexteBAM", propOrder = { "id", "temps", "emetteur", "couverture" })
public class ContexteBAM {

	@XmlElement(name = "Id")
	protected String id;
	@XmlElement(name = "Temps")
	protected String temps;
	@XmlElement(name = "Emetteur")
	protected String emetteur;
	@XmlElement(name = "COUVERTURE")
	protected Couverture couverture;

	public Couverture getCOUVERTURE() {
		return couverture;
	}

	public void setCOUVERTURE(Couverture value) {
		this.couverture = value;
	}
}
