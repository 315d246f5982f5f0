// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package siram.bam.ctxbam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Couverture", propOrder = { "beneficiaire" })
public class Couverture {

	@XmlElement(name = "BENEFICIAIRE")
	protected Beneficiaire beneficiaire;

	public Beneficiaire getBENEFICIAIRE() {
		return beneficiaire;
	}
}
