package https.ws_test_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour Resultat complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurer dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="Resultat">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="resultat" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="type_adresse" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="code_type_convention" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="code_csr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="libelle_csr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="libelle_reseau" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="commentaire_ps" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nom_contact" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="prenom_contact" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mail_contact" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="telephone_contact" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Resultat", propOrder = {

})
public class Resultat {

    // The field resultat shares its name with the class and takes its element name from the field,
    // since no name attribute is given, so renaming it changes the XML.
    @XmlElement(required = true)
    protected String resultat;
    // Here type_adresse is a single string per result, whereas Typage.typeAdresse in the request
    // holds an ArrayOfString.
    @XmlElement(name = "type_adresse", required = true)
    protected String typeAdresse;
    // code_type_convention and code_csr use the same element names as in Adressage but are
    // separate fields, read from each result element. Nothing here links them to the request
    // values.
    @XmlElement(name = "code_type_convention", required = true)
    protected String codeTypeConvention;
    // Because the class declares an empty propOrder, these eleven elements form an unordered
    // group, and their position in the XML carries no meaning.
    @XmlElement(name = "code_csr", required = true)
    protected String codeCsr;
    // libelle_csr and libelle_reseau are stored as received, without trimming or length limits.
    @XmlElement(name = "libelle_csr", required = true)
    protected String libelleCsr;
    @XmlElement(name = "libelle_reseau", required = true)
    protected String libelleReseau;
    // An empty commentaire_ps element gives an empty string, while an absent one gives null.
    @XmlElement(name = "commentaire_ps", required = true)
    protected String commentairePs;
    // Each contact field is read on its own, so one may be null while the others are set.
    @XmlElement(name = "nom_contact", required = true)
    protected String nomContact;
    @XmlElement(name = "prenom_contact", required = true)
    protected String prenomContact;
    // mail_contact and telephone_contact are not checked against any address or number format.
    @XmlElement(name = "mail_contact", required = true)
    protected String mailContact;
    @XmlElement(name = "telephone_contact", required = true)
    protected String telephoneContact;

    /**
     * Obtient la valeur de la propriété resultat.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResultat() {
        // All getters return the stored value unchanged, so callers must handle null for any
        // element missing from the response.
        return resultat;
    }

    /**
     * Définit la valeur de la propriété resultat.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResultat(String value) {
        // None of these fields is nillable, so a null field is omitted when marshalling instead of
        // being written as xsi:nil.
        this.resultat = value;
    }

    /**
     * Obtient la valeur de la propriété typeAdresse.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTypeAdresse() {
        return typeAdresse;
    }

    /**
     * Définit la valeur de la propriété typeAdresse.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTypeAdresse(String value) {
        this.typeAdresse = value;
    }

    /**
     * Obtient la valeur de la propriété codeTypeConvention.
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
     * Définit la valeur de la propriété codeTypeConvention.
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
     * Obtient la valeur de la propriété codeCsr.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeCsr() {
        return codeCsr;
    }

    /**
     * Définit la valeur de la propriété codeCsr.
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
     * Obtient la valeur de la propriété libelleCsr.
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
     * Définit la valeur de la propriété libelleCsr.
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
     * Obtient la valeur de la propriété libelleReseau.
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
     * Définit la valeur de la propriété libelleReseau.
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
     * Obtient la valeur de la propriété commentairePs.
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
     * Définit la valeur de la propriété commentairePs.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommentairePs(String value) {
        this.commentairePs = value;
    }

    /**
     * Obtient la valeur de la propriété nomContact.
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
     * Définit la valeur de la propriété nomContact.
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
     * Obtient la valeur de la propriété prenomContact.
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
     * Définit la valeur de la propriété prenomContact.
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
     * Obtient la valeur de la propriété mailContact.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMailContact() {
        return mailContact;
    }

    /**
     * Définit la valeur de la propriété mailContact.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMailContact(String value) {
        this.mailContact = value;
    }

    /**
     * Obtient la valeur de la propriété telephoneContact.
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
     * Définit la valeur de la propriété telephoneContact.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTelephoneContact(String value) {
        this.telephoneContact = value;
    }

}
