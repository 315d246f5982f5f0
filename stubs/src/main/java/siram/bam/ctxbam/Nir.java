// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package siram.bam.ctxbam;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Nir", propOrder = { "num", "cle" })
public class Nir {

	@XmlElement(name = "Num")
	protected String num;
	@XmlElement(name = "Cle")
	protected String cle;

	public String getNum() {
		return num;
	}
}
