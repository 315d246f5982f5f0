// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package siram.lps.ctxlps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LPS", propOrder = { "idam", "version", "instance", "nom" })
public class LPS {

	@XmlElement(name = "IDAM", required = true)
	protected IDAM idam;
	@XmlElement(name = "Version")
	protected String version;
	@XmlElement(name = "Instance")
	protected String instance;
	@XmlElement(name = "Nom")
	protected String nom;

	public IDAM getIDAM() {
		return idam;
	}

	public void setIDAM(IDAM value) {
		this.idam = value;
	}

	public void setVersion(String value) {
		this.version = value;
	}

	public void setInstance(String value) {
		this.instance = value;
	}

	public void setNom(String value) {
		this.nom = value;
	}
}
