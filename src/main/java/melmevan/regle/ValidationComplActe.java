/*
 * Checks whether a complementary act, such as a surcharge, can be applied to a service, by handing
 * the inputs to an NUJFUtil built from the prescriber number. The weekend and holiday check runs
 * first, then the complementary-act check, and the message left by NUJFUtil decides the result.
 * getMessage reports that message from the last call, or a general text when there is none.
 */
package melmevan.regle;

import melmevan.core.Console;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.traitement.calcul.NUJFUtil;
import melmevan.util.StringUtils;

public class ValidationComplActe implements IFctValidation {
    @Parametre(value = ParamType.IN, optionnel = true)
    public String codeActe;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String codeInterne;
    @Parametre(ParamType.IN)
    public String dateExec;
    @Parametre(ParamType.IN)
    public String numExec;
    @Parametre(ParamType.IN)
    public String spePS;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String numPS;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String affine;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String codePresta;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String nir;

    /**
     * Holds the result of the last call; it is set back to null when the check throws.
     */
    Etat t = null;
    NUJFUtil.MESSAGE_NUJF message_nujf;


    public Etat validation() {
        try {
            // With no internal code there is no complementary act to check, so the rule passes.
            if (StringUtils.isEmpty(codeInterne)) return Etat.VALID;
            codeInterne = codeInterne.trim();
            if (Console.DEBUG) Console.printValid("Change Eval:" + codeInterne + ".");
            t = Etat.VALID;
            // A new NUJFUtil is built on every call, so no message carries over from one
            // validation to the next.
            NUJFUtil nujfUtil = new NUJFUtil(numPS);
            nujfUtil.setCode(codePresta);
            // numExec, spePS and dateExec go through StringUtils.notNull and are written back into
            // the fields before the weekend and holiday check.
            numExec = StringUtils.notNull(numExec);
            spePS = StringUtils.notNull(spePS);
            dateExec = StringUtils.notNull(dateExec);
            nujfUtil.validSamediDimancheFerie(codeInterne, nir, numExec, spePS, dateExec);
            nujfUtil.validComplActe(codeInterne);
            message_nujf = nujfUtil.getMessage();
            // The message is null when both checks accept the act; any message makes the rule
            // fail.
            if (message_nujf == null) {
                t = Etat.VALID;
            } else {
                t = Etat.FAUX;
            }
        } catch (ExceptionMelmevan e) {
            t = null;
            // Only ExceptionMelmevan is caught here and reported as INCOMPLET; any other exception
            // leaves this method.
            return Etat.INCOMPLET;
        }


        return t;
    }

    public String getMessage() {
        if (message_nujf != null) return message_nujf.toString();
        else
            return "Compatibilité de la majoration";
    }
}
