/*
 * Drives one INS lookup for a health professional. creerReq prepares the request, either through a
 * DelegateRetourINS or by building a WSIns200 and loading its technical, assertion, LPS and BAM
 * contexts. callService then sends it, collects the responses in lstReponseINS and registers each
 * call. testReponse splits those lines into forwarded data and trace, and reduces them to a VALID
 * or FAUX outcome. When a delegate is set it replaces the local web-service path in both creerReq
 * and callService; otherwise creerReq must run first, because the call loop uses the wsins and
 * reqINS it sets.
 */
package melmevan.ins.core.ws.client;

import melmevan.constant.IINS;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.TypeFile;
import melmevan.filemanager.adapter.Directory;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.filemanager.trait.BasicTextFile;
import melmevan.filemanager.trait.Encodeur;
import melmevan.filemanager.util.FileUtil;
import melmevan.ins.core.constante.IINSConstante;
import melmevan.ins.core.ws.ITooltips;
import melmevan.ins.core.ws.ITraceReqINS;
import melmevan.ins.core.ws.ITraceService;
import melmevan.ins.core.ws.IValidationReponseINS;
import melmevan.ins.core.ws.WSIns200;
import melmevan.ins.core.ws.WsInsFactory;
import melmevan.listener.Etat;
import melmevan.listener.IValidationDocument;
import melmevan.monitor.table.TableTool;
import melmevan.net.pkcs.IPKCSHttpsClient;
import melmevan.table.Table;
import melmevan.tlsi.constante.IINSErrorConstante;
import melmevan.tlsi.constante.INSErrorUtil;
import melmevan.tlsi.contexte.ContexteBAMAdapter;
import melmevan.tlsi.contexte.ContexteLPSAdapter;
import melmevan.tlsi.exception.ServiceInsException;
import melmevan.util.ByteArray;
import melmevan.util.GroupData;
import melmevan.util.ListGroupData;
import melmevan.util.SSVUtil;
import melmevan.util.ins.INSUtil;

import java.util.ArrayList;
import java.util.List;

public class ClientServiceINS {
    private static final String LPS_NOM_LOGICIEL = "MELMEVAN";
    private static final String APPEL_DU_SERVICE_RECHERCHE_INS = "Appel du service : recherche INS ";
    public static final String INS_VERSION_AGREE = "02.02";
    /**
     * Set only on the non-delegate path of creerReq; it stays null when a delegate handles the
     * request.
     */
    WSIns200 wsins;
    ITraceReqINS reqINS;
    IPKCSHttpsClient pkcsClient;
    /**
     * Responses from every callService on this instance are appended here, and nothing in this
     * class clears the list.
     */
    ArrayList<ByteArray> lstReponseINS = new ArrayList<ByteArray>();
    RegisterAppelINS registerAppel;
    ConversionReqINS conv;
    ByteArray assertionPS;
    ByteArray assertionVitale;
    DelegateRetourINS delegateRetour;
    ITooltips iTooltips;
    ITraceService itraceService;
    IValidationReponseINS iValidationReponseINS;
    IdentifiantPSINS identifiantPS;

    public ClientServiceINS(IdentifiantPSINS idPS, ConversionReqINS conv) {
        this.identifiantPS = idPS;
        this.conv = conv;
    }
    public ClientServiceINS(String numidfactPSCle, ConversionReqINS conv) {
        this.identifiantPS = new IdentifiantPSINS(numidfactPSCle,"");
        this.conv = conv;
    }
    public ITraceReqINS getTraceReqINS() {
        return reqINS;
    }

    public void setITooltips(ITooltips tooltips) {
        this.iTooltips = tooltips;
    }

    public void setTraceService(ITraceService traceService) {
        this.itraceService = traceService;
    }

    public void setValidationReponse(IValidationReponseINS validerReponse) {
        this.iValidationReponseINS = validerReponse;
    }
    public void setDelegateRetourINS(DelegateRetourINS delegate) {
        delegateRetour = delegate;
    }
    public void setAssertionPS(ByteArray assertionPS) {
        this.assertionPS = assertionPS;
    }
    public void setAssertionVitale(ByteArray assertionVitale) {
        this.assertionVitale = assertionVitale;
    }

    public void setPKCS12Client(IPKCSHttpsClient pkcsClient) {
        this.pkcsClient = pkcsClient;
    }
    /**
     * Falls back to folderData unchanged until creerReq or callService has produced a request
     * trace.
     */
    public String getFolderReponse(String folderData) {
        return (reqINS != null) ? reqINS.getTraceFolderReponse(folderData,identifiantPS.getNumeroPS()) : folderData;
    }
    public String getFolderIndex(String folderData) {
        return (reqINS != null) ? reqINS.getTraceFolderIndex(folderData,identifiantPS.getNumeroPS()) : folderData;
    }
    /**
     * This flag feeds both the info string built for tracing and the web-service test-flow
     * setting.
     */
    public boolean isFluxTest() {
        return identifiantPS.isIdentifiantTest();
    }
    public String getVersionAgree() {
        return INS_VERSION_AGREE;
    }

    public String getNomLogiciel() {
        return LPS_NOM_LOGICIEL;
    }

    public ContexteBAMAdapter createContexteBAM(ListGroupData lstBeneOuTrait) {
        ContexteBAMAdapter ctxBamAdapter = new ContexteBAMAdapter();
        ctxBamAdapter.setListGroupeBene(lstBeneOuTrait);
        return ctxBamAdapter;
    }
    public ContexteLPSAdapter createContexteLPS(String instance, String versionLPS) {
        ContexteLPSAdapter ctxLPSAdapter = new ContexteLPSAdapter();
        ctxLPSAdapter.setInstanceLogiciel(instance);
        ctxLPSAdapter.setNomLogiciel(getNomLogiciel());
        ctxLPSAdapter.setVersionCommerciale(versionLPS);
        ctxLPSAdapter.setVersionAgree(getVersionAgree());

        return ctxLPSAdapter;

    }
    /**
     * The error goes to the trace service only if one is set, but a remote-log line with code 2459
     * is always appended to lstSend, so the caller's output records the failure.
     */
    public void writeLogErr(Throwable e,ArrayList<ByteArray> lstSend) {
        if (itraceService != null) {
            itraceService.logErr(e);
        }
        lstSend.add(new ServiceInsException("Réponse inattendue: Erreur du service", e, 2459).
                    createLogInfo().
                    writeRemoteLog());
    }
    public void creerReq(IINS.INS_WS service,
                         ContexteLPSAdapter ctxLPSAdapter, ContexteBAMAdapter ctxBamAdapter,
                         Table<?> tbReqINS, ListGroupData lstBeneOuTrait) throws ExceptionMelmevan {
        if (delegateRetour != null) {
            // The delegate builds and holds its own request; the early return below means no local
            // wsins is created on this path.
            reqINS = delegateRetour.nouvelleRequete(INSUtil.buildInfo(service, tbReqINS, isFluxTest()));
            reqINS.loadCasReponse(conv.getCas(), true);
            delegateRetour.creerReq(service, ctxLPSAdapter, ctxBamAdapter, tbReqINS, lstBeneOuTrait);
            return;
        }
        WsInsFactory wsfactory = new WsInsFactory();
        // The factory maps INS_4_00 to a WSIns200, which is why the cast holds whatever service is
        // requested.
        wsins = (WSIns200)wsfactory.createWsTlsi(IINSConstante.WS_PACKAGE_INS.INS_4_00, service);
        wsins.setFluxTest(isFluxTest());
        wsins.setPKCS12Client(pkcsClient);
        wsins.setRetourService(conv.getModeRetour());
        String info = INSUtil.buildInfo(service, tbReqINS, isFluxTest());
        if (itraceService != null) {
            itraceService.createWSTrace(wsins, info);
        }

        // The technical context is loaded before the assertions. Without a PS assertion, the
        // sender context comes from the professional identifier instead.
        wsins.loadContexteTech();
        if (assertionPS != null) {
            wsins.loadAssertionPS(assertionPS);
        } else {
            wsins.setCtxEmetteur(identifiantPS.getEmetteur());
        }
        if (assertionVitale != null) {
            wsins.loadAssertionVitale(assertionVitale);
        }
        wsins.loadContexteLPS(ctxLPSAdapter);
        wsins.loadContexteBAM(ctxBamAdapter);
        // The request is created only after every context is loaded, and then takes the response
        // cases from the conversion.
        reqINS = wsins.nouvelleRequete(lstBeneOuTrait);
        reqINS.loadCasReponse(conv.getCas(), true);
    }

    /**
     * Any Throwable is turned into an error line in lstSend, and null is returned. testReponse
     * treats a null result code as FAUX.
     */
    public IINS.INS_CODE_RESULTAT callService(ArrayList<ByteArray> lstSend) {
        try {
            if (iTooltips != null) {
                iTooltips.showTooltips(APPEL_DU_SERVICE_RECHERCHE_INS);
            }
            // A fresh register is made on each call, so getRegisterAppelINS reflects only the
            // latest call.
            registerAppel = new RegisterAppelINS(conv, identifiantPS);
            if (delegateRetour != null) {
                lstReponseINS.addAll(delegateRetour.callService());
                for (ITraceReqINS rep: delegateRetour.getLstTraceReq()) {
                    registerAppel.registerNumAppel(rep);
                }
                // Adopting the delegate's last request keeps getTraceReqINS and the folder methods
                // pointing at the request actually sent.
                reqINS = delegateRetour.getLastReq();
                return delegateRetour.getCodeResultat();
            } else {
                return internalCallService();
            }
        } catch (Throwable e) {
            writeLogErr(e, lstSend);
        }
        return null;
    }
    /**
     * Requires setValidationReponse to have been called, since the validator is used
     * unconditionally below. Returns true only when the final state is VALID.
     */
    public boolean testReponse(IINS.INS_WS service, IINS.INS_CODE_RESULTAT cr,
                               ArrayList<ByteArray> reponseINS, ListGroupData lstCarte,
                               ArrayList<ByteArray> lstSend) {

        ArrayList<ByteArray> retCarteOuPrec = new ArrayList<ByteArray>();
        ExceptionMelmevan errCR = null;
        iValidationReponseINS.initErrContexte();
        ByteArray btTrace = null;
        ByteArray btErr = null;
        List<Integer> lstErr = new ArrayList<Integer>();
        int idxTrace = -1;
        for (int n = 0; n < reponseINS.size(); n++) {
            ByteArray bt = reponseINS.get(n);
            // Each error line resets the remembered trace, so a trace line is forwarded only if no
            // error line follows it. Its remote-log code is kept to avoid duplicate reports.
            if (bt.startWith(ByteArray.ERROR)) {
                btTrace = null;
                btErr = bt;
                LogInfo li = LogInfo.remoteLog(bt);
                if (li != null) {
                    lstErr.add(li.getCode());
                }
            }
            // The last trace line wins. Its index marks where forwarded data ends.
            if (bt.startWith(IINS.INSTRACE)) {
                btTrace = bt;
                idxTrace = n;
            }
        }
        // Example: for lines [A, B, ERR, TRACE, C], idxTrace is 3, so A, B and ERR are forwarded,
        // TRACE is appended at the very end, and C is dropped. With no trace line, every line is
        // forwarded.
        idxTrace = (idxTrace < 0) ? reponseINS.size() : idxTrace;
        for (ByteArray bt : reponseINS.subList(0, idxTrace)) {
            retCarteOuPrec.add(bt);
        }
        lstSend.addAll(retCarteOuPrec);
        Etat t = Etat.VALID;
        // Codes _01 and _02 become reported exceptions. Other error codes leave the state
        // untouched, and a null code, which means the call failed, marks it FAUX.
        if (cr == IINS.INS_CODE_RESULTAT._01) {
            errCR = INSErrorUtil.createINSException(IINSErrorConstante._INS_REPONSE_ERROR.INS_CR_01, "",
                                                    cr.toString(), null);
        } else if (cr == IINS.INS_CODE_RESULTAT._02) {
            errCR = INSErrorUtil.createINSException(IINSErrorConstante._INS_REPONSE_ERROR.INS_CR_02, "",
                                                    cr.toString(), null);
        } else if (cr != null && cr.isError()) {
            //autre code erreur : l'état reste inchangé
        } else if (cr == null) {
            t = Etat.FAUX;
        }
        if (errCR != null) {
            // The report is written only if the response stream does not already carry a
            // remote-log error with the same code.
            if (lstErr.indexOf(new Integer(errCR.getCode())) < 0) { //on ecrit le rapport uniquement si ça n'existe pas dans le flux
                lstSend.add(errCR.createLogInfo().writeRemoteLog());
            }
            t = Etat.FAUX;
        }
        if (errCR == null) {
            // For INS3_VER the response is checked only when no error line was seen. For other
            // services it is checked when at least one line precedes the trace.
            boolean checkRetour = service == IINS.INS_WS.INS3_VER && btErr == null;
            checkRetour |= service != IINS.INS_WS.INS3_VER && retCarteOuPrec.size() > 0;
            if (checkRetour) {
                ExtractReponseINS extractReponse = null;
                try {
                    // A conversion failure marks the result FAUX. A null extraction, meaning no
                    // groups or no result, leaves the state as it was.
                    extractReponse = extract(retCarteOuPrec, lstCarte);
                } catch (IllegalStateException e) {
                    t = Etat.FAUX;
                }
                if (extractReponse != null) {
                    IValidationDocument validationDocINS =
                        iValidationReponseINS.createValidationDocINS(service, cr, extractReponse, lstErr,
                                                                     lstSend);
                    if (validationDocINS != null) {
                        // When a validator is returned, its verdict replaces whatever state was
                        // reached above.
                        t = validationDocINS.validation();
                    }
                }
            }
        }
        // The trace line is added after all data and reports, so it is always last in lstSend.
        if (btTrace != null) {
            lstSend.add(btTrace);
        }
        if (t == Etat.VALID) {
            return true;
        }
        return false;
    }

    /**
     * Returns null when conversion gives no groups, or the response reports no result. A
     * conversion error is printed and thrown as an IllegalStateException.
     */
    private ExtractReponseINS extract(ArrayList<ByteArray> reponseINS, ListGroupData lstCarte) {
        List<GroupData> lstgds = null;
        try {
            ListGroupData lst = new SSVUtil().conversionTrace(reponseINS);
            lstgds = lst.subList(0, lst.size());
        } catch (ExceptionMelmevan e) {
            e.printStackTrace();
            throw new IllegalStateException(e);
        }
        if (lstgds == null || lstgds.size() == 0) {
            return null;
        }
        ExtractReponseINS extract = new ExtractReponseINS();
        extract.load(lstgds);
        if (extract.CRPasDeResultat())
            return null;
        return extract;

    }
    /**
     * Needs the local path of creerReq, for wsins and reqINS, and callService, for registerAppel.
     * It calls the service repeatedly while the result code is non-null and not _00; for example,
     * _01 then _00 gives two calls. Each pass merges its lines into lstReponseINS and registers
     * the call.
     */
    protected IINS.INS_CODE_RESULTAT internalCallService() throws Exception {
        IINS.INS_CODE_RESULTAT cr = null;
        do {
            // The assertions are reloaded only on repeat passes, because creerReq already loaded
            // them for the first call.
            if (cr != null) {
                //on recharge les assertions avant chaque nouvel appel du service
                if (assertionPS != null) {
                    wsins.loadAssertionPS(assertionPS);
                }
                if (assertionVitale != null) {
                    wsins.loadAssertionVitale(assertionVitale);
                }
            }
            ArrayList<ByteArray> lstSend2 = new ArrayList<ByteArray>();
            // When no further request can be loaded, the previous pass's code is returned. That
            // code is null if this happens on the first pass.
            if (reqINS.loadRequete() == null) {
                return cr;
            }
            wsins.callService(lstSend2);
            cr = wsins.getCodeCR();
            INSUtil.mergeReponse(lstSend2, lstReponseINS);
            registerAppel.registerNumAppel(reqINS);
        } while (cr != null && cr != IINS.INS_CODE_RESULTAT._00);
        return cr;

    }

    /**
     * Null until callService has run at least once.
     */
    public RegisterAppelINS getRegisterAppelINS() {
        return registerAppel;
    }

    public ArrayList<ByteArray> getReponse() {
        return lstReponseINS;
    }

    /**
     * Creates the folder if needed and writes each line with the line encoder. Returns the
     * accessor's string form.
     */
    public static String saveFile(String folderReponse, String fichier, ArrayList<ByteArray> lstSend) throws ExceptionMelmevan {
        Directory ffolder = FileUtil.createFolder(folderReponse, TypeFile.AUTRE);
        FileAccesseur accesseur = new FileAccesseur(ffolder, fichier);
        BasicTextFile textfile = new BasicTextFile(accesseur, Encodeur.LINE_ENCODEUR);
        textfile.setData(lstSend);
        textfile.writeFile();
        return accesseur.toString();
    }
    /**
     * Exports the request table as CSV into the index folder and returns the accessor's string
     * form.
     */
    public static String saveIndexTable(String folderIndex, String fichier,
                                        Table<?> tbreq) throws ExceptionMelmevan {
        Directory ffolder = FileUtil.createFolder(folderIndex, TypeFile.AUTRE);
        FileAccesseur accesseur = new FileAccesseur(ffolder, fichier);
        new TableTool.ExportTableCSV().export(tbreq, accesseur);
        return accesseur.toString();

    }
}
