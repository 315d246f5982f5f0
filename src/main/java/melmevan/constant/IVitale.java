/*
 * Holds string keys: each section has a constant whose value is its own name (HISTO_ASSUBENE,
 * ASSU, AMOFAM and so on), followed by that section's field labels. Five arrays gather labels from
 * one or two sections into ordered blocks. The arrays reuse the label constants, so changing a
 * label's value changes every block that lists it. Three nested enums carry short codes that
 * toString returns in place of the constant name. The only values computed at initialisation are
 * TYPE_AMC and TYPE_MUT, read from IMutAMC.
 */
package melmevan.constant;

/**
 * Every field of an interface is implicitly public, static and final, and nested enums are
 * implicitly static, so the repeated modifiers change nothing and implementing classes can use the
 * constants unqualified.
 */
public interface IVitale {

	// posalab_histoassubene
	public final static String HISTO_ASSUBENE = "HISTO_ASSUBENE";
	public final static String HISTO_ASSUBENE_SUPPORT = "Support";
	public final static String HISTO_ASSUBENE_CORRECTIONAGE = "CorrectionAge";
	public final static String HISTO_ASSUBENE_DATECONSULTATION = "DateConsultation";
	public final static String HISTO_ASSUBENE_DATEENR = "DateEnrAssuBene";
	public final static String HISTO_ASSUBENE_DATELECTURE = "DateLectAssuBene";

	// ASSU-----------------------------------------------------
	public final static String ASSU = "ASSU";
	public final static String ASSU_TYPEVITALE = "TypeCarteVitale";
	public final static String ASSU_TYPEIDPORTEURCARTE = "TypeIDPorteurCarte";
	public final static String ASSU_NIR = "NIR";
	public final static String ASSU_CLENIR = "CleNIR";
	public final static String ASSU_CODEREGIME = "CodeRegime";
	public final static String ASSU_CENTREGESTIONNAIRE = "CentreGestionnaire";
	public final static String ASSU_CAISSEGESTIONNAIRE = "CaisseGestionnaire";
	/**
	 * BLOC_ASSUBENE below takes six ASSU labels but not ASSU_TYPEVITALE or ASSU_NUMSERIE, and it
	 * lists CaisseGestionnaire before CentreGestionnaire, the reverse of the declaration order
	 * here.
	 */
	public final static String ASSU_NUMSERIE = "NumSerieCarteVitale";

	// AMOFAM------------------------------------------------------
	public final static String AMOFAM = "AMOFAM";
	public final static String AMOFAM_CODESERVICE = "CodeServiceAMOFamille";
	public final static String AMOFAM_DATEDEBUTSERVICE = "DateDebutServiceAMOFamille";
	public final static String AMOFAM_DATEFINSERVICE = "DateFinServiceAMOFamille";

	// DAT--------------------------------------------------------
	public final static String DAT = "DAT";
	public final static String DAT_ORGANISMEGESTIONAT2 = "OrganismeGestionAT2";
	public final static String DAT_ORGANISMEGESTIONAT1 = "OrganismeGestionAT1";
	public final static String DAT_ORGANISMEGESTIONRISQUEAT = "OrganismeGestionRisqueAT";
	public final static String DAT_CODEATBGHD = "CodeATBGHD";
	public final static String DAT_CODEAT1BGHD = "CodeAT1BGHD";
	public final static String DAT_CODEAT2BGHD = "CodeAT2BGHD";
	public final static String DAT_IDAT = "IDAT";
	public final static String DAT_IDAT1 = "IDAT1";
	public final static String DAT_IDAT2 = "IDAT2";

	// BENE-----------------------------------------------------------
	public final static String BENE = "BENE";
	public final static String BENE_NOMUSUEL = "NomUsuelBene";
	public final static String BENE_NOMFAMILLE = "NomFamilleBene";
	public final static String BENE_PRENOM_BENE = "PrenomBene";
	public final static String BENE_RANGNAISS = "RangNaiss";
	public final static String BENE_DATENAISS = "DateNaissBene";
	public final static String BENE_QUALITE = "QualiteBene";
	public final static String BENE_CODESERVICEAMO = "CodeServiceAMOBene";
	/**
	 * The beneficiary NIR labels end in Certifie, so they differ from ASSU_NIR and ASSU_CLENIR and
	 * both pairs can sit side by side as keys of one record; BLOC_ASSUBENE ends with this pair.
	 */
	public final static String BENE_NIR = "NIRCertifie";
	public final static String BENE_CLENIR = "CleNIRCertifie";
	public final static String BENE_DATEFINSERVICEAMOBENE = "DateFinServiceAMOBene";
	/**
	 * BENE_CODESERVICEAMO and the two service dates are not in BLOC_ASSUBENE, which takes the
	 * other eight BENE labels in declaration order.
	 */
	public final static String BENE_DATEDEBUTSERVICEAMOBENE = "DateDebutServiceAMOBene";

	// Bloc ASSU, BENE
	public final static String[] BLOC_ASSUBENE = { ASSU_TYPEIDPORTEURCARTE,
			ASSU_NIR, ASSU_CLENIR, ASSU_CODEREGIME, ASSU_CAISSEGESTIONNAIRE,
			ASSU_CENTREGESTIONNAIRE, BENE_NOMUSUEL, BENE_NOMFAMILLE,
			BENE_PRENOM_BENE, BENE_RANGNAISS, BENE_DATENAISS, BENE_QUALITE,
			IVitale.BENE_NIR, IVitale.BENE_CLENIR };

	// PostAlab_AMOPAMOPSIT------------------------------------------------
	public final static String PAMO = "PAMO";
	public final static String PAMO_DATEFINDROITSAMO = "DateFinDroitsAMO";
	public final static String PAMO_DATEDEBUTDROITSAMO = "DateDebutDroitsAMO";

	public final static String PSIT = "PSIT";
	public final static String PSIT_DATEFINCODECOUVERTURE = "DateFinCodeCouverture";
	public final static String PSIT_DATEDEBUTCODECOUVERTURE = "DateDebutCodeCouverture";
	public final static String PSIT_CODEALD = "CodeALD";
	/**
	 * BLOC_PAMOPSIT holds all six PAMO and PSIT labels and puts each start date before its end
	 * date, even though the end dates are declared first.
	 */
	public final static String PSIT_CODESITUATION = "CodeSituation";

	// Bloc PAMO & PSIT
	public final static String[] BLOC_PAMOPSIT = { PAMO_DATEDEBUTDROITSAMO,
			PAMO_DATEFINDROITSAMO, PSIT_DATEDEBUTCODECOUVERTURE,
			PSIT_DATEFINCODECOUVERTURE, PSIT_CODEALD,
			PSIT_CODESITUATION };

	// DMUT-------------------------------------------------------
	public final static String DMUT = "DMUT";
	public final static String DMUT_ID_MUTUELLE = "IDMutuelle";
	public final static String DMUT_GARANTIES_EFF = "GarantiesEff";
	public final static String DMUT_INDICATEUR_TRAIT_MUTUELLE = "IndicateurTraitMutuelle";
	/**
	 * CodeAiguillageSTS, TypeServicesAssocies and ServicesAssociesContrat have the same values
	 * here as their DAMC counterparts, so a key alone does not show which block it came from; only
	 * the block arrays keep them apart.
	 */
	public final static String DMUT_TYPESERVICEASSOCIES = "TypeServicesAssocies";
	public final static String DMUT_SERVICESASSOCIESCONTRAT = "ServicesAssociesContrat";
	public final static String DMUT_CODEAIGUILLAGESTS = "CodeAiguillageSTS";

	// PMUT-----------------------------------------------------------------------

	public final static String PMUT = "PMUT";
	public final static String PMUT_DATE_FIN_DROITS_MUTUELLE = "DateFinDroitsMutuelle";
	/**
	 * BLOC_MUT lists the six DMUT labels in declaration order, then the PMUT start date before the
	 * end date.
	 */
	public final static String PMUT_DATE_DEBUT_DROITS_MUTUELLE = "DateDebutDroitsMutuelle";

	// Bloc Mutuelle
	public final static String[] BLOC_MUT = { DMUT_ID_MUTUELLE,
			DMUT_GARANTIES_EFF, DMUT_INDICATEUR_TRAIT_MUTUELLE,
			DMUT_TYPESERVICEASSOCIES, DMUT_SERVICESASSOCIESCONTRAT,
			DMUT_CODEAIGUILLAGESTS, PMUT_DATE_DEBUT_DROITS_MUTUELLE,
			PMUT_DATE_FIN_DROITS_MUTUELLE };

	// DAMC-------------------------------------------------------
	public final static String DAMC = "DAMC";
	public final static String DAMC_NUMCOMPLB2 = "NumComplB2";
	public final static String DAMC_NUMCOMPLEDI = "NumComplEDI";
	public final static String DAMC_NUM_ADHERENT_AMC = "NumAdherentAMC";
	public final static String DAMC_INDICATEUR_TRAIT_AMC = "IndicateurTraitAMC";
	public final static String DAMC_DATE_DEBUT_VALID_PRES_DAMC = "DateDebutValidPresDAMC";
	public final static String DAMC_DATE_FIN_VALID_PRES_DAMC = "DateFinValidPresDAMC";
	public final static String DAMC_CODEROUTAGEFLUXAMC = "CodeRoutageFluxAMC";
	public final static String DAMC_IDHOTE = "IDHote";
	public final static String DAMC_NONDOMAINEAMC = "NomDomaineAMC";
	public final static String DAMC_CODEAIGUILLAGESTS = "CodeAiguillageSTS";
	public final static String DAMC_TYPESERVICEASSOCIES = "TypeServicesAssocies";
	public final static String DAMC_SERVICESASSOCIESCONTRAT = "ServicesAssociesContrat";
	/**
	 * This is the thirteenth DAMC label and the only one kept out of BLOC_DAMC; it alone fills
	 * BLOC_DAMC_IDCMP, while BLOC_DAMC takes the other twelve in declaration order.
	 */
	public final static String DAMC_IDCMP_IDASSURE_AMC = "IDAssureAMC";

	// Bloc DAMC
	public final static String[] BLOC_DAMC = {
			DAMC_NUMCOMPLB2,
			DAMC_NUMCOMPLEDI,
			DAMC_NUM_ADHERENT_AMC,
			DAMC_INDICATEUR_TRAIT_AMC,
			DAMC_DATE_DEBUT_VALID_PRES_DAMC,
			DAMC_DATE_FIN_VALID_PRES_DAMC,
			DAMC_CODEROUTAGEFLUXAMC,
			DAMC_IDHOTE,
			DAMC_NONDOMAINEAMC,
			DAMC_CODEAIGUILLAGESTS,
			DAMC_TYPESERVICEASSOCIES,
			DAMC_SERVICESASSOCIESCONTRAT };
	// AMC
	public final static String[] BLOC_DAMC_IDCMP = { DAMC_IDCMP_IDASSURE_AMC };

	// HISTO_RUFBENECMP----------------------------------------------
	public final static String RUFBENE = "RUFBENE";
	public final static String RUF_BENE_COMPLBENE = "DonneesRUFComplBene";

	/**
	 * Putting a TYPE_CARTE code in place of the marker gives 2555555T042 for TEST and 2555555D042
	 * for DEMO.
	 */
	public final static String FORMAT_NIR_ANONYME = "2555555%1%042";// 1-->TYPE_CARTE

	/**
	 * Both values are fixed when the interface is initialised, from the toString of
	 * IMutAMC.MUT_AMC_TYPE, so they carry whatever text that enum returns, not necessarily the
	 * constant names AMC and MUT.
	 */
	public final static String TYPE_AMC = IMutAMC.MUT_AMC_TYPE.AMC.toString();
	public final static String TYPE_MUT = IMutAMC.MUT_AMC_TYPE.MUT.toString();

	public static final String REQ_ADR = "REQ_ADR";

	/**
	 * toString is overridden to return the code, so string concatenation and String.valueOf give 0
	 * or 1, while name() and valueOf still use CENTENAIRE or NONCENTENAIRE.
	 */
	public static enum BENE_CORR_AGE {
		CENTENAIRE("0"), NONCENTENAIRE("1");
		String corr_age;

		BENE_CORR_AGE(String corr) {
			this.corr_age = corr;
		}

		public String toString() {
			return this.corr_age;
		}
	}

	/**
	 * As in the other enums here, toString returns the code: TEST gives T and DEMO gives D.
	 */
	public enum TYPE_CARTE {
		MAN(""), TEST("T"), DEMO("D");

		String type;

		TYPE_CARTE(String type) {
			this.type = type;
		}

		public String toString() {
			return this.type;
		}
	}

	/**
	 * The field called name is separate from Enum.name(), which still returns TOUS, CARTE or
	 * AUTRE; toString returns the field instead, giving %, 0 or 1.
	 */
	public static enum SUPPORT_AMC {
		TOUS("%"), CARTE("0"), AUTRE("1");

		String name;

		SUPPORT_AMC(String name) {
			this.name = name;
		}

		public String toString() {
			return this.name;
		}
	}

}
