/*
 * Blocks AME-C billing, found from the AMC number's particular-situation row, when the AMO
 * supporting document is the Vitale card. validation() skips short numbers, looks up the row
 * through getLigneSituationParticuliere, and sets msg to the case that applies. getMessage and
 * getErrorID read msg, so they report the case chosen by the last validation() call.
 */
package melmevan.regle;

import melmevan.constant.csv.ICsvConstant;
import melmevan.error.IErrorID;
import melmevan.error.adapter.ErrorFactory;
import melmevan.error.annotation.ErrorCasID;
import melmevan.error.annotation.ErrorContexteID;
import melmevan.error.util.ErrorUtil;
import melmevan.exception.DossierException;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.table.ILigne;
import melmevan.ui.util.DocumentUtils;
import melmevan.util.StringUtils;
import melmevan.util.amc.SituationParticuliereUtil;

public class ValidationAMEC implements IFctValidation, IErrorID {
    @ErrorContexteID(id = "AMEC")
    public enum MSG_AMEC {
        @ErrorCasID AMEC_CARTE("Carte vitale: pas de facturation possible en AME-C"),
        @ErrorCasID AMEC_AMEB("facturation AME-C supprim\u00e9e, remplacer par l'AME de base");
        String msg;

        MSG_AMEC(String msg) {
            this.msg = msg;
        }

        public String toString() {
            return msg;
        }
    }

    /**
     * Built once from the enum and DossierException, and prefixed to msg.name() in getErrorID.
     */
    static String contexteID = ErrorFactory.getContexteID(MSG_AMEC.class, DossierException.class);

    @Parametre(ParamType.IN)
    public String numAMC;
    @Parametre(ParamType.IN)
    public String pjAMO;
    @Parametre(ParamType.IN)
    public String codeSit;

    MSG_AMEC msg;

    public String getMessage() {
        if (msg != null) return msg.toString();
        return "AMEC supprim\u00e9";
    }

    public Etat validation() {
        if (StringUtils.isEmpty(numAMC)) return Etat.VALID;
        // Numbers of one to seven characters pass without any lookup, so "1234567" is VALID and
        // only eight or more characters reach the table.
        if (numAMC != null && numAMC.length() >= 1 && numAMC.length() < 8) return Etat.VALID;
        ILigne<?> ligne = getLigneSituationParticuliere("", numAMC);
        // The rule applies only when a row exists and its AME column parses as true.
        if (ligne != null && StringUtils.parseBoolean(ligne.getValueString(ICsvConstant.SituationAMC.AME))) {
            // pjAMO "4" is the card case, the only path here that returns FAUX.
            if ("4".equals(pjAMO)) {
                msg = MSG_AMEC.AMEC_CARTE;
                return Etat.FAUX;
            } else {

                if (ligne != null && "4".equals(pjAMO)) msg = MSG_AMEC.AMEC_CARTE;
                // The result stays VALID even when msg is set to AMEC_AMEB, so that text reaches
                // getMessage and getErrorID without failing the rule.
                if (!DocumentUtils.situationAMEB(codeSit)) msg = MSG_AMEC.AMEC_AMEB;
                return Etat.VALID;
            }
        }
        return Etat.VALID;
    }

    @Override
    public String getErrorID() {
        // Must be called only after validation() has set msg, since the id is contexteID followed
        // by msg.name().
        return ErrorUtil.buildErrorID(new String[]{contexteID, msg.name()});
    }

    @Override
    public boolean isLocal() {
        return false;
    }

    private ILigne<?> getLigneSituationParticuliere(String codeAMO, String numAMCValue) {
        // All spaces are removed, so " 12 345 678" becomes "12345678", and both codes go through
        // StringUtils.notNull before the lookup.
        if (numAMCValue != null) numAMCValue = numAMCValue.trim().replace(" ", "");
        codeAMO = StringUtils.notNull(codeAMO);
        numAMCValue = StringUtils.notNull(numAMCValue);
        ILigne<?> ligneSit = SituationParticuliereUtil.find(codeAMO, numAMCValue, "");
        return ligneSit;
    }

}
