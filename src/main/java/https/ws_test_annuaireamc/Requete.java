package https.ws_test_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour Requete complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurer dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="Requete">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="date_demande" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="editeur" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="logiciel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version_logiciel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Requete", propOrder = {

})
public class Requete {

    // The element names version, editeur and logiciel come from the field names because no name
    // attribute is given, so renaming those fields changes the request XML.
    @XmlElement(required = true)
    protected String version;
    // date_demande is a plain string with no date type or format applied, so the caller decides
    // its exact text.
    @XmlElement(name = "date_demande", required = true)
    protected String dateDemande;
    @XmlElement(required = true)
    protected String editeur;
    @XmlElement(required = true)
    protected String logiciel;
    // version and version_logiciel are separate elements, and both are free text with no format
    // check.
    @XmlElement(name = "version_logiciel", required = true)
    protected String versionLogiciel;

    /**
     * Obtient la valeur de la propriété version.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        // All five elements are required, but only a generated schema enforces that. The binding
        // itself accepts a missing element and leaves the field null.
        return version;
    }

    /**
     * Définit la valeur de la propriété version.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        // The setters store the given value as is, including null. A null value is left out of the
        // XML because none of these elements is nillable.
        this.version = value;
    }

    /**
     * Obtient la valeur de la propriété dateDemande.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateDemande() {
        return dateDemande;
    }

    /**
     * Définit la valeur de la propriété dateDemande.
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
     * Obtient la valeur de la propriété editeur.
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
     * Définit la valeur de la propriété editeur.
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
     * Obtient la valeur de la propriété logiciel.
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
     * Définit la valeur de la propriété logiciel.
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
     * Obtient la valeur de la propriété versionLogiciel.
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
     * Définit la valeur de la propriété versionLogiciel.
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
