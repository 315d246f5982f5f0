package melmevan.tlsi.contexte;

/**
 * Contexte du logiciel (LPS) envoyé aux services : éditeur, nom du logiciel et version agréée.
 */
public class ContexteLPSAdapter {

	String editeur;
	String nomLogiciel;
	String versionAgree;

	public String getEditeur() {
		return editeur;
	}

	public void setEditeur(String editeur) {
		this.editeur = editeur;
	}

	public String getNomLogiciel() {
		return nomLogiciel;
	}

	public void setNomLogiciel(String nomLogiciel) {
		this.nomLogiciel = nomLogiciel;
	}

	public String getVersionAgree() {
		return versionAgree;
	}

	public void setVersionAgree(String versionAgree) {
		this.versionAgree = versionAgree;
	}

	String instanceLogiciel;
	String versionCommerciale;

	public String getInstanceLogiciel() {
		return instanceLogiciel;
	}

	public void setInstanceLogiciel(String instanceLogiciel) {
		this.instanceLogiciel = instanceLogiciel;
	}

	public void setVersionCommerciale(String versionCommerciale) {
		this.versionCommerciale = versionCommerciale;
	}

	/**
	 * @return le nom du logiciel dans le contexte LPS : nom du logiciel suivi de sa version
	 *         commerciale
	 */
	public String getNomCTXLPS() {
		if (versionCommerciale == null || versionCommerciale.isEmpty())
			return nomLogiciel;
		return nomLogiciel + " " + versionCommerciale;
	}

	/**
	 * @return le numéro d'autorisation du logiciel : aucun n'est fourni au contexte, "" (le
	 *         service prend celui du flux)
	 */
	public String getNumAutorisation() {
		return "";
	}
}
