/*
 * Holds the seven string fields of the addressing block of a search request, which JAXB maps
 * one-to-one onto XML child elements through field access. InputData carries one instance, and the
 * values pass through as given, with no parsing or checks here.
 */
package https.ws_annuaireamc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty propOrder maps the type to an unordered group, so the elements may come in any sequence
 * when unmarshalled. Field access means JAXB reads and writes the fields directly, not through the
 * getters and setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Adressage", propOrder = {
    
})
public class Adressage {

    // Required only shapes the schema: when marshalling, JAXB leaves out a null element instead of
    // rejecting it, so callers must fill every field before sending.
    @XmlElement(name = "numero_amc", required = true)
    protected String numeroAmc;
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
    @XmlElement(name = "version_norme_service", required = true)
    protected String versionNormeService;

    public String getNumeroAmc() {
        return numeroAmc;
    }

    public void setNumeroAmc(String value) {
        this.numeroAmc = value;
    }

    public String getCodeTypeConvention() {
        return codeTypeConvention;
    }

    public void setCodeTypeConvention(String value) {
        this.codeTypeConvention = value;
    }

    public String getCodeCsr() {
        return codeCsr;
    }

    public void setCodeCsr(String value) {
        this.codeCsr = value;
    }

    public String getDomaineConventionnel() {
        return domaineConventionnel;
    }

    public void setDomaineConventionnel(String value) {
        this.domaineConventionnel = value;
    }

    public String getCodeService() {
        return codeService;
    }

    public void setCodeService(String value) {
        this.codeService = value;
    }

    public String getCodeNormeService() {
        return codeNormeService;
    }

    public void setCodeNormeService(String value) {
        this.codeNormeService = value;
    }

    public String getVersionNormeService() {
        return versionNormeService;
    }

    public void setVersionNormeService(String value) {
        this.versionNormeService = value;
    }

}
