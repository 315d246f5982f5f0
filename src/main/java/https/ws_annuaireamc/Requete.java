package https.ws_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Requete complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Requete"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="date_demande" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="editeur" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="logiciel" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="version_logiciel" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Requete", propOrder = {

})
public class Requete {

    // FIELD access binds these fields directly, so unmarshalling fills them without calling the
    // setters below, and logic added to a setter will not run on incoming XML. The empty propOrder
    // leaves the child element order unfixed. required only marks an element as mandatory in the
    // schema, so without schema validation a missing element just leaves its field null.
    @XmlElement(required = true)
    protected String version;
    // The wire name date_demande differs from the field name. The field can be renamed freely, but
    // changing this string breaks the exchange.
    @XmlElement(name = "date_demande", required = true)
    protected String dateDemande;
    @XmlElement(required = true)
    protected String editeur;
    @XmlElement(required = true)
    protected String logiciel;
    // Same split as date_demande: version_logiciel on the wire, versionLogiciel in Java.
    @XmlElement(name = "version_logiciel", required = true)
    protected String versionLogiciel;

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        // Null when the element was absent and no schema validation ran.
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        // Stored as given. A null here is left out on marshalling, because the element is not
        // nillable.
        this.version = value;
    }

    /**
     * Gets the value of the dateDemande property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateDemande() {
        // The date travels as plain text, and nothing in this class parses or checks its format.
        return dateDemande;
    }

    /**
     * Sets the value of the dateDemande property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDateDemande(String value) {
        this.dateDemande = value;
    }

    /**
     * Gets the value of the editeur property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEditeur() {
        return editeur;
    }

    /**
     * Sets the value of the editeur property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEditeur(String value) {
        this.editeur = value;
    }

    /**
     * Gets the value of the logiciel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogiciel() {
        return logiciel;
    }

    /**
     * Sets the value of the logiciel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogiciel(String value) {
        this.logiciel = value;
    }

    /**
     * Gets the value of the versionLogiciel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersionLogiciel() {
        return versionLogiciel;
    }

    /**
     * Sets the value of the versionLogiciel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersionLogiciel(String value) {
        this.versionLogiciel = value;
    }

}
