// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package org.w3._2005._08.addressing;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Valeur URI d'un en-tete WS-Addressing (wsa:MessageID).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributedURIType")
public class AttributedURIType {

	@XmlValue
	protected String value;

	public void setValue(String value) {
		this.value = value;
	}
}
