package melmevan.tlsi.assertion;

import melmevan.tlsi.constante.ITlsiConstante.PACKAGE_COMPAT_ADR;
import melmevan.tlsi.constante.ITlsiConstante.PACKAGE_COMPAT_INS;
import melmevan.tlsi.constante.ITlsiConstante.PACKAGE_COMPAT_SELAMC;
import melmevan.tlsi.constante.ITlsiConstante.TLSI_SERVICE;
import melmevan.tlsi.norme.NormeCorresp;
import melmevan.util.EnumUtil;

/**
 * contient ici les règles de traduction entre les version ADR, INS, etc ...
 *
 */
public class ContexteAssertion
{
    TLSI_SERVICE service;

    String versionRequest;

    NormeCorresp corresp;

    /**
     * corresp may be null; every attribute method then falls back to its own rule instead of the
     * correspondence table.
     */
    public ContexteAssertion(TLSI_SERVICE service, String versionRequest, NormeCorresp corresp) {
        this.service = service;
        this.versionRequest = versionRequest;
        this.corresp = corresp;
    }

    public TLSI_SERVICE getService() {
        return service;
    }

    // ADR
    public int compare(PACKAGE_COMPAT_ADR v2) {
        return compare(getClientPackageADR(), v2);
    }

    public PACKAGE_COMPAT_ADR getClientPackageADR() {

        return EnumUtil.getEnumValue(PACKAGE_COMPAT_ADR.class, versionRequest);
    }

    /**
     * Orders versions by their string form, not by declaration order, so names must keep numeric
     * parts at equal width for the result to follow version order (ADR_01_09 sorts before
     * ADR_01_11). A null v1 or v2 throws NullPointerException.
     */
    public static int compare(PACKAGE_COMPAT_ADR v1, PACKAGE_COMPAT_ADR v2) {
        return v1.toString().compareTo(v2.toString());
    }

    // INS
    public PACKAGE_COMPAT_INS getClientPackageINS() {
        return EnumUtil.getEnumValue(PACKAGE_COMPAT_INS.class, versionRequest);
    }

    public static int compare(PACKAGE_COMPAT_INS v1, PACKAGE_COMPAT_INS v2) {

        return v1.toString().compareTo(v2.toString());
    }

    public int compare(PACKAGE_COMPAT_INS v2) {
        return compare(getClientPackageINS(), v2);
    }

    // INS_SELAM_C
    public PACKAGE_COMPAT_SELAMC getClientPackageSELAMC() {
        return EnumUtil.getEnumValue(PACKAGE_COMPAT_SELAMC.class, versionRequest);
    }

    public static int compare(PACKAGE_COMPAT_SELAMC v1, PACKAGE_COMPAT_SELAMC v2) {

        return v1.toString().compareTo(v2.toString());
    }

    public int compare(PACKAGE_COMPAT_SELAMC v2) {
        return compare(getClientPackageSELAMC(), v2);
    }

    // secteur activite
    public String getAttributSecteurActivite(String secteur) {

        return corresp == null ? secteur : corresp.getSecteurActiviteRPPS(secteur);
    }

    public String getAttributCodeSpecialiteAMO(String codeSpecialite) {

        if (corresp == null) {

            // With no table, ADR clients at package ADR_01_11 or later get "80" whatever code was
            // passed; older ADR clients and other services get the code unchanged.
            if (getService() == TLSI_SERVICE.ADR && compare(PACKAGE_COMPAT_ADR.ADR_01_11) >= 0) {
                return "80";
            }

            return codeSpecialite;
        }

        String code = corresp.getAttributSpecialiteAMO(getService().toString(), codeSpecialite);
        return code;
    }

    public String getAttributCodeSpecialite(String profession, String speRPPS) {
        if (corresp == null) {
            return speRPPS;
        }
        else {
            if (corresp.isAttributSpecialite(getService().toString(), profession)) {
                return speRPPS;
            }
            else {
                // chaine vide et non null
                return "";
            }
        }
    }
}
