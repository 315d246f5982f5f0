/*
 * Builds the JAX-WS client service that hands out R01ServicesPort proxies. A static initializer
 * looks up the WSDL on the classpath once, when the class loads. If the lookup fails, the error is
 * stored rather than thrown, so the class still loads and the failure appears only when a
 * constructor without a URL calls __getWsdlLocation. Constructors that take a URL skip that lookup
 * entirely.
 */
package https.ws_demo_annuaireamc;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "R01ServicesService", 
                  wsdlLocation = "META-INF/wsdl/amc-R01-demo.wsdl",
                  targetNamespace = "https://ws.demo.annuaireamc.fr/") 
public class R01ServicesService extends Service {

    /**
     * Null when the classpath resource was not found.
     */
    private final static URL R01SERVICESSERVICE_WSDL_LOCATION;
    /**
     * Holds the deferred lookup failure, or null when the WSDL was found.
     */
    private final static WebServiceException R01SERVICESSERVICE_EXCEPTION;
    private final static QName R01SERVICESSERVICE_QNAME = new QName("https://ws.demo.annuaireamc.fr/", "R01ServicesService");

    static {
        // The WSDL is loaded from the classpath
        R01SERVICESSERVICE_WSDL_LOCATION = R01ServicesService.class.getClassLoader()
                .getResource("META-INF/wsdl/amc-R01-demo.wsdl");
        // The exception is built but not thrown here, so a missing resource does not break class
        // initialization and callers that supply their own URL still work.
        WebServiceException e = null;
        if (R01SERVICESSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'META-INF/wsdl/amc-R01-demo.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        R01SERVICESSERVICE_EXCEPTION = e;
    }

    public R01ServicesService() {
        // Throws the stored WebServiceException, before the superclass is constructed, when the
        // WSDL was not found.
        super(__getWsdlLocation(), R01SERVICESSERVICE_QNAME);
    }

    public R01ServicesService(WebServiceFeature... features) {
        super(__getWsdlLocation(), R01SERVICESSERVICE_QNAME, features);
    }

    public R01ServicesService(URL wsdlLocation) {
        // Uses the caller's WSDL URL, so the classpath resource is never consulted.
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
        // Returns a proxy for the port named R01ServicesPort in the WSDL.
        return super.getPort(new QName("https://ws.demo.annuaireamc.fr/", "R01ServicesPort"), R01ServicesPort.class);
    }

    /**
     *
     * @return
     *     returns R01ServicesPort
     */
    @WebEndpoint(name = "R01ServicesPort")
    public R01ServicesPort getR01ServicesPort(WebServiceFeature... features) {
        // The given features apply to this returned proxy.
        return super.getPort(new QName("https://ws.demo.annuaireamc.fr/", "R01ServicesPort"), R01ServicesPort.class,
                features);
    }

    /**
     * Shared by the two constructors without a URL, it throws the same exception instance on every
     * call while the resource is missing.
     */
    private static URL __getWsdlLocation() {
        if (R01SERVICESSERVICE_EXCEPTION != null) {
            throw R01SERVICESSERVICE_EXCEPTION;
        }
        return R01SERVICESSERVICE_WSDL_LOCATION;
    }

}
