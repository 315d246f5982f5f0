package melmevan.tlsi.crypto.cps;

import melmevan.tlsi.bc.wrapper.ASN1CPSObject;

import java.util.List;

/**
 * Situation d'exercice lue dans un objet CPS_ACTIVITY_nn_PS de la carte : SEQUENCE {
 * numFacturationCle, secteurActiviteRPPS, codeSpecialite }. Un champ absent vaut "".
 */
public class SituationCPS {

	String numFacturationCle;
	String secteurActiviteRPPS;
	String codeSpecialite;

	public SituationCPS(List<ASN1CPSObject> lst) {
		numFacturationCle = InfoPS.champ(lst, 0);
		secteurActiviteRPPS = InfoPS.champ(lst, 1);
		codeSpecialite = InfoPS.champ(lst, 2);
	}

	/**
	 * @return le numéro de facturation suivi de sa clé
	 */
	public String getNumFacturationCle() {
		return numFacturationCle;
	}

	public String getSecteurActiviteRPPS() {
		return secteurActiviteRPPS;
	}

	public String getCodeSpecialite() {
		return codeSpecialite;
	}
}
