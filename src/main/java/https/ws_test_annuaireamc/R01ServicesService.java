/*
 * Builds JAX-WS client proxies for the R01ServicesPort interface. The bundled WSDL is looked up on
 * the classpath once, at class loading. If the lookup fails, the resulting exception is stored and
 * thrown only when a constructor that depends on that WSDL runs. getR01ServicesPort then asks the
 * Service base class for a proxy bound to the named port.
 */
package https.ws_test_annuaireamc;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "R01ServicesService", targetNamespace = "https://ws.test.annuaireamc.fr/", wsdlLocation = "META-INF/wsdl/amc-R01-test.wsdl")
public class R01ServicesService
    extends Service
{

    private final static URL R01SERVICESSERVICE_WSDL_LOCATION;
    private final static WebServiceException R01SERVICESSERVICE_EXCEPTION;
    private final static QName R01SERVICESSERVICE_QNAME = new QName("https://ws.test.annuaireamc.fr/", "R01ServicesService");

    static {
        // Resolved through the class loader, so the WSDL must be under META-INF/wsdl in a jar or
        // folder on the classpath; yields null when absent.
        R01SERVICESSERVICE_WSDL_LOCATION = R01ServicesService.class.getClassLoader().getResource("META-INF/wsdl/amc-R01-test.wsdl");
        WebServiceException e = null;
        // A missing resource is recorded rather than thrown here, because an exception from a
        // static initializer would leave the class unusable even for the constructors that take a
        // URL.
        if (R01SERVICESSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'META-INF/wsdl/amc-R01-test.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        R01SERVICESSERVICE_EXCEPTION = e;
    }

    public R01ServicesService() {
        super(__getWsdlLocation(), R01SERVICESSERVICE_QNAME);
    }

    public R01ServicesService(WebServiceFeature... features) {
        super(__getWsdlLocation(), R01SERVICESSERVICE_QNAME, features);
    }

    /**
     * Constructors given an explicit WSDL URL bypass the bundled resource and the stored exception
     * entirely.
     */
    public R01ServicesService(URL wsdlLocation) {
        super(wsdlLocation, R01SERVICESSERVICE_QNAME);
    }

    public R01ServicesService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, R01SERVICESSERVICE_QNAME, features);
    }

    public R01ServicesService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public R01ServicesService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns R01ServicesPort
     */
    @WebEndpoint(name = "R01ServicesPort")
    public R01ServicesPort getR01ServicesPort() {
        // The port QName has to match a port declared in the WSDL's service for getPort to build a
        // proxy.
        return super.getPort(new QName("https://ws.test.annuaireamc.fr/", "R01ServicesPort"), R01ServicesPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns R01ServicesPort
     */
    @WebEndpoint(name = "R01ServicesPort")
    public R01ServicesPort getR01ServicesPort(WebServiceFeature... features) {
        return super.getPort(new QName("https://ws.test.annuaireamc.fr/", "R01ServicesPort"), R01ServicesPort.class, features);
    }

    /**
     * Used by the constructors without a URL; it rethrows the same stored exception instance on
     * every call while the resource is missing.
     */
    private static URL __getWsdlLocation() {
        if (R01SERVICESSERVICE_EXCEPTION != null) {
            throw R01SERVICESSERVICE_EXCEPTION;
        }
        return R01SERVICESSERVICE_WSDL_LOCATION;
    }

}
