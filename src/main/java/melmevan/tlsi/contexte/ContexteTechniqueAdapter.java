package melmevan.tlsi.contexte;

import melmevan.tlsi.annotation.FormaterID;
import melmevan.tlsi.assertion.AssertionDocument;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * Contexte technique d'une requête TLSI : identifiant (UUID) et date de création.
 */
public class ContexteTechniqueAdapter {

	UUID uuid;
	Date dateCreation;

	public void setUUID(UUID uuid) {
		this.uuid = uuid;
	}

	/**
	 * La date de création est la date courante.
	 */
	public String genDateCreation() {
		this.dateCreation = new Date();
		return getTemps();
	}

	String emetteur = "";

	@FormaterID(id = "CTX.Emetteur")
	public String getEmetteur() {
		return emetteur;
	}

	public void setEmetteur(String emetteur) {
		this.emetteur = emetteur;
	}

	/**
	 * L'émetteur devient le sujet (NameID) de l'assertion PS.
	 */
	public void parse(AssertionDocument assertion) {
		String nameID = assertion.getNameID();
		if (!nameID.isEmpty())
			this.emetteur = nameID;
	}

	@FormaterID(id = "CTX.Id")
	public String getId() {
		return uuid == null ? "" : uuid.toString();
	}

	/**
	 * @return la date de création, aaaa-mm-jjThh:mm:ss ("" avant genDateCreation)
	 */
	@FormaterID(id = "CTX.Temps")
	public String getTemps() {
		return dateCreation == null ? "" : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(dateCreation);
	}
}
