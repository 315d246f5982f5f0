/*
 * Looks up the unit price of acteCI through PrixUnitaireUtil for date, pk_ps and tspe and writes
 * it to prix. An empty acteCI is VALID without any lookup and leaves prix unchanged.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.traitement.calcul.PrixUnitaireUtil;
import melmevan.util.StringUtils;

@Deprecated
public class ReglePrix implements IFctValidation
{
  @Parametre(ParamType.OUT)
  public String prix;
  
  @Parametre(ParamType.IN)
  public String acteCI;

  @Parametre(ParamType.IN)
  public String date;

  @Parametre(ParamType.IN)
  public String pk_ps;
  
  @Parametre(ParamType.IN)
  public String tspe;
  
  boolean flagPrix = true;
  
  public String getMessage()
  {
    if (flagPrix)
      return "Prix unitaire inconnu";
    
    return "Majoration inconnue";
  }

  public Etat validation()
  {
    try
    {
      if (StringUtils.isEmpty(acteCI))
        return Etat.VALID ;
        
      PrixUnitaireUtil puu = new PrixUnitaireUtil();
      String prixTrouve = puu.getPrixUnitaire(acteCI, date, "", pk_ps, tspe);
      
      // An empty price fails, except for "SGA" and "DAP", which are accepted with prix "0".
      if (StringUtils.isEmpty(prixTrouve))
      {
        // Seuls SGA et DAP sont acceptes sans prix (prix mis a 0)
        if (!"SGA".equals(acteCI) && !"DAP".equals(acteCI))
        {
          return Etat.FAUX;
        }

        prix = "0";
        return Etat.VALID ;
      }
      
      prix = prixTrouve;

      return Etat.VALID ;
    }
    catch (Exception e)
    {
      // Any exception during the lookup returns CONTEXTE rather than FAUX.
      return Etat.CONTEXTE;
    }
  }

    
}
