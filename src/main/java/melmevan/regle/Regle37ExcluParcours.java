/*
 * Looks up the beneficiary compatibility row of table 15 for a prescription, using the
 * practitioner position, nature, organisme, full NIR, situation code and the patient's age. It
 * copies the row's age position, beneficiary position, label and reference to the OUT fields. A
 * missing row makes the rule FAUX with a message that getMessage() reads back.
 */
package melmevan.regle;

import melmevan.constant.csv.ICSVModifiable;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.filemanager.annotation.Presc;
import melmevan.listener.Etat;
import melmevan.table.ILigne;
import melmevan.table.modifiable.SituationTableModifiable;
import melmevan.ui.util.ParcoursUtil;
import melmevan.util.StringUtils;

/**
 * @indpec : {@link ICSVModifiable.Tables15_CompatibiliteBene#PositionBene} ,
 *         {@link ICSVModifiable.Tables15_CompatibiliteBene#PositionAge}
 */
@Presc
public class Regle37ExcluParcours implements IFctValidation {
  
  @Parametre(value = Parametre.ParamType.IN)
  public String date;
  
  @Parametre(value = Parametre.ParamType.IN, optionnel = true)
  public String datePresc;
  
  @Parametre(value = Parametre.ParamType.IN)
  public String positionPS;
  
  @Parametre(value = Parametre.ParamType.IN)
  public String organisme;
  
  @Parametre(value = Parametre.ParamType.IN)
  public String nir;
  
  @Parametre(value = Parametre.ParamType.IN)
  public String clenir;
  
  @Parametre(value = Parametre.ParamType.IN, optionnel = true)
  public String dateNaiss;
  
  @Parametre(value = Parametre.ParamType.IN)
  public String codeSit;
  
  @Parametre(value = Parametre.ParamType.IN)
  public String nature;
  
  @Parametre(value = Parametre.ParamType.IN, optionnel = true)
  public String acte;
  
  @Parametre(value = Parametre.ParamType.OUT, optionnel = true)
  public String posAge;
  
  @Parametre(value = Parametre.ParamType.OUT)
  public String positionBene;
  
  @Parametre(value = Parametre.ParamType.OUT)
  public String libelleTb15_CompatBene;
  
  @Parametre(value = Parametre.ParamType.OUT)
  public String situationTb15_CompatBene;
  String msg;
  
  @Override
  public String getMessage() {
    return this.msg;
  }
  
  @Override
  public Etat validation() {
    // Outputs are cleared first so that a skipped or failed lookup leaves no position from an
    // earlier call.
    posAge = "";
    positionBene = "";
    situationTb15_CompatBene = "";
    // Without positionPS or nature, or with an acte that is exactly empty, no lookup is made and
    // the rule passes; a null acte still goes on to the lookup.
    if ("".equals(acte) || StringUtils.isEmpty(positionPS) || StringUtils.isEmpty(nature)) {
      return Etat.VALID;
    } else {
      
      nir = nir.replaceAll(" ", "");
      // The age range spans the age at date and, when datePresc is given, the age at datePresc;
      // otherwise both bounds are the age at date.
      int ageMinAnnees = CalculAge.ageEnAnnees(dateNaiss, date);
      int ageMaxAnnees = StringUtils.isEmpty(datePresc) ? ageMinAnnees : CalculAge.ageEnAnnees(dateNaiss, datePresc);
      
      // The NIR key is appended to the space-free NIR so the search gets the full number.
      SituationTableModifiable s15 = ParcoursUtil.searchTable15_InCompatibiliteBene(date, positionPS, nature, organisme,
          nir + clenir, codeSit, ageMinAnnees, ageMaxAnnees);
      if (s15 == null) {
        msg = "Situation non trouvée dans le csv ";
        return Etat.FAUX;
      }
      ILigne<?> l15 = s15.getLcsv();
      
      posAge = l15.getValueString(ICSVModifiable.Tables15_CompatibiliteBene.PositionAge);
      positionBene = l15.getValueString(ICSVModifiable.Tables15_CompatibiliteBene.PositionBene);
      libelleTb15_CompatBene = l15.getValueString(ICSVModifiable.Tables15_CompatibiliteBene.Libelle);
      // The reference is built from the found situation rather than read from the CSV row.
      situationTb15_CompatBene = s15.buildRef();
    }
    
    return Etat.VALID;
  }
}
