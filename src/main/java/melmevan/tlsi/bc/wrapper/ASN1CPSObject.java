package melmevan.tlsi.bc.wrapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Elément ASN.1 (DER) d'un objet de données de la carte CPS : son tag, sa valeur et, s'il est
 * construit (SEQUENCE, SET...), ses éléments.
 */
public class ASN1CPSObject {

	int tag;
	byte[] value;
	List<ASN1CPSObject> elements = new ArrayList<ASN1CPSObject>();

	public ASN1CPSObject(int tag, byte[] value) {
		this.tag = tag;
		this.value = value;
	}

	public int getTag() {
		return tag;
	}

	public byte[] getValue() {
		return value;
	}

	/**
	 * @return vrai pour un élément construit (bit 6 du tag)
	 */
	public boolean isConstructed() {
		return (tag & 0x20) != 0;
	}

	public List<ASN1CPSObject> getElements() {
		return elements;
	}

	/**
	 * @return la valeur en texte (UTF-8) ; "" pour un élément construit
	 */
	public String getString() {
		return isConstructed() ? "" : new String(value, StandardCharsets.UTF_8);
	}
}
