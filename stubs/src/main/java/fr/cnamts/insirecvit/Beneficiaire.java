// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insirecvit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Beneficiaire de la recherche avec les donnees de la carte Vitale (element RECVITALE).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Beneficiaire", propOrder = { "matriculeIndividu", "nomNaissance", "nomUsuel", "prenom", "sexe", "dateNaissance", "rangNaissance" })
public class Beneficiaire {

	@XmlElement(name = "MatriculeIndividu")
	protected MatriculeIndividu matriculeIndividu;
	@XmlElement(name = "NomNaissance")
	protected String nomNaissance;
	@XmlElement(name = "NomUsuel")
	protected String nomUsuel;
	@XmlElement(name = "Prenom")
	protected String prenom;
	@XmlElement(name = "Sexe")
	protected String sexe;
	@XmlElement(name = "DateNaissance")
	protected String dateNaissance;
	@XmlElement(name = "RangNaissance")
	protected String rangNaissance;

	public MatriculeIndividu getMatriculeIndividu() {
		return matriculeIndividu;
	}

	public void setMatriculeIndividu(MatriculeIndividu value) {
		this.matriculeIndividu = value;
	}

	public void setNomNaissance(String value) {
		this.nomNaissance = value;
	}
}
