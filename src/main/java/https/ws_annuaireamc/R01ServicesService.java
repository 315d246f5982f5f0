/*
 * JAX-WS service client that builds proxies for R01ServicesPort. When the class loads, it looks up
 * the bundled WSDL on the classpath and, if the WSDL is absent, stores an exception instead of
 * failing at that point. The constructors without a URL get the location through
 * __getWsdlLocation, which throws that stored exception; the constructors taking a URL use the
 * caller's WSDL as given. getR01ServicesPort then asks the base Service for a typed proxy on the
 * named port.
 */
package https.ws_annuaireamc;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "R01ServicesService", targetNamespace = "https://ws.annuaireamc.fr/", wsdlLocation = "META-INF/wsdl/amc-R01-prod.wsdl")
public class R01ServicesService
    extends Service
{

    private final static URL R01SERVICESSERVICE_WSDL_LOCATION;
    private final static WebServiceException R01SERVICESSERVICE_EXCEPTION;
    private final static QName R01SERVICESSERVICE_QNAME = new QName("https://ws.annuaireamc.fr/", "R01ServicesService");

    static {
            // A null from getResource means this class's loader cannot see the resource. This is
            // recorded below rather than thrown, so the class still loads and the URL-taking
            // constructors keep working.
            R01SERVICESSERVICE_WSDL_LOCATION = R01ServicesService.class.getClassLoader().getResource("META-INF/wsdl/amc-R01-prod.wsdl");       
        WebServiceException e = null;
        if (R01SERVICESSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'META-INF/wsdl/amc-R01-prod.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        R01SERVICESSERVICE_EXCEPTION = e;
    }

    public R01ServicesService() {
        super(__getWsdlLocation(), R01SERVICESSERVICE_QNAME);
    }

    public R01ServicesService(WebServiceFeature... features) {
        super(__getWsdlLocation(), R01SERVICESSERVICE_QNAME, features);
    }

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
        // The port QName must match a port in the WSDL, or getPort fails with a
        // WebServiceException.
        return super.getPort(new QName("https://ws.annuaireamc.fr/", "R01ServicesPort"), R01ServicesPort.class);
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
        return super.getPort(new QName("https://ws.annuaireamc.fr/", "R01ServicesPort"), R01ServicesPort.class, features);
    }

    /**
     * Throws the stored exception on every call while the WSDL is missing, so the no-URL
     * constructors fail at construction time.
     */
    private static URL __getWsdlLocation() {
        if (R01SERVICESSERVICE_EXCEPTION!= null) {
            throw R01SERVICESSERVICE_EXCEPTION;
        }
        return R01SERVICESSERVICE_WSDL_LOCATION;
    }

}
