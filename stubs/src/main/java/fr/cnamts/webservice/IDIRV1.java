// Bouchon : classe generee (wsimport) du client INSi, absente du depot ; seuls les membres appeles.
package fr.cnamts.webservice;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Service IDIR ; la description est lue dans le classpath (wsdl/IDIR.wsdl).
 */
@WebServiceClient(name = "IDIRV1", targetNamespace = "http://www.cnamts.fr/webservice", wsdlLocation = "classpath:wsdl/IDIR.wsdl")
public class IDIRV1 extends Service {

	private final static URL WSDL_LOCATION = IDIRV1.class.getResource("/wsdl/IDIR.wsdl");
	private final static QName SERVICE_QNAME = new QName("http://www.cnamts.fr/webservice", "IDIRV1");

	public IDIRV1() {
		super(WSDL_LOCATION, SERVICE_QNAME);
	}

	public IDIRService getIDIRService(WebServiceFeature... features) {
		return super.getPort(new QName("http://www.cnamts.fr/webservice", "IDIRServicePort"), IDIRService.class, features);
	}
}
