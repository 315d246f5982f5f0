// Bouchon : classe generee (wsimport) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.webservice;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Service ICIR ; la description est lue dans le classpath (wsdl/ICIR.wsdl).
 */
@WebServiceClient(name = "ICIRV1", targetNamespace = "http://www.cnamts.fr/webservice", wsdlLocation = "classpath:wsdl/ICIR.wsdl")
public class ICIRV1 extends Service {

	private final static URL WSDL_LOCATION = ICIRV1.class.getResource("/wsdl/ICIR.wsdl");
	private final static QName SERVICE_QNAME = new QName("http://www.cnamts.fr/webservice", "ICIRV1");

	public ICIRV1() {
		super(WSDL_LOCATION, SERVICE_QNAME);
	}

	public ICIRService getICIRService(WebServiceFeature... features) {
		return super.getPort(new QName("http://www.cnamts.fr/webservice", "ICIRServicePort"), ICIRService.class, features);
	}
}
