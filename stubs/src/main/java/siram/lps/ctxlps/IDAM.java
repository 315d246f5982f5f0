// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package siram.lps.ctxlps;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Numero d'autorisation du logiciel ; R en donne le type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IDAM")
public class IDAM {

	@XmlValue
	protected String value;
	@XmlAttribute(name = "R")
	protected String r;

	public void setValue(String value) {
		this.value = value;
	}

	public void setR(String value) {
		this.r = value;
	}
}
