// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insiresultat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identity traits read from XML by field; this stub has no getters or setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TraitsIdentiteQualifies", propOrder = { "nomNaissance", "prenom", "listePrenom", "sexe", "dateNaissance", "lieuNaissance" })
public class TraitsIdentiteQualifies {

	@XmlElement(name = "NomNaissance")
	protected String nomNaissance;
	@XmlElement(name = "Prenom")
	protected String prenom;
	@XmlElement(name = "ListePrenom")
	protected String listePrenom;
	@XmlElement(name = "Sexe")
	protected String sexe;
	@XmlElement(name = "DateNaissance")
	protected String dateNaissance;
	@XmlElement(name = "LieuNaissance")
	protected String lieuNaissance;
}
