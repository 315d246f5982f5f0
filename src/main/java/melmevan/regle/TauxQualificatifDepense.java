/*
 * Checks that a reimbursement rate agrees with the expense qualifier: qualifiers the filter marks
 * non-reimbursable, and "G", need a zero rate, and every other qualifier needs a non-zero one.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.ui.listener.filter.FilterQualificatifDepense;
import melmevan.util.NumberUtil;
import melmevan.util.StringUtils;

/**********************************************************************
 * Implique un taux null pour les qualificatifs non rembousable et inversement
 */
public class TauxQualificatifDepense implements IFctValidation {

    @Parametre(ParamType.IN)
    public String taux;
    @Parametre(ParamType.IN)
    public String qualif;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String tauxAMO;

    public String getMessage() {
        return "Compatibilite Taux et Qualificatif Depense ";

    }

    public Etat validation() {
        // An empty rate has nothing to compare, so the rule passes.
        if (StringUtils.isEmpty(taux)) return Etat.VALID;


        boolean tauxZero = NumberUtil.isZero(taux, false);
        // "#" is treated as no qualifier, and the field is overwritten with "" before the filter
        // sees it.
        if ("#".equals(qualif)) qualif = "";
        boolean qualifNG = FilterQualificatifDepense.nonRemboursable(qualif);
        qualifNG = qualifNG || "G".equals(qualif);
        // For example qualif "G" with taux "0" gives VALID, while "G" with "80" gives FAUX; a
        // reimbursable qualifier with "0" also gives FAUX.
        if (qualifNG) {
            if (tauxZero) {
                return Etat.VALID;
            } else {
                return Etat.FAUX;
            }

        } else {
            if (!tauxZero) {
                return Etat.VALID;
            } else {
                return Etat.FAUX;
            }
        }
    }
}
