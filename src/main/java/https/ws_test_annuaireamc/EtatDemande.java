package https.ws_test_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour EtatDemande complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurer dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="EtatDemande">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="code_retour" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="type_ko" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="url_annuaire" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EtatDemande", propOrder = {

})
public class EtatDemande {

    // All four elements are required but not nillable. A null field is left out when marshalling,
    // and an absent element reads back as null.
    @XmlElement(name = "code_retour", required = true)
    protected String codeRetour;
    @XmlElement(name = "type_ko", required = true)
    protected String typeKo;
    // The element name message comes from the field name, since no name attribute is given, so
    // renaming the field renames the XML element.
    @XmlElement(required = true)
    protected String message;
    // url_annuaire is stored as an unparsed string and is not checked to be a valid URL.
    @XmlElement(name = "url_annuaire", required = true)
    protected String urlAnnuaire;

    /**
     * Obtient la valeur de la propriété codeRetour.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeRetour() {
        // code_retour is kept as text. No set of allowed values and no numeric parsing is applied
        // here, so comparisons must use the exact string.
        return codeRetour;
    }

    /**
     * Définit la valeur de la propriété codeRetour.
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
     * Obtient la valeur de la propriété typeKo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeKo() {
        // Nothing in this class ties the type_ko value to the code_retour value.
        return typeKo;
    }

    /**
     * Définit la valeur de la propriété typeKo.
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
     * Obtient la valeur de la propriété message.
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
     * Définit la valeur de la propriété message.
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
     * Obtient la valeur de la propriété urlAnnuaire.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrlAnnuaire() {
        return urlAnnuaire;
    }

    /**
     * Définit la valeur de la propriété urlAnnuaire.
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
