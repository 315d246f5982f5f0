package https.ws_demo_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Reponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Reponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="date_reponse" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="duree_validite" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Reponse", propOrder = {

})
public class Reponse {

    // FIELD access binds these fields directly, so setters are bypassed on unmarshal. The empty
    // propOrder leaves the order unfixed. required only matters under schema validation, so either
    // field may be null.
    @XmlElement(name = "date_reponse", required = true)
    protected String dateReponse;
    // duree_validite is carried as text; nothing here parses it as a number or a duration.
    @XmlElement(name = "duree_validite", required = true)
    protected String dureeValidite;

    /**
     * Gets the value of the dateReponse property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateReponse() {
        // The date is returned as received, unparsed.
        return dateReponse;
    }

    /**
     * Sets the value of the dateReponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDateReponse(String value) {
        this.dateReponse = value;
    }

    /**
     * Gets the value of the dureeValidite property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDureeValidite() {
        // Null if duree_validite was absent.
        return dureeValidite;
    }

    /**
     * Sets the value of the dureeValidite property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDureeValidite(String value) {
        // A null value drops the element on marshalling.
        this.dureeValidite = value;
    }

}
