package melmevan.util.requete.db;

import melmevan.util.param.IEnumParametre;
import melmevan.util.param.Parametre;

/**
 * Groups parameter enums for database requests.
 */
public interface Enums extends EnumsCommon {

    	/**
    	 * None of these four parameters is required. Ranks follow declaration order: ActeReference
    	 * 0, ActeGenere 1, DateConsultation 2, Tri 3.
    	 */
    	public static enum REGLE_MUT_NABM_GET_PARAM implements IEnumParametre {
		ActeReference("CodeActe", false, "\"REGLE_MUT_NABM:ActeReference\""),
		ActeGenere("Libelle", false, "\"REGLE_MUT_NABM:ActeGenere\""),
		DateConsultation("Date de consultation", false, "\"REGLE_MUT_NABM:DateConsultation\""),
		/**
		 * The label gives ASC and DESC as the sort direction values.
		 */
		Tri("Tri (ASC ou DESC)", false, "\"REGLE_MUT_NABM:Tri\""),

		;

		/**
		 * Every constant here uses the three-argument constructor. getParametre dereferences
		 * templ, so a constant declared through the empty constructor would fail there.
		 */
		private Parametre templ;

		private REGLE_MUT_NABM_GET_PARAM() {

		}

		private REGLE_MUT_NABM_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			// name() and ordinal() are already set by the Enum superclass constructor when this
			// body runs, so the template gets the constant's final name and its declaration
			// position as rank.
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre[] listeParametres() {
			// The class literal keeps the list tied to this enum even if a constant later gets its
			// own body.
			return Parametre.listeParametres(REGLE_MUT_NABM_GET_PARAM.class);
		}
        
		@Override
		public Parametre getParametre() {
			// Builds a new Parametre on every call, so the template shared by all callers of this
			// constant is only read. Rank comes from ordinal() directly rather than from templ.
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}
		
		public Parametre setParamValue(String v) {
			// setValue is called on the fresh copy from getParametre, never on templ.
			return getParametre().setValue(v);
		}

	}

	public static enum REPONSE_INS_NEW_PARAM implements IEnumParametre {
		pk_REPONSE_INS("Clé ligne REQ INS a mettre a jour", false, "\"REPONSE_INS:pk_REPONSE_INS\""),
		pk_MODIF_IDENTITE("Clé ligne Identite a mettre a jour", false, "\"INS_MODIF_IDENTITE:pk_REQ_INS_MODIF_IDENTITE\""),

		;

		private Parametre templ;

		private REPONSE_INS_NEW_PARAM() {
			
		}

		private REPONSE_INS_NEW_PARAM(String libelle, boolean requis, String nomCol) {			
			// Rank is the declaration position: pk_REPONSE_INS gets 0 and pk_MODIF_IDENTITE gets
			// 1, so inserting or reordering constants shifts the rank of every later constant.
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			// Returns a new Parametre on each call and only copies fields from templ, so a value
			// set on the result stays off the per-constant template.
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			// this.getClass() is the enum class only while no constant declares its own body. A
			// constant with a body would pass its anonymous subclass instead, which the class
			// literal form used elsewhere in this file avoids.
			return Parametre.listeParametres(this.getClass());
		}


	}

	/**
	 * CodeAction takes rank 0, so the two key parameters sit at ranks 1 and 2 here, but at 0 and 1
	 * in REPONSE_INS_NEW_PARAM.
	 */
	public static enum REPONSE_INS_UP_PARAM implements IEnumParametre {
		CodeAction("CodeAction", false, "\"SEQ_REQ_INS:pk_SEQ_REQ_INS\""),
		pk_REPONSE_INS("Clé ligne REQ INS a mettre a jour", false, "\"SEQ_REQ_INS:pk_SEQ_REQ_INS\""),
		pk_MODIF_IDENTITE("Clé ligne Identite a mettre a jour", false, "\"INS_MODIF_IDENTITE:pk_REQ_INS_MODIF_IDENTITE\""),

		;

		private Parametre templ;

		private REPONSE_INS_UP_PARAM() {
			
		}

		private REPONSE_INS_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}


	}

	public static enum REPONSE_RECHAMC_NEW_PARAM implements IEnumParametre {
		pk_REPONSE_RECHAMC("Clé ligne reponse AMC a maj ", false, "\"REPONSE_RECHAMC:pk_REPONSE_RECHAMC\""),
		fk_REQUETE_RECHAMC("Clé req rech AMC", false, "\"REPONSE_RECHAMC:pk_REPONSE_RECHAMC\""),

		;

		private Parametre templ;

		private REPONSE_RECHAMC_NEW_PARAM() {
			
		}

		private REPONSE_RECHAMC_NEW_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}


	}

	/**
	 * CodeAction takes rank 0, so pk_REPONSE_RECHAMC has rank 1 here but rank 0 in
	 * REPONSE_RECHAMC_NEW_PARAM.
	 */
	public static enum REPONSE_RECHAMC_UP_PARAM implements IEnumParametre {
		CodeAction("CodeAction", false, "\"CodeAction\""),
		pk_REPONSE_RECHAMC("Clé ligne reponse AMC a maj ", false, "\"REPONSE_RECHAMC:pk_REPONSE_RECHAMC\""),
		pk_CONVENTION("convention annuaire selectionnée ", false, "\"CONVENTION:pk_CONVENTION\""),

		;

		private Parametre templ;

		private REPONSE_RECHAMC_UP_PARAM() {
			
		}

		private REPONSE_RECHAMC_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}


	}

	public static enum REQ_ADR_UP_PARAM implements IEnumParametre {
		pk_REQ_ADR("Clé ligne REQ ADR a mettre a jour", false, "\"FONCTPS:pk_FONCTPS\""),

		;

		private Parametre templ;

		private REQ_ADR_UP_PARAM() {
			
		}

		private REQ_ADR_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}


	}

	public static enum REQ_INS_UP_PARAM implements IEnumParametre {
		pk_REQ_INS("Clé ligne REQ INS a mettre a jour", false, "\"REQ_INS:pk_REQ_INS\""),

		;

		private Parametre templ;

		private REQ_INS_UP_PARAM() {
			
		}

		private REQ_INS_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}


	}

	public static enum REQ_RECHAMC_UP_PARAM implements IEnumParametre {
		pk_REQ_RECHAMC("Clé ligne REQ RECH AMC a mettre a jour", false, "\"REQ_RECHAMC:pk_REQ_RECHAMC\""),

		;

		private Parametre templ;

		private REQ_RECHAMC_UP_PARAM() {
			
		}

		private REQ_RECHAMC_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}


	}

	/**
	 * Every parameter except fk_MESSAGE_FICH_ASSOC is marked required.
	 */
	public static enum RSP_MESSAGE_HS_UP_PARAM implements IEnumParametre {
		IDLabo("num. facturation", true, "\"DOSSIER_GEN:IDLabo\""),
		NumIdFactPS("num. facturation", true, "\"DOSSIER_GEN:IDLabo\""),
		fk_MESSAGE("cle message", true, "\"DOSSIER_GEN:IDLabo\""),
		fk_MESSAGE_FICH_ASSOC("cle fichier assoc", false, "\"DOSSIER_GEN:IDLabo\""),
		/**
		 * The label lists the action codes: M to update, R to rectify, S to delete.
		 */
		CodeAction("Mettre a jour (M) , rectifier (R) ou supprimer (S)", true, "AMC:CodeAction"),
		;

		private Parametre templ;

		private RSP_MESSAGE_HS_UP_PARAM() {

		}

		private RSP_MESSAGE_HS_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}
	}

	public static enum SEARCH_CODE_SITUATION_PARAM implements IEnumParametre {
		CodeInterne("Code situation interne ", false, "\"CODE_SITUATION:CodeInterne\""),
		NatureAssurance("Nature assurance", false, "\"CODE_SITUATION:NatureAssurance\""),
		ALD("ALD mentionné", false, "\"CODE_SITUATION:ALD\""),
		ACC("Tout accident", false, "\"CODE_SITUATION:ACC\""),
		CodeRegime("Code Regime", false, "\"ASSU:Regime\""),
		CodeCaisse("Code caisse", false, "\"Assu:Caisse\""),
		/**
		 * CodePrestation is the only required parameter of this search.
		 */
		CodePrestation("Code Prestation", true, "\"CodePrestation:CodePrestation\""),
		SpecialitePrescripteur("Specialite du prescripteur", false, "\"PS:SpecialitePS\""),
		SpecialitePS("Specialite du PS", false, "\"PS:SpecialitePS\""),
		VA("Victime attentat", false, "\"CODE_SITUATION:VA\""),
		CM("Contraception mineure", false, "\"CODE_SITUATION:CM\""),
		Age("Age beneficiaire", false, "\"CODE_SITUATION:Age\""),
		CodeALD("CodeALD", false, "\"CODE_SITUATION:CodeALD\""),
		NumOrganisme("NumOrganisme", false, "\"CODE_SITUATION:NumOrganisme\""),
		Forcage("Activer forcage", false, "\"\""),
		DateConsultation("Date de consultation", false, "\"CODE_SITUATION:DateConsultation\""),
		;

		private Parametre templ;

		private SEARCH_CODE_SITUATION_PARAM() {

		}

		private SEARCH_CODE_SITUATION_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(SEARCH_CODE_SITUATION_PARAM.class);
		}
	}

	/**
	 * NumAMC and DateConsultation are required. The other three are optional.
	 */
	public static enum SEARCH_GESTION_SEPAREE_PARAM implements IEnumParametre {
		NumAMC(" numero Organisme AMC en gestion separee", true, "\"CORRESP:NumAMC\""),
		TypeConvention("Type de convention (Support)", false, "\"CONVENTION:Convention"),
		CritereSecondaire("Critere Secondaire (Support)", false, "\"CONVENTION:Crit"),
		NumComplEDI("Numero EDI (AMC en carte Vitale)", false, "\"DAMC:Crit"),
		DateConsultation("Date de consultation", true, "\"CODE_SITUATION:DateConsultation\""),
		;

		private Parametre templ;

		private SEARCH_GESTION_SEPAREE_PARAM() {

		}

		private SEARCH_GESTION_SEPAREE_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}
	}
	
	/**
	 * CritereSecondaire and DateConsultation are required. MUTNUM and NumAMC are optional.
	 */
	public static enum SEARCH_GESTION_UNIQUE_PARAM implements IEnumParametre {
		MUTNUM("Mutnum", false, "\"CORRESP:MUTNUM\""),
		NumAMC("Organisme AMC associé", false, "\"CORRESP:NumAMC\""),
		CritereSecondaire("Caisse,regime,centre", true, "\"CONVENTION:Crit"),
		DateConsultation("Date de consultation", true, "\"CODE_SITUATION:DateConsultation\""),
		;

		private Parametre templ;

		private SEARCH_GESTION_UNIQUE_PARAM() {

		}

		private SEARCH_GESTION_UNIQUE_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}
	}
	

	/**
	 * Ranks run from pk_TARIF_AMO at 0 to Actif at 9, and getParametre reads them from ordinal().
	 */
	public static enum SEARCH_MAJO_ACTE_AMO_GET_PARAM implements IEnumParametre {
		pk_TARIF_AMO("Clé ligne tarif_amo", false, "\"TARIF_AMO:pk_TARIF_AMO\""),
		pk_FONCTPS("Cle du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeSpecialite("Specialite du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeInterne("Code Interne (tarif)", false, "\"TARIF_AMO:CodeInterne\""),
		CodeActeSupport(" Code acte support ", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		CodeActeSecondaire(" Code acte majoration (toujours secondaire)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		ZoneTarifTest("Zone tarif (carte de test)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		LocalisationPSTest("Localisation PS (carte de test)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		DateConsultation("Date de consultation", false, "\"TARIF_AMO:DateConsultation\""),
		Actif("Actif(0|1)", false, ""),
		;

		private Parametre templ;

		private SEARCH_MAJO_ACTE_AMO_GET_PARAM() {

		}

		private SEARCH_MAJO_ACTE_AMO_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}
        
		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}

	}

	/**
	 * Shares its first five constants and their ranks with SEARCH_MAJO_ACTE_AMO_GET_PARAM. From
	 * rank 5 on the lists differ: ComplementActe is 5 here and DateConsultation is 7.
	 */
	public static enum SEARCH_MAJO_COMPL_AMO_GET_PARAM implements IEnumParametre {
		pk_TARIF_AMO("Clé ligne tarif_amo", false, "\"TARIF_AMO:pk_TARIF_AMO\""),
		pk_FONCTPS("Cle du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeSpecialite("Specialite du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeInterne("Code Interne (tarif)", false, "\"TARIF_AMO:CodeInterne\""),
		CodeActeSupport(" Code acte support ", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		ComplementActe(" Complément Acte ", false, "\"TARIF_RB:ComplementActe\""),
		LocalisationPSTest("Localisation PS (carte de test)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		DateConsultation("Date de consultation", false, "\"TARIF_AMO:DateConsultation\""),
		Actif("Actif(0|1)", false, ""),
		;

		private Parametre templ;

		private SEARCH_MAJO_COMPL_AMO_GET_PARAM() {

		}

		private SEARCH_MAJO_COMPL_AMO_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}
        
		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}

	}
	/**
	 * TouteSpecialite sits between CodeSpecialite and CodeInterne, so CodeInterne has rank 4 here
	 * but rank 3 in SEARCH_MAJO_ACTE_AMO_GET_PARAM.
	 */
	public static enum SEARCH_TARIF_RB_AMO_GET_PARAM implements IEnumParametre {
		pk_TARIF_AMO("Clé ligne tarif_amo", false, "\"TARIF_AMO:pk_TARIF_AMO\""),
		pk_FONCTPS("Cle du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeSpecialite("Specialite du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		TouteSpecialite("Ignorer la specialite PS", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeInterne("Code Interne (tarif)", false, "\"TARIF_AMO:CodeInterne\""),
		CodeActe(" Code acte ", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		ZoneTarifTest("Zone tarif (carte de test)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		LocalisationPSTest("Localisation PS (carte de test)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		DateConsultation("Date de consultation", false, "\"TARIF_AMO:DateConsultation\""),
		Actif("Actif(0|1)", false, ""),
		;

		private Parametre templ;

		private SEARCH_TARIF_RB_AMO_GET_PARAM() {

		}

		private SEARCH_TARIF_RB_AMO_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}
        
		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}

	}

	@Deprecated
	public static enum TAUX_CODE_SITUATION_GET_PARAM implements IEnumParametre {
		CodeInterne("Code situation interne ", false, "\"CODE_SITUATION:CodeInterne\""),
		NatureAssurance("Nature assurance", false, "\"CODE_SITUATION:NatureAssurance\""),
		ALD("ALD mentionné", false, "\"CODE_SITUATION:ALD\""),
		ACC("Tout accident", false, "\"CODE_SITUATION:ACC\""),
		CodeRegime("Code Regime", false, "\"ASSU:Regime\""),
		CodeCaisse("Code caisse", false, "\"Assu:Caisse\""),
		CodePrestation("Code Prestation", true, "\"CodePrestation:CodePrestation\""),
		SpecialitePS("Specialite du PS", false, "\"PS:SpecialitePS\""),
		VA("Victime attentat", false, "\"CODE_SITUATION:VA\""),
		DateConsultation("Date de consultation", false, "\"CODE_SITUATION:DateConsultation\""),
		Reponse("Réponse action", false, "\"CODE_SITUATION:Reponse\""),
		;

		private Parametre templ;

		private TAUX_CODE_SITUATION_GET_PARAM() {

		}

		private TAUX_CODE_SITUATION_GET_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(TAUX_CODE_SITUATION_GET_PARAM.class);
		}
	}

	/**
	 * Both parameters are optional. The CodeSituation label accepts either a situation code or a
	 * regime code.
	 */
	public static enum TAUX_LETTRE_CLE_GET_PARAM implements IEnumParametre {
		CodeSituation("Code situation ou code regime", false, "\"CODE_SITUATION:CodeInterne\""),
		DateConsultation("Date de consultation", false, "\"CODE_SITUATION:DateConsultation\""),
		;

		private Parametre templ;

		private TAUX_LETTRE_CLE_GET_PARAM() {

		}

		private TAUX_LETTRE_CLE_GET_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(TAUX_LETTRE_CLE_GET_PARAM.class);
		}
	}

	/**
	 * IDLabo and NumDossier are required. NumGroupe is optional.
	 */
	public static enum TOTAL_ACTES_UP_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
		NumDossier("Numero de dossier", true, "\"DOSSIER_GEN:NumDossier\""),
		NumGroupe("Numero de groupe d'actes", false, "\"ACTES:NumInterne\""),
		;

		private Parametre templ;

		private TOTAL_ACTES_UP_PARAM() {

		}

		private TOTAL_ACTES_UP_PARAM(String libelle, boolean requis, String nomCol) {			
			templ = new Parametre(this.name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}
	}

}
