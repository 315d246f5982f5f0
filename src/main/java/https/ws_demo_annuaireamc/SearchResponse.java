package https.ws_demo_annuaireamc;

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
 *         &lt;element name="searchResult" type="{https://ws.demo.annuaireamc.fr/}OutputData"/>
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
    "searchResult"
})
@XmlRootElement(name = "searchResponse")
public class SearchResponse {

    // The element name searchResult comes from this field name, since no name attribute is given,
    // so renaming the field changes the XML. With field access, JAXB reads and writes this field
    // directly instead of going through the getter and setter below.
    @XmlElement(required = true)
    protected OutputData searchResult;

    /**
     * Obtient la valeur de la propriété searchResult.
     * 
     * @return
     *     possible object is
     *     {@link OutputData }
     *     
     */
    public OutputData getSearchResult() {
        return searchResult;
    }

    /**
     * Définit la valeur de la propriété searchResult.
     * 
     * @param value
     *     allowed object is
     *     {@link OutputData }
     *     
     */
    public void setSearchResult(OutputData value) {
        this.searchResult = value;
    }

}
