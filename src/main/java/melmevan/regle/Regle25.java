/*
 * Decides how an accident-at-work (AT) claim is handled and fills the OUT fields result, info,
 * natureinfo and forcable. validation() is the entry point: it first runs the chain of tests in
 * validation1, which sets a result through setCurrentValue. It then runs valorisationFSEAT, which
 * may override that result with the situation named by infofse. Several members share state across
 * one run: atresultat, stack, bforcage, and the three flags that updateDocument reads from the
 * RegimeTopAT row. getMessage reads atresultat and stack afterwards to describe the outcome.
 */
package melmevan.regle;

import melmevan.constant.csv.ICsvConstant;
import melmevan.core.Console;
import melmevan.core.property.MyProperties;
import melmevan.enums.ATRechInd;
import melmevan.enums.ATresultat;
import melmevan.enums.NatureMessage;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.annotation.Parametre;
import melmevan.filemanager.annotation.Parametre.ParamType;
import melmevan.listener.Etat;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.table.util.TableUtil;
import melmevan.ui.listener.filter.RegimeFiltering;
import melmevan.util.EnumUtil;
import melmevan.util.GroupData;
import melmevan.util.StringUtils;
import melmevan.util.requete.db.GroupDataVitale;

import java.util.List;

public class Regle25 implements IFctValidation, IFctWriteBack {
    /**
     * Last result stored by setCurrentValue. validation resets it to null, and getMessage prefers
     * its message when that message is not empty.
     */
    ATresultat atresultat = null;

    /**
     * Filled by updateDocument from the ATCouvert, EnvoiFSEAT and EnvoiFSEATOM columns of the
     * matched RegimeTopAT row. The three result-choosing methods that call updateDocument read
     * them right after that call.
     */
    public boolean b0_atcouvert, b1_fseAT, b3fseatom;

    @Parametre(ParamType.IN)
    public String infofse;
    //
    // Donné nécessaire pour le calcul
    //
    @Parametre(ParamType.IN)
    public String natAssu;
    @Parametre(ParamType.IN)
    public String date;
    /**
     * INOUT because validationFindOrganisme can overwrite it with organismeAMO before the table
     * lookup, and the caller then sees the new value.
     */
    @Parametre(ParamType.INOUT)
    public String organismeAT;

    @Parametre(ParamType.IN)
    public String organismeIdentifie;
    @Parametre(ParamType.IN)
    public String lectvitale;

    @Parametre(ParamType.IN)
    public String useadr;

    /**
     * Optional beneficiary key. When it is empty, getGroup103 returns null and every block
     * comparison is skipped.
     */
    @Parametre(value = ParamType.IN, optionnel = true)
    public String pk_bene;

    @Parametre(ParamType.IN)
    public String feuillet;
    

    @Parametre(value = ParamType.IN, optionnel = true)
    public String forcage;
    /**
     * Parsed from forcage at the start of each validation. When true, setCurrentValue turns PAPIER
     * or PAP_AT into FSE_FORC.
     */
    private boolean bforcage = false;
    
    @Parametre(ParamType.IN)
    public String numeroAT;

    @Parametre(ParamType.IN)
    public String organismeAMO;


    @Parametre(value = ParamType.IN,optionnel = true)
    public String codeGestion=null;
    
    private IListManager listmanager;

    @Parametre(ParamType.OUT)
    public String result;
    @Parametre(ParamType.OUT)
    public String info;
    @Parametre(ParamType.OUT)
    public String natureinfo;
    /**
     * Set to "1" only for the paper results PAPIER and PAP_AT, and "0" for the others. validation
     * sets it to null when natAssu is "AS".
     */
    @Parametre(ParamType.OUT)
    public String forcable;

    private String _organisme;
    /**
     * Diagnostic text appended to "Regle 25" by getMessage. It is cleared at the start of
     * validation1 and set either when the table lookup fails or when validation1 catches an
     * exception.
     */
    private String stack;

    boolean usewriteBack = true;

    /**
     * The list manager comes from the service registry at construction, and update depends on it
     * for the RegimeTopAT table.
     */
    public Regle25() {
        this.listmanager = (IListManager) ServiceManager.getInstance().get(IListManager.class);
    }

    public boolean writeBack() {
        return usewriteBack;
    }

    /**
     * With no usable result message, the text is "Regle 25" followed directly by stack with no
     * separator. For example, a failed lookup gives "Regle 25pas de correspondant dans le CSV".
     */
    public String getMessage() {
        // Si l'on a un message support.
        if (atresultat != null) {
            String s = atresultat.getMessage();
            if (!StringUtils.isEmpty(s)) {
                return s;
            }
        }
        return new StringBuilder("Regle 25").append(StringUtils.notNull(stack))
                .toString();
    }

    /**
     * Null becomes "" and spaces are removed, so that organism codes compare regardless of
     * spacing. For example, "01 123 4567" becomes "011234567".
     */
    private String replace(String string) {
        if (string == null) {
            return "";
        }
        return string.replace(" ", "");
    }

    /**
     * Positionne le résultat AT courant et les champs de sortie associés.
     * 
     * @param resultat
     */
    public void setCurrentValue(ATresultat resultat) {
        // TEST FORCABILITE
        this.forcable = "0";
        // The forcing test runs before the result is stored, so a forced paper result is recorded
        // and reported as FSE_FORC.
        if (resultat == ATresultat.PAPIER || resultat == ATresultat.PAP_AT) {
            this.forcable = "1";
            if (bforcage == true) {
                resultat = ATresultat.FSE_FORC;
            }
        }
        this.atresultat = resultat;
        this.result = resultat.getValue();
        this.info = resultat.getMessage();
        // Nature du message selon le résultat.
        switch (resultat) {
            case NULL:
            case BLOCK2:
            case BLOCK3:
            case BLOCK1:
            case FSE_ATV:
            case FSE_ATD:
            case FSE_FORC:
                this.natureinfo = NatureMessage.info.name();
                break;
            case PAPIER:
            case PAP_AT:
                this.natureinfo = NatureMessage.info.name();
                break;
            case FSE_MA:
            case MALADIE:
            case PAS_FSE_ACVP:
                this.natureinfo = NatureMessage.erreur.name();
                break;
        }
    }

    /**
     * Recherche la ligne RegimeTopAT correspondant à l'organisme.
     * 
     * @param codeRegime
     * @param caisseGestionnaire
     * @param centreGestionnaire
     * @param gestion
     * @return null si rien n'a été trouvé
     */
    public synchronized ILigne<?> update(String codeRegime,
            String caisseGestionnaire, String centreGestionnaire,
            String gestion) {
        // A regime code that does not parse as an integer returns null without setting stack.
        int regime = 0;
        try {
            regime = Integer.parseInt(codeRegime);
        } catch (Exception e) {
            return null;
        }
        try {
            // Only the first row accepted by RegimeFiltering is used. The filter receives caisse,
            // numeric regime, centre and gestion.
            Table<Object> t = listmanager.getList("csv:RegimeTopAT");
            List<ILigne<Object>> l = t.getLignes(new RegimeFiltering(
                    caisseGestionnaire, regime, centreGestionnaire, gestion));
            if (l.size() == 0) {
                System.err.println("***********");
                stack = "pas de correspondant dans le CSV";
                return null;
            }
            return l.get(0);
        } catch (ExceptionMelmevan e) {
            e.printStackTrace();
            stack = e.getMessage();
            return null;
        }
    }

    public ILigne<?> updateDocument() {

        // The space-stripped organism is split by position. For example, "011234567" gives regime
        // "01", caisse "123" and centre "4567". At least five characters are needed, otherwise
        // substring throws StringIndexOutOfBoundsException; on the validation1 path that exception
        // is caught and reported through stack.
        _organisme = replace(organismeAT);

        String codeRegime = _organisme.substring(0, 2);
        String caisseGestionnaire = _organisme.substring(2, 5);
        String centre = _organisme.substring(5);
        // codeGestion is optional, so it goes through StringUtils.notNull before it reaches the
        // filter.
        String gestion = StringUtils.notNull(codeGestion);
        ILigne<?> ligne = update(codeRegime, caisseGestionnaire, centre,gestion);
        b0_atcouvert = TableUtil.getBooleanElementLigne(ligne,
                ICsvConstant.RegimeTopAT.ATCouvert);
        b1_fseAT = TableUtil.getBooleanElementLigne(ligne,
                ICsvConstant.RegimeTopAT.EnvoiFSEAT);
        b3fseatom = TableUtil.getBooleanElementLigne(ligne,
                ICsvConstant.RegimeTopAT.EnvoiFSEATOM);
        return ligne;
    }

    /**
     * Only natAssu "AT" runs the rules; any other value gives NULL and VALID. Once the rules run,
     * valorisationFSEAT runs even when validation1 fails. Its state is returned only if
     * validation1 was VALID, but it may still change the result either way.
     */
    public Etat validation() {
        this.bforcage = StringUtils.parseBoolean(this.forcage);
        atresultat = null;
        // TEST DE l'ASSURANCE
        if (natAssu == null || !"AT".equals(natAssu)) {
            this.setCurrentValue(ATresultat.NULL);
            if ("AS".equals(natAssu)) {
                this.forcable = null;
            }
            return Etat.VALID;
        }
        Etat t = validation1();
        Etat t2 = valorisationFSEAT();
        return (t == Etat.VALID) ? t2 : t;
    }

    /**
     * Determine si c'est une carte vitale ou la saisie au clavier
     * 
     * @return
     */
    public boolean carteOuADR() {
        // The lectvitale flag separates a card read (true) from keyboard entry (false).
        return StringUtils.parseBoolean(lectvitale);
    }

    /**
     * The tests run in a fixed order: feuillet (only when the TestAdd7 property is on), date,
     * feuillet again, whether the organism was identified, then card or no card. Each test can end
     * the rule with its own state.
     */
    private Etat validation1() {
        stack = null;
        try {
            // Test à exclure du calcul
            if (MyProperties.getPropertyTestAdd7()) {
                // TEST 1 Y a t'il un feuillet.
                if (StringUtils.isEmpty(feuillet)) {
                    this.setCurrentValue(ATresultat.NULL);
                    return Etat.VALID;
                }
                if (!StringUtils.parseBoolean(feuillet)) {
                    this.setCurrentValue(ATresultat.PAS_DE_FEUILLET_AT);
                    return Etat.FAUX;
                }
            }
            // TEST 2 A la date des soins
            if (this.date == null) {
                this.setCurrentValue(ATresultat.NULL);
                return Etat.VALID;
            }
            // A date containing '#' is taken as not yet complete, so the state is INCOMPLET rather
            // than an error.
            if (StringUtils.containSharp(this.date)) {
                this.setCurrentValue(ATresultat.NULL);
                return Etat.INCOMPLET;
            }
            // TEST 5 Le patient dispose d'un feuillet AT.
            if (!StringUtils.parseBoolean(feuillet)) {
                this.setCurrentValue(ATresultat.NULL);
                return Etat.VALID;
            }
            // TEST 6 L'organisme a été identifié.
            String str = organismeIdentifie;
            // organismeIdentifie acts only when it is a boolean string. An explicit false leads to
            // PAPIER without a card, or to the organism search with one. A true or non-boolean
            // value falls through to the card test.
            if (StringUtils.isBoolean(str)) {
                if (!StringUtils.parseBoolean(str)) {
                    // TEST 7 Patient Sans Vitale
                    if (!carteOuADR()) {
                        this.setCurrentValue(ATresultat.PAPIER);
                        return Etat.VALID;
                    }
                    // else Méthode de recherche organisme
                    return validationFindOrganisme();

                }
            }
            // TEST 8 Patient Avec Vitale
            boolean b = carteOuADR();
            if (b) {
                return validationVitale();
            }
            // Patient sans vitale mais organisme connu
            return validationSansVitale();
        } catch (Exception e) {
            // Any exception from the branches below, such as a failed substring or a null
            // organismeAMO, is turned into faux. The class name and message are kept for
            // getMessage.
            stack = "Java:" + e.getClass().getName() + ":" + e.getMessage();
            System.err.println(e);
            return Etat.faux();
        }
    }

    /**
     * Reconstitue la valeur de l'organisme AT a partir de l'organisme AMO,
     * recherche s'il y a une Ligne 103. S'il a une ligne 103, vérifie le
     * numéro...
     * 
     * @return
     */
    private Etat validationFindOrganisme() {
        // The organism is compared against the DAT group in a fixed order: fields 3 and 5 give
        // BLOCK2, fields 6 and 8 give BLOCK3, and field 0 gives BLOCK1. If nothing matches but
        // organismeAT equals organismeAMO, or if there is no group at all, the AMO organism is
        // looked up instead.
        if (date != null) {
            GroupData gd = getGroup103();
            String dateAT = StringUtils.noSharp(date);
            String organismevalue = StringUtils.notNull(this.organismeAT);
            if (gd != null) {
                String organisme, numeroat;
                organisme = gd.getValue(3);
                numeroat = gd.getValue(5);
                if (check2(numeroat, organisme, dateAT, organismevalue)) {
                    this.setCurrentValue(ATresultat.BLOCK2);
                    return Etat.VALID;
                }
                organisme = gd.getValue(6);
                numeroat = gd.getValue(8);
                if (check2(numeroat, organisme, dateAT, organismevalue)) {
                    this.setCurrentValue(ATresultat.BLOCK3);
                    return Etat.VALID;
                }
                organisme = gd.getValue(0);
                // On supprmine les espaces blancs
                String oAT = organisme.replace(" ", "");
                String orV = organismevalue.replace(" ", "");
                if (oAT.equals(orV)) {
                    this.setCurrentValue(ATresultat.BLOCK1);
                    return Etat.VALID;
                } else {
                    // organismeAMO is dereferenced here, so a null value throws and validation1
                    // reports faux.
                    if (orV.equals(organismeAMO.replace(" ", ""))) {
                        // Basculement sans vitale avec organisme
                        this.organismeAT = organismeAMO;
                        return vitaleSansAT_OrganismeInconnue(true);
                    }
                }
                // A group exists but matches neither the blocks nor the AMO organism, so the
                // result is NULL with FAUX.
                this.setCurrentValue(ATresultat.NULL);
                return Etat.FAUX;
            } else {
                this.organismeAT = organismeAMO;
                return vitaleSansAT_OrganismeInconnue(true);
            }
        }
        this.setCurrentValue(ATresultat.NULL);
        return Etat.INCOMPLET;
    }

    /**
     * Recherche la ligne de référence 103
     * 
     * @return null si rien n'a été trouvé
     */
    private GroupData getGroup103() {
        // Takes the first group of type "DAT" for the beneficiary. An empty list or any exception
        // yields null, so callers treat a lookup failure like absent data.
        try {
            if (StringUtils.isEmpty(pk_bene)) {
                return null;
            }
            List<GroupData> lst = GroupDataVitale.selectGroupData(pk_bene,
                    new String[] { "DAT" });
            if (lst == null || lst.size() <= 0) {
                return null;
            }
            // Recherche s'il y a une ligne 103
            return lst.get(0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Controle les organismes et le numero d'AT
     * 
     * @param nAT
     * @param _organismeAT
     * @param dateAT
     * @param organismeValue
     * @return
     */
    private boolean check2(String nAT, String _organismeAT, String dateAT,
            String organismeValue) {
        // Both organisms are compared with spaces removed. The regime prefix test reads the field
        // organismeAT, not the _organismeAT argument.
        String oAT = _organismeAT.replace(" ", "");
        String orV = organismeValue.replace(" ", "");
        if (!oAT.equals(orV))
            return false;
        if (organismeAT.startsWith("01")) {
            // Compléter avec des zéros les 9 car de l'AT
            while (nAT.length() < 9) {
                nAT = "0" + nAT;
            }
            // Cas particulier du 01
            if (dateAT.endsWith(nAT.substring(0, 6))) {
                return true;
            }
        } else {
            // Outside regime 01, the date text must equal the AT number exactly.
            if (dateAT.equals(nAT)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Patient Sans vitale
     * 
     * @return
     */
    private Etat validationSansVitale() {
        if (Console.DEBUG)
            Console.printValid("Sans Vitale");

        // With no matching row, no result is set and faux is returned, while stack carries the
        // lookup reason. A covered regime gives FSE_ATD when EnvoiFSEAT is set and PAP_AT
        // otherwise; an uncovered one gives FSE_MA with faux.
        ILigne<?> l = updateDocument();
        if (l != null) {
            if (b0_atcouvert) {
                if (b1_fseAT) {
                    this.setCurrentValue(ATresultat.FSE_ATD);
                    return Etat.VALID;
                } else {
                    this.setCurrentValue(ATresultat.PAP_AT);
                    return Etat.VALID;
                }
            } else {
                this.setCurrentValue(ATresultat.FSE_MA);
                return Etat.faux();
            }
        }
        return Etat.faux();
    }

    /**
     * Patient avec vitale.
     * 
     * @return
     */
    private Etat validationVitale() {
        // Compare avec l'organisme
        String tmp;

        if (Console.DEBUG)
            Console.printValid("Vitale");

        // 8.1 BLOCS 2,3 et 1
        GroupData gd = getGroup103();
        String _organismeAT = this.organismeAT;
        // Only organismeAT is stripped of spaces; the group values at fields 3, 6 and 0 are
        // compared exactly as stored.
        _organismeAT = replace(_organismeAT);
        String dateAT = StringUtils.notNull(this.date);
        if (gd != null) {
            if (_organismeAT.equals(gd.getValue(3))) {
                tmp = gd.getValue(5);
                // Both BLOCK2 and BLOCK3 also require check to accept the AT number from the group
                // against numeroAT or the date.
                if (check(tmp, numeroAT, _organismeAT, dateAT)) {
                    this.setCurrentValue(ATresultat.BLOCK2);
                    return Etat.VALID;
                }
            }
            if (_organismeAT.equals(gd.getValue(6))) {
                tmp = gd.getValue(8);
                if (check(tmp, numeroAT, _organismeAT, dateAT)) {
                    this.setCurrentValue(ATresultat.BLOCK3);
                    return Etat.VALID;
                }
            }
            if (_organismeAT.equals(gd.getValue(0))) {
                this.setCurrentValue(ATresultat.BLOCK1);
                return Etat.VALID;
            }

        }
        // The card organism decides the fallback. If it equals the AT organism the patient is
        // handled as card without AT; if it differs the patient is handled as having no card.
        String organismeCarte = StringUtils.noSharp(organismeAMO);
        // *********************************
        // Organisme Carte
        // **************************************
        if (!StringUtils.isEmpty(organismeCarte)) {
            // On compare l'organisme AT sur la carte avec
            // l'organisme AT identifié.
            organismeCarte = replace(organismeCarte);
            // 10. OK
            if (organismeCarte.equals(_organismeAT)) {
                return validationVitaleSansAT();
            } else {
                // Basculement en patient sans vitale
                return validationSansVitale();
            }
        } else {
            // With no card organism, result becomes "" and setCurrentValue is not called, so info,
            // natureinfo and forcable keep their earlier values.
            this.result = "";
            return Etat.VALID;
        }
    }

    /**
     * For regime 01, idAT is padded to 9 characters and must equal numeroAT with spaces removed.
     * For example, "4567" becomes "000004567". For other regimes, the date must equal idAT.
     */
    private boolean check(String idAT, String nAT, String _organismeAT,
            String dateAT) {
        nAT = replace(nAT);
        if (_organismeAT.startsWith("01")) {
            // Compléter avec des zéros les 9 car de l'AT
            while (idAT.length() < 9) {
                idAT = "0" + idAT;
            }
            if (idAT.equals(nAT)) {
                return true;
            }
        } else {
            if (dateAT.equals(idAT)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Patient avec vitale sans AT
     * 
     * @return
     */
    private Etat validationVitaleSansAT() {
        if (Console.DEBUG)
            Console.printValid("Vitale Sans AT.");
        // Follows the same rules as validationSansVitale, but yields FSE_ATV instead of FSE_ATD
        // and MALADIE instead of FSE_MA.
        ILigne<?> l = updateDocument();
        if (l != null) {
            if (b0_atcouvert) {
                if (b1_fseAT) {
                    this.setCurrentValue(ATresultat.FSE_ATV);
                    return Etat.VALID;
                } else {
                    this.setCurrentValue(ATresultat.PAP_AT);
                    return Etat.VALID;
                }
            } else {
                this.setCurrentValue(ATresultat.MALADIE);
                return Etat.faux();
            }
        }
        return Etat.faux();
    }

    // *************************************************************************
    //
    // Gestion de la valorisation de AT
    // **************************************************************************
    private Etat valorisationFSEAT() {
        Etat t = Etat.VALID;

        // current is the situation implied by the result computed so far. When result is null it
        // stays NULL, so every mismatch test below is taken.
        ATRechInd current = ATRechInd.NULL;
        if (result != null) {
            current = ATRechInd.convertAT(result);
        }
        // infofse names the expected situation, and valorise starts as the enum form of the
        // current result.
        ATRechInd rechsit = (ATRechInd) EnumUtil.getEnumValue(ATRechInd.class,
                StringUtils.notNull(infofse));
        ATresultat valorise = (ATresultat) EnumUtil.getEnumValue(
                ATresultat.class, result);
        boolean lecvita = carteOuADR();
        switch (rechsit) {
            // Eventuellement papier AT
            case FSP:
                // A paper result is derived only when organismeIdentifie is a boolean string:
                // PAP_AT when it is true, PAPIER when it is false.
                if (current != ATRechInd.FSP) {
                    if (StringUtils.isBoolean(organismeIdentifie)) {
                        if (StringUtils.parseBoolean(organismeIdentifie)) {
                            // Papier AT.
                            valorise = ATresultat.PAP_AT;
                        } else {
                            // Papier
                            valorise = ATresultat.PAPIER;
                        }
                    }
                }
                break;
            case FSE_AS:
                // A non-AT situation contradicts an AT result, so the state becomes faux and the
                // result becomes FSE_MA with a card or MALADIE without.
                if (current != ATRechInd.FSE_AS) {
                    // FSE MA
                    valorise = lecvita ? ATresultat.FSE_MA : ATresultat.MALADIE;
                    // Erreur
                    t = Etat.faux();
                }
                // Rien à faire
                break;
            case FSE_AT:
                // An AT or AT-direct result is kept; any other result becomes FSE_ATV with a card
                // or FSE_ATD without.
                if (current != ATRechInd.FSE_AT && current != ATRechInd.FSE_ATD) {
                    if (lecvita) {
                        valorise = ATresultat.FSE_ATV;
                    } else {
                        valorise = ATresultat.FSE_ATD;
                    }
                }
                break;
            case FSE_ATD:
                valorise = ATresultat.FSE_ATD;
                break;
            case NULL:
                // Rien à faire
                break;
            default:
                // Rien à faire
        }
        String s = result;
        // The result is stored again only when it actually changes, and setCurrentValue re-applies
        // the forcing rule to paper results.
        if (valorise != null
                && !valorise.equals(EnumUtil.getEnumValue(ATresultat.class, s))) {
            if (Console.DEBUG)
                Console.printValid("Valorisation AT : " + result + "=>"
                        + valorise.getValue());
            this.setCurrentValue(valorise);
        }
        return t;
    }

    /**
     * Patient avec vitale, organisme AT inconnu
     * 
     * @return
     */
    private Etat vitaleSansAT_OrganismeInconnue(boolean groupe101) {
        if (Console.DEBUG)
            Console.printValid("Vitale Sans AT.");
        // Both callers in this class pass true. EnvoiFSEATOM gives FSE_ATV, otherwise ATCouvert
        // gives PAP_AT, and otherwise the result is MALADIE with faux. With no row or a false
        // argument, faux is returned and no result is set.
        ILigne<?> l = updateDocument();
        if (l != null) {
            // TOP 3 à activer
            if (groupe101) {
                if (this.b3fseatom) {
                    this.setCurrentValue(ATresultat.FSE_ATV);
                    return Etat.VALID;
                } else if (this.b0_atcouvert) {
                    this.setCurrentValue(ATresultat.PAP_AT);
                    return Etat.VALID;
                } else {
                    this.setCurrentValue(ATresultat.MALADIE);
                    return Etat.faux();
                }
            }
        }
        return Etat.faux();
    }
}
