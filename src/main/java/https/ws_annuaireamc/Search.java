package https.ws_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="paramsObj" type="{}InputData"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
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

    // Marshalled as the root element search. propOrder fixes paramsObj as the only child. Because
    // the element is not nillable, a null paramsObj is left out rather than sent as xsi:nil.
    @XmlElement(required = true)
    protected InputData paramsObj;

    /**
     * Gets the value of the paramsObj property.
     * 
     * @return
     *     possible object is
     *     {@link InputData }
     *     
     */
    public InputData getParamsObj() {
        // Null if the incoming search element carried no paramsObj.
        return paramsObj;
    }

    /**
     * Sets the value of the paramsObj property.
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
