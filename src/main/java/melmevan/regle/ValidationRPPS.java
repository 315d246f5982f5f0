/*
 * Checks a practitioner number against its key: numPres must be 8 or 10 characters long and
 * cleNumPres must equal the key computed by ValidationUtil.calculCle. When empty is true, blank
 * input and an all-'#' number are accepted. validation(String) splits one combined string into the
 * two fields and then delegates to validation(). Inside validation(), any exception, such as a key
 * that is not numeric, yields INCOMPLET.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.util.StringUtils;
import melmevan.util.ValidationUtil;

public class ValidationRPPS implements IFctValidation {
    
    @Parametre(ParamType.IN)
    public String numPres;
    
    @Parametre(ParamType.IN)
    public String cleNumPres;
    
    @Parametre(value = ParamType.IN, optionnel = true)
    public boolean empty = false;
    
    public ValidationRPPS() {
        
    }
    
    /**
     * The number is everything but the last two characters and the key is only the last one; for
     * "12345678-3", numPres is "12345678" and cleNumPres is "3". This split sits outside the try,
     * so a string shorter than two characters throws here.
     */
    public Etat validation(String str) {
        int l = str.length();
        numPres = str.substring(0, l - 2);
        cleNumPres = str.substring(l - 1);
        return validation();
    }
    
    public Etat validation() {
        try {
            // The joined string always contains the separating space, so it is the trim test that
            // detects a number and a key that are both blank.
            String s = StringUtils.notNull(numPres) + " " + StringUtils.notNull(cleNumPres);
            if(StringUtils.isEmpty(s) || s.trim().length() == 0) {
                if(empty) {
                    return Etat.VALID;
                } else {
                    return Etat.INCOMPLET;
                }
            }
            // Any other length, including a null number that fails here with a caught exception,
            // ends as INCOMPLET.
            if(numPres.length() == 8) {
                if(empty && "########".equals(numPres)) {
                    return Etat.VALID;
                } else if("00000000".equals(numPres)) {
                    return Etat.FAUX;
                } else {
                    return calcul(numPres, cleNumPres, 8);
                }
            } else if(numPres.length() == 10) {
                if(empty && "##########".equals(numPres)) {
                    return Etat.VALID;
                } else if("0000000000".equals(numPres)) {
                    return Etat.FAUX;
                } else {
                    return calcul(numPres, cleNumPres, 10);
                }
            } else {
                return Etat.INCOMPLET;
            }
        } catch(Exception e) {
            return Etat.INCOMPLET;
        }
    }
    
    /**
     * Contrôle de cohérence sur le n° RPPS et la clé
     */
    private Etat calcul(String num, String cles, int len) {
        // A '#' in the number or the key means the data is only partly entered, which gives
        // INCOMPLET rather than a wrong key.
        if(StringUtils.containSharp(num) || StringUtils.containSharp(cles)) {
            return Etat.INCOMPLET;
        }
        int tmod10 = ValidationUtil.calculCle(num, len);
        // A non-numeric key throws NumberFormatException, which the caller's catch turns into
        // INCOMPLET.
        int i = Integer.parseInt(cles);
        if(i == tmod10) {
            return Etat.VALID;
        } else {
            System.err.println("NPS==>" + i + " " + tmod10);
            return Etat.faux();
        }
    }
    
    public String getMessage() {
        return "Validation du Calcul de la cle RPPS - UID: %numPres";
    }
}
