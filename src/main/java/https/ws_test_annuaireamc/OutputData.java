package https.ws_test_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour OutputData complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurer dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="OutputData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="reponse" type="{https://ws.test.annuaireamc.fr/}Reponse" nillable="true"/>
 *         &lt;element name="etat_demande" type="{https://ws.test.annuaireamc.fr/}EtatDemande" nillable="true"/>
 *         &lt;element name="resultats" type="{https://ws.test.annuaireamc.fr/}ArrayOfResultat" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OutputData", propOrder = {

})
public class OutputData {

    // All three parts are nillable, so a response may carry reponse, etat_demande or resultats as
    // an xsi:nil element. Each of these reads back as null, so check each one before use.
    @XmlElement(required = true, nillable = true)
    protected Reponse reponse;
    // Only etat_demande needs a name attribute. reponse and resultats take their XML names from
    // the field names, so those two fields must not be renamed.
    @XmlElement(name = "etat_demande", required = true, nillable = true)
    protected EtatDemande etatDemande;
    @XmlElement(required = true, nillable = true)
    protected ArrayOfResultat resultats;

    /**
     * Obtient la valeur de la propriété reponse.
     * 
     * @return
     *     possible object is
     *     {@link Reponse }
     *     
     */
    public Reponse getReponse() {
        return reponse;
    }

    /**
     * Définit la valeur de la propriété reponse.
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
     * Obtient la valeur de la propriété etatDemande.
     * 
     * @return
     *     possible object is
     *     {@link EtatDemande }
     *     
     */
    public EtatDemande getEtatDemande() {
        return etatDemande;
    }

    /**
     * Définit la valeur de la propriété etatDemande.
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
     * Obtient la valeur de la propriété resultats.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfResultat }
     *     
     */
    public ArrayOfResultat getResultats() {
        // A nil or absent resultats gives null here. An empty resultats element instead gives an
        // ArrayOfResultat whose getItem list is empty.
        return resultats;
    }

    /**
     * Définit la valeur de la propriété resultats.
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
