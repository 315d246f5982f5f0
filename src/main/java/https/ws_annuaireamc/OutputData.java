/*
 * Response payload of the search operation, carrying the reponse metadata, the etat_demande status
 * and the resultats list, all filled by JAXB from the reply.
 */
package https.ws_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputData", propOrder = {
    
})
public class OutputData {

    // All three are nillable, so an xsi:nil element unmarshals to null just as a missing one does.
    // Check each for null; resultats itself may be null even though ArrayOfResultat.getItem never
    // returns null.
    @XmlElement(required = true, nillable = true)
    protected Reponse reponse;
    @XmlElement(name = "etat_demande", required = true, nillable = true)
    protected EtatDemande etatDemande;
    @XmlElement(required = true, nillable = true)
    protected ArrayOfResultat resultats;

    public Reponse getReponse() {
        return reponse;
    }

    public void setReponse(Reponse value) {
        this.reponse = value;
    }

    public EtatDemande getEtatDemande() {
        return etatDemande;
    }

    public void setEtatDemande(EtatDemande value) {
        this.etatDemande = value;
    }

    public ArrayOfResultat getResultats() {
        return resultats;
    }

    public void setResultats(ArrayOfResultat value) {
        this.resultats = value;
    }

}
