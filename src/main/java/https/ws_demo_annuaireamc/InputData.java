package https.ws_demo_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InputData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InputData"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="requete" type="{}Requete"/&gt;
 *         &lt;element name="adressage" type="{}Adressage"/&gt;
 *         &lt;element name="typage" type="{}Typage"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputData", propOrder = {

})
public class InputData {

    // All three children are nillable, so a null field is sent as an element marked xsi:nil="true"
    // instead of being dropped. The receiver therefore always sees the requete, adressage and
    // typage tags.
    @XmlElement(required = true, nillable = true)
    protected Requete requete;
    @XmlElement(required = true, nillable = true)
    protected Adressage adressage;
    @XmlElement(required = true, nillable = true)
    protected Typage typage;

    /**
     * Gets the value of the requete property.
     * 
     * @return
     *     possible object is
     *     {@link Requete }
     *     
     */
    public Requete getRequete() {
        // Null both for a missing element and for one marked xsi:nil; the two are not told apart.
        return requete;
    }

    /**
     * Sets the value of the requete property.
     * 
     * @param value
     *     allowed object is
     *     {@link Requete }
     *     
     */
    public void setRequete(Requete value) {
        // Setting null still produces a requete element, marked nil.
        this.requete = value;
    }

    /**
     * Gets the value of the adressage property.
     * 
     * @return
     *     possible object is
     *     {@link Adressage }
     *     
     */
    public Adressage getAdressage() {
        // Null for an absent or nil adressage.
        return adressage;
    }

    /**
     * Sets the value of the adressage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Adressage }
     *     
     */
    public void setAdressage(Adressage value) {
        this.adressage = value;
    }

    /**
     * Gets the value of the typage property.
     * 
     * @return
     *     possible object is
     *     {@link Typage }
     *     
     */
    public Typage getTypage() {
        return typage;
    }

    /**
     * Sets the value of the typage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Typage }
     *     
     */
    public void setTypage(Typage value) {
        // A null value produces a typage element marked nil.
        this.typage = value;
    }

}
