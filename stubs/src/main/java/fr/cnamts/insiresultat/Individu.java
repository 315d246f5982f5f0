// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insiresultat;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Individu", propOrder = { "insActif", "insHisto", "tiq" })
public class Individu {

	@XmlElement(name = "INSACTIF")
	protected IdentifiantINS insActif;
	@XmlElement(name = "INSHISTO")
	protected List<IdentifiantINS> insHisto;
	@XmlElement(name = "TIQ")
	protected TraitsIdentiteQualifies tiq;
}
