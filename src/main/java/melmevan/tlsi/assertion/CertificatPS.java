/*
 * Holds one certificate export row as package-visible string fields. Each field is filled by its
 * own setter, and the class has no getters, so the values are read directly by code in the same
 * package. No setter checks or converts its value.
 */
package melmevan.tlsi.assertion;

/**
 * Ligne d'export d'un certificat PS vérifié (CheckAssertion.exportCertificatCSV).
 */
public class CertificatPS {

	/**
	 * Every field starts as null and keeps that value until its setter is called, so an export of
	 * a partly filled object has null entries.
	 */
	String typeCertificat;
	String numeroSerie;
	String emetteur;
	String nomExercice;
	String dateDebut;
	String dateFin;
	String nomFichier;
	String idLabo;
	String numIdFactPS;
	String identifiantPS;
	String dateExtraction;
	String statut;
	String listeErreurs;
	String message;

	public void setTypeCertificat(String typeCertificat) {
		this.typeCertificat = typeCertificat;
	}

	public void setNumeroSerie(String numeroSerie) {
		this.numeroSerie = numeroSerie;
	}

	public void setEmetteur(String emetteur) {
		this.emetteur = emetteur;
	}

	public void setNomExercice(String nomExercice) {
		this.nomExercice = nomExercice;
	}

	public void setDateDebut(String dateDebut) {
		this.dateDebut = dateDebut;
	}

	public void setDateFin(String dateFin) {
		this.dateFin = dateFin;
	}

	public void setNomFichier(String nomFichier) {
		this.nomFichier = nomFichier;
	}

	public void setIDLabo(String idLabo) {
		this.idLabo = idLabo;
	}

	public void setNumIdFactPS(String numIdFactPS) {
		this.numIdFactPS = numIdFactPS;
	}

	public void setIdentifiantPS(String identifiantPS) {
		this.identifiantPS = identifiantPS;
	}

	public void setDateExtraction(String dateExtraction) {
		this.dateExtraction = dateExtraction;
	}

	public void setStatut(String statut) {
		this.statut = statut;
	}

	public void setListeErreurs(String listeErreurs) {
		this.listeErreurs = listeErreurs;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
