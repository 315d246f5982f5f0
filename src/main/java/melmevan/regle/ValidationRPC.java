/*
 * Validates an RPC entry. When saisieRPC parses as true, rpc must be non-empty and its converted
 * amount non-zero, otherwise the result is FAUX with a matching message; on success forcageRPC_out
 * becomes "1", and "0" when no RPC is entered. The message field keeps the last outcome for
 * getMessage, so validation must run before it.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.util.StringUtils;

public class ValidationRPC implements IFctValidation {
    
    @Parametre(ParamType.IN)
    public String rpc;
    
    @Parametre(ParamType.IN)
    public String forcageRPC_in;
    
    @Parametre(ParamType.IN)
    public String saisieRPC;
    
    @Parametre(ParamType.OUT)
    public String forcageRPC_out;
    
    protected MESSAGE_RPC message;
    
    protected static enum MESSAGE_RPC {
        RPC_DEFAUT("Prise en charge par acte RPC "),
        RPC_ZERO("RPC : Le montant ne peut être égal à zéro"),
        RPC_NONSAISI("Les actes en sus de la PEC doivent faire l\'objet d\'une autre facture");
        
        String msg;
        
        MESSAGE_RPC(String msg) {
            this.msg = msg;
        }
        
        @Override
        public String toString() {
            return msg;
        }
    }
    
    public ValidationRPC() {
        
    }
    
    public Etat validation() {
        
        // Reset on every call so that a message from an earlier failed run is not reported after a
        // later success.
        message = MESSAGE_RPC.RPC_DEFAUT;
        
        if(StringUtils.parseBoolean(saisieRPC)) { //Saisie RPC
            if(StringUtils.isEmpty(rpc)) {
                message = MESSAGE_RPC.RPC_NONSAISI;
                return Etat.FAUX;
                
            } else if(StringUtils.parseInteger(StringUtils.convertCent(rpc)) == 0) {
                message = MESSAGE_RPC.RPC_ZERO;
                return Etat.FAUX;
            }
            // Reached only with a non-empty, non-zero amount; both FAUX paths return before this
            // point and leave forcageRPC_out at its previous value.
            this.setForcage(true);
            
        } else {
            this.setForcage(false);
        }
        
        return Etat.VALID;
    }
    
    public void setForcage(boolean bset) {
        forcageRPC_out = (bset) ? "1" : "0";
    }
    
    public String getMessage() {
        // message is null until validation has run, so calling this first throws a
        // NullPointerException.
        return message.toString();
    }
}
