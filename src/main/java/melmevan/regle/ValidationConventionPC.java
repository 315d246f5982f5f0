/*
 * Checks that the type of coverage agreement on a claim matches the third-party mode of the
 * convention. validation() turns conventionTP into a TYPE_ACCORD constant and passes it to matchTP
 * with typeAccordPEC.
 */
package melmevan.regle;

import melmevan.constant.IConvention;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.util.EnumUtil;
import melmevan.util.StringUtils;

// Conventionnel Prise en charge

public class ValidationConventionPC implements IFctValidation, IConvention {

    @Parametre(ParamType.IN)
    public String typeAccordPEC;
    @Parametre(ParamType.IN)
    public String conventionTP;

    @Override
    public Etat validation() {

        if (StringUtils.isEmpty(conventionTP)) return Etat.VALID;
        // A value that gives no matching constant fails the rule.
        TYPE_ACCORD tp = (TYPE_ACCORD) EnumUtil.getEnumValue(TYPE_ACCORD.class, conventionTP);
        if (tp == null) return Etat.faux();
        return matchTP(tp, typeAccordPEC);
    }

    @Override
    public String getMessage() {
        return "Prise en Charge : Convention ";
    }

    public Etat matchTP(TYPE_ACCORD tpConv, String tpPEC) {
        // A missing coverage type cannot be compared, so the result is INCOMPLET rather than FAUX.
        if (StringUtils.isEmpty(tpPEC)) return Etat.INCOMPLET;
        Etat etat = Etat.faux();
        // T accepts "TP" or "NI", H accepts only "HTP", and any other constant stays FAUX; for
        // example H with "TP" fails.
        switch (tpConv) {
            case T:
                if ("TP".equals(tpPEC) || "NI".equals(tpPEC)) etat = Etat.VALID;
                break;
            case H:
                if ("HTP".equals(tpPEC)) etat = Etat.VALID;
                break;
            default:
                break;

        }
        return etat;
    }


}
