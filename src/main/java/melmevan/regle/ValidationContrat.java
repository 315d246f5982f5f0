/*
 * Checks a contract type number against the beneficiary's particular-situation row and the OCT,
 * ACS, top M and CMU inputs. validation() parses typeContrat, rejects a reserved range, then tests
 * in order the ACS range, the 0/00 OCT rule, the 99 rules, top M and the 89 CMU rule; the first
 * failure sets message and returns FAUX. The situation row is looked up once per call from
 * codeServiceAMO and numAMC through getLigneSituationParticuliere. getMessage and getErrorID read
 * message, which validation() sets back to CONTRAT_DEFAUT at the start of each call.
 */
package melmevan.regle;

import melmevan.constant.IACS;
import melmevan.constant.csv.ICsvConstant;
import melmevan.core.property.MyProperties;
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
import melmevan.table.util.TableUtil;
import melmevan.util.StringUtils;
import melmevan.util.amc.SituationParticuliereUtil;

public class ValidationContrat implements IFctValidation, IErrorID {
    @Parametre(ParamType.IN)
    public String typeContrat;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String optionOCT;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String optionACS;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String fseEnrichie;
    @Parametre(ParamType.IN)
    public String numAMC;

    @Parametre(value = ParamType.IN, optionnel = true)
    public String gestion;
    @Parametre(ParamType.IN)
    public String mutOuAMC;
    @Parametre(ParamType.IN)
    public String codeServiceAMO;
    @Parametre(ParamType.IN)
    public String flagCMUC;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String topM;
    @Parametre(value = ParamType.IN, optionnel = true)
    public String typeConv;


    /**
     * Each constant's text is what getMessage returns, and its name() is the case part built by
     * getErrorID.
     */
    @ErrorContexteID(id = "CONTRAT")
    protected static enum MESSAGE_CONTRAT {
        CONTRAT_DEFAUT("Contrat"),
        @ErrorCasID CONTRAT_01_99("N\u00b0 de Contrat doit etre un nombre (01 \u00e0 89 ou 99 )"),
        @ErrorCasID CONTRAT_93_98("N\u00b0 de Contrat entre 93 et 98 non permis"),
        @ErrorCasID @Deprecated CONTRAT_TOPM("Organisme \"Top M\" implique N\u00b0 de Contrat 89"),
        @ErrorCasID CONTRAT_89_CMU("Contrat 89 nec\u00e9ssite la CMU"),
        @ErrorCasID CONTRAT_99_OCT("N\u00b0 de Contrat 99 requiert un  OCT"),
        @ErrorCasID CONTRAT_00_OCT("N\u00b0 de Contrat 00 requiert un  OCT"),
        @ErrorCasID CONTRAT_99("Contrat 99 non permis ( Convention en gestion unique, AME ,...)"),
        @ErrorCasID CONTRAT_ACS_STD(
                "Type de contrat ACS requiert le paiement coordonn\u00e9 par l'AMO"),
        @ErrorCasID CONTRAT_ACS_SIT("Situation non li\u00e9 au type de contrat ACS");

        String msg;

        MESSAGE_CONTRAT(String msg) {
            this.msg = msg;
        }

        public String toString() {
            return msg;
        }
    }

    /**
     * Built once from the enum and DossierException, and prefixed to message.name() in getErrorID.
     */
    static String contexteID =
            ErrorFactory.getContexteID(MESSAGE_CONTRAT.class, DossierException.class);
    protected MESSAGE_CONTRAT message;

    public Etat validation() {
        message = MESSAGE_CONTRAT.CONTRAT_DEFAUT;
        // An empty contract type passes with the default message.
        if (StringUtils.isEmpty(typeContrat)) return Etat.VALID;
        try {
            // A value that is not an integer, such as "AB", throws here; the catch at the end
            // reports it as CONTRAT_01_99, as it does for any other exception in this block.
            int i = Integer.parseInt(typeContrat);
            // 90 and 94 to 98 are refused outright; 91 to 93 go to the ACS branch just below.
            if (i == 90 || (i >= 94 && i <= 98)) {
                message = MESSAGE_CONTRAT.CONTRAT_93_98;
                return Etat.FAUX;
            }
            ILigne<?> ligneSit = getLigneSituationParticuliere();


            // For example "92" goes to testACS, and none of the later checks apply to it.
            if (i >= 91 && i < 94) {
                return testACS(ligneSit);
            }
            // Both columns come from the same row, which may be absent when no particular
            // situation matches.
            String octAutorise = TableUtil.getElementLigne(ligneSit, SituationParticuliereUtil.OCT);
            String cmuBene = TableUtil.getElementLigne(ligneSit, SituationParticuliereUtil.CMUC);
            // The match is on the string, so both "0" and "00" need the OCT option to be true.
            if (!StringUtils.parseBoolean(optionOCT)
                    && StringUtils.equalsInArray(typeContrat, new String[]{"0", "00"})) {
                message = MESSAGE_CONTRAT.CONTRAT_00_OCT;
                return Etat.FAUX;
            }
            // Contract 99 needs both fseEnrichie and optionOCT true; it then fails if the row's
            // OCT column is "0", or under gestion "U" with convention "RO" while
            // getPropertyTestAdd7 is on.
            if (i == 99) {
                boolean useFSEenrichie =
                        StringUtils.parseBoolean(fseEnrichie) && StringUtils.parseBoolean(optionOCT);

                if (!useFSEenrichie) {
                    message = MESSAGE_CONTRAT.CONTRAT_99_OCT;
                    return Etat.FAUX;
                }

                if ("0".equals(octAutorise)) {
                    message = MESSAGE_CONTRAT.CONTRAT_99;
                    return Etat.FAUX;
                }
                if ("U".equals(gestion) && "RO".equals(typeConv) && MyProperties.getPropertyTestAdd7()) {
                    message = MESSAGE_CONTRAT.CONTRAT_99;
                    return Etat.FAUX;
                }

            }
            // A top M organisation accepts only 89 and returns at once, so the CMU check below is
            // not run for it.
            if (StringUtils.parseBoolean(topM) || "M".equals(topM)) {
                if (i != 89) {
                    message = MESSAGE_CONTRAT.CONTRAT_TOPM;
                    return Etat.FAUX;
                }
                return Etat.VALID;
            }
            // For 89, CMU comes from the row's CMUC column being "1"; otherwise from flagCMUC,
            // where "2" also counts, and a null flagCMUC lets the rule pass.
            if (i == 89) {
                boolean cmu = "1".equals(cmuBene);
                if (!cmu) {
                    if (flagCMUC == null) {
                        System.err.println("flagCMUC null");
                        return Etat.VALID;
                    }
                    if (!StringUtils.isEmpty(flagCMUC)) cmu = StringUtils.parseBoolean(flagCMUC);

                    if ("2".equals(flagCMUC)) cmu = true;
                }
                if (!cmu) {
                    // Without CMU the rule fails only when a situation row was found; with no row
                    // the contract is accepted.
                    if (ligneSit != null) {
                        System.err.println("Contrat");
                        message = MESSAGE_CONTRAT.CONTRAT_89_CMU;
                        return Etat.FAUX;
                    }

                }
            }
        } catch (Exception e) {
            message = MESSAGE_CONTRAT.CONTRAT_01_99;
            return Etat.FAUX;
        }
        return Etat.VALID;
    }

    /**
     * ACS contracts need the coordinated payment mode; top M then passes, and otherwise a
     * situation row must exist with TPiACS set.
     */
    private Etat testACS(ILigne<?> ligneSit) {
        System.out.println("typeContrat:" + typeContrat);
        System.out.println("numAMC:" + numAMC);
        System.out.println("mutouAMC:" + mutOuAMC);
        System.out.println("topM:" + topM);
        System.out.println("flagCMUC:" + flagCMUC);
        System.out.println("optionOCT:" + optionOCT);
        if (!IACS.MODE_TPC_ACS.coordonne(optionACS)) {
            message = MESSAGE_CONTRAT.CONTRAT_ACS_STD;
            return Etat.FAUX;
        }

        if (StringUtils.parseBoolean(topM) || "M".equals(topM)) {
            return Etat.VALID;
        }
        if (ligneSit == null || !ligneSit.getValueBool(ICsvConstant.SituationAMC.TPiACS)) {
            message = MESSAGE_CONTRAT.CONTRAT_ACS_SIT;
            return Etat.FAUX;
        }

        return Etat.VALID;
    }

    private ILigne<?> getLigneSituationParticuliere() {
        // "MUT" or "M" puts numAMC in the mutual slot and "AMC" or "C" in the AMC slot; any other
        // value sends two empty numbers to the lookup.
        boolean mutSelected = "MUT".equals(mutOuAMC) || "M".equals(mutOuAMC);
        boolean amcSelected = "AMC".equals(mutOuAMC) || "C".equals(mutOuAMC);
        // Spaces are removed from the numAMC field itself, so later readers of the field see the
        // compacted number.
        if (numAMC != null) numAMC = numAMC.trim().replace(" ", "");
        String mut = (mutSelected ? numAMC : "");
        String amc = (amcSelected ? numAMC : "");
        ILigne<?> ligneSit = SituationParticuliereUtil.find(codeServiceAMO, mut, amc);
        return ligneSit;
    }

    public String getMessage() {
        return message.toString();
    }

    @Override
    public String getErrorID() {
        // Relies on message, which validation() always sets before any return.
        return ErrorUtil.buildErrorID(new String[]{contexteID, message.name()});
    }

    @Override
    public boolean isLocal() {
        return false;
    }
}
