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
 *         &lt;element name="searchResult" type="{https://ws.test.annuaireamc.fr/}OutputData"/>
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

    // The searchResult element name comes from this field and is written without a namespace,
    // matching the empty namespace declared for the port's result. A null value omits the element
    // entirely.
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
        // This returns null when the response lacked searchResult, since the binding does not
        // enforce required on its own.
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
