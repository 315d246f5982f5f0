/*
 * Carries the service, the client's requested version string and an optional correspondence table
 * used while building a TLSI assertion, and turns them into attribute values. The version string
 * is resolved into one of three package-compat enums on each call, and comparing it against a
 * threshold drives version-dependent choices such as the AMO specialty code. When no
 * correspondence table is given, the sector and RPPS specialty lookups return their input
 * unchanged.
 */
package melmevan.tlsi.assertion;

import melmevan.tlsi.constante.ITlsiConstante;
import melmevan.tlsi.constante.ITlsiConstante.PACKAGE_COMPAT_ADR;
import melmevan.tlsi.constante.ITlsiConstante.PACKAGE_COMPAT_INS;
import melmevan.tlsi.constante.ITlsiConstante.PACKAGE_COMPAT_SELAMC;
import melmevan.tlsi.constante.ITlsiConstante.TLSI_SERVICE;
import melmevan.tlsi.norme.NormeCorresp;
import melmevan.util.EnumUtil;

/**
 * 	Classe contenant le contexte de construction d'un assertion TLSI
 */

public class ContexteAssertion {
	ITlsiConstante.TLSI_SERVICE service;
	/**
	 * Resolved on demand against the ADR, INS or SELAMC enum; the same string serves all three.
	 */
	String versionRequest;
	NormeCorresp corresp;
	
	public ContexteAssertion(TLSI_SERVICE service, String versionRequest,
			NormeCorresp corresp) {
		this.service=service;
		this.versionRequest=versionRequest;
		this.corresp=corresp;
	}

	
	public ITlsiConstante.TLSI_SERVICE getService() {
		return service;
	}
	

	/**
	 * Comparer le package version actuel (ADR) à celui passé en test. 
	 * Renvoie
	 * négatif : inférieur
	 * 0 : égal
	 * positif : supérieur
	 */
	public int compare(PACKAGE_COMPAT_ADR v2) {
		return compare(getClientPackageADR(), v2);
	}
	
	public PACKAGE_COMPAT_ADR getClientPackageADR() {
		return (PACKAGE_COMPAT_ADR) 
		EnumUtil.getEnumValue(PACKAGE_COMPAT_ADR.class, versionRequest);
	}
	
	public static int compare(PACKAGE_COMPAT_ADR v1, PACKAGE_COMPAT_ADR v2) {
		// Compares the constants' string forms lexicographically, not their declaration order in
		// the enum.
		return v1.toString().compareTo(v2.toString());
	}

	
	public PACKAGE_COMPAT_INS getClientPackageINS() {
		return (PACKAGE_COMPAT_INS) 
		EnumUtil.getEnumValue(PACKAGE_COMPAT_INS.class, versionRequest);
	}
	
	public static int compare(PACKAGE_COMPAT_INS v1, PACKAGE_COMPAT_INS v2) {
		return v1.toString().compareTo(v2.toString());
	}

	
	public int compare(PACKAGE_COMPAT_INS v2) {
		return compare(getClientPackageINS(), v2);
	}

	
	public PACKAGE_COMPAT_SELAMC getClientPackageSELAMC() {
		return (PACKAGE_COMPAT_SELAMC) 
		EnumUtil.getEnumValue(PACKAGE_COMPAT_SELAMC.class, versionRequest);
	}
	
	public static int compare(PACKAGE_COMPAT_SELAMC v1, PACKAGE_COMPAT_SELAMC v2) {
		return v1.toString().compareTo(v2.toString());
	}

	
	public int compare(PACKAGE_COMPAT_SELAMC v2) {
		return compare(getClientPackageSELAMC(), v2);
	}


	public String getAttributSecteurActivite(String secteur) {
		return corresp==null?secteur:corresp.getSecteurActiviteRPPS(secteur);
	}

	public String getAttributCodeSpecialiteAMO(String codeSpecialite) {
		if (corresp==null){
			if (getService()==ITlsiConstante.TLSI_SERVICE.ADR) {
				// With no correspondence table, an ADR client at package ADR_01_11 or later gets
				// the fixed code "80"; earlier packages and other services keep the code they were
				// given.
				if (compare(PACKAGE_COMPAT_ADR.ADR_01_11) >= 0) {
					return "80";
				}
			}
			return codeSpecialite;
		}
		return corresp.getAttributSpecialiteAMO(getService().toString(),codeSpecialite);
	}
	
	public String getAttributCodeSpecialite(String profession, String speRPPS) {
		if (corresp==null) {
			return speRPPS;
		}
		
		if (corresp.isAttributSpecialite(getService().toString(), profession)) {
			return speRPPS;
		}
		// Empty means the table gives no specialty attribute for this profession, and ExtractCPS
		// then drops the codeSpecialite attribute from the assertion.
		return "";
	}

}
