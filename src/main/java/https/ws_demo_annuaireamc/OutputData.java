package https.ws_demo_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OutputData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OutputData"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="reponse" type="{}Reponse"/&gt;
 *         &lt;element name="etat_demande" type="{}EtatDemande"/&gt;
 *         &lt;element name="resultats" type="{}ArrayOfResultat"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputData", propOrder = {

})
public class OutputData {

    // All three children are nillable. On unmarshal, an xsi:nil child leaves the field null, the
    // same as a missing one. On marshal, a null field becomes an element marked nil.
    @XmlElement(required = true, nillable = true)
    protected Reponse reponse;
    // etat_demande is the wire name; etatDemande is only the Java name.
    @XmlElement(name = "etat_demande", required = true, nillable = true)
    protected EtatDemande etatDemande;
    @XmlElement(required = true, nillable = true)
    protected ArrayOfResultat resultats;

    /**
     * Gets the value of the reponse property.
     * 
     * @return
     *     possible object is
     *     {@link Reponse }
     *     
     */
    public Reponse getReponse() {
        // A response with a nil or absent reponse is accepted by this binding, so check for null
        // before use.
        return reponse;
    }

    /**
     * Sets the value of the reponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link Reponse }
     *     
     */
    public void setReponse(Reponse value) {
        this.reponse = value;
    }

    /**
     * Gets the value of the etatDemande property.
     * 
     * @return
     *     possible object is
     *     {@link EtatDemande }
     *     
     */
    public EtatDemande getEtatDemande() {
        // Null when etat_demande was nil or absent.
        return etatDemande;
    }

    /**
     * Sets the value of the etatDemande property.
     * 
     * @param value
     *     allowed object is
     *     {@link EtatDemande }
     *     
     */
    public void setEtatDemande(EtatDemande value) {
        this.etatDemande = value;
    }

    /**
     * Gets the value of the resultats property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfResultat }
     *     
     */
    public ArrayOfResultat getResultats() {
        // Null differs from empty. An empty resultats element gives an ArrayOfResultat whose
        // getItem returns an empty list.
        return resultats;
    }

    /**
     * Sets the value of the resultats property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfResultat }
     *     
     */
    public void setResultats(ArrayOfResultat value) {
        this.resultats = value;
    }

}
