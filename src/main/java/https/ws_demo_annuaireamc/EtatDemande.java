package https.ws_demo_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EtatDemande complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EtatDemande"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="code_retour" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="type_ko" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="url_annuaire" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EtatDemande", propOrder = {

})
public class EtatDemande {

    // FIELD access binds these fields directly, bypassing the setters on unmarshal. The empty
    // propOrder leaves the order unfixed. required is enforced only when a schema validates, so
    // any field may still be null.
    @XmlElement(name = "code_retour", required = true)
    protected String codeRetour;
    // type_ko is the wire name for typeKo and must not change.
    @XmlElement(name = "type_ko", required = true)
    protected String typeKo;
    // No name is given, so the element name is the field name, message; renaming this field
    // changes the XML.
    @XmlElement(required = true)
    protected String message;
    // url_annuaire is plain text, and nothing here checks that it forms a valid URL.
    @XmlElement(name = "url_annuaire", required = true)
    protected String urlAnnuaire;

    /**
     * Gets the value of the codeRetour property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeRetour() {
        // Null if code_retour was absent from the response.
        return codeRetour;
    }

    /**
     * Sets the value of the codeRetour property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeRetour(String value) {
        this.codeRetour = value;
    }

    /**
     * Gets the value of the typeKo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeKo() {
        // Null if type_ko was absent.
        return typeKo;
    }

    /**
     * Sets the value of the typeKo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeKo(String value) {
        this.typeKo = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the urlAnnuaire property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrlAnnuaire() {
        // Returned as received, without any URL parsing.
        return urlAnnuaire;
    }

    /**
     * Sets the value of the urlAnnuaire property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrlAnnuaire(String value) {
        this.urlAnnuaire = value;
    }

}
