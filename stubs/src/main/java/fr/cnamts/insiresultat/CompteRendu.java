// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insiresultat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompteRendu", propOrder = { "codeCR", "libelleCR" })
public class CompteRendu {

	@XmlElement(name = "CodeCR")
	protected String codeCR;
	@XmlElement(name = "LibelleCR")
	protected String libelleCR;
}
