// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insilot2.requeteunitaire;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * INS a verifier ; ses enfants sont dans l'espace de noms INSSansDates.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "INSFourni", propOrder = { "idIndividu", "oid" })
public class INSFourni {

	@XmlElement(name = "IdIndividu", namespace = "http://www.cnamts.fr/MRA/INSSansDates", required = true)
	protected IdIndividu idIndividu;
	@XmlElement(name = "OID", namespace = "http://www.cnamts.fr/MRA/INSSansDates")
	protected String oid;
}
