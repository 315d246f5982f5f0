/*
 * Sends a search request to the SelAMC web service and turns the outcome into ByteArray records
 * that callService appends to the caller's list: grouped response data, error log records, and a
 * closing INFOTRACE record. The constructor chooses the request implementation from the
 * environment; loadContexteTech builds the formatter that the response conversion uses;
 * createWsTrace must run before callService, because callService calls the trace at the start and
 * the end of the request. WsTraceSelAMC names, writes and summarises the request and response XML
 * files, in a per-PS, per-date service folder when the ini enables service return. TraceReqSelAMC
 * gives other code read access to that trace state and to the response case. The formatter, the
 * trace, the response case and a static counter are shared by all of these members.
 */
package melmevan.selamc.core.ws;

import melmevan.constant.IINS;
import melmevan.constant.ISelAMC;
import melmevan.core.property.MyProperties;
import melmevan.error.IReplaceErrorStrategy;
import melmevan.error.IReplaceErrorVariable;
import melmevan.error.adapter.ErrorFactory;
import melmevan.error.binding.ErrorParameter;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.log.ILogFile;
import melmevan.filemanager.log.LogManager;
import melmevan.monitor.file.ZipTrace;
import melmevan.net.pkcs.IPKCSHttpsClient;
import melmevan.selamc.core.log.LogSelAMC;
import melmevan.selamc.core.requete.IRequeteSelAMC;
import melmevan.selamc.core.requete.RequeteRechAMC;
import melmevan.selamc.core.requete.RequeteSelAMCAdapter;
import melmevan.selamc.core.requete.demo.RequeteRechAMCDemo;
import melmevan.selamc.core.requete.test.RequeteRechAMCTest;
import melmevan.selamc.core.tree.SearchSelAMCToSSV;
import melmevan.selamc.ini.SELAMCIniManager;
import melmevan.service.IErrorManager;
import melmevan.service.ILogManager;
import melmevan.service.ServiceManager;
import melmevan.time.TimeManager;
import melmevan.tlsi.constante.ErrorReplaceSOAP;
import melmevan.tlsi.constante.selamc.ISelAMCErrorConstante;
import melmevan.tlsi.contexte.ContexteBAMAdapter;
import melmevan.tlsi.contexte.ContexteLPSAdapter;
import melmevan.tlsi.contexte.ContexteTechniqueAdapter;
import melmevan.tlsi.exception.SelAMCException;
import melmevan.tlsi.formater.MapFormaterID;
import melmevan.tlsi.ini.ServiceUtil;
import melmevan.tlsi.log.LogTlsi;
import melmevan.tlsi.parse.NodeUtil;
import melmevan.tlsi.util.ConversionUtil;
import melmevan.tlsi.ws.IWsTrace;
import melmevan.util.ByteArray;
import melmevan.util.EnumUtil;
import melmevan.util.GroupData;
import melmevan.util.StringUtils;
import melmevan.util.selamc.SelAMCUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.xml.namespace.QName;
import javax.xml.soap.DetailEntry;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.ws.soap.SOAPFaultException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Service client that keeps the state of the last call: the response document, the errors it
 * produced and the response case taken from the AMC_REP group.
 */
public class WsSelAMC implements IWsSelAMC {

    ISelAMC.SELAMC_ENV env;
    ISelAMC.SELAMC_WS service;
    /**
     * Chooses the test or the production entries in every ini lookup (URL, protocol, service
     * return); setFluxTest can override the value read from the properties.
     */
    boolean isFluxTest = MyProperties.getPropertyCNDA();
    /**
     * Null until loadContexteTech creates it; callService passes it unchanged to the response
     * converter.
     */
    MapFormaterID formater;
    ContexteTechniqueAdapter ctxTech = new ContexteTechniqueAdapter();
    SELAMCIniManager selAMCIniManager;
    WSSelAMCSoapHandler soapHandler;
    IRequeteSelAMC ireqSelAMC;
    /**
     * Collects the exceptions raised in callService; nothing in this class clears it between
     * calls.
     */
    List<Exception> lstError = new ArrayList<Exception>();
    /**
     * Reset to null at the start of each callService, so a failed call does not expose the
     * previous response.
     */
    Document docReponse;
    Document docSoapFault;
    ILogManager ilogM;
    IErrorManager iem;
    ILogFile logFile;
    /**
     * Assigned only by createWsTrace, always to a WsTraceSelAMC, which the getters below rely on
     * when they cast it.
     */
    IWsTrace wsTrace;
    IPKCSHttpsClient pkcsClient;
    IDelegateHttpRequest delegateHttps;
    /**
     * Set from the AMC_REP group of a converted response; callService does not reset it, so it
     * keeps the previous value when a response lacks that group.
     */
    ISelAMC.CAS_REPONSE casReponse;
    /**
     * Stays null until setRetourService sets it or getModeRetourService derives it from the ini.
     */
    IINS.MODE_RETOUR_SERVICE_INS modeRetourService;
    /**
     * Static, so the trace sequence numbers from getCountStr are shared by every instance.
     */
    static int count = 0;
    TraceReqSelAMC traceReqSelAMC = new TraceReqSelAMC();

    /**
     * Constructeur
     * 
     * @param env
     * @param service
     * @param client
     */
    public WsSelAMC(ISelAMC.SELAMC_ENV env, ISelAMC.SELAMC_WS service, IPKCSHttpsClient client) {
        // env must be assigned before initReq, which chooses the request implementation from it.
        this.env = env;
        this.service = service;
        this.pkcsClient = client;
        init();
        initReq();
    }

    /**
     * Affecte le délégué HTTPS
     * 
     * @param delegate
     */
    public void setDelegateHttps(IDelegateHttpRequest delegate) {
        this.delegateHttps = delegate;
    }

    /**
     * Initiliasation
     */
    private void init() {
        // The ini manager is a shared singleton; the other steps of init do not need it to
        // succeed.
        selAMCIniManager = SELAMCIniManager.getInstance();
        soapHandler = new WSSelAMCSoapHandler();
        iem = (IErrorManager) ServiceManager.getInstance().get(IErrorManager.class);
        setLog(LogManager.getInstance().getLogFile(LogSelAMC.selamc));
        try {
            // The returned folder is not used here; an ExceptionMelmevan is printed and swallowed,
            // so construction still completes.
            selAMCIniManager.getFolderIni();
        } catch (ExceptionMelmevan e) {
            e.printStackTrace();
        }
    }

    /**
     * Initialise la requête selon l'environnement
     */
    private void initReq() {
        // TEST, DEMO and PROD each get their own request class; any other value leaves ireqSelAMC
        // null.
        switch (env) {
        case TEST:
            ireqSelAMC = new RequeteRechAMCTest();
            break;
        case DEMO:
            ireqSelAMC = new RequeteRechAMCDemo();
            break;
        case PROD:
            ireqSelAMC = new RequeteRechAMC();
            break;
        default:
            break;
        }
    }

    @Override
    public void loadContexteTech() throws ExceptionMelmevan {
        // Any service other than RECHAMC gets a new context with a fresh UUID and creation date;
        // RECHAMC keeps the context created with the field.
        if (service != ISelAMC.SELAMC_WS.RECHAMC) {
            ctxTech = new ContexteTechniqueAdapter();
            ctxTech.setUUID(nextUUID());
            ctxTech.genDateCreation();
        }
        // The formatter is created once and reused, but the context and the date conversions are
        // registered with it on every call.
        if (formater == null)
            formater = new MapFormaterID();
        formater.registerDefaut(ctxTech);
        ConversionUtil.registerDate(formater);
    }

    @Override
    public void loadAssertionPS(ByteArray doc) throws ExceptionMelmevan {
    }

    @Override
    public void loadAssertionVitale(ByteArray doc) throws ExceptionMelmevan {
    }

    @Override
    public void loadContexteLPS(ContexteLPSAdapter ctxLPS) throws ExceptionMelmevan {
    }

    @Override
    public void loadContexteBAM(ContexteBAMAdapter ctxBAM) throws ExceptionMelmevan {
    }

    @Override
    public void loadContextePS(Document doc) throws ExceptionMelmevan {
    }

    @Override
    public void loadRequete(Document doc) throws ExceptionMelmevan {
    }

    @Override
    public String getURL() {
        return null;
    }

    @Override
    public void callService(ArrayList<ByteArray> lstSend) {
        // Results of any earlier call are cleared first, so each call starts empty.
        docReponse = null;
        docSoapFault = null;
        // Used only by the generic failure branch below.
        IReplaceErrorStrategy errStrategy = new ErrorReplaceSOAP();
        soapHandler.setTraceService(wsTrace);
        // Both lookups use isFluxTest, so the URL and the protocol come from the same ini entries.
        String url = selAMCIniManager.getFlux(isFluxTest, "");
        String protocole = selAMCIniManager.getProtocol(isFluxTest, "");
        // Stamps the trace before the request is sent; the first stamp also creates the dated
        // service folder that trace files are written to.
        startTrace(ctxTech);
        ireqSelAMC.configure(protocole);
        try {
            // A SOAP fault is mapped through extractSOAPFault; any other Throwable, Errors
            // included, becomes error 990A of the SELAMC_SSL group.
            ireqSelAMC.search(url, pkcsClient, soapHandler);
            docReponse = ireqSelAMC.getDocReponse();
            // Appends one record per converted response group before the optional response dump.
            buildLst(lstSend);
            if (logFile != null) {
                LogTlsi.dump(true, logFile, lstSend, "reponse");
            }
        } catch (SOAPFaultException e) {
            SOAPFault faute = e.getFault();
            extractSOAPFault(faute, lstSend);
        } catch (Throwable e) {
            ErrorParameter ep = ErrorFactory.createError(SelAMCException.class, iem, "SELAMC_SSL", "990A", errStrategy,
                    new IReplaceErrorVariable[] {});
            // The message joins the catalogue text and the cause's message with a colon; the
            // exception is both sent as a remote log record and kept in lstError.
            ExceptionMelmevan eb = new SelAMCException(ep.getMessage() + ":" + e.getMessage(), null, ep.getCode());
            lstSend.add(eb.createLogInfo().writeRemoteLog());
            lstError.add(eb);
            e.printStackTrace();
        }
        // Runs after the success path and after either catch branch, so the INFOTRACE record, when
        // there is one, follows the data or error records in lstSend.
        endTrace(lstSend);
    }

    /**
     * Lance la demarche de trace
     * 
     * @param ctxTechnique
     */
    private void startTrace(ContexteTechniqueAdapter ctxTechnique) {
        // The first eight characters of this timestamp later name the date subfolder of the
        // service folder.
        String timestamp = TimeManager.FORMAT_DATE_HMS.currentTimeStamp();
        wsTrace.setTimestamp(timestamp);
    }

    /**
     * Termine la demarche de trace
     * 
     * @param lstSend
     */
    private void endTrace(ArrayList<ByteArray> lstSend) {
        wsTrace.sendTrace(lstSend);
    }

    /**
     * Extration si une erreur SOAP
     * 
     * @param faute
     * @param lstSend
     * @return
     */
    private ErrorReplaceSOAP extractSOAPFault(SOAPFault faute, ArrayList<ByteArray> lstSend) {
        // Subcode 400 maps to the client error constant and 500 to the server one; any other
        // subcode, an empty one included, becomes the lookup key itself under SELAMC_SOAP_DEF. For
        // example, subcode 404 looks up key 404 in that group.
        ErrorReplaceSOAP errReplace = new ErrorReplaceSOAP();
        ExceptionMelmevan eb;
        extractFault(faute, errReplace);
        String code = errReplace.getSubcode();
        ErrorParameter sendEp = null;
        if ("400".equals(code)) {
            sendEp = ErrorFactory.createError(SelAMCException.class, iem, "SELAMC_SOAP",
                    ISelAMCErrorConstante._SELAMC_SOAP_ERROR.SELAMC_SOAP_CLIENT_400.toString(), errReplace,
                    new IReplaceErrorVariable[] {});
        } else if ("500".equals(code)) {
            sendEp = ErrorFactory.createError(SelAMCException.class, iem, "SELAMC_SOAP",
                    ISelAMCErrorConstante._SELAMC_SOAP_ERROR.SELAMC_SOAP_SERVER_500.toString(), errReplace,
                    new IReplaceErrorVariable[] {});
        } else {
            // Null or empty subcode and code are set to an empty string before the error factory
            // receives errReplace.
            if (StringUtils.isEmpty(errReplace.getSubcode()))
                errReplace.setSubcode("");
            if (StringUtils.isEmpty(errReplace.getCode()))
                errReplace.setCode("");
            sendEp = ErrorFactory.createError(SelAMCException.class, iem, "SELAMC_SOAP_DEF", errReplace.getSubcode(),
                    errReplace, new IReplaceErrorVariable[] {});
        }
        // The exception goes both to lstError and, as a log record, to lstSend.
        eb = new SelAMCException(sendEp.getMessage(), null, sendEp.getCode());
        lstError.add(eb);
        lstSend.add(eb.createLogInfo().writeRemoteLog());
        return errReplace;
    }

    /**
     * Extraction erreur SOAP
     * 
     * @param faute
     * @param errReplace
     */
    public void extractFault(SOAPFault faute, ErrorReplaceSOAP errReplace) {
        // Each subcode overwrites the last one, so the last non-null subcode wins; reasons work
        // the same way.
        try {
            Iterator subCodeList = faute.getFaultSubcodes();
            while (subCodeList.hasNext()) {
                String subCodeText = ((QName) subCodeList.next()).getLocalPart();
                if (subCodeText != null)
                    errReplace.setSubcode(subCodeText);
            }
            Iterator reasonList = faute.getFaultReasonTexts();
            while (reasonList.hasNext()) {
                String reasonText = reasonList.next().toString();
                if (reasonText != null)
                    errReplace.setReason(reasonText);
            }

        } catch (SOAPException e) {
            e.printStackTrace();
        }
        // A detail entry named Erreur gives the code from its code attribute and the description
        // from its text; the last matching entry wins.
        if ((faute.getDetail() != null) && (faute.getDetail().hasChildNodes())) {
            Iterator listeDetail = faute.getDetail().getDetailEntries();
            while (listeDetail.hasNext()) {
                DetailEntry d = (DetailEntry) listeDetail.next();
                if (d.getElementName().getLocalName().equals("Erreur")) {
                    errReplace.setCode(d.getAttributeValue(new QName("code")));
                    errReplace.setDescriptif(d.getValue());
                }
            }
            // When the direct entries gave no code, NodeUtil looks for an Erreur node under the
            // detail and takes its code attribute.
            if (StringUtils.isEmpty(errReplace.getCode())) {
                Node err = NodeUtil.findChildNodeInTree(faute.getDetail(), "Erreur");
                if (err != null) {
                    Node code = NodeUtil.findNodeAttribute(err, "code");
                    if (code != null) {
                        errReplace.setCode(code.getNodeValue());
                    }
                }
            }
        }
    }

    /**
     * Converts the response with the two CSV templates from the ini folder, running createCarte
     * before complResultat, then appends each group as one record and prints it to the console.
     */
    private void buildLst(ArrayList<ByteArray> lstSend) {
        try {
            if (docReponse != null) {
                String fichierReponse = getReponseFile();
                String fichierCompl = getReponseComplFile();
                SearchSelAMCToSSV rechSelAMCToCarte = new SearchSelAMCToSSV(fichierReponse, fichierCompl);
                rechSelAMCToCarte.createCarte(docReponse, formater);
                rechSelAMCToCarte.complResultat(formater);
                for (GroupData gd : rechSelAMCToCarte.getListGroupData()) {
                    // Only the AMC_REP group sets the response case; every group, that one
                    // included, is still appended.
                    if ("AMC_REP".equals(gd.getGroupName())) {
                        this.casReponse = extractCasReponse(gd);
                    }
                    ByteArray bt = gd.convertToByteArray();
                    lstSend.add(bt);
                    System.out.println(bt.convertToString());
                }
            }
        } catch (ExceptionMelmevan e) {
            e.printStackTrace();
            lstSend.add(e.createLogInfo().writeRemoteLog());
        }
    }

    /**
     * Extraction du cas reponse
     * 
     * @param gd
     * @return
     */
    private ISelAMC.CAS_REPONSE extractCasReponse(GroupData gd) {
        // CodeRetour and TypeKo are combined by formatString, and the enum constant is looked up
        // by the resulting string.
        String codeRetour = gd.getValue("CodeRetour");
        String typeKo = gd.getValue("TypeKo");
        return (ISelAMC.CAS_REPONSE) EnumUtil.getEnumValue(ISelAMC.CAS_REPONSE.class,
                ISelAMC.CAS_REPONSE.formatString(codeRetour, typeKo));
    }

    /**
     * Retourne le fichier de template de reponse
     * 
     * @return
     * @throws ExceptionMelmevan
     */
    private String getReponseFile() throws ExceptionMelmevan {
        // Resolved against the ini folder, so a failure there propagates to buildLst.
        return new File(selAMCIniManager.getFolderIni(), "reponse_search.csv").getPath();
    }

    /**
     * Retourne le fichier de template de reponse suplementaire
     * 
     * @return
     * @throws ExceptionMelmevan
     */
    private String getReponseComplFile() throws ExceptionMelmevan {
        return new File(selAMCIniManager.getFolderIni(), "reponse_search_compl.csv").getPath();
    }

    @Override
    public Document getReponseAdr() {
        return null;
    }

    @Override
    public Document getErreurSOAP() {
        return null;
    }

    @Override
    public List<Exception> getListError() {
        return null;
    }

    @Override
    public void setLog(ILogFile logFile) {
    }

    /**
     * Trace of one request/response exchange; service-return mode is on exactly when a service
     * folder was resolved in the constructor.
     */
    public class WsTraceSelAMC implements IWsTrace {

        /**
         * File name stem used for every XML file this trace writes.
         */
        String ext;
        String count = "";
        File folderService;
        String fichierRequete = "";
        String fichierReponse = "";
        List<ByteArray> lsttrace = new ArrayList<ByteArray>();
        String timestamp = "";
        String numeroPS = "";

        /**
         * When service return is enabled, the folder is folderData/numeroPS/<ini service folder>.
         * The stem is [dossier_]info; without a service folder it also gets _labo (when not
         * empty), _numeroPS and _info. For example, dossier D1, info rech, empty labo and numeroPS
         * 123 give D1_rech with a folder, and D1_rech_123_rech without one.
         */
        public WsTraceSelAMC(String folderData, String labo, String numeroPS, String dossier, String info) {
            StringBuilder sb = new StringBuilder();
            if (selAMCIniManager.getRetourService(isFluxTest)) {
                this.folderService = WsSelAMC.this.getFolderService(null, folderData, numeroPS, "");
            }
            if (!StringUtils.isEmpty(dossier))
                sb.append(dossier).append("_");
            sb.append(info);
            if (this.folderService == null) {
                if (!labo.isEmpty()) {
                    sb.append("_").append(labo);
                }
                sb.append("_").append(numeroPS).append("_").append(info);
            }
            this.ext = sb.toString();
            this.numeroPS = numeroPS;
        }

        private boolean isRetourService() {
            if (this.folderService != null) {
                return true;
            }
            return false;
        }

        @Override
        public void setTimestamp(String timestamp) {
            // The first call draws a sequence number. In service mode this.timestamp then becomes
            // non-empty, so later calls keep that number; outside service mode it stays empty, so
            // every call draws a new one.
            if (this.timestamp.isEmpty()) {
                this.count = getCountStr();
            }

            if (isRetourService()) {
                // The first call only: adds the date subfolder, creates it and puts timestamp plus
                // count in front of the stem. With count 0007, stem D1_rech becomes the timestamp
                // followed by 0007_D1_rech.
                if (this.timestamp.isEmpty()) {
                    this.folderService = WsSelAMC.this.getFolderService(this.folderService, "", "", timestamp);
                    this.folderService.mkdirs();
                    this.ext = timestamp + this.count + "_" + this.ext;
                }
                this.timestamp = timestamp;
            }
        }

        public void trace(File requete, File reponse) {
            String detailReqSoap = "";
            // Builds the INFOTRACE record only once, in service mode; a null argument keeps the
            // file name already recorded.
            if (isRetourService() && lsttrace.size() == 0) {
                ByteArray bt = new ByteArray();
                fichierRequete = (requete == null) ? fichierRequete : requete.getPath();
                fichierReponse = (reponse == null) ? fichierReponse : reponse.getPath();
                detailReqSoap = traceReqSelAMC.traceInfoSOAP();
                // A relative request path is resolved against the service folder.
                if (!fichierRequete.isEmpty() && !new File(fichierRequete).isAbsolute()) {
                    fichierRequete = new File(this.folderService, fichierRequete).getPath();
                }
                String folder = "";
                // The record holds INFOTRACE, an empty folder, request^response and the SOAP
                // detail, separated by |, followed by a trailing | and, when the mode asks for it,
                // the zip result.
                bt.appendSeparator("|", "INFOTRACE", folder,
                        StringUtils.buildList("^", fichierRequete, fichierReponse), detailReqSoap);
                bt.append("|");
                if (getModeRetourService().zipTrace()) {

                    bt.append(ZipTrace.addTrace(folder, fichierRequete, fichierReponse));
                }
                lsttrace.add(bt);
            }
        }

        @Override
        public void trace(Node node, TRACE_SERVICE type) throws ExceptionMelmevan {
            // The name is stem_type.xml, for example D1_rech_reponse.xml for a response.
            String filename = this.ext + "_" + type.toString() + ".xml";
            if (this.isRetourService()) {
                switch (type) {
                case reponse:
                case erreur_reponse:
                    // Only the bare file name is kept; getFichierRequete and the INFOTRACE record
                    // use it relative to the service folder.
                    fichierReponse = filename;
                    break;
                case requete:
                case erreur_requete:
                    fichierRequete = filename;
                    break;
                }
                filename = new File(this.folderService, filename).getPath();
                LogTlsi.writeXML(node, filename);
            } else if (logFile != null) {
                LogTlsi.dumpXMLExt(logFile, node, filename);
            }
        }

        @Override
        public void sendTrace(ArrayList<ByteArray> lstSend) {
            String detailReqSoap = "";
            if (this.isRetourService()) {
                if (this.lsttrace.size() == 0) {
                    ByteArray bt = new ByteArray();
                    detailReqSoap = traceReqSelAMC.traceInfoSOAP();
                    bt.appendSeparator("|", "INFOTRACE", this.folderService.getPath(),
                            StringUtils.buildList("^", fichierRequete, fichierReponse), detailReqSoap);
                    this.lsttrace.add(bt);
                    // bt is already in lsttrace; appending to it afterwards changes the same
                    // record.
                    bt.append("|");
                    if (getModeRetourService().zipTrace()) {

                        bt.append(ZipTrace.addTrace(this.folderService.getPath(), fichierRequete, fichierReponse));
                    }
                }
                lstSend.add(lsttrace.get(0));
            }
        }

        /**
         * An absolute path is made relative to the service folder, so /d/s/x.xml under folder /d/s
         * gives x.xml; a relative name is returned unchanged.
         */
        public String getFichierRequete() {
            String nomFichier = this.fichierRequete;
            if (new File(nomFichier).isAbsolute())
                nomFichier = this.folderService.toURI().relativize(new File(nomFichier).toURI()).getPath();
            return nomFichier;
        }

        public String getFichierReponse() {
            return this.fichierReponse;
        }

        public String getFolderService() {
            return this.folderService.getPath();
        }

        public String getTimeStamp() {
            return this.timestamp;
        }

        /**
         * The timestamp and the sequence number joined with no separator.
         */
        public String getTimeStampCount() {
            return this.timestamp + count;
        }

    }

    public void setFluxTest(boolean test) {
        this.isFluxTest = test;
    }

    /**
     * Affecte le mode de retour du service
     * 
     * @param mode
     */
    public void setRetourService(IINS.MODE_RETOUR_SERVICE_INS mode) {
        this.modeRetourService = mode;
    }

    /**
     * Retourne le mode de retour du service
     * 
     * @return
     */
    private IINS.MODE_RETOUR_SERVICE_INS getModeRetourService() {
        // A mode set with setRetourService takes precedence; otherwise it is INFOTRACE when the
        // ini enables service return and REPONSE when it does not.
        if (this.modeRetourService == null) {
            this.modeRetourService = (selAMCIniManager.getRetourService(isFluxTest))
                    ? IINS.MODE_RETOUR_SERVICE_INS.INFOTRACE : IINS.MODE_RETOUR_SERVICE_INS.REPONSE;
        }
        return this.modeRetourService;
    }

    @Override
    public IWsTrace createWsTrace(String folderData, String labo, String numfactps, String dossier, String info) {
        // Replaces any earlier trace; callService and the trace getters use the most recent one.
        wsTrace = new WsTraceSelAMC(folderData, labo, numfactps, dossier, info);
        return wsTrace;
    }

    /**
     * Charge le nouveau UUID
     * 
     * @return
     * @throws ExceptionMelmevan
     */
    private UUID nextUUID() throws ExceptionMelmevan {

        // The UUID is produced from the ini folder by ServiceUtil.
        return ServiceUtil.nextUUID(selAMCIniManager.getFolderIni());

    }

    @Override
    public void loadRequete(ContexteLPSAdapter ctxLPSAdapter, RequeteSelAMCAdapter reqAdapter) {
        ireqSelAMC.loadRequete(ctxLPSAdapter, reqAdapter);
    }

    @Override
    public ISelAMC.CAS_REPONSE getCasReponse() {
        return casReponse;
    }

    @Override
    public String getTraceFolderReponse(String folderData, String numeroFacturationCle) {
        // The PS number is the first eight characters of the key, so 1234567890 gives 12345678; a
        // key shorter than eight characters throws StringIndexOutOfBoundsException. The folder is
        // created when missing.
        File folder = getFolderReponse(null, folderData, numeroFacturationCle.substring(0, 8), getTimeStamp());
        folder.mkdirs();
        return folder.getPath();
    }

    public String getTimeStamp() {
        return ((WsTraceSelAMC) wsTrace).getTimeStamp();
    }

    public String getTimeStampCount() {
        return ((WsTraceSelAMC) wsTrace).getTimeStampCount();
    }

    /**
     * A non-null folder is reused as the base; otherwise the base is folderData/numeroPS plus the
     * ini service folder, or just folderData/numeroPS if reading the ini fails. A non-empty
     * timestamp adds a subfolder named by its first eight characters.
     */
    private File getFolderService(File folderService, String folderData, String numeroPS, String timestamp) {
        if (folderService == null) {
            folderService = new File(folderData, numeroPS + File.separator);
            try {
                folderService = new File(folderService,
                        selAMCIniManager.getSELAMCIni().getSectionSELAMC().getFolderService());
            } catch (ExceptionMelmevan e) {
                e.printStackTrace();
            }
        }
        if (!timestamp.isEmpty()) {
            folderService = new File(folderService, timestamp.substring(0, 8));
        }
        return folderService;
    }

    /**
     * Same layout as getFolderService, but with the response folder from the ini.
     */
    private File getFolderReponse(File folderReponse, String folderData, String numeroPS, String timestamp) {
        if (folderReponse == null) {
            folderReponse = new File(folderData, numeroPS + File.separator);
            try {
                folderReponse = new File(folderReponse,
                        selAMCIniManager.getSELAMCIni().getSectionSELAMC().getFolderReponse());
            } catch (ExceptionMelmevan e) {
                e.printStackTrace();
            }
        }
        if (!timestamp.isEmpty()) {
            folderReponse = new File(folderReponse, timestamp.substring(0, 8));
        }
        return folderReponse;
    }

    public String getCountStr() {
        // Post-increments the shared counter and takes it modulo 9999, so values run from 0000 to
        // 9998; count 12 gives 0012, and count 9999 wraps to 0000.
        int c = (count++) % 9999;
        return StringUtils.lpad(String.valueOf(c), 4, "0");
    }

    @Override
    public String getTraceFolderService() {
        return ((WsTraceSelAMC) wsTrace).getFolderService();
    }

    @Override
    public String getTraceFichierRequete() {
        return ((WsTraceSelAMC) wsTrace).getFichierRequete();
    }

    @Override
    public String getTraceFichierReponse() {
        return ((WsTraceSelAMC) wsTrace).getFichierReponse();
    }

    public TraceReqSelAMC nouvelleRequete() {
        return traceReqSelAMC;
    }

    /**
     * Read access to the enclosing client's trace and response case; the trace getters need
     * createWsTrace to have run.
     */
    public class TraceReqSelAMC implements ITraceReqSelAMC {

        String testcas = "";
        boolean externCas = false;

        @Override
        public ISelAMC.CAS_REPONSE getCasReponse() {
            return casReponse;
        }

        @Override
        public String getMessageID() {
            return "";
        }

        @Override
        public String getTimeStamp() {
            return ((WsTraceSelAMC) wsTrace).getTimeStamp();
        }

        @Override
        public String getTimeStampCount() {
            return ((WsTraceSelAMC) wsTrace).getTimeStampCount();
        }

        @Override
        public int getNumAppel() {
            return 1;
        }

        @Override
        public String getTraceFolderService() {
            return ((WsTraceSelAMC) wsTrace).getFolderService();
        }

        @Override
        public String getTraceFichierRequete() {
            return ((WsTraceSelAMC) wsTrace).getFichierRequete();
        }

        @Override
        public String getTraceFichierReponse() {
            return ((WsTraceSelAMC) wsTrace).getFichierReponse();
        }

        @Override
        public void loadCasReponse(String cas, boolean extern) {
            this.testcas = cas;
            this.externCas = extern;
        }

        public IRequeteSelAMC getRequeteSelAMC() {
            return ireqSelAMC;
        }

        @Override
        public String getTraceFolderReponse(String folderData, String numeroPS) {
            File folder = getFolderReponse(null, folderData, numeroPS, getTimeStamp());
            folder.mkdirs();
            return folder.getPath();
        }

        @Override
        public String getTraceFolderIndex(String folderData, String numeroPS) {
            return "";
        }

        @Override
        public boolean hasTrace() {
            // True only when a trace exists and it resolved a service folder.
            if (wsTrace != null && ((WsTraceSelAMC) wsTrace).isRetourService()) {
                return true;
            } else {
                return false;
            }
        }

        public String traceInfoSOAP() {
            // Gives the SOAP detail field of the INFOTRACE record, based on the current trace
            // timestamp.
            return SelAMCUtil.detailInfoReqSOAP(getTimeStamp());
        }
    }

}
