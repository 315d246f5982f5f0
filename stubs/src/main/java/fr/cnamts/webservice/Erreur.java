// Bouchon : classe generee (wsimport) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.webservice;

import javax.xml.ws.WebFault;

/**
 * Faute declaree des services INSi (detail Erreur).
 */
@WebFault(name = "Erreur", targetNamespace = "http://www.cnamts.fr/webservice")
public class Erreur extends Exception {

	private static final long serialVersionUID = 1L;

	private ErreurDetail faultInfo;

	public Erreur(String message, ErreurDetail faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public ErreurDetail getFaultInfo() {
		return faultInfo;
	}
}
