/*
 * Looks up the unit price of an act from the lab's location and the place of execution, and writes
 * it to the OUT field prix. validation() finds the lab location, then the place of execution,
 * passes both to PrixUnitaireUtil and turns its answer into an Etat; getMessage and getErrorID
 * then describe a failure. The IN fields must be filled before validation() runs, and prix is
 * written only on paths that return VALID.
 */
package melmevan.regle;

import melmevan.error.IErrorID;
import melmevan.error.adapter.ErrorFactory;
import melmevan.error.annotation.ErrorCasID;
import melmevan.error.annotation.ErrorContexteID;
import melmevan.error.util.ErrorUtil;
import melmevan.exception.DossierException;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.traitement.calcul.PrixUnitaireUtil;
import melmevan.traitement.localisation.LocalisationPSManager;
import melmevan.util.StringUtils;

/**********************************************************************
 * Determine le prix unitaire de l'acte selon la localisation du labo  *
 */
@ErrorContexteID(id = "PRIX_UNITAIRE")
public class ReglePrixLabo implements IFctValidation, IErrorID {
    /**
     * Built once from this class and DossierException; getErrorID puts it in front of the
     * "TARIF_INCONNU" case.
     */
    public static String contexteID = ErrorFactory.getContexteID(ReglePrixLabo.class, DossierException.class);
    @Parametre(ParamType.OUT)
    public String prix;
    @Parametre(ParamType.IN)
    public String acteCI;
    @Parametre(ParamType.IN)
    public String date;
    @Parametre(ParamType.IN)
    public String pk_ps;
    @Parametre(ParamType.IN)
    public String tspe;
    @Parametre(ParamType.IN)
    public String numlabo;
    @Parametre(ParamType.IN)
    public String numExec;

    @Parametre(ParamType.IN)
    public String nir;


    /**
     * Chooses between the two texts of getMessage: true gives the unit-price text, false the
     * surcharge text.
     */
    boolean flagPrix = true;

    @Override
    public String getMessage() {
        if (flagPrix)
            return "Prix unitaire inconnu";
        else
            return "Majoration inconnue";


    }

    public Etat validation() {
        try {
            // With no act code there is nothing to price, so the rule passes and prix keeps its
            // earlier value.
            if (StringUtils.isEmpty(acteCI)) return Etat.VALID;
            String locLabo = "";
            if (!StringUtils.isEmpty(numlabo)) {
                // The field itself is cut to eight characters, so the shortened number is also
                // what getLieuExercice receives below.
                if (numlabo.length() > 8) numlabo = numlabo.substring(0, 8);
                locLabo = LocalisationPSManager.getInstance().getLieuLabo("", numlabo);

            }
            // Runs even when numlabo is empty, in which case locLabo stays "".
            String locActe = LocalisationPSManager.getInstance().getLieuExercice(numlabo, numExec, nir, acteCI);
            PrixUnitaireUtil puu = new PrixUnitaireUtil(locLabo);
            String prixUnitaire = puu.getPrixUnitaire(acteCI, date, locActe, pk_ps, tspe);
            if (StringUtils.isEmpty(prixUnitaire)) {
                // A missing tariff is accepted only for SGA and DAP, which get a price of "0"; any
                // other act with no price fails.
                if ("SGA".equals(acteCI) || "DAP".equals(acteCI)) {
                    prix = "0";
                    return Etat.VALID;
                }
                return Etat.FAUX;
            }
            prix = prixUnitaire;
            return Etat.VALID;
        } catch (Exception e) {

        }
        // Reached only when a lookup throws; the error is reported as CONTEXTE and prix is left
        // untouched.
        return Etat.CONTEXTE;
    }

    @ErrorCasID(cas = "TARIF_INCONNU")
    @Override
    public String getErrorID() {
        return ErrorUtil.buildErrorID(new String[]{contexteID, "TARIF_INCONNU"});
    }

    @Override
    public boolean isLocal() {
        return false;
    }
}
