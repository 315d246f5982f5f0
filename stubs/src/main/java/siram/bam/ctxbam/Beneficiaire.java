// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package siram.bam.ctxbam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Beneficiaire", propOrder = { "nir", "dateNaissance", "rangNaissance" })
public class Beneficiaire {

	@XmlElement(name = "Nir")
	protected Nir nir;
	@XmlElement(name = "DateNaissance")
	protected String dateNaissance;
	@XmlElement(name = "RangNaissance")
	protected String rangNaissance;

	public Nir getNir() {
		return nir;
	}

	public void setNir(Nir value) {
		this.nir = value;
	}
}
