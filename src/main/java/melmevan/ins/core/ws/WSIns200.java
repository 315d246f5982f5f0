/*
 * Runs one of three SOAP operations chosen by the INS_WS value given at construction: a search
 * with the card, a search without it, or a verification. A caller first loads the technical, PS,
 * card, LPS and BAM contexts, then creates a RequeteINSAdapter with nouvelleRequete and a
 * WsTraceINS with createWsTrace, and finally calls callService. callService dereferences reqINS
 * and wsTrace, so those two must exist first, and formater only exists after loadContexteTech. The
 * inner adapter builds each request object from a CSV mapping and the caller's GroupData, sends it
 * through a JAX-WS port whose handler chain holds soapHandler, and turns the result into a DOM.
 * buildLst then converts that DOM into ByteArray records appended to the caller's list. In test
 * flux mode, testInjection swaps the live answer for a response file read from disk, and
 * WsTraceINS writes request and response XML plus INFOTRACE records for each call.
 */
package melmevan.ins.core.ws;

import melmevan.constant.IINS.INS_CODE_RESULTAT;
import melmevan.constant.IINS.INS_MODE_AUTH;
import melmevan.constant.IINS.INS_WS;
import melmevan.constant.IINS.MODE_RETOUR_SERVICE_INS;
import melmevan.core.property.MyProperties;
import melmevan.error.IReplaceErrorStrategy;
import melmevan.error.adapter.EnumErrorContexte;
import melmevan.error.adapter.ErrorFactory;
import melmevan.error.binding.ErrorParameter;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.log.ILogFile;
import melmevan.filemanager.log.LogManager;
import melmevan.ins.core.formater.FormaterHorodatageRep;
import melmevan.ins.core.formater.FormaterNom;
import melmevan.ins.core.formater.FormaterPrenom;
import melmevan.ins.core.tree.ContexteBAMToSSV;
import melmevan.ins.core.tree.InsToCarte;
import melmevan.ins.core.tree.RequeteInsToSSV;
import melmevan.ins.core.tree.RequeteLECINS;
import melmevan.ins.core.tree.SSVToContexteBAM;
import melmevan.ins.ini.INSIniManager;
import melmevan.ins.log.LogINS;
import melmevan.ins.ws.factory.ContexteBAMInsFactory;
import melmevan.ins.ws.factory.ContexteLPSInsFactory;
import melmevan.ins.ws.factory.ReponseInsRechFactory;
import melmevan.ins.ws.factory.ReponseInsVerFactory;
import melmevan.ins.ws.factory.RequeteInsRechSansVitaleFactory;
import melmevan.ins.ws.factory.RequeteInsRechVitaleFactory;
import melmevan.ins.ws.factory.RequeteInsVerFactory;
import melmevan.monitor.file.ZipTrace;
import melmevan.net.pkcs.IPKCSHttpsClient;
import melmevan.service.IErrorManager;
import melmevan.service.ILogManager;
import melmevan.service.ServiceManager;
import melmevan.time.TimeManager;
import melmevan.tlsi.assertion.AssertionDocument;
import melmevan.tlsi.assertion.ExtractVitale;
import melmevan.tlsi.constante.ErrorReplaceSOAP;
import melmevan.tlsi.constante.ErrorReplaceTlsi;
import melmevan.tlsi.constante.IINSErrorConstante._INS_IGNORE_ELEMENT;
import melmevan.tlsi.constante.ITLSIErrorConstante._ASSERTION_ERROR;
import melmevan.tlsi.constante.TLSIErrorUtil;
import melmevan.tlsi.contexte.ContexteBAMAdapter;
import melmevan.tlsi.contexte.ContexteLPSAdapter;
import melmevan.tlsi.contexte.ContexteTechniqueAdapter;
import melmevan.tlsi.exception.AssertionException;
import melmevan.tlsi.exception.ServiceAdrException;
import melmevan.tlsi.exception.ServiceInsException;
import melmevan.tlsi.formater.MapFormaterID;
import melmevan.tlsi.ini.ServiceUtil;
import melmevan.tlsi.log.LogTlsi;
import melmevan.tlsi.parse.NodeUtil;
import melmevan.tlsi.parse.ParseUtil;
import melmevan.tlsi.parse.TreeUtil;
import melmevan.tlsi.print.PrintUtil;
import melmevan.tlsi.security.DumpCertificat;
import melmevan.tlsi.security.server.ConfigSSL;
import melmevan.tlsi.security.server.ConfigSSL.HttpsContext;
import melmevan.tlsi.security.server.HttpsTrustManager;
import melmevan.tlsi.util.ConversionUtil;
import melmevan.tlsi.ws.IWsTlsi;
import melmevan.tlsi.ws.IWsTrace;
import melmevan.tlsi.ws.IWsTrace.TRACE_SERVICE;
import melmevan.util.ByteArray;
import melmevan.util.EnumUtil;
import melmevan.util.GroupData;
import melmevan.util.GroupDataUtil;
import melmevan.util.IEnumState;
import melmevan.util.ListGroupData;
import melmevan.util.StringUtils;
import melmevan.util.ins.INSUtil;
import melmevan.xml.bind.BindUtil;
import melmevan.xml.ws.WSBindUtil;

import fr.cnamts.insilot2.requeteunitaire.Requete;
import fr.cnamts.insirecsans.TraitsDIdentite;
import fr.cnamts.insirecvit.Beneficiaire;
import fr.cnamts.insiresultat.Resultat;
import fr.cnamts.webservice.Erreur;
import fr.cnamts.webservice.ICIRService;
import fr.cnamts.webservice.ICIRV1;
import fr.cnamts.webservice.IDIRService;
import fr.cnamts.webservice.IDIRV1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.net.ssl.SSLContext;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.DetailEntry;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.soap.AddressingFeature;
import javax.xml.ws.soap.SOAPFaultException;

import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.TypeSecurity;
import org.w3._2005._08.addressing.AttributedURIType;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

import siram.bam.ctxbam.ContexteBAM;
import siram.bam.ctxbam.Couverture;
import siram.lps.ctxlps.ContexteLPS;

public class WSIns200 implements IWsTlsi {

	/**
	 * Selects the CSV mapping files, the port operation and the request type used everywhere
	 * below; it is fixed for the life of the object.
	 */
	INS_WS service;
	ILogManager ilogM;
	IErrorManager iem;
	ILogFile logFile;
	IWsTrace wsTrace;

	/**
	 * Replaced by a fresh adapter on every loadContexteTech, so setCtxEmetteur must be called
	 * after that load or its value is lost.
	 */
	ContexteTechniqueAdapter ctxTech = new ContexteTechniqueAdapter();
	INSIniManager insIniManager;
	MapFormaterID formater;
	WsTlsiSOAPHandler soapHandler;
	/**
	 * Built once in init from the factory template; loadContexteLPS fills the IDAM and software
	 * fields, and internalLoadContexteLPS refreshes the id and time before each send.
	 */
	ContexteLPS ctxLPS;
	/**
	 * Null until loadContexteBAM runs; the same object is passed to every operation call.
	 */
	ContexteBAM wsCtxBAM;
	ExtractVitale extractVitale;
	/**
	 * Chooses the test or production endpoint, enables testInjection and picks the fallback
	 * authorization number.
	 */
	boolean isFluxTest = MyProperties.getPropertyCNDA();
	/**
	 * A non-null client switches the whole class to mutual authentication (see isAuthMut).
	 */
	IPKCSHttpsClient pkcsclient;
	/**
	 * Errors add up across calls: callService resets codeCR and the documents, but not this list.
	 */
	List<Exception> lstError = new ArrayList<Exception>();

	/**
	 * Response DOM, filled either by a live send or by testInjection from a file; buildLst
	 * converts it only when it is non-null.
	 */
	Document docReponse;
	Document docSoapFault;
	/**
	 * Parsed from value 1 of the INS_REP group in buildLst; stays null when no such group is
	 * produced.
	 */
	INS_CODE_RESULTAT codeCR;
	RequeteINSAdapter reqINS;
	/**
	 * Null until set explicitly or first derived by getModeRetourService, which then caches it.
	 */
	MODE_RETOUR_SERVICE_INS modeRetourService;

	public WSIns200(INS_WS service) {
		this.service = service;
		init();
	}

	public void setFluxTest(boolean test) {
		isFluxTest = test;
	}

	public void setRetourService(MODE_RETOUR_SERVICE_INS mode) {
		modeRetourService = mode;
	}

	private void init() {
		insIniManager = INSIniManager.getInstance();
		soapHandler = new WsTlsiSOAPHandler();

		iem = (IErrorManager) ServiceManager.getInstance().get(
				IErrorManager.class);
		setLog(LogManager.getInstance().getLogFile(LogINS.ins));

		ContexteLPSInsFactory factory = new ContexteLPSInsFactory();
		ctxLPS = (siram.lps.ctxlps.ContexteLPS) factory.createElement()
				.getValue();

		try {
			insIniManager.getFolderIni();
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
	}

	/**
	 * A new technical context gets a fresh UUID and creation date on each load; the formatter map
	 * is kept across loads but re-registered with the new context, then gets the date, Nom and
	 * Prenom formatters that request building uses.
	 */
	@Override
	public void loadContexteTech() throws ExceptionMelmevan {

		ctxTech = new ContexteTechniqueAdapter();
		ctxTech.setUUID(nextUUID());
		ctxTech.genDateCreation();
		if (formater == null)
			formater = new MapFormaterID();
		formater.registerDefaut(ctxTech);

		ConversionUtil.registerDate(formater);
		formater.register("Nom", FormaterNom.class);
		formater.register("Prenom", FormaterPrenom.class);
	}

	/**
	 * The parsed PS assertion gets a lifetime in milliseconds from the ini and is given to the
	 * SOAP handler; ctxTech is filled from the same document. An IOException while parsing is only
	 * printed, and the document is still registered and parsed.
	 */
	@Override
	public void loadAssertionPS(ByteArray bt) throws ExceptionMelmevan {
		AssertionDocument docps = new AssertionDocument();
		try {
			docps.parse(bt);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			docps.setDureeVie(insIniManager.getINSIni().getSectionReqINS()
					.getDureeCPSMillis());
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
		soapHandler.setAssertionPS(docps);
		ctxTech.parse(docps);
	}

	/**
	 * Only the card search uses a card assertion; for the other two services the bytes are
	 * ignored. The assertion is stored in the handler with its own lifetime, and its extracted
	 * card data is kept in extractVitale.
	 */
	@Override
	public void loadAssertionVitale(ByteArray bt) throws ExceptionMelmevan {
		if (service != INS_WS.INS1_RECH_CV)
			return;
		AssertionDocument docvitale = new AssertionDocument();
		try {
			docvitale.parse(bt);
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			docvitale.setDureeVie(insIniManager.getINSIni().getSectionReqINS()
					.getDureeVitaleMillis());
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
		soapHandler.setAssertionVitale(docvitale);
		extractVitale = docvitale.getExtractVitale();
	}

	/**
	 * A non-empty number from the context wins; otherwise a placeholder string is chosen by
	 * isFluxTest.
	 */
	private String getNumAutorisation(ContexteLPSAdapter ctx) {
		String numAutorisation = ctx.getNumAutorisation();
		if (!StringUtils.isEmpty(numAutorisation))
			return numAutorisation;
		return isFluxTest ? "NUM_AUTORISATION_TEST" : "NUM_AUTORISATION_PROD";
	}

	private String getTypeAutorisation() {
		return "4";
	}

	@Override
	public void loadContexteLPS(ContexteLPSAdapter ctx) throws ExceptionMelmevan {
		// IDAM gets the authorization type as attribute R and the number as its value; name,
		// instance and version come straight from the adapter.
		ctxLPS.getLPS().getIDAM().setR(getTypeAutorisation());
		ctxLPS.getLPS().getIDAM().setValue(getNumAutorisation(ctx));
		ctxLPS.getLPS().setNom(ctx.getNomCTXLPS());
		ctxLPS.getLPS().setInstance(ctx.getInstanceLogiciel());
		ctxLPS.getLPS().setVersion(ctx.getVersionAgree());
	}

	public void loadContexteBAM(ContexteBAMAdapter ctxBAMAdapter)
			throws ExceptionMelmevan {

		// The DOM comes from a per-service CSV mapping applied to the caller's beneficiary groups,
		// then is unmarshalled into the JAXB ContexteBAM.
		String folderINS = insIniManager.getFolderIni();
		String pathContexteBAMCSV = getContexteBAMFile(folderINS, service);
		ContexteBAMToSSV bamTree = new ContexteBAMToSSV(service, new File(
				pathContexteBAMCSV).getPath());

		ContexteBAMInsFactory ctxBAMFactory = new ContexteBAMInsFactory();

		SSVToContexteBAM ssvToBAM = new SSVToContexteBAM(service,
				ctxBAMFactory, "");

		Document domCTXBAM = TreeUtil.createXMLDOM(bamTree, ssvToBAM,
				ctxBAMAdapter.getListGroupeBene(), formater);

		wsCtxBAM = BindUtil.unmarshall(domCTXBAM, ContexteBAM.class,
				ctxBAMFactory.getURI(), "");
		// instancier couverture pour les services qui ne le prévoient pas
		if (wsCtxBAM.getCOUVERTURE() != null) {
			if (wsCtxBAM.getCOUVERTURE().getBENEFICIAIRE() != null) {
				// nir vide
				if (StringUtils.isEmpty(wsCtxBAM.getCOUVERTURE()
						.getBENEFICIAIRE().getNir().getNum()))
					wsCtxBAM.getCOUVERTURE().getBENEFICIAIRE().setNir(null);
			}
		}
		else if (service == INS_WS.INS2_RECH_SANS_CV
				|| service == INS_WS.INS3_VER) {
			wsCtxBAM.setCOUVERTURE(new Couverture());
		}
		// This marshalled copy serves only for printing; the calls send wsCtxBAM itself.
		Document docOut = ParseUtil.createDocument(true);
		BindUtil.marshall(wsCtxBAM, "ctxbam", docOut, ctxBAMFactory);
		try {
			PrintUtil.printXML(docOut, "", false);
		} catch (TransformerFactoryConfigurationError e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return;
	}

	@Override
	public void loadContextePS(Document doc) throws ExceptionMelmevan {
		// ignoré pour le moment
	}

	public void loadRequete(Document doc) throws ExceptionMelmevan {
		// ignoré pour le moment
	}

	/**
	 * Shared source of UUIDs for the technical context, the LPS id and each message ID, derived
	 * from the ini folder.
	 */
	private UUID nextUUID() throws ExceptionMelmevan {
		return ServiceUtil.nextUUID(insIniManager.getFolderIni());
	}

	@Override
	public boolean isAuthMut() {
		// Mutual authentication is inferred only from a PKCS client set through setPKCS12Client;
		// setModeAuth does not affect it.
		if (pkcsclient != null)
			return true;
		return false;
	}

	@Override
	public String getURL() {
		// The endpoint depends on both test mode and authentication mode, so setting the PKCS
		// client after this call changes later results.
		return insIniManager.getFlux(isFluxTest, isAuthMut(), "");
	}

	/**
	 * Both arguments are unused; only the current time reaches the trace, and WsTraceINS fixes its
	 * folder from the first timestamp it receives.
	 */
	private void startTrace(ContexteLPS lps, ContexteTechniqueAdapter ctxTech) {
		String timestamp = TimeManager.FORMAT_DATE_HMS.currentTimeStamp();
		wsTrace.setTimestamp(timestamp);
	}

	private void endTrace(ArrayList<ByteArray> lstSend) {
		// generé fichier trace
		wsTrace.sendTrace(lstSend);
	}

	/**
	 * Three phases, each returning early on failure: test injection, TLS setup, then the real
	 * send. Every failure is both stored in lstError and appended to lstSend as a remote-log
	 * record, so callers find errors among the result records.
	 */
	@SuppressWarnings("static-access")
	@Override
	public void callService(ArrayList<ByteArray> lstSend) {

		// Cleared per call so a failed call never reports the previous call's response or result
		// code.
		codeCR = null;
		docReponse = null;
		docSoapFault = null;
		IReplaceErrorStrategy errStrategy = new ErrorReplaceSOAP();
		// trace
		soapHandler.setTraceService(wsTrace);
		try {
			// cas de test
			int ruptureTest = testInjection();
			// 0 means a response file was injected and converted with no live exchange; 1 (not
			// test mode) and 2 (no response file) fall through to the live call.
			if (ruptureTest == 0) {
				startTrace(ctxLPS, ctxTech);
				buildLst(lstSend);
				endTrace(lstSend);
				return;
			}
		} catch (ExceptionMelmevan e1) {
			e1.printStackTrace();
			lstError.add(e1);
			lstSend.add(e1.createLogInfo().writeRemoteLog());
			return;
		} catch (Exception e) {
			e.printStackTrace();
			ErrorParameter ep = ErrorFactory.createError(
					ServiceInsException.class, iem, "INS_TEST", "TEST_CAS",
					errStrategy);
			ExceptionMelmevan eb = new ServiceInsException(
					(new StringBuilder(String.valueOf(ep.getMessage())))
							.append(":").append(e.getMessage()).toString(),
					null, ep.getCode());
			lstSend.add(eb.createLogInfo().writeRemoteLog());
			lstError.add(eb);
			return;
		}

		try {
			String url = insIniManager.getFlux(isFluxTest, isAuthMut(), "");
			String defProtocol = insIniManager.getProtocol(isFluxTest,
					isAuthMut(), "");
			HttpsContext httpContext = ConfigSSL.getInstance()
					.getHttpsContext(defProtocol);
			HttpsTrustManager trustManager = httpContext
					.getHttpsTrustManager();
			// The endpoint URL is registered with the trust manager of the protocol's HTTPS
			// context together with the ini provider list before any connection.
			trustManager.registerService(url, insIniManager.getLstProviders(),
					true);
			// With mutual authentication the PKCS client owns the TLS setup; otherwise the adapter
			// receives the context's SSLContext and binds it to the port when it sends.
			if (isAuthMut()) {
				pkcsclient.setDefaultProtocole(defProtocol);
				pkcsclient.setTrustManager(trustManager);
			} else
				reqINS.setSSLContext(httpContext.getSSLContext());
		} catch (Exception e) {
			e.printStackTrace();
			ErrorParameter ep = ErrorFactory.createError(
					ServiceInsException.class, iem, "INS_SSL", "990",
					errStrategy);
			ExceptionMelmevan eb = new ServiceInsException(ep.getMessage(), null,
					ep.getCode());
			lstError.add(eb);
			lstSend.add(eb.createLogInfo().writeRemoteLog());
			return;
		}

		// prise en compte des exceptions
		try {
			reqINS.sendRequete(lstSend);
		} catch (SOAPFaultException e) {
			SOAPFault faute = e.getFault();
			// Assertion state records from the handler are appended before the fault record, so
			// they come first in lstSend.
			checkAssertion(lstSend);
			extractSOAPFault(faute, lstSend);
		} catch (Erreur e) {
			// For the service's declared Erreur fault, the details come from the fault captured by
			// soapHandler; if none was captured, nothing is recorded for this call.
			SOAPFault err = soapHandler.getSOAPFault();
			if (err != null)
				extractSOAPFault(err, lstSend);
		} catch (Exception e) {
			// Other send failures are reported with the message looked up for INS_SSL/990A,
			// followed by the exception's message after a colon.
			ErrorParameter ep = ErrorFactory.createError(
					ServiceAdrException.class, iem, "INS_SSL", "990A",
					errStrategy);
			ExceptionMelmevan eb = new ServiceInsException(
					(new StringBuilder(String.valueOf(ep.getMessage())))
							.append(":").append(e.getMessage()).toString(),
					null, ep.getCode());
			lstSend.add(eb.createLogInfo().writeRemoteLog());
			lstError.add(eb);
			e.printStackTrace();
		}

		// trace fichier
		endTrace(lstSend);
		return;
	}

	/**
	 * Tries four lookup ids in order: subcode/code, subcode, code/subcode, code, each upper-cased;
	 * the first with a non-empty INS_SOAP message wins. Example: subcode s1 and code c2 try S1/C2,
	 * S1, C2/S1, C2. String.valueOf turns an unset part into the text null inside the combined
	 * ids, giving e.g. NULL/C2.
	 */
	private ErrorReplaceSOAP extractSOAPFault(SOAPFault faute, ArrayList<ByteArray> lstSend) {
		ErrorReplaceSOAP errReplace = new ErrorReplaceSOAP();
		extractFault(faute, errReplace);
		String[] lstvarianteID = {
				(new StringBuilder(String.valueOf(errReplace.getSubcode())))
						.append("/").append(errReplace.getCode()).toString(),
				errReplace.getSubcode(),
				(new StringBuilder(String.valueOf(errReplace.getCode())))
						.append("/").append(errReplace.getSubcode()).toString(),
				errReplace.getCode() };
		ErrorParameter ep;
		ErrorParameter sendEp = null;
		for (String varianteID : lstvarianteID) {
			if (StringUtils.isEmpty(varianteID))
				continue;
			ep = ErrorFactory.createError(ServiceInsException.class, iem,
					"INS_SOAP", varianteID.toUpperCase(), errReplace);
			if (!StringUtils.isEmpty(ep.getMessage())) {
				sendEp = ep;
				break;
			}
		}
		// With no match, blank parts become empty strings and the default INS_SOAP_DEF message is
		// looked up by subcode alone.
		if (sendEp == null) {
			if (StringUtils.isEmpty(errReplace.getSubcode()))
				errReplace.setSubcode("");
			if (StringUtils.isEmpty(errReplace.getCode()))
				errReplace.setCode("");

			sendEp = ErrorFactory.createError(ServiceInsException.class, iem,
					"INS_SOAP_DEF", errReplace.getSubcode(), errReplace);
		}
		ExceptionMelmevan eb = new ServiceInsException(sendEp.getMessage(),
				null, sendEp.getCode());
		lstError.add(eb);
		lstSend.add(eb.createLogInfo().writeRemoteLog());
		return errReplace;
	}

	// REQUETE

	@Override
	public RequeteINSAdapter nouvelleRequete(ListGroupData lstBeneOuTrait) {

		// Replaces the previous adapter, so its call counter, case name and request objects
		// restart from zero.
		reqINS = new RequeteINSAdapter(lstBeneOuTrait);

		return reqINS;
	}

	// RETOUR REPONSE

	@Override
	public Document getReponseAdr() {
		return docReponse;
	}

	@Override
	public Document getErreurSOAP() {
		return docSoapFault;
	}

	@Override
	public INS_CODE_RESULTAT getCodeCR() {
		return codeCR;
	}

	@Override
	public List<Exception> getListError() {
		return lstError;
	}

	@Override
	public void setLog(ILogFile logFile) {
		this.logFile = logFile;
	}

	// TRACE

	private File getFolderService(File folderService, String folderData,
			String numeroPS, String timestamp) {
		String folder = null;
		try {
			folder = insIniManager.getINSIni().getSectionINS()
					.getFolderService();
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
		return INSUtil.getFolderINS(folderService, folderData, folder,
				numeroPS, timestamp);
	}

	private File getFolderReponse(File folderReponse, String folderData,
			String numeroPS, String timestamp) {
		String folder = null;
		try {
			folder = insIniManager.getINSIni().getSectionINS()
					.getFolderReponse();
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
		return INSUtil.getFolderINS(folderReponse, folderData, folder,
				numeroPS, timestamp);
	}

	private File getFolderIndex(File folderReponse, String folderData,
			String numeroPS, String timestamp) {
		String folder = null;
		try {
			folder = insIniManager.getINSIni().getSectionINS().getFolderIndex();
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
		return INSUtil.getFolderINS(folderReponse, folderData, folder,
				numeroPS, timestamp);
	}

	/**
	 * Static, so every instance in the process draws from one sequence.
	 */
	static int count = 0;

	public String getCountStr() {
		// Wraps at 9999 and left-pads to four digits: count 7 gives 0007, and count 10000 gives
		// 10000 % 9999 = 1, i.e. 0001.
		int c = count++ % 9999;
		return StringUtils.lpad(String.valueOf(c), 4, "0");
	}

	/**
	 * The WsTraceINS constructor reads getModeRetourService, so setRetourService or the ini choice
	 * takes effect only if settled before this call.
	 */
	public IWsTrace createWsTrace(String folderData, String labo,
			String numfactps, String dossier, String info) {
		return wsTrace = new WsTraceINS(folderData, labo, numfactps, dossier,
				info);
	}

	@Override
	public WsTlsiSOAPHandler getSOAPHandler() {
		return soapHandler;
	}

	/**
	 * When unset, the ini answer for the current test and auth modes picks INFOTRACE (true) or
	 * REPONSE; the result is cached, so later changes to those modes are ignored.
	 */
	private MODE_RETOUR_SERVICE_INS getModeRetourService() {
		if (modeRetourService == null)
			modeRetourService = (INSIniManager.getInstance().getRetourService(
					this.isFluxTest, this.isAuthMut())) ? MODE_RETOUR_SERVICE_INS.INFOTRACE
					: MODE_RETOUR_SERVICE_INS.REPONSE;
		return modeRetourService;
	}

	private String getFolderINS() {
		// Fallback used only when the ini folder lookup throws.
		String folderINS = "../melmevan.ins.core";
		try {
			folderINS = insIniManager.getFolderIni();
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
		}
		return folderINS;
	}

	@Override
	public ContexteTechniqueAdapter getContexteTech() {
		return ctxTech;
	}

	/**
	 * Example: INS3_VER with folder F gives F/contexte_bam_ins3.csv; an unlisted service falls
	 * back to contexte_BAM.csv.
	 */
	private String getContexteBAMFile(String folderINS, INS_WS service) {
		String contexteFile = "contexte_BAM";
		switch (service) {
		case INS1_RECH_CV:
			contexteFile = "contexte_bam_ins1";
			break;
		case INS2_RECH_SANS_CV:
			contexteFile = "contexte_bam_ins2";
			break;
		case INS3_VER:
			contexteFile = "contexte_bam_ins3";
			break;
		default:
			break;
		}
		return new File(folderINS, (new StringBuilder(String
				.valueOf(contexteFile))).append(".csv").toString()).getPath();
	}

	/**
	 * Returns 1 outside test mode, 2 when no response file name is found, and 0 once docReponse
	 * holds the file's content.
	 */
	private int testInjection() throws Exception {

		if (!isFluxTest)
			return 1;
		// The ini is reloaded on every test call, and the case name is reset unless it was loaded
		// as external.
		insIniManager.reload();
		soapHandler.setRequestOnly(false);
		reqINS.resetCasReponse();

		String nomFichierReponse;

		// part1 - injection cas de test
		nomFichierReponse = insIniManager.getNextReponseTest();
		if (!StringUtils.isEmpty(reqINS.getCasReponse())) {
			nomFichierReponse = insIniManager.getResponse(reqINS
					.getCasReponse());
		} else
			reqINS.loadCasReponse(nomFichierReponse, false);
		if (StringUtils.isEmpty(nomFichierReponse))
			return 2;

		// part2 - call
		soapHandler.setRequestOnly(true);
		ArrayList<ByteArray> dummy = new ArrayList<ByteArray>();
		reqINS.sendRequete(dummy);

		// part3 - recuperer les réponses
		DocumentBuilderFactory xsf = ParseUtil.createDocumentFactory(true, true);
		File reponse = new File(nomFichierReponse);
		docReponse = ParseUtil.buildDocument(xsf, reponse);
		System.err
				.println((new StringBuilder("injection :"))
						.append(nomFichierReponse).toString());
		// Records the injected file as the response of the current call in the trace.
		wsTrace.trace(null, reponse);

		return 0;
	}

	/**
	 * Test entry point that mirrors callService, with some differences: it passes no SSLContext to
	 * the adapter, does not write the trace record, and rethrows failures other than SOAP faults.
	 */
	public void testServiceINS(ArrayList<ByteArray> lstSend) throws Exception {
		codeCR = null;
		int ruptureTest = testInjection();
		if (ruptureTest == 0) {
			buildLst(lstSend);
			LogTlsi.dump(true, logFile, lstSend, "reponse");
			return;
		}

		// trace

		soapHandler.setTraceService(wsTrace);
		String url = insIniManager.getFlux(isFluxTest, isAuthMut(), "");

		HttpsContext httpContext = ConfigSSL.getInstance().getHttpsContext(
				insIniManager.getProtocol(isFluxTest, isAuthMut(), ""));
		httpContext.getHttpsTrustManager().registerService(url,
				insIniManager.getLstProviders(), true);

		// call
		try {
			reqINS.sendRequete(lstSend);
		} catch (SOAPFaultException e) {
			SOAPFault faute = e.getFault();
			extractSOAPFault(faute, lstSend);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * Each state collected by the handler becomes an assertion error record in lstSend; the result
	 * is true only when the handler reported none, and sendRequeteINS* convert the response only
	 * in that case.
	 */
	@Override
	public boolean checkAssertion(ArrayList<ByteArray> lstSend) {
		boolean valid = true;
		// gestion des messages dans le sender
		List<IEnumState> lstStatePS = soapHandler.getListState();
		for (IEnumState e : lstStatePS) {
			AssertionException exc = TLSIErrorUtil.createAssertionException(
					(_ASSERTION_ERROR) e, "", null);
			lstSend.add(exc.createLogInfo().writeRemoteLog());
			valid = false;
		}
		return valid;
	}

	/**
	 * When the fault has several subcodes or reason texts, the last one wins. A detail entry named
	 * Erreur supplies the code attribute and text; if no code was found that way, a deeper search
	 * for an Erreur node reads its code attribute.
	 */
	public void extractFault(SOAPFault faute, ErrorReplaceSOAP errReplace) {
		try {
			Iterator subCodeList = faute.getFaultSubcodes();
			while (subCodeList.hasNext()) {
				QName q = (QName) subCodeList.next();
				String subCodeText = q.getLocalPart();
				if (subCodeText != null) {
					errReplace.setSubcode(subCodeText);
				}
			}

			Iterator reasonList = faute.getFaultReasonTexts();
			while (reasonList.hasNext()) {
				Object o = reasonList.next();
				String reasonText = o.toString();
				if (reasonText != null) {
					errReplace.setReason(reasonText);
				}
			}
		} catch (SOAPException e) {
			e.printStackTrace();
		}

		if (faute.getDetail() != null && faute.getDetail().hasChildNodes()) {

			Iterator listeDetail = faute.getDetail().getDetailEntries();
			while (listeDetail.hasNext()) {
				DetailEntry d = (DetailEntry) listeDetail.next();
				if (d.getElementName().getLocalName().equals("Erreur")) {
					String code = d.getAttributeValue(new QName("code"));
					String descriptif = d.getValue();
					errReplace.setCode(code);
					errReplace.setDescriptif(descriptif);
				}
			}
			// recherche autre variante
			if (StringUtils.isEmpty(errReplace.getCode())) {
				Node err = NodeUtil.findChildNodeInTree(faute.getDetail(),
						"Erreur");
				if (err != null) {
					Node code = NodeUtil.findNodeAttribute(err, "code");
					if (code != null)
						errReplace.setCode(code.getNodeValue());
				}
			}
			if (!StringUtils.isEmpty(errReplace.getCode()))
				return;
		}
	}

	// BUILD LST

	private void internalLoadContexteLPS(ContexteTechniqueAdapter ctx)
			throws ExceptionMelmevan {
		ctxLPS.setId(nextUUID().toString());
		ctxLPS.setEmetteur(ctx.getEmetteur());
		ctxLPS.setTemps(ctx.genDateCreation());
	}

	/**
	 * Both search services share reponse_ins1_2.csv; unlike the request files, this folder comes
	 * from getFolderCSV.
	 */
	private String getReponseFile() throws ExceptionMelmevan {
		String contexteFile = "reponse";
		switch (service) {
		case INS1_RECH_CV:
			contexteFile = "reponse_ins1_2";
			break;
		case INS2_RECH_SANS_CV:
			contexteFile = "reponse_ins1_2";
			break;
		case INS3_VER:
			contexteFile = "reponse_ins3";
			break;
		default:
			break;
		}
		return new File(insIniManager.getFolderCSV(), (new StringBuilder(
				String.valueOf(contexteFile))).append(".csv").toString())
				.getPath();
	}

	private void buildLst(ArrayList<ByteArray> lstSend) {
		// DateHMS is registered here because only response parsing formats timestamps with it.
		formater.register("Nom", FormaterNom.class);
		formater.register("Prenom", FormaterPrenom.class);

		formater.register("DateHMS", FormaterHorodatageRep.class);

		try {
			// With no response document nothing is appended, which happens after a fault or in
			// request-only mode.
			if (docReponse != null) {
				String fichierReponse = getReponseFile();
				InsToCarte rechInsToCarte = new InsToCarte(service,
						fichierReponse);

				// create carte
				ListGroupData lst = rechInsToCarte.createCarte(docReponse,
						formater);

				// add paramBene to carte
				rechInsToCarte.complCarte(lst);

				// envoi bytearray
				for (GroupData gd : lst) {
					// Value 1 of the INS_REP group is mapped to the result code enum; every group,
					// that one included, is still sent as a record.
					if ("INS_REP".equals(gd.getGroupName()))
						codeCR = EnumUtil.getEnumValue(INS_CODE_RESULTAT.class,
								gd.getValue(1));
					ByteArray bt = gd.convertToByteArray();
					lstSend.add(bt);
					System.out.println(bt.convertToString());
				}

				// erreur traits id inconnus
				_INS_IGNORE_ELEMENT ignore = _INS_IGNORE_ELEMENT.ELEMENT_INCONNU;
				ErrorReplaceTlsi errReplace = new ErrorReplaceTlsi(
						ignore.getState());
				EnumErrorContexte<_INS_IGNORE_ELEMENT> errContexte = ErrorFactory
						.getErrorContexte(_INS_IGNORE_ELEMENT.class);
				List<String> lstUnknown = rechInsToCarte.getLstUnknown();
				// At most one unknown-element record is added: the loop stops at the first element
				// whose message is non-empty.
				for (String element : lstUnknown) {
					errReplace.setElement(element);
					ErrorParameter ep = ErrorFactory.createError(
							ServiceInsException.class, iem,
							errContexte.getErrorID(ignore), "", errReplace);
					if (!StringUtils.isEmpty(ep.getMessage())) {
						lstSend.add(new ServiceInsException(ep.getMessage(),
								null, ep.getCode()).createLogInfo()
								.writeRemoteLog());
						break;
					}
				}
			}
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
			lstSend.add(e.createLogInfo().writeRemoteLog());
		}
	}

	private void print(Document docOut) {
		try {
			PrintUtil.printXML(docOut, "", false);
		} catch (TransformerFactoryConfigurationError e) {
			e.printStackTrace();
		} catch (TransformerException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setModeAuth(INS_MODE_AUTH modeAuth) {
	}

	@Override
	public void setPKCS12Client(IPKCSHttpsClient pkcsClient) {
		pkcsclient = pkcsClient;
	}

	@Override
	public void setCtxEmetteur(String struct_idnat) {
		ctxTech.setEmetteur(struct_idnat);
	}

	/**
	 * Only the first certificate and its trace info are logged, and only when a log file is set.
	 */
	private void dumpCertificat() {
		if (logFile != null) {
			ByteArray[] btCerts = DumpCertificat.dumpCertificat(pkcsclient
					.getClientCertificates(), 1);
			if (btCerts.length > 0) {
				LogTlsi.dump(false, logFile, btCerts[0], " certificat");
				LogTlsi.dump(
						false,
						logFile,
						DumpCertificat.dumpTrace(pkcsclient
								.getClientCertificates(), 1),
						" info cert");
			}
		}
	}

	// INNER CLASS REQUETE

	public class RequeteINSAdapter implements ITraceReqINS {

		/**
		 * One request object per service, each set by loadRequete and sent by sendRequete.
		 */
		Beneficiaire reqINS1;
		TraitsDIdentite reqINS2;
		Requete reqINS3;

		/**
		 * An external case survives resetCasReponse; a case loaded internally by testInjection is
		 * cleared on the next test call.
		 */
		String testcas = "";
		boolean externCas = false;

		// paramBene source
		ListGroupData lstBeneOuTrait;

		// trace
		String messageID = "";
		/**
		 * Counts loadRequete calls from 1; the count picks the name or first-name variant and
		 * indexes the trace records.
		 */
		int numAppel;
		/**
		 * Set only by callService when mutual authentication is off.
		 */
		SSLContext contextSSL;

		public RequeteINSAdapter(ListGroupData lstBeneOuTrait) {
			this.lstBeneOuTrait = lstBeneOuTrait;
			numAppel = 0;
		}

		@Override
		public int getNumAppel() {
			return numAppel;
		}

		public void setSSLContext(SSLContext context) {
			contextSSL = context;
		}

		// get trace

		@Override
		public String getTraceFichierReponse() {
			// These trace getters cast wsTrace, so they need a WsTraceINS from createWsTrace.
			return ((WsTraceINS) wsTrace).getFichierReponse();
		}

		@Override
		public String getTraceFichierRequete() {
			return ((WsTraceINS) wsTrace).getFichierRequete();
		}

		@Override
		public String getTraceFolderService() {
			return ((WsTraceINS) wsTrace).getFolderService();
		}

		/**
		 * The folder uses the trace's current timestamp and is created on disk before its path is
		 * returned.
		 */
		@Override
		public String getTraceFolderReponse(String folderData, String numeroPS) {
			File folder = getFolderReponse(null, folderData, numeroPS,
					getTimeStamp());
			folder.mkdirs();
			return folder.getPath();
		}

		@Override
		public String getTraceFolderIndex(String folderData, String numeroPS) {
			File folder = getFolderIndex(null, folderData, numeroPS,
					getTimeStamp());
			folder.mkdirs();
			return folder.getPath();
		}

		@Override
		public String getMessageID() {
			return messageID;
		}

		@Override
		public boolean hasTrace() {
			// True only in return-service mode, where the trace has a service folder.
			if (wsTrace != null && ((WsTraceINS) wsTrace).isRetourService())
				return true;
			return false;
		}

		@Override
		public String getTimeStamp() {
			return ((WsTraceINS) wsTrace).getTimeStamp();
		}

		@Override
		public String getTimeStampCount() {
			return (((WsTraceINS) wsTrace).getTimeStampCount());
		}

		@Override
		public INS_CODE_RESULTAT getCodeResultat() {
			return codeCR;
		}

		public String traceInfoSOAP() {
			return INSUtil.detailInfoReqSOAP(numAppel, messageID, getTimeStamp());
		}

		@Override
		public void loadCasReponse(String cas, boolean extern) {
			testcas = cas;
			externCas = extern;
		}

		public String getCasReponse() {
			return testcas;
		}

		public void resetCasReponse() {
			if (!externCas)
				testcas = "";
		}

		/**
		 * numAppel is incremented before building, so the first call builds variant 1; null means
		 * this call number has no variant left, or the service is unlisted.
		 */
		@Override
		public Object loadRequete() {
			String requeteFile = getRequeteFile();
			numAppel++;
			switch (service) {
			case INS1_RECH_CV:
				return (reqINS1 = createRequeteINS1(requeteFile));
			case INS2_RECH_SANS_CV:
				return (reqINS2 = createRequeteINS2(requeteFile));
			case INS3_VER:
				return (reqINS3 = createRequeteINS3(requeteFile));
			default:
				return null;
			}
		}

		@SuppressWarnings("static-access")
		public void sendRequete(ArrayList<ByteArray> lstSend) throws Exception {
			// The timestamp is stamped again on each send, but WsTraceINS only uses the first one
			// to fix its folder and name prefix.
			startTrace(ctxLPS, ctxTech);
			switch (service) {
			case INS1_RECH_CV:
				sendRequeteINS1(reqINS1, lstSend);
				break;
			case INS2_RECH_SANS_CV:
				sendRequeteINS2(reqINS2, lstSend);
				break;
			case INS3_VER:
				sendRequeteINS3(reqINS3, lstSend);
				break;
			default:
				break;
			}
		}

		private String getRequeteFile() {
			String contexteFile = "requete";
			switch (service) {
			case INS1_RECH_CV:
				contexteFile = "req_ins1";
				break;
			case INS2_RECH_SANS_CV:
				contexteFile = "req_ins2";
				break;
			case INS3_VER:
				contexteFile = "req_ins3";
				break;
			default:
				break;
			}
			// Request mappings come from the ini folder, or from the fallback path when it cannot
			// be read.
			return new File(getFolderINS(), (new StringBuilder(
					String.valueOf(contexteFile))).append(".csv").toString())
					.getPath();
		}

		private UUID registerMessageID(UUID uid) {
			messageID = uid.toString();
			return uid;
		}

		private void sendRequeteINS1(Beneficiaire reqINS1,
				ArrayList<ByteArray> lstSend) throws Exception {

			// A list that already holds records, or a handler in request-only mode, means the
			// response is not converted; e.g. a second call that reuses a list filled by the first
			// one skips the conversion.
			boolean requestOnly = !lstSend.isEmpty();
			requestOnly |= soapHandler.isRequestOnly();
			// lancement call
			String URL_INS = getURL();
			ICIRV1 icir = new ICIRV1();
			// The chain holds only soapHandler, which adds the assertions and observes traffic for
			// the port.
			List<Handler> handlersChain = new ArrayList<Handler>(2);
			handlersChain.add(soapHandler);

			TypeSecurity typeSecurity = new TypeSecurity();
			ICIRService icirService = icir
					.getICIRService(new AddressingFeature());
			((BindingProvider) icirService).getBinding().setHandlerChain(
					handlersChain);

			((BindingProvider) icirService).getRequestContext().put(
					BindingProvider.ENDPOINT_ADDRESS_PROPERTY, URL_INS);
			// Mutual authentication binds the PKCS client's context and logs its certificate;
			// otherwise the context from callService is bound when present.
			if (isAuthMut()) {
				SSLContext pkcs11Context = pkcsclient.getSSLContext();
				WSBindUtil.bindSSLContext((BindingProvider) icirService,
						pkcs11Context);
				dumpCertificat();
			} else if (contextSSL != null)
				WSBindUtil
						.bindSSLContext((BindingProvider) icirService, contextSSL);

			// The message ID is a fresh UUID with the uuid: prefix and is also kept for
			// traceInfoSOAP.
			AttributedURIType uriMessageId = new AttributedURIType();
			uriMessageId.setValue((new StringBuilder("uuid:"))
					.append(registerMessageID(nextUUID())).toString());

			internalLoadContexteLPS(ctxTech);
			Resultat resultat = icirService.rechercherInsAvecCarteVitale(
					reqINS1, typeSecurity, ctxLPS, uriMessageId, wsCtxBAM);

			// The result is marshalled to docReponse and converted only when processing is allowed
			// and no assertion error was reported.
			if (!requestOnly
					&& WSIns200.this.checkAssertion(lstSend)) {
				ReponseInsRechFactory repInsRechFactory = new ReponseInsRechFactory();
				docReponse = ParseUtil.createDocument(true);
				BindUtil.marshall(resultat, "", docReponse, repInsRechFactory);
				buildLst(lstSend);
				if (logFile != null)
					LogTlsi.dump(true, logFile, lstSend, "reponse");
			}
			return;
		}

		private void sendRequeteINS2(TraitsDIdentite reqINS2,
				ArrayList<ByteArray> lstSend) throws Exception {

			// Same flow as sendRequeteINS1, with the traits search operation on the same port
			// type.
			boolean requestOnly = !lstSend.isEmpty();
			requestOnly |= soapHandler.isRequestOnly();
			// lancement call
			// recherche le endpoint
			String URL_INS = getURL();

			ICIRV1 icir = new ICIRV1();
			List<Handler> handlersChain = new ArrayList<Handler>(2);
			handlersChain.add(soapHandler);

			TypeSecurity typeSecurity = new TypeSecurity();
			ICIRService icirService = icir
					.getICIRService(new AddressingFeature());
			((BindingProvider) icirService).getBinding().setHandlerChain(
					handlersChain);

			((BindingProvider) icirService).getRequestContext().put(
					BindingProvider.ENDPOINT_ADDRESS_PROPERTY, URL_INS);
			if (isAuthMut()) {
				SSLContext pkcs11Context = pkcsclient.getSSLContext();
				WSBindUtil.bindSSLContext((BindingProvider) icirService,
						pkcs11Context);
				dumpCertificat();
			} else if (contextSSL != null)
				WSBindUtil
						.bindSSLContext((BindingProvider) icirService, contextSSL);

			AttributedURIType messageId = new AttributedURIType();
			messageId.setValue((new StringBuilder("uuid:"))
					.append(registerMessageID(nextUUID())).toString());

			internalLoadContexteLPS(ctxTech);
			Resultat resultat = icirService.rechercherInsAvecTraitsIdentite(
					reqINS2, typeSecurity, ctxLPS, messageId, wsCtxBAM);
			if (!requestOnly
					&& WSIns200.this.checkAssertion(lstSend)) {
				ReponseInsRechFactory repInsRechFactory = new ReponseInsRechFactory();
				docReponse = ParseUtil.createDocument(true);
				BindUtil.marshall(resultat, "", docReponse, repInsRechFactory);
				buildLst(lstSend);
				if (logFile != null)
					LogTlsi.dump(true, logFile, lstSend, "reponse");
			}
			return;
		}

		private void sendRequeteINS3(Requete reqINS3,
				ArrayList<ByteArray> lstSend) throws Exception {

			// Same flow as the searches, but through the verification port with its own result
			// type and response factory.
			boolean requestOnly = !lstSend.isEmpty();
			requestOnly |= soapHandler.isRequestOnly();
			// lancement call
			// recherche le endpoint
			String URL_INS = getURL();

			IDIRV1 idir = new IDIRV1();
			List<Handler> handlersChain = new ArrayList<Handler>(2);
			handlersChain.add(soapHandler);

			TypeSecurity typeSecurity = new TypeSecurity();
			IDIRService idirService = idir
					.getIDIRService(new AddressingFeature());
			((BindingProvider) idirService).getBinding().setHandlerChain(
					handlersChain);

			((BindingProvider) idirService).getRequestContext().put(
					BindingProvider.ENDPOINT_ADDRESS_PROPERTY, URL_INS);
			if (isAuthMut()) {
				SSLContext pkcs11Context = pkcsclient.getSSLContext();
				WSBindUtil.bindSSLContext((BindingProvider) idirService,
						pkcs11Context);
				dumpCertificat();
			} else if (contextSSL != null)
				WSBindUtil
						.bindSSLContext((BindingProvider) idirService, contextSSL);

			AttributedURIType messageId = new AttributedURIType();
			messageId.setValue((new StringBuilder("uuid:"))
					.append(registerMessageID(nextUUID())).toString());

			internalLoadContexteLPS(ctxTech);
			fr.cnamts.insilot2.repunitaire.Resultat resultat = idirService
					.verifierInsAvecTraitsIdentite(reqINS3, typeSecurity,
							ctxLPS, messageId, wsCtxBAM);
			if (!requestOnly
					&& WSIns200.this.checkAssertion(lstSend)) {
				ReponseInsVerFactory repInsVerFactory = new ReponseInsVerFactory();
				docReponse = ParseUtil.createDocument(true);
				BindUtil.marshall(resultat, "", docReponse, repInsVerFactory);
				buildLst(lstSend);
				if (logFile != null)
					LogTlsi.dump(true, logFile, lstSend, "reponse");
			}
			return;
		}

		/**
		 * Value 0 of the BENE group is the usual name and value 1 the family name. Call 1 sends
		 * the family name as birth name; call 2 sends the usual name unless it is empty or equal;
		 * later calls return null. Example: values A and B give B, then A, then null; A and A stop
		 * after call 1.
		 */
		private Beneficiaire createRequeteINS1(String requeteFile) {
			String nomNaiss = "";
			String nomUsuel = "";
			String nomFamille = "";

			GroupData gdbene = GroupDataUtil.get(
					lstBeneOuTrait.subList(0, lstBeneOuTrait.size()), "BENE");
			nomUsuel = gdbene.getValue(0);
			nomFamille = gdbene.getValue(1);

			if (numAppel == 1)
				nomNaiss = nomFamille;
			else if (numAppel == 2) {
				if (nomUsuel.equals(nomFamille))
					return null;
				if (nomUsuel.isEmpty())
					return null;
				nomNaiss = nomUsuel;
			} else
				return null;

			RequeteInsToSSV reqTree = new RequeteInsToSSV(requeteFile);
			RequeteInsRechVitaleFactory reqINSFactory = new RequeteInsRechVitaleFactory();
			RequeteLECINS reqLecINS = new RequeteLECINS(service, reqINSFactory,
					"");

			// paramètre beneficiaire ou traits d'identite
			reqLecINS.setParamINS(lstBeneOuTrait);
			Document domREQINS = reqLecINS.createXMLDOM(formater, reqTree);

			Beneficiaire wsBene = BindUtil.unmarshall(domREQINS,
					Beneficiaire.class, reqINSFactory.getURI(), "");
			BindUtil.marshall(wsBene, "ns1", System.out, reqINSFactory);

			// An empty matricule number drops the whole element, and an empty birth name is sent
			// as absent.
			if (StringUtils.isEmpty(wsBene.getMatriculeIndividu()
					.getNumIdentifiant()))
				wsBene.setMatriculeIndividu(null);
			wsBene.setNomNaissance(StringUtils.isEmpty(nomNaiss) ? null
					: nomNaiss);

			Document docOut = ParseUtil.createDocument(true);
			BindUtil.marshall(wsBene, "ns1", docOut, reqINSFactory);

			print(docOut);

			return wsBene;
		}

		private TraitsDIdentite createRequeteINS2(String requeteFile) {
			GroupData gdbene = GroupDataUtil.get(
					lstBeneOuTrait.subList(0, lstBeneOuTrait.size()), "BENE");
			GroupData gdtiq = GroupDataUtil.get(
					lstBeneOuTrait.subList(0, lstBeneOuTrait.size()),
					"INS_TIQ");
			// First names come from value 2 of INS_TIQ, or from BENE when that is empty, split on
			// spaces. Call n sends the nth name; when there are several, call count+1 sends the
			// full string. Example: JEAN PAUL gives JEAN, PAUL, JEAN PAUL, then null.
			String prenoms = (gdtiq != null ? gdtiq
					.getValue(2) : "");
			if (prenoms.isEmpty())
				prenoms = (gdbene != null ? gdbene
						.getValue(2) : "");
			String prenom = "";

			String[] listeprenoms = prenoms.split(" ");
			if (numAppel <= listeprenoms.length) {
				prenom = listeprenoms[numAppel - 1];
			} else if (listeprenoms.length > 1
					&& numAppel == listeprenoms.length + 1) {
				prenom = prenoms;
			} else
				return null;

			RequeteInsToSSV reqTree = new RequeteInsToSSV(requeteFile);
			RequeteInsRechSansVitaleFactory reqINSFactory = new RequeteInsRechSansVitaleFactory();
			RequeteLECINS reqLecINS = new RequeteLECINS(service, reqINSFactory,
					"");

			// paramètre beneficiaire ou traits d'identite
			reqLecINS.setParamINS(lstBeneOuTrait);
			Document domREQINS = reqLecINS.createXMLDOM(formater, reqTree);

			TraitsDIdentite wsID = BindUtil.unmarshall(domREQINS,
					TraitsDIdentite.class, reqINSFactory.getURI(), "");
			BindUtil.marshall(wsID, "ns1", System.out, reqINSFactory);
			if (StringUtils.isEmpty(wsID.getLieuNaissance()))
				wsID.setLieuNaissance(null);

			// The mapped first names are replaced by this call's one; an empty name from an empty
			// source (split gives one empty item) leaves the list empty.
			wsID.getPrenom().clear();
			if (numAppel <= listeprenoms.length) {
				if (!prenom.isEmpty())
					wsID.getPrenom().add(prenom);
			} else {
				wsID.getPrenom().add(prenom);
			}

			Document docOut = ParseUtil.createDocument(true);
			BindUtil.marshall(wsID, "ns1", docOut, reqINSFactory);

			print(docOut);
			return wsID;
		}

		private Requete createRequeteINS3(String requeteFile) {
			// Verification has a single variant, so any call after the first returns null.
			if (numAppel > 1)
				return null;
			RequeteInsToSSV reqTree = new RequeteInsToSSV(requeteFile);
			RequeteInsVerFactory reqINSFactory = new RequeteInsVerFactory();
			RequeteLECINS reqLecINS = new RequeteLECINS(service, reqINSFactory,
					"");

			// paramètre beneficiaire ou traits d'identite
			reqLecINS.setParamINS(lstBeneOuTrait);
			Document domREQINS = reqLecINS.createXMLDOM(formater, reqTree);

			Requete wsReq = BindUtil.unmarshall(domREQINS, Requete.class,
					reqINSFactory.getURI(), "");
			BindUtil.marshall(wsReq, "ns1", System.out, reqINSFactory);

			// An empty sex or birth place is sent as absent instead of as an empty element.
			if (StringUtils.isEmpty(wsReq.getIndividuVerifie()
					.getTraitsIdentiteIndividu().getSexe()))
				wsReq.getIndividuVerifie().getTraitsIdentiteIndividu()
						.setSexe(null);
			if (StringUtils.isEmpty(wsReq.getIndividuVerifie()
					.getTraitsIdentiteIndividu().getLieuNaissance()))
				wsReq.getIndividuVerifie().getTraitsIdentiteIndividu()
						.setLieuNaissance(null);
			Document docOut = ParseUtil.createDocument(true);
			BindUtil.marshall(wsReq, "ns1", docOut, reqINSFactory);

			print(docOut);
			return wsReq;
		}

	} // end class

	// INNER CLASS trace

	public class WsTraceINS implements IWsTrace {

		/**
		 * Prefix for every trace file name; setTimestamp prepends the timestamp and counter to it
		 * in return-service mode.
		 */
		String ext; // extension commune
		String count = "";
		/**
		 * Non-null only in return-service mode; every isRetourService check rests on it.
		 */
		File folderService;
		String fichierRequete = "";
		String fichierReponse = "";
		/**
		 * One INFOTRACE record per call, where call n is stored at index n-1.
		 */
		List<ByteArray> lsttrace = new ArrayList<ByteArray>();
		String timestamp = "";
		String numeroPS = "";

		public WsTraceINS(String folderData, String labo, String numeroPS,
				String dossier, String info) {

			StringBuilder sb = new StringBuilder();
			if (getModeRetourService().retourService())
				folderService = WSIns200.this.getFolderService(null, folderData, numeroPS, "");
			if (!StringUtils.isEmpty(dossier))
				sb.append(dossier).append("_");
			if (folderService == null) {
				if (!labo.isEmpty())
					sb.append("_").append(labo);
				sb.append("_").append(numeroPS).append("_").append(info);
			} else
				sb.append(info);
			ext = sb.toString();
			this.numeroPS = numeroPS;
		}

		private boolean isRetourService() {
			if (folderService != null)
				return true;
			return false;
		}

		@Override
		public void setTimestamp(String timestamp) {
			// Outside return-service mode the timestamp stays empty, so each call draws a new
			// counter value.
			if (this.timestamp.isEmpty())
				count = getCountStr();

			// si c'est la premiere fois
			if (isRetourService()) {
				// Only the first timestamp builds the dated folder, creates it and fixes the name
				// prefix.
				if (this.timestamp.isEmpty()) {
					folderService = WSIns200.this.getFolderService(folderService, "", "",
							timestamp);
					folderService.mkdirs();
					ext = (new StringBuilder(String.valueOf(timestamp)))
							.append(count).append("_").append(ext).toString();
				}

				this.timestamp = timestamp;
			}
		}

		@Override
		public void trace(File requete, File reponse) {
			// Adds a record only in return-service mode and only while the list holds fewer
			// records than calls made, so each call gets at most one.
			if (!isRetourService()
					|| !(lsttrace.size() == 0 || lsttrace.size() < reqINS
							.getNumAppel()))
				return;
			ByteArray bt = new ByteArray();
			fichierRequete = (requete == null ? fichierRequete : requete
					.getPath());
			fichierReponse = (reponse == null ? fichierReponse : reponse
					.getPath());
			String detailReqSoap = reqINS.traceInfoSOAP();
			// A relative request file name is resolved against the service folder, while the
			// response path is kept as given.
			if (!fichierRequete.isEmpty() && !new File(fichierRequete).isAbsolute()) {
				fichierRequete = new File(folderService, fichierRequete).getPath();
			}
			String folder = "";
			bt.appendSeparator("|",
					new String[] { "INFOTRACE", folder,
							StringUtils.buildList("^", new String[] {
									fichierRequete, fichierReponse }),
							detailReqSoap });
			bt.append("|");
			if (getModeRetourService().zipTrace()) {
				bt.append(ZipTrace.addTrace(folder, new String[] {
						fichierRequete, fichierReponse }));
			}
			lsttrace.add(bt);
			return;
		}

		@Override
		public void trace(Node node, TRACE_SERVICE type) throws ExceptionMelmevan {
			// The file name is prefix_call_type.xml, e.g. P_2_requete.xml for the second request.
			String filename = (new StringBuilder(String.valueOf(ext)))
					.append("_").append(reqINS.getNumAppel()).append("_")
					.append(type.toString()).append(".xml").toString();
			// In return-service mode the XML is written into the service folder and its name kept
			// for the INFOTRACE record; otherwise it goes to the log, if there is one.
			if (isRetourService()) {
				switch (type) {
				case reponse:
					fichierReponse = filename;
					break;
				case erreur_reponse:
					fichierReponse = filename;
					break;
				case requete:
					fichierRequete = filename;
					break;
				case erreur_requete:
					fichierRequete = filename;
					break;
				default:
					break;
				}
				filename = new File(folderService, filename).getPath();
				LogTlsi.writeXML(node, filename);
			}
			// hors retour service, on trace dans le log
			else if (logFile != null)
				LogTlsi.dumpXMLExt(logFile, node, filename);
		}

		@Override
		public void sendTrace(ArrayList<ByteArray> lstSend) {
			// Builds the record for the current call if trace(File, File) did not, then appends
			// the entry at numAppel-1 to the caller's list.
			if (isRetourService()) {

				if (lsttrace.size() == 0
						|| lsttrace.size() < reqINS.getNumAppel()) {
					ByteArray bt = new ByteArray();
					String detailReqSoap = reqINS.traceInfoSOAP();
					bt.appendSeparator("|",
							new String[] {
									"INFOTRACE",
									folderService.getPath(),
									StringUtils.buildList("^", new String[] {
											fichierRequete, fichierReponse }),
									detailReqSoap });
					bt.append("|");
					if (getModeRetourService().zipTrace()) {
						bt.append(ZipTrace.addTrace(folderService.getPath(),
								new String[] { fichierRequete, fichierReponse }));
					}
					lsttrace.add(bt);
				}
				lstSend.add(lsttrace.get(reqINS.getNumAppel() - 1));
			}
			return;
		}

		public String getFichierRequete() {
			String nomFichier = fichierRequete;
			// An absolute path is returned relative to the service folder, so records stay
			// portable with that folder.
			if (new File(nomFichier).isAbsolute()) {
				nomFichier = folderService.toURI().relativize(new File(nomFichier).toURI()).getPath();
			}
			return nomFichier;
		}

		public String getFichierReponse() {
			return fichierReponse;
		}

		public String getFolderService() {
			return folderService.getPath();
		}

		public String getTimeStamp() {
			return timestamp;
		}

		/**
		 * Timestamp followed by the four-digit counter, e.g. T plus 0042 gives T0042.
		 */
		public String getTimeStampCount() {
			return (new StringBuilder(String.valueOf(timestamp))).append(count)
					.toString();
		}
	}

}
