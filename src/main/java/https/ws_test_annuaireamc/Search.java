package https.ws_test_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour anonymous complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurer dans cette classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="paramsObj" type="{https://ws.test.annuaireamc.fr/}InputData"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "paramsObj"
})
@XmlRootElement(name = "search")
public class Search {

    // paramsObj takes its element name from the field and, unlike the root elements, is
    // unqualified. It is required but not nillable, so a null value is left out of the search
    // element.
    @XmlElement(required = true)
    protected InputData paramsObj;

    /**
     * Obtient la valeur de la propriété paramsObj.
     * 
     * @return
     *     possible object is
     *     {@link InputData }
     *     
     */
    public InputData getParamsObj() {
        return paramsObj;
    }

    /**
     * Définit la valeur de la propriété paramsObj.
     * 
     * @param value
     *     allowed object is
     *     {@link InputData }
     *     
     */
    public void setParamsObj(InputData value) {
        this.paramsObj = value;
    }

}
