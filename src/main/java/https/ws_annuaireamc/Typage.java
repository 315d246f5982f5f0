package https.ws_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Typage complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Typage"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="type_adresse" type="{https://ws.annuaireamc.fr/}ArrayOfString"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Typage", propOrder = {

})
public class Typage {

    // nillable means a null typeAdresse is written as an element marked xsi:nil="true" rather than
    // left out, so the type_adresse tag always appears when marshalling.
    @XmlElement(name = "type_adresse", required = true, nillable = true)
    protected ArrayOfString typeAdresse;

    /**
     * Gets the value of the typeAdresse property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfString }
     *     
     */
    public ArrayOfString getTypeAdresse() {
        // Null both when the element was absent and when it carried xsi:nil; the two cases are not
        // told apart.
        return typeAdresse;
    }

    /**
     * Sets the value of the typeAdresse property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfString }
     *     
     */
    public void setTypeAdresse(ArrayOfString value) {
        this.typeAdresse = value;
    }

}
