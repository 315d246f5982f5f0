/*
 * Request payload for the search operation, grouping the requete, adressage and typage blocks as
 * child elements in any order.
 */
package https.ws_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputData", propOrder = {
    
})
public class InputData {

    // These three are nillable, so a null field is written as an element carrying xsi:nil rather
    // than being dropped. Each element is therefore present in the request.
    @XmlElement(required = true, nillable = true)
    protected Requete requete;
    @XmlElement(required = true, nillable = true)
    protected Adressage adressage;
    @XmlElement(required = true, nillable = true)
    protected Typage typage;

    public Requete getRequete() {
        return requete;
    }

    public void setRequete(Requete value) {
        this.requete = value;
    }

    public Adressage getAdressage() {
        return adressage;
    }

    public void setAdressage(Adressage value) {
        this.adressage = value;
    }

    public Typage getTypage() {
        return typage;
    }

    public void setTypage(Typage value) {
        this.typage = value;
    }

}
