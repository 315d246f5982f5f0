// Bouchon : classe generee (wsimport/xjc) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.insiresultat;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentifiantINS", propOrder = { "idIndividu", "oid", "dateDeb", "dateFin" })
public class IdentifiantINS {

	@XmlElement(name = "IdIndividu")
	protected IdIndividu idIndividu;
	@XmlElement(name = "OID")
	protected String oid;
	@XmlElement(name = "DateDeb")
	protected String dateDeb;
	@XmlElement(name = "DateFin")
	protected String dateFin;
}
