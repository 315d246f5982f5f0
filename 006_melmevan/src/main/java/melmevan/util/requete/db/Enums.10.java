package melmevan.util.requete.db;

import melmevan.util.param.IEnumParametre;
import melmevan.util.param.IEnumParametreRange;
import melmevan.util.param.Parametre;

/**
 * Each nested enum lists the parameters of one request. Every constant builds a Parametre template
 * from its name, label, required flag, column and ordinal(), so declaration order is the rank:
 * inserting or moving a constant shifts the rank of every constant after it.
 */
public interface Enums extends EnumsCommon {

	/**
	 * Filter parameters plus the paging entries Limit, Offset and Count, which the isLimit,
	 * isOffset and isCount checks pick out.
	 */
	public enum V_PS_CERT_USAGE_GETPARAM_LISTE implements
			IEnumParametreRange {
		IDLabo("Identifiant Labo", false, "\"SITPS:NumIDFactPS\""),
		NumIDFactPS("Numéro de facturation du PS", false, "\"SITPS:NumIDFactPS\""),
		TypeCertificat("TypeCertificat", false, "\"CERT_ID:TypeCertificat\""),
		CN("CommonName", false, "\"CERT_ID:Usage\""),
		IDStructure("IDStructure", false, "\"CERT_ID:Usage\""),
		NomServeur("NomServeur", false, "\"CERT_ID:NomServeur\""),
		NomDomaine("NomDomaine", false, "\"CERT_ID:NomDomaine\""),
		/**
		 * Limit, Offset and Count carry no column. Callers tell them apart by identity through the
		 * is methods, not through the column.
		 */
		Limit("Limite", false, ""), 
		Offset("Offset", false, ""), 
		Count("Compteur", false, "");

		private Parametre templ;

		/**
		 * A constant declared without arguments would run this constructor and leave templ null,
		 * so getParametre would throw NullPointerException. Every constant must pass all three
		 * arguments.
		 */
		private V_PS_CERT_USAGE_GETPARAM_LISTE() {
		}

		private V_PS_CERT_USAGE_GETPARAM_LISTE(String libelle, boolean requis,
				String nomCol) {
			// name() and ordinal() are already set here, because the Enum base constructor runs
			// before this body.
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		/**
		 * Builds a new Parametre on every call instead of handing out templ. The rank comes from
		 * templ.rang(), which equals ordinal() because the template was built with it.
		 */
		public Parametre getParametre() {

			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		public Parametre[] listeParametres() {
			// getClass() is the enum class only while no constant has its own body. A constant
			// with a body would make it an anonymous subclass.
			return Parametre.listeParametres(getClass());
		}

		/**
		 * True only for the Count constant.
		 */
		public boolean isCount() {
			if (this == Count)
				return true;
			else
				return false;
		}

		/**
		 * True only for the Offset constant.
		 */
		public boolean isOffset() {
			if (this == Offset)
				return true;
			else
				return false;
		}

		/**
		 * True only for the Limit constant.
		 */
		public boolean isLimit() {
			if (this == Limit)
				return true;
			else
				return false;
		}
	}

	/**
	 * Lookup parameters for a PS row; none of the entries is required.
	 */
	public enum V_PS_GET_PARAM implements IEnumParametre {
		pk_FONCTPS("Clé ligne FONCTPS", false, "\"FONCTPS:pk_FONCTPS\""),
		NumIDFactPS("Numéro de facturation du PS", false, "\"SITPS:NumIDFactPS\""),
		NumSituation("Numéro de situation choisie", false, "\"SITPS:NumSituation\""),
		Nom("Nom du PS", false, "\"FONCTPS:NomPS\""),
		Prenom("Prénom du PS", false, "\"FONCTPS:PrenomPS\"");

		private Parametre templ;

		private V_PS_GET_PARAM() {
		}

		private V_PS_GET_PARAM(String libelle, boolean requis, String nomCol) {
			// this() only chains to the empty constructor, which sets nothing; templ is assigned
			// right after it.
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(V_PS_GET_PARAM.class);
		}

		/**
		 * Passes ordinal() directly. This gives the same rank as templ.rang(), since the template
		 * was built with ordinal().
		 */
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}

	/**
	 * A single entry: the key of the FONCTPS row to update.
	 */
	public enum V_PS_UP_PARAM implements IEnumParametre {
		pk_FONCTPS("Clé ligne FONCTPS a mettre a jour", false, "\"FONCTPS:pk_FONCTPS\"");

		private Parametre templ;

		private V_PS_UP_PARAM() {
		}

		private V_PS_UP_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(V_PS_UP_PARAM.class);
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}

	public enum V_REGROUP_GET_PARAM implements IEnumParametre {
		pk_REGROUPEMENT("cle regroupement", false, "\"REGROUPEMENT:Regroupement\""),
		TypeConvention("Type de convention", false, "\"REGROUPEMENT:TypeConvention\""),
		CritereSecondaire("Numero Organisme AMO (U) ou Support (S)", false, "\"REGROUPEMENT::CritereSecondaire\""),
		NumAMC("Numero compl", false, "\"REGROUPEMENT:=:NumAMC\""),
		TypeGestion("Gestion Unique ou séparée ", false, "\"REGROUPEMENT::TypeGestion\""),
		DateConsultation("Date de consultation", false, "\"REGROUPEMENT::DateConsultation\"");

		private Parametre templ;

		private V_REGROUP_GET_PARAM() {
		}

		private V_REGROUP_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(V_REGROUP_GET_PARAM.class);
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}

	/**
	 * The same entries as V_REGROUP_GET_PARAM without pk_REGROUPEMENT, so every rank here is one
	 * lower than its counterpart there.
	 */
	public enum V_REGROUP_SIGN_GET_PARAM implements IEnumParametre {
		TypeConvention("Type de convention", false, "\"REGROUPEMENT:TypeConvention\""),
		CritereSecondaire("Numero Organisme AMO (U) ou Support (S)", false, "\"REGROUPEMENT::CritereSecondaire\""),
		NumAMC("Numero compl", false, "\"REGROUPEMENT:=:NumAMC\""),
		TypeGestion("Gestion Unique ou séparée ", false, "\"REGROUPEMENT::TypeGestion\""),
		DateConsultation("Date de consultation", false, "\"REGROUPEMENT::DateConsultation\"");

		private Parametre templ;

		private V_REGROUP_SIGN_GET_PARAM() {
		}

		private V_REGROUP_SIGN_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(V_REGROUP_SIGN_GET_PARAM.class);
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}

	/**
	 * All entries are optional. The "(req)" in the labels is part of the label text and does not
	 * set the required flag.
	 */
	public enum V_REPONSE_INS_GET_PARAM implements IEnumParametre {
		pk_REPONSE_INS("cle reponse", false, "\"REPONSE_INS:pk_REPONSE_INS\""),
		TypeRequete("TypeRequete", false, "\"REQ_INS:TypeRequete\""),
		Service("Service", false, "\"REPONSE_INS:Service\""),
		NIR("Numéro de Sécurité Sociale (req)", false, "\"ASSU:NIR\""),
		DateNaissance("date de Naissance (req)", false, "\"BENE:DateNaissBene\""),
		RangNaissance("Rang de naissance (req)", false, "\"BENE:RangNaissBene\""),
		Nom("Nom naiss (req)", false, "\"BENE:RangNaissBene\""),
		Prenom("Prenoms (req)", false, "\"BENE:RangNaissBene\""),
		DateDebut("date requete(deb)", false, "\"BENE:DateNaissBene\""),
		DateFin("date requete (fin)", false, "\"BENE:DateNaissBene\""),
		Source("Source", false, "\"ASSU:NIR\"");

		private Parametre templ;

		private V_REPONSE_INS_GET_PARAM() {
		}

		private V_REPONSE_INS_GET_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}


	}

	public enum V_REPONSE_RECHAMC_GET_PARAM implements IEnumParametre {
		pk_REPONSE_RECHAMC("cle reponse", false, "\"REPONSE_RECHAMC:pk_REPONSE_AMC\""),
		Environnement("Envionnement", false, "\"REPONSE_RECHAMC:Environnement\""),
		NumAMC("ID Organisme AMC",false,"\"ASSU:NIR\""),
		TypeConvention("TypeConvention", false,"\"BENE:DateNaissBene\""), 
		CodeCSR("CritereSecondaire", false,"\"BENE:RangNaissBene\""), 
		DomaineConventionnel("Nom naiss (req)", false,	"\"BENE:RangNaissBene\""),
		CodeService("Tiers payant(FTP) ou Hors Tiers Payant(HTP)", false,"\"BENE:RangNaissBene\""),
		DateDebut("date requete(deb)",false,"\"DateDebut\""),
		DateFin("date requete (fin)", false,	"\"DateFin\""),
		Source("Source(PS ou CN)",false,"\"REQ_RECHAMC:Source\"");
		
		private Parametre templ;

		private V_REPONSE_RECHAMC_GET_PARAM() {
		}

		private V_REPONSE_RECHAMC_GET_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		
		}


	/**
	 * NIR, DateNaissance and RangNaissance are the only required entries. The other entries are
	 * optional.
	 */
	public enum V_REQ_ADR_GET_PARAM implements IEnumParametre {
		NIR("Numéro de Sécurité Sociale", true, "\"ASSU:NIR\""), 
		DateNaissance("date de Naissance", true, "\"BENE:DateNaissBene\""), 
		RangNaissance("Rang de naissance", true, "\"BENE:RangNaissBene\""), 
		DateReference("date de Consultation", false, "\"HISTO_ASSUBENE:DateConsultation\""), 
        DateHeureRequeteADR("date de Consultation", false, "\"HISTO_ASSUBENE:DateConsultation\""), 
		Source("Source", false, "\"ASSU:NIR\"");

		private Parametre templ;

		private V_REQ_ADR_GET_PARAM() {
		}

		private V_REQ_ADR_GET_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {

			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(V_REQ_ADR_GET_PARAM.class);
		}

	}

	public enum V_SEARCH_FORCAGE_GET_PARAM implements IEnumParametre {
		pk_FORCAGE("Cle ligne Forcage", false, "\"Forcage:pk_FORCAGE\""),
		/**
		 * IDLabo and NumDossier are the required entries of this search.
		 */
		IDLabo("NumeroDossier", true, "\"DOSSIER_GEN:NumeroDossier\""),
		NumDossier("NumeroDossier", true, "\"DOSSIER_GEN:NumeroDossier\""),
		pk_ACTE("cle Acte", false, "\"ACTE:pk_ACTE\""),
		TypeForcage("TypeForcage AMO/AMC", false, "\"FORCAGE:DTYPE\""),		
		/**
		 * The labels give the expected value format: comma-separated lists such as id1,id2,id3.
		 */
		ListeIDChamp("id1,id2,id3", false, "\"FORCAGE:IDChamp\""),
		ListeTable("table1,table2", false, "\"FORCAGE:NomTable\""),
		ListeColonnes("col1,col2", false, "\"FORCAGE:NomColonnes\"");

		private Parametre templ;

		private V_SEARCH_FORCAGE_GET_PARAM() {
		}

		private V_SEARCH_FORCAGE_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}

	/**
	 * Both entries carry no column and are optional.
	 */
	public enum V_SEARCH_LOGMESSAGE_LISTE_PARAM implements IEnumParametre {
		DateDebut("Cle Fichier Message", false, ""), 
		DateFin("Cle Message", false, "");
		private Parametre templ;

		private V_SEARCH_LOGMESSAGE_LISTE_PARAM() {
		}

		private V_SEARCH_LOGMESSAGE_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {

			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

	}
	/**
	 * All entries are optional. The label of Actif gives its expected values as 0 or 1.
	 */
	public enum V_TARIF_RB_AMO_INT_GET_PARAM implements IEnumParametre {
		pk_TARIF_AMO("Clé ligne tarif_amo", false, "\"TARIF_AMO:pk_TARIF_AMO\""),
		CodeInterne("Code Interne (tarif)", false, "\"TARIF_AMO:CodeInterne\""),
		CodeActe(" Code prestation officiel ", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		TypeNomenclature("Type de Nomenclature", false, "\"TARIF_AMO:TypeNomenclature\""),
		CodeSpecialite("Specialite du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		SousCategoriePS("Sous Categorie du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		CodeConventionnel("Code conventionnel du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		ZoneTarif("Zone tarifaire du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""),
		LocalisationPS("Lieu d'exercice ou departement du PS", false, "\"TARIF_AMO:LocalisationPS\""),
		DateConsultation("Date de consultation", false, "\"TARIF_AMO:DateConsultation\""),
		Actif("Actif(0,1)", false, "\"TARIF_AMO:Actif\"");

		private Parametre templ;

		private V_TARIF_RB_AMO_INT_GET_PARAM() {
		}

		private V_TARIF_RB_AMO_INT_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}
	/**
	 * The single Actif entry carries the flag that activates or deactivates a line.
	 */
	public enum V_TARIF_SUPPR_PARAM implements IEnumParametre{
		Actif("Activer/desactiver ligne", false,"\"CONVENTION:Actif\"");
		
		private Parametre templ;
		
		private V_TARIF_SUPPR_PARAM() {
		}

		private V_TARIF_SUPPR_PARAM(String libelle, boolean requis,
				String nomCol) {
			this();
			templ=new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}
		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(),templ.requis(), templ.paramColumn(),ordinal());
		}
		
		
		
	}
	/**
	 * Both entries are required, and a total is always scoped to one labo and one dossier.
	 */
	public enum V_TOTAL_ACTES_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
		NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private V_TOTAL_ACTES_GET_PARAM() {
		}

		private V_TOTAL_ACTES_GET_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {

			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

	}
	public enum V_TRAIT_IDENTITE_INS_GET_PARAM implements
		IEnumParametre {
		pk_MODIF_INS_IDENTITE("cle modif ins identite", false, "\"MODIF_INS_IDENTITE:pk_MODIF_INS_IDENTITE\""),
		TypeIdentite("TypeIdentite", false, "\"INS_IDENTITE:TypeIdentite\""),
		Matricule("Numéro matricule", false, "\"INS_ID:Matricule\""),
		DateNaiss("date de Naissance", false, "\"INS_TRAIT:DateNaiss\""),
		Nom("nom de naiss", false, "\"INS_TRAIT:nomNaiss\""),	
		Prenom("ListePrenoms", false, "\"INS_TRAIT:ListePrenoms\""),
		Source("Source", false, "\"INS_IDENTITE:Source\""),
		TopDernierEnr("TopDernierEnr", false, "\"MODIF_INS_IDENTITE:\""),
		TopDernierEnrPS("TopDernierEnrPS", false, "\"MODIF_INS_IDENTITE\"");
		

		private Parametre templ;

		/**
		 * This is the only constructor here, so a constant declared without arguments would not
		 * compile.
		 */
		private V_TRAIT_IDENTITE_INS_GET_PARAM(String libelle,
				boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

	}
	
	public enum V_VARSYS_GET_PARAM implements IEnumParametre {
		CodeInterne("Code interne", false, "\"VAR_CONFIG:CodeInterne\"");

		private Parametre templ;
		/**
		 * Keeps the column string exactly as passed, so getNomColonne can return it without
		 * building a Parametre.
		 */
		private String nomColonne;

		private V_VARSYS_GET_PARAM() {
			
		}

		private V_VARSYS_GET_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
			nomColonne=nomCol;
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}

		/**
		 * Returns the column string stored at construction.
		 */
		public String getNomColonne() {
			return this.nomColonne;
		}
	}
	public enum V_VARSYS_UP_PARAM implements IEnumParametre {
		pk_VAR_SYS("clé à mettre  à jour", false, "\"VAR_CONFIG:CodeInterne\""),
		/**
		 * CodeAction is required. Its label gives the values M (update), R (rectify) or S
		 * (delete).
		 */
		CodeAction("Mettre a jour (M) , rectifier (R) ou supprimer (S)",true,"AMC:CodeAction") ;
			

		private Parametre templ;
		/**
		 * Same role as in V_VARSYS_GET_PARAM: the raw column string, exposed through
		 * getNomColonne.
		 */
		private String nomColonne;

		private V_VARSYS_UP_PARAM() {
			
		}

		private V_VARSYS_UP_PARAM(String libelle, boolean requis, String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
			nomColonne=nomCol;
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}

		public String getNomColonne() {
			return this.nomColonne;
		}

	}
	

	public enum V_ZONE_TARIF_GET_PARAM implements IEnumParametre {
		CodeSpecialite("CodeSpecialite", false, "\"PS:CodeSpecialite\""),
		/**
		 * Both entries use the same label text and differ only by name and column.
		 */
		CodeConventionel("CodeSpecialite", false, "\"PS:CodeConventionnel\"");
	
		private Parametre templ;

		private V_ZONE_TARIF_GET_PARAM() {
		}

		private V_ZONE_TARIF_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), ordinal());
		}
	}
}
