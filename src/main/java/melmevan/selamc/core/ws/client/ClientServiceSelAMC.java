/*
 * Runs one annuaire AMC search for the card identified by numidfactcle. After the optional hooks
 * and the PKCS client are set, creerReq builds the WsSelAMC through WSSelAMCFactory and loads its
 * contexts. callService then sends the request, either through delegateRetour or through
 * internalCallService, and records each call in a RegisterAppelSelAMC. Responses gather in
 * lstReponseSelAMC, testReponse copies and validates them, and saveFile writes the log list to
 * disk. Because ctxLPSAdapter, reqSelAMC and registerAppel are shared state, callService must
 * follow creerReq.
 */
package melmevan.selamc.core.ws.client;

import melmevan.constant.ISelAMC;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.TypeFile;
import melmevan.filemanager.adapter.Directory;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.trait.BasicTextFile;
import melmevan.filemanager.trait.Encodeur;
import melmevan.filemanager.util.FileUtil;
import melmevan.net.pkcs.IPKCSHttpsClient;
import melmevan.selamc.core.requete.RequeteSelAMCAdapter;
import melmevan.selamc.core.ws.DelegateRetourSelAMC;
import melmevan.selamc.core.ws.ITooltips;
import melmevan.selamc.core.ws.ITraceReqSelAMC;
import melmevan.selamc.core.ws.ITraceService;
import melmevan.selamc.core.ws.IValidationRetourRechAMC;
import melmevan.selamc.core.ws.WSSelAMCFactory;
import melmevan.selamc.core.ws.WsSelAMC;
import melmevan.table.Table;
import melmevan.tlsi.contexte.ContexteLPSAdapter;
import melmevan.tlsi.exception.SelAMCException;
import melmevan.util.ByteArray;
import melmevan.util.ListGroupData;
import melmevan.util.SSVUtil;
import melmevan.util.selamc.SelAMCUtil;

import java.util.ArrayList;

public class ClientServiceSelAMC
{
  private static final String LPS_NOM_LOGICIEL = "MELMEVAN";
  private static final String LPS_NOM_EDITEUR = "HDAC";
  private static final String APPEL_DU_SERVICE_RECHERCHE_AMC = "Appel du service : recherche annuaire AMC ";
  WsSelAMC wsSelAMC;
  String numidfactcle;
  ConversionReqSelAMC conv;
  ITooltips iTooltips;
  ITraceService iTraceService;
  DelegateRetourSelAMC delegateRetour;
  ITraceReqSelAMC reqSelAMC;
  IPKCSHttpsClient pkcsClient;
  RegisterAppelSelAMC registerAppel;
  /**
   * Both call paths in callService append to this list, and nothing in this class clears it, so
   * responses from repeated calls pile up.
   */
  ArrayList<ByteArray> lstReponseSelAMC = new ArrayList();
  ContexteLPSAdapter ctxLPSAdapter;
  IValidationRetourRechAMC ivalidationReponseAMC;
  
  public ClientServiceSelAMC(String numidfactPSCle, ConversionReqSelAMC conv)
  {
    this.numidfactcle = numidfactPSCle;
    this.conv = conv;
  }
  
  public void setITooltips(ITooltips tooltips)
  {
    this.iTooltips = tooltips;
  }
  
  public void setTraceService(ITraceService traceService)
  {
    this.iTraceService = traceService;
  }
  
  public void setDelegateRetourSelAMC(DelegateRetourSelAMC delegate)
  {
    this.delegateRetour = delegate;
  }
  
  public void setValidationRetourRechAMC(IValidationRetourRechAMC ivalidationReponseAMC)
  {
    this.ivalidationReponseAMC = ivalidationReponseAMC;
  }
  
  public String getNomLogiciel()
  {
    return "MELMEVAN";
  }
  
  public String getLPSEditeur()
  {
    return "HDAC";
  }
  
  /**
   * Combines the fixed editor and software names with the given version; the result is what
   * creerReq expects as its LPS context.
   */
  public ContexteLPSAdapter createContexteLPS(String versionLPS)
  {
    ContexteLPSAdapter ctxLPSAdapter = new ContexteLPSAdapter();
    ctxLPSAdapter.setEditeur(getLPSEditeur());
    ctxLPSAdapter.setNomLogiciel(getNomLogiciel());
    ctxLPSAdapter.setVersionAgree(versionLPS);
    return ctxLPSAdapter;
  }
  
  public void creerReq(ISelAMC.SELAMC_WS service, ContexteLPSAdapter ctxLPSAdapter, Table<?> tbReqSelAMC)
    throws ExceptionMelmevan
  {
    // Kept so that internalCallService can load it into the request later.
    this.ctxLPSAdapter = ctxLPSAdapter;
    if (this.delegateRetour != null)
    {
      this.reqSelAMC = this.delegateRetour.nouvelleRequete(SelAMCUtil.buildInfo(service, tbReqSelAMC, isFluxTest()));
      this.reqSelAMC.loadCasReponse(this.conv.getCas(), true);
      this.delegateRetour.creerReq(this.conv.getEnv(), service, ctxLPSAdapter, tbReqSelAMC);
    }
    WSSelAMCFactory wsfactory = new WSSelAMCFactory();
    // The factory builds an object only for RECHAMC, so this method works only with that service.
    this.wsSelAMC = ((WsSelAMC)wsfactory.createWs(this.conv.getEnv(), service, this.pkcsClient));
    // The same card-derived test flag feeds both the trace info string and the service itself.
    this.wsSelAMC.setFluxTest(isFluxTest());
    this.wsSelAMC.setRetourService(this.conv.getModeRetour());
    String info = SelAMCUtil.buildInfo(service, tbReqSelAMC, isFluxTest());
    if (this.iTraceService != null) {
      this.iTraceService.createWSTrace(this.wsSelAMC, info);
    }
    // The technical context and then the LPS context are loaded before nouvelleRequete creates the
    // trace request, whose expected response case comes from conv.
    this.wsSelAMC.loadContexteTech();
    this.wsSelAMC.loadContexteLPS(ctxLPSAdapter);
    this.reqSelAMC = this.wsSelAMC.nouvelleRequete();
    this.reqSelAMC.loadCasReponse(this.conv.getCas(), true);
  }
  
  /**
   * Returns the response case, or null after any Throwable. On failure an error line is added to
   * lstSend, and testReponse treats null as a failure.
   */
  public ISelAMC.CAS_REPONSE callService(ArrayList<ByteArray> lstSend)
  {
    ISelAMC.CAS_REPONSE retour;
    try
    {
      if (this.iTooltips != null) {
        this.iTooltips.showTooltips("Appel du service : recherche annuaire AMC ");
      }
      // Uses the first 8 characters of numidfactcle; a shorter value throws here and ends in the
      // null return.
      this.registerAppel = new RegisterAppelSelAMC(this.conv, this.numidfactcle.substring(0, 8));
      if (this.delegateRetour != null)
      {
        // With a delegate, every trace request it reports is registered against the same request
        // table, and the last one becomes the current trace.
        RequeteSelAMCAdapter reqAdapter = new RequeteSelAMCAdapter(this.conv.getTableReqSearchAMC());
        this.lstReponseSelAMC.addAll(this.delegateRetour.callService());
        for (ITraceReqSelAMC rep : this.delegateRetour.getLstTraceReq()) {
          this.registerAppel.registerAppel(rep, reqAdapter);
        }
        this.reqSelAMC = this.delegateRetour.getLastReq();
        
        return this.delegateRetour.getCasReponse();
      }
      return internalCallService();
    }
    catch (Throwable e)
    {
      writeLogErr(e, lstSend);
      retour = null;
    }
    return retour;
  }
  
  /**
   * Needs the state set by creerReq and the registerAppel made in callService. The request table
   * is loaded together with the stored LPS context before the call fills lstReponseSelAMC.
   */
  protected ISelAMC.CAS_REPONSE internalCallService()
    throws Exception
  {
    RequeteSelAMCAdapter reqAdapter = new RequeteSelAMCAdapter(this.conv.getTableReqSearchAMC());
    this.wsSelAMC.loadRequete(this.ctxLPSAdapter, reqAdapter);
    this.wsSelAMC.callService(this.lstReponseSelAMC);
    this.registerAppel.registerAppel(this.reqSelAMC, reqAdapter);
    return this.wsSelAMC.getCasReponse();
  }
  
  public RegisterAppelSelAMC getRegisterAppelSelAMC()
  {
    return this.registerAppel;
  }
  
  public ArrayList<ByteArray> getReponse()
  {
    return this.lstReponseSelAMC;
  }
  
  public ITraceReqSelAMC getTraceReqSelAMC()
  {
    return this.reqSelAMC;
  }
  
  public String getFolderReponse(String folderData)
  {
    if (this.reqSelAMC != null) {
      // Before any request exists, the given folder is returned unchanged.
      return this.reqSelAMC.getTraceFolderReponse(folderData, this.numidfactcle.substring(0, 8));
    }
    return folderData;
  }
  
  public boolean isFluxTest()
  {
    return SelAMCUtil.isCarteTest(this.numidfactcle);
  }
  
  public void setPKCS11Client(IPKCSHttpsClient pkcsClient)
  {
    this.pkcsClient = pkcsClient;
  }
  
  /**
   * Wraps the failure in a SelAMCException and appends its remote log line to lstSend, so the
   * saved log records the error.
   */
  public void writeLogErr(Throwable e, ArrayList<ByteArray> lstSend)
  {
    if (this.iTraceService != null) {
      this.iTraceService.logErr(e);
    }
    SelAMCException err = new SelAMCException("Réponse inattendue: Erreur du service", e, 2459);
    
    lstSend.add(err.createLogInfo().writeRemoteLog());
  }
  
  public boolean testReponse(ISelAMC.SELAMC_WS service, ISelAMC.CAS_REPONSE cas, ArrayList<ByteArray> lstReponseSElAMC, ArrayList<ByteArray> lstSend)
  {
    // Responses are appended first, so they are logged whatever the outcome.
    lstSend.addAll(lstReponseSElAMC);
    if (cas == null) {
      return false;
    }
    boolean test = false;
    // The switch has only a default branch, so every non-null case runs both checks: the result
    // against the case's return code, then the convention against the request table.
    switch (cas)
    {
    default: 
      test = true;
      try
      {
        ListGroupData lgd = new SSVUtil().conversionTrace(lstReponseSElAMC);
        this.ivalidationReponseAMC.checkResultat(cas.getCoderetour(), lgd);
        Table<?> tbreq = this.conv.getTableReqSearchAMC();
        this.ivalidationReponseAMC.checkConvention(lgd, tbreq);
      }
      catch (ExceptionMelmevan e)
      {
        // An ExceptionMelmevan from either check marks the test as failed and adds its log line to
        // lstSend.
        test = false;
        
        e.printStackTrace();
        lstSend.add(e.createLogInfo().writeRemoteLog());
      }
      return test;
    }
  }
  
  /**
   * Writes each entry of lstSend as one line into fichier inside folderReponse, and creates the
   * folder when needed.
   */
  public static String saveFile(String folderReponse, String fichier, ArrayList<ByteArray> lstSend)
    throws ExceptionMelmevan
  {
    Directory ffolder = FileUtil.createFolder(folderReponse, TypeFile.AUTRE);
    FileAccesseur accesseur = new FileAccesseur(ffolder, fichier);
    BasicTextFile textfile = new BasicTextFile(accesseur, Encodeur.LINE_ENCODEUR);
    textfile.setData(lstSend);
    textfile.writeFile();
    return accesseur.toString();
  }
}
