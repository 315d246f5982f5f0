/*
 * Checks a service coefficient: it must be present when required, must be a whole number of at
 * most two characters for the IK group, and must not be zero. Two flags, reset on each call, tell
 * getMessage which of its three texts applies.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;

public class ValidationCoeff implements IFctValidation {
    boolean flag = false;
    @Parametre(ParamType.IN)
    public String coefficient;
    @Parametre(ParamType.IN)
    public String codeGroupeDetaille;
    @Parametre(ParamType.IN)
    public String necessiteCoeff;
    private boolean flagZero;

    public Etat validation() {
        flag = false;
        flagZero = false;
        // A null coefficient means the input is missing, so the result is CONTEXTE rather than
        // FAUX.
        if (coefficient == null) return Etat.CONTEXTE;
        // An empty or "." coefficient fails when necessiteCoeff is "1" or the group is IK, and
        // otherwise goes on to the later checks.
        if (coefficient == null || coefficient.length() == 0 || ".".equals(coefficient)) {
            if ("1".equals(necessiteCoeff)) return Etat.FAUX;
            if ("IK".equals(codeGroupeDetaille)) {
                flag = true;
                return Etat.FAUX;
            }
        }
        // For IK the value must be a whole number of at most two characters, so "1.5" and "100"
        // fail and set flag.
        if (coefficient != null && (coefficient.indexOf(".") != -1 || coefficient.length() > 2) && "IK".equals(codeGroupeDetaille)) {

            flag = true;
            return Etat.FAUX;
        }
        if (coefficient != null && coefficient.length() > 0) {
            try {
                // "0" and "0.0" fail with flagZero; text that does not parse, such as "abc", is
                // ignored and passes.
                double d = Double.parseDouble(coefficient);
                if (d == 0) {
                    flagZero = true;
                    return Etat.FAUX;
                }

            } catch (Exception e) {

            }


        }
        return Etat.VALID;


    }

    public String getMessage() {
        // flagZero is checked first, so the zero message wins over the IK message.
        if (flagZero) return "Coefficient ne peut \u00eatre \u00e9gal \u00e0 0";
        if (flag) return "Nombre d'A/R Requis (Entier )";
        return "Coefficient n\u00e9cessaire pour la prestation";

    }

}
