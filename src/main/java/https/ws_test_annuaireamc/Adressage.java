package https.ws_test_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour Adressage complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurer dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="Adressage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="numero_amc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="code_type_convention" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="code_csr" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="domaine_conventionnel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="code_service" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="code_norme_service" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version_norme_service" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Adressage", propOrder = {

})
public class Adressage {

    // Every field here is bound by field access, and its XML name is given explicitly in snake
    // case. The Java names can change freely, but the name attributes cannot. No field is
    // nillable, so a null field is simply left out of the output even though it is marked
    // required. The empty propOrder on the class makes these elements an unordered group.
    @XmlElement(name = "numero_amc", required = true)
    protected String numeroAmc;
    // numero_amc, code_type_convention and the other codes are all plain strings, so leading zeros
    // or spaces in them are kept exactly as given.
    @XmlElement(name = "code_type_convention", required = true)
    protected String codeTypeConvention;
    @XmlElement(name = "code_csr", required = true)
    protected String codeCsr;
    @XmlElement(name = "domaine_conventionnel", required = true)
    protected String domaineConventionnel;
    @XmlElement(name = "code_service", required = true)
    protected String codeService;
    @XmlElement(name = "code_norme_service", required = true)
    protected String codeNormeService;
    // version_norme_service is kept as text, so no numeric comparison or format check is applied
    // to it.
    @XmlElement(name = "version_norme_service", required = true)
    protected String versionNormeService;

    /**
     * Obtient la valeur de la propriété numeroAmc.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroAmc() {
        // The getters return the stored value as is. It is null when the element was absent or
        // never set, and its content is neither trimmed nor checked.
        return numeroAmc;
    }

    /**
     * Définit la valeur de la propriété numeroAmc.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroAmc(String value) {
        // The setters accept any string, including null and empty. An empty string is written as
        // an empty element, while null drops the element.
        this.numeroAmc = value;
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
     * Obtient la valeur de la propriété domaineConventionnel.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDomaineConventionnel() {
        return domaineConventionnel;
    }

    /**
     * Définit la valeur de la propriété domaineConventionnel.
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
     * Obtient la valeur de la propriété codeService.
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
     * Définit la valeur de la propriété codeService.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodeService(String value) {
        this.codeService = value;
    }

    /**
     * Obtient la valeur de la propriété codeNormeService.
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
     * Définit la valeur de la propriété codeNormeService.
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
     * Obtient la valeur de la propriété versionNormeService.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersionNormeService() {
        return versionNormeService;
    }

    /**
     * Définit la valeur de la propriété versionNormeService.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersionNormeService(String value) {
        this.versionNormeService = value;
    }

}
