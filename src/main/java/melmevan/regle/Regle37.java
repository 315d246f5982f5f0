package melmevan.regle;

import melmevan.listener.Etat;
import melmevan.listener.IActivationListener;
import melmevan.util.StringUtils;

@Deprecated
public class Regle37 {
  public static final String FACTURE_NCPLPDSDPLSDP = "Facture non concernée par le parcours de soins de par la spécialité du PS";
  
  @Deprecated
  public static enum TOP_AFFICHAGE_MT_VALUE {
    /**
     * F
     */
    FACULTATIF("F"),
    /**
     * I
     */
    INUTILE("I"),
    /**
     * O
     */
    OBLIGATOIRE("O");
    
    String affich;
    
    /**
     * The letter is what toString returns, so it is the value compared and stored.
     */
    TOP_AFFICHAGE_MT_VALUE(String affich) {
      this.affich = affich;
    }
    
    @Override
    public String toString() {
      return affich;
    }
    
    /**
     * Renvoi l'état d'activité des composants suivant la valeur du top d'affichage
     */
    public IActivationListener.ActivationState isActivation() {
      switch (this) {
      case FACULTATIF:
      case OBLIGATOIRE:
        return IActivationListener.ActivationState.ON;
      case INUTILE:
        return IActivationListener.ActivationState.READONLY;
      }
      return null;
    }
    
    /**
     * @param value la valeur à tester
     * @return la methode retourne INCOMPLET si le top d'affichage est à f ou o et que la valeur est vide
     */
    public Etat validation(String value) {
      // FACULTATIF is checked like OBLIGATOIRE here: an empty value gives INCOMPLET for either
      // one.
      switch (this) {
      case FACULTATIF:
      case OBLIGATOIRE:
        return StringUtils.isEmpty(value) ? Etat.INCOMPLET : Etat.VALID;
      case INUTILE:
        return Etat.VALID;
      default:
      }
      
      return Etat.VALID;
    }
  }
}
