/*
 * Searches the demonstration AMC directory, using the demo generated types and SelAMCDemoFactory.
 * Callers set the SSL protocol with configure and fill the shared InputData with loadRequete from
 * the LPS context and the request table. search then calls the service and stores the reply as a
 * DOM Document, which getDocReponse hands back. search uses whatever protocole and input hold when
 * it runs, so the two setup calls come first.
 */
package melmevan.selamc.core.requete.demo;

import melmevan.net.pkcs.IPKCSHttpsClient;
import melmevan.selamc.core.requete.IRequeteSelAMC;
import melmevan.selamc.core.requete.RequeteSelAMCAdapter;
import melmevan.selamc.core.ws.WSSelAMCSoapHandler;
import melmevan.selamc.ini.SELAMCIniManager;
import melmevan.selamc.ws.demo.factory.SelAMCDemoFactory;
import melmevan.tlsi.contexte.ContexteLPSAdapter;
import melmevan.tlsi.security.server.ConfigSSL;
import melmevan.tlsi.security.server.ConfigSSL.HttpsContext;
import melmevan.tlsi.security.server.HttpsTrustManager;

import https.ws_demo_annuaireamc.Adressage;
import https.ws_demo_annuaireamc.InputData;
import https.ws_demo_annuaireamc.OutputData;
import https.ws_demo_annuaireamc.R01ServicesPort;
import https.ws_demo_annuaireamc.Requete;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.net.ssl.SSLContext;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Requête de recherche AMC sur l'annuaire de démonstration.
 */
public class RequeteRechAMCDemo implements IRequeteSelAMC {

	/**
	 * Version de la requête (package R01).
	 */
	static final String VERSION_REQUETE = "R01";

	SelAMCDemoFactory factory = new SelAMCDemoFactory();
	/**
	 * Created once and reused. Each loadRequete writes over its request and addressing fields and
	 * resets the address type list.
	 */
	InputData input = factory.createInputDataFactory().createInputData();
	/**
	 * Empty until configure sets it. It selects the ConfigSSL context and becomes the default
	 * protocol of a PKCS client.
	 */
	String protocole = "";
	Document docReponse;

	@Override
	public void configure(String protocole) {
		this.protocole = protocole;
	}

	@Override
	public void search(String url, IPKCSHttpsClient pkcsClient, WSSelAMCSoapHandler soapHandler) throws Exception {
		// Reset at the start, so a failed call leaves no stale reply behind for getDocReponse.
		docReponse = null;
		HttpsContext httpContext = ConfigSSL.getInstance().getHttpsContext(protocole);
		HttpsTrustManager trustManager = httpContext.getHttpsTrustManager();
		// The trust manager learns this URL and the ini file providers before it is used, whether
		// through the context of ConfigSSL or through the PKCS client.
		trustManager.registerService(url, SELAMCIniManager.getInstance().getLstProviders(), true);
		SSLContext sslContext;
		// Avec un client PKCS (certificat du PS), l'appel passe par son contexte SSL.
		if (pkcsClient != null) {
			pkcsClient.setDefaultProtocole(protocole);
			pkcsClient.setTrustManager(trustManager);
			sslContext = pkcsClient.getSSLContext();
		} else {
			sslContext = httpContext.getSSLContext();
		}
		R01ServicesPort port = factory.createServiceSELAMC(url, sslContext, soapHandler);
		OutputData output = port.search(input);
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().newDocument();
		SelAMCDemoFactory.OutputDataFactory outFactory = factory.createOutputDataFactory();
		// The output is marshalled into a fresh namespace-aware DOM document, with the JAXB
		// context built from the package URI of the demo output factory.
		Marshaller m = JAXBContext.newInstance(outFactory.getURI()).createMarshaller();
		m.marshal(outFactory.createElement(output), doc);
		// Assigned only after marshalling succeeds, so getDocReponse never sees a half-built
		// document.
		docReponse = doc;
	}

	@Override
	public Document getDocReponse() {
		return docReponse;
	}

	@Override
	public void loadRequete(ContexteLPSAdapter ctxLPSAdapter, RequeteSelAMCAdapter reqAdapter) {
		Requete requete = input.getRequete();
		requete.setVersion(VERSION_REQUETE);
		// The request date is formatted in local time without a zone, at fill time rather than at
		// send time.
		requete.setDateDemande(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
		requete.setEditeur(ctxLPSAdapter.getEditeur());
		requete.setLogiciel(ctxLPSAdapter.getNomLogiciel());
		requete.setVersionLogiciel(ctxLPSAdapter.getVersionAgree());
		Adressage adressage = input.getAdressage();
		adressage.setNumeroAmc(reqAdapter.getNumeroAMC());
		adressage.setCodeTypeConvention(reqAdapter.getTypeConvention());
		adressage.setCodeCsr(reqAdapter.getCritereSecondaire());
		adressage.setDomaineConventionnel(reqAdapter.getDomaineConventionnel());
		adressage.setCodeService(reqAdapter.getCodeService());
		adressage.setCodeNormeService(reqAdapter.getCodeNormeService());
		adressage.setVersionNormeService(reqAdapter.getVersionNormeService());
		// Cleared so that types from an earlier request do not remain. An empty adapter column
		// adds nothing.
		input.getTypage().getTypeAdresse().getItem().clear();
		for (String type : reqAdapter.getTypeAdresse()) {
			input.getTypage().getTypeAdresse().getItem().add(type);
		}
	}
}
