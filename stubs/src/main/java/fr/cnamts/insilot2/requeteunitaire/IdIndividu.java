// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insilot2.requeteunitaire;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike xjc output, there are no accessors; FIELD access still lets JAXB bind all three elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdIndividu", namespace = "http://www.cnamts.fr/MRA/INSSansDates", propOrder = { "numIdentifiant", "cle", "typeMatricule" })
public class IdIndividu {

	@XmlElement(name = "NumIdentifiant", namespace = "http://www.cnamts.fr/MRA/INSSansDates")
	protected String numIdentifiant;
	@XmlElement(name = "Cle", namespace = "http://www.cnamts.fr/MRA/INSSansDates")
	protected String cle;
	@XmlElement(name = "TypeMatricule", namespace = "http://www.cnamts.fr/MRA/INSSansDates")
	protected String typeMatricule;
}
