// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insiresultat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdIndividu", propOrder = { "numIdentifiant", "cle", "typeMatricule" })
public class IdIndividu {

	@XmlElement(name = "NumIdentifiant")
	protected String numIdentifiant;
	@XmlElement(name = "Cle")
	protected String cle;
	@XmlElement(name = "TypeMatricule")
	protected String typeMatricule;
}
