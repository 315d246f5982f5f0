/*
 * Carries the status block of a search response as raw strings: code_retour, type_ko, message and
 * url_annuaire. JAXB fills them when OutputData is unmarshalled.
 */
package https.ws_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EtatDemande", propOrder = {
    
})
public class EtatDemande {

    // Every element is marked required, yet nothing here checks a value, so a reply that lacks one
    // leaves that field null. Read each one with a null check.
    @XmlElement(name = "code_retour", required = true)
    protected String codeRetour;
    @XmlElement(name = "type_ko", required = true)
    protected String typeKo;
    @XmlElement(required = true)
    protected String message;
    @XmlElement(name = "url_annuaire", required = true)
    protected String urlAnnuaire;

    public String getCodeRetour() {
        return codeRetour;
    }

    public void setCodeRetour(String value) {
        this.codeRetour = value;
    }

    public String getTypeKo() {
        return typeKo;
    }

    public void setTypeKo(String value) {
        this.typeKo = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public String getUrlAnnuaire() {
        return urlAnnuaire;
    }

    public void setUrlAnnuaire(String value) {
        this.urlAnnuaire = value;
    }

}
