/*
 * Lists result cases, each with a display message, a short code that toString returns, and a flag
 * set only on BLOCK1 to BLOCK3. convertInd maps an ATRechInd code back to one case, running
 * opposite to ATRechInd.convertAT.
 */
package melmevan.enums;

import melmevan.util.EnumUtil;
import melmevan.util.StringUtils;

public enum ATresultat {
  NULL("",""),
  BLOCK2("FSE Au risque AT (Bloc 2)","2",true),
  BLOCK3("FSE Au risque AT (Bloc 3)","3",true),
  BLOCK1("FSE Au risque AT (Bloc 1)","1",true),
  PAPIER("FEUILLE DE SOINS PAPIER","p"),
  FSE_ATV("Le régime accepte l'envoi d'une FSE AT > FSE AT ","F"),
  FSE_ATD("Le régime accepte l'envoi d'une FSE AT > FSE AT (sesam sans vitale ou dégradé) ","f"),
  PAP_AT("Le régime n'accepte pas l'envoi d'une FSE AT > FEUILLE PAPIER AU RISQUE AT","P"),
  FSE_MA("FSE AU RISQUE MALADIE (sesam sans vitale)","M"),
  /**
   * FSE_FORC has the same code as NULL, so the two cannot be told apart by code alone.
   */
  FSE_FORC("FSE  (Forcage) ",""),
  MALADIE("Vous devez établir une FSE en Nature Assurance Maladie","m"),
  PAS_FSE_ACVP("Pas de FSE pour les Accidents de la vie privée","X"),
  PAS_DE_FEUILLET_AT("FSE au risque AT : Présentation du feuillet obligatoire","q");

  final String message;
  final String value;
  final boolean blocAtCarte;

  private ATresultat(String message,String value, boolean b) {
    this.message = message;
    this.value = value;
    this.blocAtCarte = b;
  }

  /**
   * The two-argument form leaves blocAtCarte false.
   */
  private ATresultat(String message,String value) {
    this.message = message;
    this.value = value;
    this.blocAtCarte = false;
  }

  public final String getMessage() {
    return message;
  }

  public final String getValue() {
    return value;
  }

  public String toString() {
    return value;
  }

  public final boolean isBlocATCarte(){
    return this.blocAtCarte;
  }

  /**
   * An unmatched lookup gives null. Each ATRechInd code maps back to a single case, so a round
   * trip through ATRechInd.convertAT loses detail: MALADIE becomes FSE_AS and comes back as
   * FSE_MA, and BLOCK2 comes back as FSE_ATV.
   */
  public final static ATresultat convertInd(String fse,String sd) {
    fse = StringUtils.notNull(fse);
    sd  = StringUtils.notNull(sd);
    ATRechInd res = (ATRechInd)EnumUtil.getEnumValue(ATRechInd.class,fse);
    if (res == null)
      return null;
    switch (res) {
    case NULL:
      return NULL;
    case FSP:
      return PAPIER;
    case FSE_AS:
      return FSE_MA;
    case FSE_AT:
      return FSE_ATV;
    case FSE_ATD:
      return FSE_ATD;
    default:
      return null;
    }
  }

}
