// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package siram.lps.ctxlps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contexte du logiciel (en-tete ContexteLPS).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContexteLPS", propOrder = { "id", "temps", "emetteur", "lps" })
public class ContexteLPS {

	@XmlElement(name = "Id")
	protected String id;
	@XmlElement(name = "Temps")
	protected String temps;
	@XmlElement(name = "Emetteur")
	protected String emetteur;
	@XmlElement(name = "LPS", required = true)
	protected LPS lps;

	public LPS getLPS() {
		return lps;
	}

	public void setLPS(LPS value) {
		this.lps = value;
	}

	public void setId(String value) {
		this.id = value;
	}

	public void setEmetteur(String value) {
		this.emetteur = value;
	}

	public void setTemps(String value) {
		this.temps = value;
	}
}
