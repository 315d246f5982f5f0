/*
 * Checks an agreement code against the insurance nature. When no act flag is given, the code must
 * exist in the agreement table and suit the nature; when the flag is given and true, the code is
 * tested against the nature directly. flagSMG records which message getMessage should give.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.table.ILigne;
import melmevan.util.StringUtils;
import melmevan.util.acte.CodeAccordUtil;

public class ValidationActeCodeAccord implements IFctValidation {
    @Parametre(value = ParamType.IN, optionnel = true)
    public String nature;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String acteEP;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String codeAccordEP;
    /**
     * Reset at the start of each validation() and set to true only once the compatibility test is
     * reached.
     */
    boolean flagSMG;


    public Etat validation() {
        flagSMG = false;
        if (StringUtils.isEmpty(nature)) return Etat.VALID;

        if (StringUtils.isEmpty(codeAccordEP)) return Etat.VALID;


        // With no act flag, an unknown code fails with "Code accord inconnu", and a known one is
        // tested against nature with the SMG message.
        if (StringUtils.isEmpty(acteEP)) {
            ILigne<?> ligne = CodeAccordUtil.find(codeAccordEP);
            if (ligne == null) return Etat.FAUX;
            flagSMG = true;
            return CodeAccordUtil.test(ligne, nature) ? Etat.VALID : Etat.FAUX;

        }
        // A flag that does not parse as true skips the check entirely.
        if (!StringUtils.parseBoolean(acteEP)) return Etat.VALID;
        flagSMG = true;
        boolean found = CodeAccordUtil.test(codeAccordEP, nature);
        return found ? Etat.VALID : Etat.FAUX;

    }

    public String getMessage() {
        return flagSMG ? " Code accord incompatible avec la nature d'Assurance SMG " : "Code accord inconnu";

    }

}
