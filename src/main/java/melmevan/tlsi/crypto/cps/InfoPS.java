package melmevan.tlsi.crypto.cps;

import melmevan.tlsi.bc.wrapper.ASN1CPSObject;

import java.util.List;

/**
 * Informations du porteur lues dans l'objet CPS_INFO_PS de la carte : SEQUENCE { typeCarte,
 * codeProfession, specialiteRPPS }. Un champ absent vaut "".
 */
public class InfoPS {

	String typeCarteCPS;
	String codeProfession;
	String specialiteRPPS;

	public InfoPS(List<ASN1CPSObject> lst) {
		typeCarteCPS = champ(lst, 0);
		codeProfession = champ(lst, 1);
		specialiteRPPS = champ(lst, 2);
	}

	static String champ(List<ASN1CPSObject> lst, int i) {
		return i < lst.size() ? lst.get(i).getString() : "";
	}

	/**
	 * @return le code du type de carte (0 CPS, 1 CPF, 2 CDE/CPE, 3 CPA)
	 */
	public String getTypeCarteCPS() {
		return typeCarteCPS;
	}

	public String getCodeProfession() {
		return codeProfession;
	}

	public String getSpecialiteRPPS() {
		return specialiteRPPS;
	}
}
