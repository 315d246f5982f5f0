package https.ws_test_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour InputData complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurer dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="InputData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="requete" type="{https://ws.test.annuaireamc.fr/}Requete" nillable="true"/>
 *         &lt;element name="adressage" type="{https://ws.test.annuaireamc.fr/}Adressage" nillable="true"/>
 *         &lt;element name="typage" type="{https://ws.test.annuaireamc.fr/}Typage" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputData", propOrder = {

})
public class InputData {

    // Each part is nillable, so a null requete, adressage or typage is still sent as an element
    // marked xsi:nil rather than omitted.
    @XmlElement(required = true, nillable = true)
    protected Requete requete;
    // The element names requete, adressage and typage come from the field names, so renaming a
    // field changes the request sent. Since propOrder is empty, the three may appear in any order.
    @XmlElement(required = true, nillable = true)
    protected Adressage adressage;
    @XmlElement(required = true, nillable = true)
    protected Typage typage;

    /**
     * Obtient la valeur de la propriété requete.
     * 
     * @return
     *     possible object is
     *     {@link Requete }
     *     
     */
    public Requete getRequete() {
        // The getters return references to the nested objects, so changes made through them alter
        // this request.
        return requete;
    }

    /**
     * Définit la valeur de la propriété requete.
     * 
     * @param value
     *     allowed object is
     *     {@link Requete }
     *     
     */
    public void setRequete(Requete value) {
        this.requete = value;
    }

    /**
     * Obtient la valeur de la propriété adressage.
     * 
     * @return
     *     possible object is
     *     {@link Adressage }
     *     
     */
    public Adressage getAdressage() {
        return adressage;
    }

    /**
     * Définit la valeur de la propriété adressage.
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
     * Obtient la valeur de la propriété typage.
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
     * Définit la valeur de la propriété typage.
     * 
     * @param value
     *     allowed object is
     *     {@link Typage }
     *     
     */
    public void setTypage(Typage value) {
        this.typage = value;
    }

}
