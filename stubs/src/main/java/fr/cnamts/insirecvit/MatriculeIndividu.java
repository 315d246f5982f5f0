// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insirecvit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MatriculeIndividu", propOrder = { "numIdentifiant", "cle" })
public class MatriculeIndividu {

	@XmlElement(name = "NumIdentifiant")
	protected String numIdentifiant;
	@XmlElement(name = "Cle")
	protected String cle;

	public String getNumIdentifiant() {
		return numIdentifiant;
	}
}
