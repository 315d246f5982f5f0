// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insilot2.requeteunitaire;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Traits d'identite a verifier ; ses enfants sont dans l'espace de noms INSSansDates.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TraitsIdentiteIndividu", namespace = "http://www.cnamts.fr/MRA/INSSansDates", propOrder = { "nomNaissance", "prenom", "sexe", "dateNaissance", "lieuNaissance" })
public class TraitsIdentiteIndividu {

	// Unlike xjc output, nomNaissance, prenom and dateNaissance have no getters or setters; JAXB
	// still binds them by field.
	@XmlElement(name = "NomNaissance", namespace = "http://www.cnamts.fr/MRA/INSSansDates")
	protected String nomNaissance;
	@XmlElement(name = "Prenom", namespace = "http://www.cnamts.fr/MRA/INSSansDates")
	protected String prenom;
	@XmlElement(name = "Sexe", namespace = "http://www.cnamts.fr/MRA/INSSansDates")
	protected String sexe;
	@XmlElement(name = "DateNaissance", namespace = "http://www.cnamts.fr/MRA/INSSansDates")
	protected String dateNaissance;
	@XmlElement(name = "LieuNaissance", namespace = "http://www.cnamts.fr/MRA/INSSansDates")
	protected String lieuNaissance;

	public String getSexe() {
		return sexe;
	}

	public void setSexe(String value) {
		this.sexe = value;
	}

	public String getLieuNaissance() {
		return lieuNaissance;
	}

	public void setLieuNaissance(String value) {
		this.lieuNaissance = value;
	}
}
