// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insilot2.requeteunitaire;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndividuVerifie", propOrder = { "insFourni", "traitsIdentiteIndividu" })
public class IndividuVerifie {

	// Unlike xjc output, insFourni has no getter; JAXB still binds it by field.
	@XmlElement(name = "INSFourni", required = true)
	protected INSFourni insFourni;
	@XmlElement(name = "TraitsIdentiteIndividu", required = true)
	protected TraitsIdentiteIndividu traitsIdentiteIndividu;

	public TraitsIdentiteIndividu getTraitsIdentiteIndividu() {
		return traitsIdentiteIndividu;
	}
}
