package https.ws_demo_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Adressage complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Adressage"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="numero_amc" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="code_type_convention" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="code_csr" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="domaine_conventionnel" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="code_service" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="code_norme_service" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="version_norme_service" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Adressage", propOrder = {

})
public class Adressage {

    // FIELD access binds fields directly, so setters are bypassed on unmarshal. The empty
    // propOrder leaves the child order unfixed. required takes effect only through schema
    // validation; otherwise an absent element leaves its field null.
    @XmlElement(name = "numero_amc", required = true)
    protected String numeroAmc;
    // The underscored names are the wire names. They must match the exchanged XML exactly,
    // whatever the Java field is called.
    @XmlElement(name = "code_type_convention", required = true)
    protected String codeTypeConvention;
    @XmlElement(name = "code_csr", required = true)
    protected String codeCsr;
    @XmlElement(name = "domaine_conventionnel", required = true)
    protected String domaineConventionnel;
    @XmlElement(name = "code_service", required = true)
    protected String codeService;
    // code_norme_service and version_norme_service are separate strings, and nothing here ties one
    // to the other.
    @XmlElement(name = "code_norme_service", required = true)
    protected String codeNormeService;
    @XmlElement(name = "version_norme_service", required = true)
    protected String versionNormeService;

    /**
     * Gets the value of the numeroAmc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroAmc() {
        // Null if numero_amc was absent or never set.
        return numeroAmc;
    }

    /**
     * Sets the value of the numeroAmc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroAmc(String value) {
        // Stored as given with no format check. A null value is left out on marshalling, because
        // the element is not nillable.
        this.numeroAmc = value;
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
        // Returned as stored, with no conversion.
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
     * Gets the value of the domaineConventionnel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomaineConventionnel() {
        // Null if domaine_conventionnel was absent.
        return domaineConventionnel;
    }

    /**
     * Sets the value of the domaineConventionnel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDomaineConventionnel(String value) {
        this.domaineConventionnel = value;
    }

    /**
     * Gets the value of the codeService property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeService() {
        return codeService;
    }

    /**
     * Sets the value of the codeService property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeService(String value) {
        // Any string is accepted, including an empty one, which is still marshalled as an empty
        // element.
        this.codeService = value;
    }

    /**
     * Gets the value of the codeNormeService property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodeNormeService() {
        return codeNormeService;
    }

    /**
     * Sets the value of the codeNormeService property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeNormeService(String value) {
        this.codeNormeService = value;
    }

    /**
     * Gets the value of the versionNormeService property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersionNormeService() {
        // Null if version_norme_service was absent.
        return versionNormeService;
    }

    /**
     * Sets the value of the versionNormeService property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersionNormeService(String value) {
        // Stored as given. A null value drops the element from the marshalled output.
        this.versionNormeService = value;
    }

}
