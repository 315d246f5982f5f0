/*
 * Builds what a caller needs to call search through the https.ws_demo_annuaireamc bindings: a
 * factory that wraps InputData as the paramsObj JAXB element, one that wraps OutputData as
 * searchResult, and a configured R01ServicesPort proxy. createServiceSELAMC sets up the proxy in
 * this order: service, proxy with WS-Addressing, handler chain, optional SSL context, optional
 * endpoint override. The inner factories are non-static, so each one needs an enclosing instance,
 * which the create methods supply.
 */
package melmevan.selamc.ws.demo.factory;

import melmevan.util.StringUtils;
import melmevan.xml.bind.IJAXBElementFactory;
import melmevan.xml.ws.WSBindUtil;

import https.ws_demo_annuaireamc.Adressage;
import https.ws_demo_annuaireamc.ArrayOfString;
import https.ws_demo_annuaireamc.InputData;
import https.ws_demo_annuaireamc.ObjectFactory;
import https.ws_demo_annuaireamc.OutputData;
import https.ws_demo_annuaireamc.R01ServicesPort;
import https.ws_demo_annuaireamc.R01ServicesService;
import https.ws_demo_annuaireamc.Requete;
import https.ws_demo_annuaireamc.Typage;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.soap.AddressingFeature;

public class SelAMCDemoFactory {

	
	/**
	 * Holds a Java package name, not a namespace; getURI of both inner factories returns it.
	 */
	private static final String URI_WS_DEMO_ANNUAIREAMC = "https.ws_demo_annuaireamc";
	
	/**
	 * Serves as the XML namespace of the paramsObj and searchResult element names and is exposed
	 * through getURL.
	 */
	private static final String URL_WS_DEMO_ANNUAIREAMC = "https://ws.demo.annuaireamc.fr/";
	
	public class InputDataFactory implements IJAXBElementFactory<InputData> {
		

		@Override
		public JAXBElement<InputData> createElement(InputData object) {
			// A null scope makes this a global element. For any input, the element is named
			// paramsObj in the namespace held by URL_WS_DEMO_ANNUAIREAMC, and the given object is
			// its value.
			return new JAXBElement<InputData>(new QName(URL_WS_DEMO_ANNUAIREAMC,
					"paramsObj"), InputData.class, null, object);
		}


		public JAXBElement<InputData> createElement() {
			return createElement(new InputData());
		}

		public String getNameSpaceURN() {
			return "";
		}

		public String getURI() {
			return URI_WS_DEMO_ANNUAIREAMC;
		}

		/**
		 * Pre-builds every nested block, including an empty typeAdresse array inside typage, so
		 * getRequete, getAdressage and getTypage return non-null objects that callers can fill
		 * directly.
		 */
		public InputData createInputData() {
			InputData input = new InputData();			
			input.setRequete(new Requete());
			input.setAdressage(new Adressage());
			ArrayOfString array = new ArrayOfString();
			Typage typage = new Typage();
			typage.setTypeAdresse(array);
			input.setTypage(typage);			
			return input;
		}


		/**
		 * Returns the input unchanged; nothing is defaulted.
		 */
		public InputData setDefault(InputData input) {
			return input;
		}
		
	}

	public class OutputDataFactory implements IJAXBElementFactory<OutputData> {
		

		@Override
		public JAXBElement<OutputData> createElement(
				OutputData object) {
			return new JAXBElement<OutputData>(new QName(URL_WS_DEMO_ANNUAIREAMC,
					"searchResult"), OutputData.class, null, object);
		}

		public JAXBElement<OutputData> createElement() {
			return createElement(new OutputData());
		}

	

		public String getNameSpaceURN() {
			return "";
		}

		public String getURI() {
			return URI_WS_DEMO_ANNUAIREAMC;
		}
		
		
	}
	
	ObjectFactory factory = new ObjectFactory();	
	
	
	
	public static String getURL() {
		return URL_WS_DEMO_ANNUAIREAMC;
	}

	public SelAMCDemoFactory() {
		super();
	}
	
	public InputDataFactory createInputDataFactory() {
		
		return new InputDataFactory();
	}
	
	public OutputDataFactory createOutputDataFactory() {
		
		return new OutputDataFactory();
	}
	
	
	public R01ServicesPort createServiceSELAMC(String urlString,
			SSLContext pkcs11Context, SOAPHandler<?> soapHandler) {
		R01ServicesService serviceAnnuaire = new R01ServicesService();
			
		// This list replaces the binding's handler chain below, so soapHandler ends up as the only
		// handler on the proxy.
		List<Handler> handlersChain = new ArrayList<Handler>(2);		
		handlersChain.add(soapHandler);		
		R01ServicesPort servicesport = serviceAnnuaire.getR01ServicesPort(new AddressingFeature());
		
		((BindingProvider)servicesport).getBinding().setHandlerChain(handlersChain);
		// With a null context this step is skipped and no SSL context is bound to the proxy.
		if (pkcs11Context != null) {
			WSBindUtil.bindSSLContext((BindingProvider) servicesport, pkcs11Context);
		}
		// Overrides the endpoint address declared in the WSDL
		if (!StringUtils.isEmpty(urlString)) {
			((BindingProvider)servicesport).getRequestContext().put(
					"javax.xml.ws.service.endpoint.address",
					urlString);
		}
		
		return servicesport;
	}

}
