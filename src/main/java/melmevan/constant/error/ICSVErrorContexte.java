/*
 * Collects the context codes attached to errors as string constants, grouped by kind: segment
 * contexts, number formats, values and dates, agreements and contracts, and rule checks on NIR,
 * NABM, NGAP and NUJF. Further groups cover totals and completion, input-zone contexts under the
 * ERROR_SAISIE prefix, and ADR, parcours and AMC handling. Each value is the text carried with an
 * error, so callers must compare against the value, not the constant name.
 */
package melmevan.constant.error;

/**
 * The class declares no constructor, so it has the implicit public no-argument one; all members
 * are static and are read without an instance.
 */
public class ICSVErrorContexte {
  public final static String ERROR_CONTEXT_SEGMENT          = "SEGMENT";
  public final static String ERROR_CONTEXT_GU_DDRE          = "SEGMENT_DDRE_GU";
  public final static String ERROR_CONTEXT_GU_DADD          = "SEGMENT_DADD_GU";

  public final static String ERROR_CONTEXT_FORMAT_NABM      = "FORMAT_NABM";
  public final static String ERROR_CONTEXT_FORMAT_TAUX      = "FORMAT_TAUX";
  public final static String ERROR_CONTEXT_FORMAT_COEFF     = "FORMAT_COEFF";
  
  public final static String ERROR_CONTEXT_VALUE            = "VALUE";
  public final static String ERROR_CONTEXT_DATEVALUE        = "DATEVALUE";
  
  public final static String ERROR_CONTEXT_ENTENTE          ="ENTENTE";
  public final static String ERROR_CONTEXT_CONTRAT          ="CONTRAT";
  public final static String ERROR_CONTEXT_CONTRAT_IT       ="CONTRAT_IT";
  
  /**
   * The value NIR is the same text as IVitale.ASSU_NIR, so a string that matches one also matches
   * the other.
   */
  public final static String ERROR_CONTEXT_REGLE_NIR        ="NIR";
  /**
   * In these values NABM comes first, as in NABM_ETAT, while the constant names put it last;
   * ERROR_EXO_NABM follows the same value pattern with NABM_EXO.
   */
  public final static String ERROR_CONTEXT_ETAT_NABM        ="NABM_ETAT";
  public final static String ERROR_CONTEXT_COEFF_NABM       ="NABM_COEFF";
  public final static String ERROR_CONTEXT_EP_NABM          ="NABM_EP";
  public final static String ERROR_CONTEXT_CONTROLE_NABM    ="NABM_CONTROLE";
  public final static String ERROR_CONTEXT_NGAP             ="NGAP_CONTROLE";
  public final static String ERROR_CONTEXT_NUJF             ="NUJF_CONTROLE";
  public final static String ERROR_EXO_NABM                 ="NABM_EXO";
  public final static String ERROR_CONTEXT_MUT_ACS	    = "MUT_ACS";
  public final static String ERROR_CONTEXT_NUM_MUT	    = "NUM_MUT";
  
  public final static String ERROR_CONTEXT_ACTE_PRIX_UNITAIRE	= "PRIX_UNITAIRE";
  /**
   * The value is TOTA, not TOTAL, so a lookup by text must use TOTA.
   */
  public final static String ERROR_CONTEXT_TOTAL                = "TOTA";
  public final static String ERROR_CONTEXT_COMPLETION           = "COMPLETION";
  public final static String ERROR_CONTEXT_ORGANISME_AMC        ="ORGANISME_AMC";
  public final static String ERROR_SAISIE_DIALOGUE              ="DIALOGUE";
  public final static String ERROR_SAISIE_ZONETEXTE               ="ZONETEXTE";
  public final static String ERROR_SAISIE_ZONEDATE              ="ZONEDATE";
  public final static String ERROR_SAISIE_ZONELISTE             ="ZONELISTE";
  public final static String ERROR_SAISIE_PARAMETRAGE_ACS       ="PARAMETRAGE_ACS";
  
  public final static String ERROR_CONTEXT_ADR_IGNORE_AMO   = "ADR_IGNORE_AMO";
  public final static String ERROR_CONTEXT_ADR_IGNORE_AMC   = "ADR_IGNORE_AMC";
  public final static String ERROR_CONTEXT_PRESTA_ASSOC	  =	"PRESTA_ASSOC";
  public final static String ERROR_CONTEXT_PARCOURS         = "PARCOURS";
  public final static String ERROR_CONTEXT_RUPTURE          = "RUPTURE";
  public final static String ERROR_CONTEXT_REGLE_PJ_AMO	  = "PJ_AMO";
  public final static String ERROR_CONTEXT_TRAIT_AMC   = "TRAIT_AMC";
}
