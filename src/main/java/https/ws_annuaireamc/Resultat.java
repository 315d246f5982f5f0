package https.ws_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Resultat complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Resultat"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="resultat" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="type_adresse" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="code_type_convention" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="code_csr" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="libelle_csr" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="libelle_reseau" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="commentaire_ps" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="nom_contact" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="prenom_contact" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="mail_contact" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="telephone_contact" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Resultat", propOrder = {

})
public class Resultat {

    // FIELD access binds these fields directly, so unmarshalling writes them without calling any
    // setter. The empty propOrder leaves the element order unfixed. Every element is required only
    // in the schema sense, so after an unvalidated unmarshal any of these fields may be null.
    @XmlElement(required = true)
    protected String resultat;
    // type_adresse and the other underscored strings are the wire names. The Java field names can
    // change without effect, but these strings must match the exchanged XML exactly.
    @XmlElement(name = "type_adresse", required = true)
    protected String typeAdresse;
    @XmlElement(name = "code_type_convention", required = true)
    protected String codeTypeConvention;
    // code_csr and libelle_csr are independent strings, and nothing here keeps them consistent
    // with each other.
    @XmlElement(name = "code_csr", required = true)
    protected String codeCsr;
    @XmlElement(name = "libelle_csr", required = true)
    protected String libelleCsr;
    @XmlElement(name = "libelle_reseau", required = true)
    protected String libelleReseau;
    @XmlElement(name = "commentaire_ps", required = true)
    protected String commentairePs;
    @XmlElement(name = "nom_contact", required = true)
    protected String nomContact;
    @XmlElement(name = "prenom_contact", required = true)
    protected String prenomContact;
    // mail_contact and telephone_contact are kept as plain text, and no address or number format
    // is checked.
    @XmlElement(name = "mail_contact", required = true)
    protected String mailContact;
    @XmlElement(name = "telephone_contact", required = true)
    protected String telephoneContact;

    /**
     * Gets the value of the resultat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResultat() {
        // Null when the response lacked the element, so readers of a result should test for it
        // before use.
        return resultat;
    }

    /**
     * Sets the value of the resultat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResultat(String value) {
        // Not called during unmarshalling, because field access sets the field directly.
        this.resultat = value;
    }

    /**
     * Gets the value of the typeAdresse property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeAdresse() {
        // Returned exactly as stored; this class applies no conversion or trimming.
        return typeAdresse;
    }

    /**
     * Sets the value of the typeAdresse property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeAdresse(String value) {
        // A null value is left out when marshalling, because none of these elements is nillable.
        this.typeAdresse = value;
    }

    /**
     * Gets the value of the codeTypeConvention property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeTypeConvention() {
        return codeTypeConvention;
    }

    /**
     * Sets the value of the codeTypeConvention property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeTypeConvention(String value) {
        this.codeTypeConvention = value;
    }

    /**
     * Gets the value of the codeCsr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeCsr() {
        // Null both when code_csr was absent and when it was never set.
        return codeCsr;
    }

    /**
     * Sets the value of the codeCsr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeCsr(String value) {
        this.codeCsr = value;
    }

    /**
     * Gets the value of the libelleCsr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibelleCsr() {
        return libelleCsr;
    }

    /**
     * Sets the value of the libelleCsr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibelleCsr(String value) {
        this.libelleCsr = value;
    }

    /**
     * Gets the value of the libelleReseau property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLibelleReseau() {
        return libelleReseau;
    }

    /**
     * Sets the value of the libelleReseau property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLibelleReseau(String value) {
        this.libelleReseau = value;
    }

    /**
     * Gets the value of the commentairePs property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommentairePs() {
        return commentairePs;
    }

    /**
     * Sets the value of the commentairePs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommentairePs(String value) {
        // Stored as given with no length limit; any limit must come from the schema or the caller.
        this.commentairePs = value;
    }

    /**
     * Gets the value of the nomContact property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomContact() {
        return nomContact;
    }

    /**
     * Sets the value of the nomContact property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomContact(String value) {
        this.nomContact = value;
    }

    /**
     * Gets the value of the prenomContact property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrenomContact() {
        return prenomContact;
    }

    /**
     * Sets the value of the prenomContact property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrenomContact(String value) {
        this.prenomContact = value;
    }

    /**
     * Gets the value of the mailContact property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMailContact() {
        // Null when mail_contact was absent from the response.
        return mailContact;
    }

    /**
     * Sets the value of the mailContact property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMailContact(String value) {
        // Not validated as an address; any string is accepted.
        this.mailContact = value;
    }

    /**
     * Gets the value of the telephoneContact property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTelephoneContact() {
        return telephoneContact;
    }

    /**
     * Sets the value of the telephoneContact property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelephoneContact(String value) {
        // Not validated as a phone number; any string is accepted.
        this.telephoneContact = value;
    }

}
