// Bouchon : classe generee (wsimport) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.webservice;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Detail d'une faute INSi (element Erreur, attribut code).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Erreur")
public class ErreurDetail {

	@XmlValue
	protected String value;
	@XmlAttribute(name = "code")
	protected String code;
}
