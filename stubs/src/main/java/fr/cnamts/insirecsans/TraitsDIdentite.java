// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insirecsans;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Traits d'identite de la recherche sans carte Vitale (element RECSANSVITALE).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TraitsDIdentite", propOrder = { "nomNaissance", "prenom", "sexe", "dateNaissance", "lieuNaissance" })
public class TraitsDIdentite {

	@XmlElement(name = "NomNaissance")
	protected String nomNaissance;
	@XmlElement(name = "Prenom")
	protected List<String> prenom;
	@XmlElement(name = "Sexe")
	protected String sexe;
	@XmlElement(name = "DateNaissance")
	protected String dateNaissance;
	@XmlElement(name = "LieuNaissance")
	protected String lieuNaissance;

	public List<String> getPrenom() {
		if (prenom == null) {
			prenom = new ArrayList<String>();
		}
		return this.prenom;
	}

	public String getLieuNaissance() {
		return lieuNaissance;
	}

	public void setLieuNaissance(String value) {
		this.lieuNaissance = value;
	}
}
