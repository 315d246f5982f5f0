// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insilot2.requeteunitaire;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Requete de verification d'un INS (element RequeteUnitaire).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Requete", propOrder = { "individuVerifie" })
public class Requete {

	@XmlElement(name = "IndividuVerifie", required = true)
	protected IndividuVerifie individuVerifie;

	public IndividuVerifie getIndividuVerifie() {
		return individuVerifie;
	}
}
