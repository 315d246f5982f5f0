package https.ws_test_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour Typage complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurer dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="Typage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="type_adresse" type="{https://ws.test.annuaireamc.fr/}ArrayOfString" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Typage", propOrder = {

})
public class Typage {

    // Because the element is nillable, a null typeAdresse is sent as an xsi:nil type_adresse
    // element and is never omitted. Required affects only a generated schema, so an incoming
    // document without the element leaves the field null.
    @XmlElement(name = "type_adresse", required = true, nillable = true)
    protected ArrayOfString typeAdresse;

    /**
     * Obtient la valeur de la propriété typeAdresse.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfString }
     *     
     */
    public ArrayOfString getTypeAdresse() {
        return typeAdresse;
    }

    /**
     * Définit la valeur de la propriété typeAdresse.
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
