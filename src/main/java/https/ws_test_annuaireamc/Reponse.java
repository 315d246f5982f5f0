package https.ws_test_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour Reponse complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurer dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="Reponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="date_reponse" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="duree_validite" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Reponse", propOrder = {

})
public class Reponse {

    // date_reponse and duree_validite are kept as raw strings. No date or duration parsing happens
    // here, so their format is whatever the response holds.
    @XmlElement(name = "date_reponse", required = true)
    protected String dateReponse;
    // Neither element is nillable. A null field is omitted when marshalling, and an absent element
    // reads back as null rather than an empty string.
    @XmlElement(name = "duree_validite", required = true)
    protected String dureeValidite;

    /**
     * Obtient la valeur de la propriété dateReponse.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateReponse() {
        return dateReponse;
    }

    /**
     * Définit la valeur de la propriété dateReponse.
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
     * Obtient la valeur de la propriété dureeValidite.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDureeValidite() {
        return dureeValidite;
    }

    /**
     * Définit la valeur de la propriété dureeValidite.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDureeValidite(String value) {
        this.dureeValidite = value;
    }

}
