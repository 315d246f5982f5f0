/*
 * Checks that a treatment indicator (it) agrees with the tiers payant flag (tp) for a mutual type
 * and management mode, using the "csv:IndicateurTraitement" table from the IListManager service.
 * validation() returns VALID early when tp or it is empty, tp is "F", it contains '#', or
 * indicator 62 comes with a true tpc. Otherwise it filters table rows through
 * FilteringIndicateurTraitement and falls back to broader queries to choose the failure message.
 * The TP category of the matching rows then decides the result. getMessage and getErrorID both
 * read the message set by validation(), so they must be called after it.
 */
package melmevan.regle;

import melmevan.constant.csv.ICsvConstant;
import melmevan.core.Console;
import melmevan.error.IErrorID;
import melmevan.error.adapter.ErrorFactory;
import melmevan.error.annotation.ErrorCasID;
import melmevan.error.annotation.ErrorContexteID;
import melmevan.error.util.ErrorUtil;
import melmevan.exception.DossierException;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.IFiltering;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.ui.util.DocumentUtils;
import melmevan.ui.util.IndicateurTraitementUtil;
import melmevan.util.NumberUtil;
import melmevan.util.StringUtils;

import java.util.List;

public class VerificationIT_TP implements IFctValidation, IErrorID {
    
    protected MESSAGE_TRAIT_AMC message;
    
    @ErrorContexteID(id = "TRAIT_AMC")
    public static enum MESSAGE_TRAIT_AMC {
        
        @ErrorCasID
        IDT_INCONNU("Indicateur de traitement inconnu"),
        
        @ErrorCasID
        IDT_MUT_AMC("Incompatibilité entre Indicateur de traitement et type de mutuelle/gestion"),
        
        @ErrorCasID
        IDT_TP_HTP("Incompatibilité entre Indicateur de traitement et Tiers Payant"),
        
        @ErrorCasID
        TRAIT_AMC_PAPIER("AMC a traiter papier");
        
        String msg;
        
        MESSAGE_TRAIT_AMC(String msg) {
            this.msg = msg;
        }
        
        @Override
        public String toString() {
            return msg;
        }
    }
    
    /**
     * Combined with the name of the current message constant in getErrorID to form the error
     * identifier.
     */
    public static String contexteID = ErrorFactory.getContexteID(MESSAGE_TRAIT_AMC.class, DossierException.class);
    
    // A TESTER QUAND L'INDICATEUR DE TRAITEMENT ET LE TIERS
    // PAYANT SONT RENSEIGNES
    @Parametre(ParamType.IN)
    private String it;
    
    @Parametre(ParamType.IN)
    private String tp;
    
    @Parametre(value = ParamType.IN, optionnel = true)
    private String tpc;
    
    @Parametre(ParamType.IN)
    private String gestion;
    
    @Parametre(ParamType.IN)
    private String amcmut;
    
    @Override
    public Etat validation() {
        // The default is what gets reported when no matching row accepts the tp flag and the
        // method ends with FAUX.
        message = MESSAGE_TRAIT_AMC.IDT_TP_HTP;
        if(StringUtils.isEmpty(tp)) {
            return Etat.VALID;
        }
        if("F".equals(tp)) {
            return Etat.VALID;
        }
        if(StringUtils.isEmpty(it)) {
            return Etat.VALID;
        }
        if(StringUtils.containSharp(it)) {
            return Etat.VALID;
        }
        it = StringUtils.notNull(it);
        int iit = NumberUtil.parseInteger(it);
        boolean btp = StringUtils.parseBoolean(tp);
        // "C" and "AMC" both become "AMC", and "M" and "MUT" both become "MUT"; any other value is
        // left unchanged and passed to the filter as is.
        boolean amc = "AMC".equals(amcmut) || "C".equals(amcmut);
        boolean mut = "MUT".equals(amcmut) || "M".equals(amcmut);
        
        // Normalisation du type de mutuelle
        if(amc) {
            amcmut = "AMC";
        }
        if(mut) {
            amcmut = "MUT";
        }
        
        // Indicator 62 with a true tpc is accepted without any table lookup; with tpc false it
        // goes on to the normal checks.
        if(iit == 62) {
            if(StringUtils.parseBoolean(tpc)) {
                return Etat.VALID;
            }
        }
        // Stays null when gestion is null. The filter itself gets the raw gestion string, and
        // egestion is used only to classify the matching rows.
        DocumentUtils.Gestion egestion = null;
        if(gestion != null) {
            if(gestion.startsWith("S") || gestion.startsWith("s")) {
                egestion = DocumentUtils.Gestion.Separe;
            } else {
                egestion = DocumentUtils.Gestion.Unique;
            }
        }
        try {
            
            IListManager lm = (IListManager) ServiceManager.getInstance().get(IListManager.class);
            
            @SuppressWarnings("unchecked")
            Table<Object> t = lm.getList("csv:IndicateurTraitement");
            if(Console.DEBUG) {
                Console.printValid(it + "  " + tp + " " + gestion + " " + amcmut);
            }
            
            List<ILigne<Object>> lst = t.getLignes(new FilteringIndicateurTraitement(iit, amcmut, gestion));
            
            // The fallback chain works like this. With amcmut "AMC" and gestion "U", a first
            // search with no rows is retried as "MUT"; this change is kept in the field. If rows
            // still match nothing, the search is repeated with only the indicator code. If that
            // finds rows, the code exists but does not fit the mutual type or management, giving
            // IDT_MUT_AMC; if not, the result is IDT_INCONNU. Both cases return INCOMPLET.
            if(lst.size() == 0) {
                if(mutamcAbsentGU()) {
                    amcmut = "MUT";
                    lst = t.getLignes(new FilteringIndicateurTraitement(iit, amcmut, gestion));
                }
                if(lst.size() == 0) {
                    lst = t.getLignes(new FilteringIndicateurTraitement(iit, "", ""));
                    if(lst.size() == 0) {
                        message = MESSAGE_TRAIT_AMC.IDT_INCONNU;
                    } else {
                        message = MESSAGE_TRAIT_AMC.IDT_MUT_AMC;
                    }
                    return Etat.INCOMPLET;
                }
            }
            
            // The first row whose category agrees returns VALID: TP needs btp true, HTP needs it
            // false, and CONV and TPHTP accept either. If no row agrees, the method ends with FAUX
            // and the IDT_TP_HTP message.
            for(ILigne<?> l : lst) {
                DocumentUtils.TP vtp = IndicateurTraitementUtil.getTPindicateurTraitement(l, egestion);
                switch(vtp) {
                    case TP:
                        if(btp) {
                            return Etat.VALID;
                        }
                        break;
                    
                    case HTP:
                        if(!btp) {
                            return Etat.VALID;
                        }
                        break;
                    
                    case CONV:
                    case TPHTP:
                        return Etat.VALID;
                    
                }
                
            }
            return Etat.FAUX;
        } catch(ExceptionMelmevan e) {
            // An ExceptionMelmevan from the list service or the table is reported as a context state
            // rather than as invalid data.
            return Etat.CONTEXTE;
        }
        
    }
    
    /**
     * True only for mutual type "AMC" together with gestion exactly "U"; a lowercase "u" or
     * another value starting with U does not count.
     */
    private boolean mutamcAbsentGU() {
        if("AMC".equals(amcmut) && "U".equals(gestion)) {
            return true;
        }
        return false;
    }
    
    /**
     * Row filter for the indicator table: it keeps rows with the given official code that fit the
     * mutual type and management mode. It holds no state besides the three criteria, and update
     * always returns 0.
     */
    public static class FilteringIndicateurTraitement implements IFiltering {
        
        int it;
        
        String amcmut;
        
        String gestion;
        
        public FilteringIndicateurTraitement(int it, String amcmut, String gestion) {
            this.it = it;
            this.amcmut = amcmut;
            this.gestion = gestion;
        }
        
        @Override
        public int update() {
            return 0;
        }
        
        private boolean mutamcAbsentGU() {
            if("AMC".equals(amcmut) && "U".equals(gestion)) {
                return true;
            }
            return false;
        }
        
        @Override
        public boolean filter(ILigne<?> ligne) {
            
            // Rows with a different official code are dropped first. For AMC with gestion "U",
            // rows whose DRE is "1" and CMU is "0" are also dropped; since the retry uses "MUT",
            // this exclusion applies only to the first search.
            if(ligne.getValueInt(ICsvConstant.IndicateurTraitement.CodeOfficiel) != it) {
                return false;
            } else if(mutamcAbsentGU() && "1".equals(ligne.getValueString(ICsvConstant.IndicateurTraitement.DRE)) && "0".equals(ligne.getValueString(ICsvConstant.IndicateurTraitement.CMU))) {
                return false;
            }
            // The remaining rows are accepted or rejected by
            // IndicateurTraitementUtil.testIndicateurTraitement on the mutual type and management;
            // an empty mutual type and management are passed through unchanged.
            return IndicateurTraitementUtil.testIndicateurTraitement(ligne, amcmut, gestion);
        }
        
    }
    
    @Override
    public String getMessage() {
        return message.toString();
    }
    
    @Override
    public boolean isLocal() {
        return false;
    }
    
    @Override
    public String getErrorID() {
        // The error identifier is the context id followed by the constant name, such as
        // IDT_INCONNU, so a message of null before validation makes this throw.
        return ErrorUtil.buildErrorID(new String[] { contexteID, message.name() });
    }
    
}
