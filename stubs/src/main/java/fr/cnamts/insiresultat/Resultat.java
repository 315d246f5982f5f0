// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insiresultat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Resultat d'une recherche INS (element RESULTAT) : le compte rendu et l'individu trouve.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Resultat", propOrder = { "cr", "individu" })
public class Resultat {

	@XmlElement(name = "CR", required = true)
	protected CompteRendu cr;
	@XmlElement(name = "INDIVIDU")
	protected Individu individu;
}
