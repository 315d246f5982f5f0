/*
 * Holds the reponse block of a search reply: date_reponse and duree_validite. Both are raw strings
 * that JAXB copies without parsing, so callers must convert them to dates or durations themselves.
 */
package https.ws_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Reponse", propOrder = {
    
})
public class Reponse {

    // Required in the schema only; a reply without these elements leaves the fields null.
    @XmlElement(name = "date_reponse", required = true)
    protected String dateReponse;
    @XmlElement(name = "duree_validite", required = true)
    protected String dureeValidite;

    public String getDateReponse() {
        return dateReponse;
    }

    public void setDateReponse(String value) {
        this.dateReponse = value;
    }

    public String getDureeValidite() {
        return dureeValidite;
    }

    public void setDureeValidite(String value) {
        this.dureeValidite = value;
    }

}
