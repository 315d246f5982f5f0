/*
 * Keeps one shared handle on selamc.ini and answers configuration questions from it. getSELAMCIni
 * triggers init, which fixes folderIni to the folder where the file actually sits and builds the
 * certificate chain providers once; reload reruns init. Most getters go through getSELAMCIni, but
 * getFlux, getProtocol, getRetourService and getEnv read the loaded data directly and need a prior
 * load. getNextReponseTest writes a rotating counter back to the file, and searchKeyPair picks
 * PKCS12 credentials from a CSV named in the INI.
 */
package melmevan.selamc.ini;

import melmevan.constant.ISelAMC;
import melmevan.core.property.MyProperties;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.FileManager;
import melmevan.filemanager.adapter.Accesseur;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.csv.CSVFile;
import melmevan.filemanager.csv.ICSVFile;
import melmevan.filemanager.ini.IniFile;
import melmevan.selamc.ws.demo.factory.SelAMCDemoFactory;
import melmevan.selamc.ws.factory.SelAMCFactory;
import melmevan.selamc.ws.test.factory.SelAMCTestFactory;
import melmevan.table.ILigne;
import melmevan.table.TableCVS;
import melmevan.tlsi.constante.ITlsiConstante;
import melmevan.tlsi.ini.ServiceUtil;
import melmevan.tlsi.security.ICertChainProvider;
import melmevan.util.EnumUtil;
import melmevan.util.LocateUtil;
import melmevan.util.StringUtils;

import java.io.File;
import java.util.List;

public class SELAMCIniManager
{
  private static final String SELAMC_INI = "selamc.ini";
  private static SELAMCIniManager INSTANCE;
  private SELAMCIni selamcini;
  private IniFile<SELAMCIni> ini;
  /**
   * When this is empty, init searches for selamc.ini instead; after init it holds the folder where
   * the file was found.
   */
  private String folderIni = "";
  private String folderTrace = "";
  List<ICertChainProvider> lstChainProvider;
  
  public static synchronized SELAMCIniManager getInstance()
  {
    if (INSTANCE == null) {
      INSTANCE = new SELAMCIniManager();
    }
    return INSTANCE;
  }
  
  public void setFolderIni(String folder)
  {
    this.folderIni = folder;
  }
  
  public void setFolderTrace(String folder)
  {
    this.folderTrace = folder;
  }
  
  protected void init()
    throws ExceptionMelmevan
  {
    String defaultLocation = MyProperties.getModuleLocation("selamc");
    Accesseur file = new FileAccesseur(this.folderIni.isEmpty() ? LocateUtil.findLocation("selamc.ini", "melmevan", "../selamc", defaultLocation) : new File(this.folderIni, "selamc.ini").getPath());
    this.ini = FileManager.getInstance().createIniFile(file, SELAMCIni.class);
    this.ini.readFile();
    // Overwrites folderIni with the real file location, so later relative paths, such as the
    // PKCS12 CSV, resolve against it.
    this.folderIni = new File(file.getName()).getParent();
    this.selamcini = ((SELAMCIni)this.ini.getData());
    if (!this.folderTrace.isEmpty()) {
      new File(this.folderTrace).mkdirs();
    }
    // Chains are built only once; reload rereads the INI but keeps the existing providers.
    if (this.lstChainProvider == null) {
      this.lstChainProvider = ServiceUtil.buildCAChain(this.folderIni, "TLSI", this.selamcini.getSectionProvider());
    }
  }
  
  public synchronized void reload()
    throws ExceptionMelmevan
  {
    init();
  }
  
  public final synchronized SELAMCIni getSELAMCIni()
    throws ExceptionMelmevan
  {
    // Loaded lazily on first access; like reload, this path is synchronized.
    if (this.selamcini == null) {
      init();
    }
    return this.selamcini;
  }
  
  public String getFolderIni()
    throws ExceptionMelmevan
  {
    getSELAMCIni();
    return this.folderIni;
  }
  
  public String getFolderTrace()
    throws ExceptionMelmevan
  {
    getSELAMCIni();
    return this.folderTrace;
  }
  
  public String getFolderCSV()
    throws ExceptionMelmevan
  {
    getSELAMCIni();
    return this.folderIni;
  }
  
  public String getPKCS12Config()
    throws ExceptionMelmevan
  {
    return getSELAMCIni().getSectionConfigPKCS12().getConfigCSV();
  }
  
  public boolean hasConfigPKCS11()
    throws ExceptionMelmevan
  {
    return !StringUtils.isEmpty(getPKCS11LoadPath()) || !StringUtils.isEmpty(getPKCS11Config());
  }
  
  public String getPKCS11LoadPath()
    throws ExceptionMelmevan
  {
    return getSELAMCIni().getSectionModulePKCS11().getLoadPath();
  }
  
  public String getPKCS11Config()
    throws ExceptionMelmevan
  {
    return getSELAMCIni().getSectionModulePKCS11().getConfig();
  }
  

  /**
   * Cycles through the configured response file names. For example, with three names and a counter
   * of 3, the third file is returned and the counter becomes 3 % 3 + 1 = 1. The new value is
   * written back to selamc.ini, so the next call starts from it.
   */
  public String getNextReponseTest()
    throws ExceptionMelmevan
  {
    String folderTest = getSELAMCIni().getSectionSELAMC().getFolderTest();
    SectionTestSELAMC sectionTest = getSELAMCIni().getSectionTestSELAMC();
    int numFichier = sectionTest.getNumeroFichierReponseSELAMC();
    // A counter of zero or below, or one beyond the list, disables the rotation and returns null.
    if (numFichier <= 0) {
      return null;
    }
    String[] lstFich = sectionTest.getNomFichierReponseSELAMC();
    if (numFichier > lstFich.length) {
      return null;
    }
    String nomFichier = new File(folderTest, lstFich[(numFichier - 1)]).getPath();
    numFichier = numFichier % lstFich.length + 1;
    sectionTest.setNumeroFichierReponseSELAMC(numFichier);
    try
    {
      this.ini.synchronizeFromData();
      this.ini.writeFile();
    }
    catch (IllegalAccessException e)
    {
      // A failed save is only printed, and the file name is still returned.
      e.printStackTrace();
    }
    return nomFichier;
  }
  
  public String getResponse(String cas)
    throws ExceptionMelmevan
  {
    String folderTest = getSELAMCIni().getSectionSELAMC().getFolderTest();
    return new File(folderTest, cas).getPath();
  }
  
  public ITlsiConstante.PACKAGE_COMPAT_SELAMC getPackageClientSELAMC()
    throws ExceptionMelmevan
  {
    ITlsiConstante.PACKAGE_COMPAT_SELAMC compat = (ITlsiConstante.PACKAGE_COMPAT_SELAMC)EnumUtil.getEnumValue(ITlsiConstante.PACKAGE_COMPAT_SELAMC.class, getSELAMCIni().getSectionSELAMC().getPackageSELAMC());
    // An unrecognized value and SELAMC_DEF both resolve to SELAMC_R01.
    if ((compat == null) || (compat == ITlsiConstante.PACKAGE_COMPAT_SELAMC.SELAMC_DEF)) {
      return ITlsiConstante.PACKAGE_COMPAT_SELAMC.SELAMC_R01;
    }
    return compat;
  }
  
  public synchronized List<ICertChainProvider> getLstProviders()
  {
    return this.lstChainProvider;
  }
  
  /**
   * Reads selamcini without loading it, so call this only after getSELAMCIni or any getter that
   * loads the file.
   */
  public String getFlux(boolean fluxtest, String defURL)
  {
    return ServiceUtil.getFlux(fluxtest, defURL, this.selamcini.getSectionService());
  }
  
  public String getProtocol(boolean fluxtest, String defProtocol)
  {
    return ServiceUtil.getProtocol(fluxtest, defProtocol, this.selamcini.getSectionService());
  }
  
  public boolean getRetourService(boolean fluxtest)
  {
    return ServiceUtil.getRetourService(fluxtest, this.selamcini.getSectionService());
  }
  
  public ISelAMC.SELAMC_ENV getEnv(boolean fluxtest, String defEnv)
  {
    // The environment name is upper-cased before the enum lookup.
    return (ISelAMC.SELAMC_ENV)EnumUtil.getEnumValue(ISelAMC.SELAMC_ENV.class, ServiceUtil.getEnv(fluxtest, defEnv, this.selamcini.getSectionService()).toUpperCase());
  }
  
  /**
   * An explicit flux URL from the service sections takes priority. Otherwise the environment picks
   * the factory URL, and a missing or unmatched environment gives an empty string.
   */
  public String getURLRechAMC(boolean fluxTest)
    throws ExceptionMelmevan
  {
    // Called only to load the INI, which the direct readers below depend on.
    getFolderIni();
    String url = getFlux(fluxTest, "");
    if (!url.isEmpty()) {
      return url;
    }
    ISelAMC.SELAMC_ENV env = getEnv(fluxTest, "");
    if (env == null) {
      return "";
    }
    switch (env)
    {
    case TEST: 
      return SelAMCTestFactory.getURL();
    case DEMO: 
      return SelAMCDemoFactory.getURL();
    case PROD: 
      return SelAMCFactory.getURL();
    }
    return "";
  }
  
  /**
   * Reads a CSV with a title row. Columns are labo, PS number, p12 path and password. An exact
   * labo and PS match is tried first, then a row with both empty as the default. A relative p12
   * path found under the INI folder is returned resolved there.
   */
  public String[] searchKeyPair(String labo, String numps)
    throws ExceptionMelmevan
  {
    String configCSV = getPKCS12Config();
    if (StringUtils.isEmpty(configCSV)) {
      return null;
    }
    File f = new File(configCSV);
    // A relative path that is missing from the working directory is retried under the INI folder.
    if ((!f.isAbsolute()) && (!f.exists())) {
      f = new File(getFolderIni(), configCSV);
    }
    if (!f.exists()) {
      return null;
    }
    CSVFile<Object> csv = FileManager.getInstance().createCSVFile(new FileAccesseur(f.getPath()));
    csv.setEntete(ICSVFile.Entete.TITRES_COLONNES);
    csv.readFile();
    TableCVS<?> tableLogin = new TableCVS(csv);
    int nbCols = tableLogin.getEntetes().length;
    // A table with fewer than four header columns gives null instead of reading columns that are
    // not there.
    if (nbCols < 4) {
      return null;
    }
    ILigne<?> lkey = searchTableAuth(labo, numps, tableLogin);
    if (lkey == null) {
      lkey = searchTableAuth("", "", tableLogin);
    }
    if (lkey == null) {
      return null;
    }
    String p12 = lkey.getValueString(2);
    String pwd = lkey.getValueString(3);
    File p12file = new File(p12);
    if ((!p12file.exists()) && (!p12file.isAbsolute())) {
      p12file = new File(getFolderIni(), p12);
    }
    if (p12file.exists()) {
      return new String[] { p12file.getPath(), pwd };
    }
    return null;
  }
  
  /**
   * Returns the first row whose column 0 equals labo and whose column 1, cut as below, equals
   * numps limited to 8 characters; returns null when no row matches.
   */
  private ILigne<?> searchTableAuth(String labo, String numps, TableCVS<?> tableLogin)
  {
    int colLabo = 0;int colNumPS = 1;

    numps = numps.length() > 8 ? numps.substring(0, 8) : numps;
    for (ILigne<?> l : tableLogin)
    {
      String val = l.getValueString(colLabo);
      if (StringUtils.equalsInArray(val, new String[] { labo }))
      {
        val = l.getValueString(colNumPS);
        // Only a 9-character stored value is trimmed, so 123456789 becomes 12345678, while values
        // of other lengths compare as stored.
        val = val.length() == 9 ? val.substring(0, 8) : val;
        if (StringUtils.equalsInArray(val, new String[] { numps })) {
          return l;
        }
      }
    }
    return null;
  }
}
