/*
 * Decides the accident result code from the accident flag, the managing organisation and the
 * matching RegimeTopAT CSV row. It writes the code, its message and a forcable flag to the OUT
 * fields. validation() splits organisme, update() filters the CSV with the split values, and
 * setCurrentValue() stores a result that valorisationIndicationFSE() may then replace according to
 * infofse.
 */
package melmevan.regle;

import melmevan.constant.csv.ICsvConstant;
import melmevan.core.Console;
import melmevan.enums.ATRechInd;
import melmevan.enums.ATresultat;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.ui.listener.filter.RegimeFiltering;
import melmevan.util.EnumUtil;
import melmevan.util.StringUtils;

import java.util.List;

/**
 * @etat : {@link ATresultat#PAS_FSE_ACVP}
 * @indpec : {@link ICsvConstant.RegimeTopAT#EnvoiFSEACC}
 */
public class Regle35 implements IFctValidation {
  
  private IListManager listmanager;
  
  @Parametre(value = Parametre.ParamType.IN, optionnel = true)
  public String infofse;
  
  @Parametre(value = Parametre.ParamType.IN, optionnel = true)
  public String rAM;
  
  @Parametre(value = Parametre.ParamType.IN, optionnel = true)
  public String accidentVP;
  
  /**
   * When non-empty, this overrides codeRegime, caisseGestionnaire and centreGestionnaire, which
   * validation() cuts out of it.
   */
  @Parametre(value = Parametre.ParamType.IN, optionnel = true)
  public String organisme = null;
  
  @Parametre(value = Parametre.ParamType.IN, optionnel = true)
  public String codeRegime = null;
  
  @Parametre(value = Parametre.ParamType.IN, optionnel = true)
  public String caisseGestionnaire = null;
  
  @Parametre(value = Parametre.ParamType.IN, optionnel = true)
  public String centreGestionnaire = null;
  
  @Parametre(value = Parametre.ParamType.IN, optionnel = true)
  public String codeGestion = null;
  
  @Parametre(Parametre.ParamType.OUT)
  public String result;
  
  @Parametre(Parametre.ParamType.OUT)
  public String info;
  
  @Parametre(value = Parametre.ParamType.IN, optionnel = true)
  public String forcage;
  
  private boolean bforcage = false;
  
  /**
   * Set to "1" only when the chosen result is PAS_FSE_ACVP, before forcing is applied; otherwise
   * "0".
   */
  @Parametre(Parametre.ParamType.OUT)
  public String forcable;
  
  public Regle35() {
    listmanager = (IListManager) ServiceManager.getInstance().get(IListManager.class);
  }
  
  @Override
  public Etat validation() {
    this.bforcage = StringUtils.parseBoolean(this.forcage);
    boolean setAM = StringUtils.parseBoolean(rAM);
    try {
      boolean isAccidentVP = StringUtils.parseBoolean(accidentVP);
      // With spaces removed, the first 2 characters are the regime, the next 3 the caisse and the
      // rest the centre, so "02 123 4567" gives 02, 123 and 4567. Fewer than 5 characters throws,
      // and the catch returns Etat.faux().
      if (!StringUtils.isEmpty(organisme)) {
        organisme = organisme.replaceAll(" ", "");
        codeRegime = organisme.substring(0, 2);
        caisseGestionnaire = organisme.substring(2, 5);
        centreGestionnaire = organisme.substring(5);
      }
      codeGestion = StringUtils.notNull(codeGestion);
      // Without an organisme, the regime code alone, passed through notNull, decides the "02" test
      // below.
      String organisme1 = StringUtils.isEmpty(organisme) ? StringUtils.notNull(codeRegime) : organisme;
      ILigne<?> ligne = update();
      if (isAccidentVP) {
        // Only regime 02 consults EnvoiFSEACC: "true" clears the result, and anything else,
        // including a missing row, gives PAS_FSE_ACVP.
        if (organisme1.startsWith("02")) {
          boolean testval = false;
          String envoiFSEACC = ligne == null ? null : ligne.getValueString(ICsvConstant.RegimeTopAT.EnvoiFSEACC);
          
          if ("true".equalsIgnoreCase(envoiFSEACC)) {
            setCurrentValue(ATresultat.NULL);
            testval = true;
          } else {
            setCurrentValue(ATresultat.PAS_FSE_ACVP);
          }
          // rAM takes precedence over the CSV flag, but when the flag was "true"
          // valorisationIndicationFSE still runs on the resulting value.
          if (setAM) {
            setCurrentValue(ATresultat.PAS_FSE_ACVP);
          }
          if (testval) {
            valorisationIndicationFSE();
          }
          return Etat.VALID;
        } else
          setCurrentValue(ATresultat.NULL);
      }
      // An empty flag clears the result; any other value, such as "false", lets
      // valorisationIndicationFSE adjust whatever result is currently held.
      if (StringUtils.isEmpty(accidentVP)) setCurrentValue(ATresultat.NULL);
      else {
        valorisationIndicationFSE();
      }
      return Etat.VALID;
    } catch (Exception e) {
      e.printStackTrace();
      return Etat.faux();
    }
  }
  
  @Override
  public String getMessage() {
    return "Accident Droit Commun /Vie Public ";
    
  }
  
  /**
   * With forcage set, PAS_FSE_ACVP is stored as FSE_FORC while forcable stays "1".
   */
  protected void setCurrentValue(ATresultat resultat) {
    this.forcable = "0";
    if (resultat == ATresultat.PAS_FSE_ACVP) {
      this.forcable = "1";
    }
    if (this.bforcage && resultat == ATresultat.PAS_FSE_ACVP) {
      resultat = ATresultat.FSE_FORC;
    }
    
    this.result = resultat.getValue();
    this.info = resultat.getMessage();
  }
  
  public synchronized ILigne<?> update() {
    int regime = 0;
    try {
      regime = Integer.parseInt(codeRegime);
    } catch (Exception e) {}
    try {
      Table<Object> table = listmanager.getList("csv:RegimeTopAT");
      // Only the first matching row is used; no match or an ExceptionMelmevan yields null, which
      // validation() treats as EnvoiFSEACC not being true.
      List<ILigne<Object>> lignes = table.getLignes(new RegimeFiltering(caisseGestionnaire, regime, centreGestionnaire, codeGestion));
      if (lignes.size() == 0) {
        System.err.println("***********");
        return null;
      }
      return lignes.get(0);
    } catch (ExceptionMelmevan e) {
      e.printStackTrace();
      return null;
    }
  }
  
  /**
   * Compares the current result, mapped to ATRechInd, with infofse. FSP forces PAPIER and FSE_AS
   * forces FSE_MA unless the result already matches; otherwise the result is kept, or cleared if
   * it has no ATresultat. The returned VALID is ignored.
   */
  private Etat valorisationIndicationFSE() {
    Etat etat = Etat.VALID;
    
    ATRechInd current = ATRechInd.NULL;
    if (result != null) {
      current = ATRechInd.convertAT(result);
    }
    ATRechInd rechsit = (ATRechInd) EnumUtil.getEnumValue(ATRechInd.class, StringUtils.notNull(infofse));
    ATresultat valorise = (ATresultat) EnumUtil.getEnumValue(ATresultat.class, result);
    switch (rechsit) {
    case FSP:
      if (current != ATRechInd.FSP) valorise = ATresultat.PAPIER;
      break;
    case FSE_AS:
      if (current != ATRechInd.FSE_AS) valorise = ATresultat.FSE_MA;
      break;
    default:
      break;
    }
    String resultString = result;
    if (valorise != null) {
      if (!valorise.equals(EnumUtil.getEnumValue(ATresultat.class, resultString))) {
        if (Console.DEBUG) Console.printValid("Valorisation  AS : " + result + "=>" + valorise.getValue());
      }
      this.setCurrentValue(valorise);
      return etat;
    }
    this.setCurrentValue(ATresultat.NULL);
    return etat;
  }
}
