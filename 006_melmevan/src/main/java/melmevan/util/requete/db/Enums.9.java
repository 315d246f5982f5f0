package melmevan.util.requete.db;

import melmevan.util.param.IEnumParametre;
import melmevan.util.param.IEnumParametreRange;
import melmevan.util.param.Parametre;

/**
 * Each enum below lists the parameters of one database request; every constant builds one
 * Parametre template from its label, required flag and column reference, with its ordinal as rank.
 */
public interface Enums  extends EnumsCommon {

	/*
	 * liste des parametres de la requete V_LOT_GET
	 */

	public enum V_LOT_GET_LISTE_PARAM implements IEnumParametreRange {

		/**
		 * Order of constants is part of the contract: ordinal() becomes the Parametre rank, so
		 * inserting or moving a constant shifts the rank of every constant after it. Here IDLabo
		 * is rank 0 and Count is rank 11.
		 */
		IDLabo("Identifiant labo", true, ""), NumIDFactPS("Num fact PS",false, ""), 
		NumLot("Information",false, "\"FSE_DRE:NumFacture\""),
		TypeLot("Information", false, "\"FSE_DRE:NumFacture\""), 
		EtatLot("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateLot("Information", false, "\"FSE_DRE:TypeFacture\""), 
		NomIDFichierB2("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateTransmission("Information", false, "\"FSE_DRE:TypeFacture\""), 
		tri("tri",false, "\"FSE_DRE:TypeFacture\""),
		/**
		 * Limit, Offset and Count carry no column reference; they are singled out by isLimit,
		 * isOffset and isCount below.
		 */
		Limit("Limite", false, ""),
		Offset("Offset", false, ""),
		Count("Compteur", false, "");
		
		/**
		 * Every constant here goes through the three-argument constructor, so templ is non-null; a
		 * constant declared without arguments would leave it null and make getParametre throw
		 * NullPointerException.
		 */
		private Parametre templ;

		V_LOT_GET_LISTE_PARAM(){}
		V_LOT_GET_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
			// name() and ordinal() are already set when an enum constructor body runs, so the
			// template gets the constant's own name and position.
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			// A new Parametre is built on each call, so a value set on the returned object never
			// reaches templ and calls do not share state. templ.rang() equals ordinal() because
			// the constructor stored ordinal().
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			// No constant here has a class body, so getClass() is the enum type itself; a constant
			// given a body would make getClass() return its anonymous subclass instead.
			return Parametre.listeParametres(getClass());
		}
		
		@Override
		public boolean isCount() {
			// Identity comparison is enough since each enum constant is a single instance; only
			// Count answers true.
			if ( this == Count )
				return true;
			return false;
		}

		public boolean isOffset() {
			if ( this == Offset )
				return true;
			return false;
		}

		public boolean isLimit() {
			if ( this == Limit )
				return true;
			return false;
		}		
	}
	/**
	 * Plain IEnumParametre: no paging constants, and every parameter is optional.
	 */
	public enum V_MAJO_RB_AMO_INT_GET_PARAM  implements IEnumParametre {
		pk_TARIF_AMO ("Clé ligne tarif_amo", false, "\"TARIF_AMO:pk_TARIF_AMO\""),
		CodeInterne ( "Code Interne (tarif)", false, "\"TARIF_AMO:CodeInterne\""),
		CodeActeSupport (" Code acte support ", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		CodeActeSecondaire (" Code acte majoration (toujours secondaire)", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		ComplementActe (" Complément Acte ", false, "\"CODE_PRESTATION:CodeOfficiel\""),
		TypeNomenclature ("Type de Nomenclature", false, "\"TARIF_AMO:TypeNomenclature\""), 
		CodeSpecialite ("Specialite du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""), 
		SousCategoriePS ("Sous Categorie du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""), 
		CodeConventionnel ("Code conventionnel du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""), 
		ZoneTarif ("Zone tarifaire du PS executant l'acte", false, "\"TARIF_AMO:CodeSpecialite\""), 
		LocalisationPS ("Lieu d'exercice ou departement du PS", false, "\"TARIF_AMO:LocalisationPS\""), 
		DateConsultation ("Date de consultation", false, "\"TARIF_AMO:DateConsultation\""), 
		Actif ("Actif(0,1)", false, "\"TARIF_AMO:Actif\"");

		private Parametre templ;

		V_MAJO_RB_AMO_INT_GET_PARAM(){}
		V_MAJO_RB_AMO_INT_GET_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

		public Parametre getParametre() {
			// Rank is read from ordinal() directly; it equals templ.rang() since the constructor
			// stored ordinal(), so both forms used in this file give the same rank.
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}

	}

	public enum V_MESSAGE_B2_GET_LISTE_PARAM implements IEnumParametre {
		/**
		 * IDLabo and EtatMessage are the only parameters flagged as required in this list.
		 */
		pk_MESSAGE ("Cle Message", false, "\"DOSSIER_GEN:IDLabo\""), IDLabo("Identifiant labo", true, ""), NumIDFactPS ("Num fact PS",false, ""), 
		NomIDFichierB2 ("Fichier B2 ",false, "\"FSE_DRE:NumFacture\""),
		EtatMessage ("Information",true, "\"FSE_DRE:NumFacture\""), 
		Expediteur ("Information", false, "\"FSE_DRE:NumFacture\""), 
		Destinataire ("Information", false, "\"FSE_DRE:NumFacture\""), 
		Sujet ("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateMessageDebut  ("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateMessageFin ("Information", false, "\"FSE_DRE:NumFacture\"");
		
		private Parametre templ;

		V_MESSAGE_B2_GET_LISTE_PARAM(){}
		V_MESSAGE_B2_GET_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		
	}

	public enum V_MESSAGE_FICH_ASSOC_GET_LISTE_PARAM implements IEnumParametre {
		/**
		 * All three parameters are optional and carry an empty column reference.
		 */
		pk_MESSAGE_FICH_ASSOC ("Cle Fichier Message", false, ""), 
		fk_MESSAGE ("Cle Message", false, ""), 
		Partie ("Fichier complet ou partie ", false, "");

		private Parametre templ;

		V_MESSAGE_FICH_ASSOC_GET_LISTE_PARAM(){}
		V_MESSAGE_FICH_ASSOC_GET_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		
	}

	public enum V_MESSAGE_GET_LISTE_PARAM implements IEnumParametreRange {
		/**
		 * Same tail as V_LOT_GET_LISTE_PARAM: tri, then Limit, Offset and Count as the last four
		 * constants, here ranks 12 to 15.
		 */
		pk_MESSAGE ("Cle Message", false, "\"DOSSIER_GEN:IDLabo\""), IDLabo("Identifiant labo", true, ""), NumIDFactPS ("Num fact PS",false, ""), 
		EtatMessage ("Information",true, "\"FSE_DRE:NumFacture\""), 
		Expediteur ("Information", false, "\"FSE_DRE:NumFacture\""), 
		Destinataire ("Information", false, "\"FSE_DRE:NumFacture\""), 
		Sujet ("Information", false, "\"FSE_DRE:NumFacture\""), 
		ContentDescription ("Information", false, "\"FSE_DRE:NumFacture\""), 
		EtatFichierAssocie ("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateMessageDebut  ("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateMessageFin ("Information", false, "\"FSE_DRE:NumFacture\""),
		NouveauMessage ("Nouveau Message", false, "\"FSE_DRE:NumFacture\""),
		tri("tri",false, "\"FSE_DRE:TypeFacture\""),
		Limit("Limite", false, ""),
		Offset("Offset", false, ""),
		Count("Compteur", false, "");

		private Parametre templ;

		V_MESSAGE_GET_LISTE_PARAM(){}
		V_MESSAGE_GET_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

		
		@Override
		public boolean isCount() {
			if ( this == Count )
				return true;
			return false;
		}

		public boolean isOffset() {
			if ( this == Offset )
				return true;
			return false;
		}

		public boolean isLimit() {
			if ( this == Limit )
				return true;
			return false;
		}		
	}
	public enum V_MESSAGE_RSP_GET_LISTE_PARAM implements IEnumParametreRange {
		pk_RSP ("Cle Message", false, "\"DOSSIER_GEN:IDLabo\""), IDLabo("Identifiant labo", true, ""), NumIDFactPS ("Num fact PS",false, ""), 
		NumDossier ("Num fact PS",false, ""),
		NumFacture ("Num fact PS",false, ""), 
		fk_FSE_DRE ("Information", false, "\"FSE_DRE:NumFacture\""), 
		Sujet ("Information", false, "\"FSE_DRE:NumFacture\""), 
		Norme ("Information", false, "\"FSE_DRE:NumFacture\""), 
		RetourAMO ("Num fact PS",false, ""), 
		RetourAMC ("Num fact PS",false, ""), 
		Rejet  ("Code ou libelle rejet",false, ""), 
		DateMessageDebut  ("Information", false, "\"FSE_DRE:NumFacture\""), 
		DateMessageFin ("Information", false, "\"FSE_DRE:NumFacture\""),
		tri("tri",false, "\"FSE_DRE:TypeFacture\""),
		Limit("Limite", false, ""),
		Offset("Offset", false, ""),
		Count("Compteur", false, "");

		private Parametre templ;

		V_MESSAGE_RSP_GET_LISTE_PARAM(){}
		V_MESSAGE_RSP_GET_LISTE_PARAM(String libelle, boolean requis, String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		
		@Override
		public boolean isCount() {
			if ( this == Count )
				return true;
			return false;
		}

		public boolean isOffset() {
			if ( this == Offset )
				return true;
			return false;
		}

		public boolean isLimit() {
			if ( this == Limit )
				return true;
			return false;
		}		
	}

	public enum V_MODIF_IDENTITE_INS_GET_PARAM  implements IEnumParametre {
		pk_MODIF_INS_IDENTITE ("cle modif ins identite", false, "\"MODIF_INS_IDENTITE:pk_MODIF_INS_IDENTITE\""), 
		fk_INS_IDENTITE ("cle identite", false, "\"INS_IDENTITE:pk_INS_IDENTITE\""), 
		Source ("Source",false, "\"ASSU:NIR\"");

		private Parametre templ;

		V_MODIF_IDENTITE_INS_GET_PARAM(){}
		V_MODIF_IDENTITE_INS_GET_PARAM(String libelle, boolean requis,  String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		
	}
	public enum V_MODIF_IDENTITE_INS_LISTE_PARAM implements IEnumParametreRange {
		

		pk_MODIF_INS_IDENTITE ("cle modif ins identite", false, "\"MODIF_INS_IDENTITE:pk_MODIF_INS_IDENTITE\""), 
		fk_INS_IDENTITE ("cle identite", false, "\"INS_IDENTITE:pk_INS_IDENTITE\""), 
		TypeIdentite ("TypeIdentite", false, "\"INS_IDENTITE:TypeIdentite\""), 
		Matricule ("Numéro matricule", false, "\"INS_ID:Matricule\""), 
		OID ("OID Matricule",false, "\"INS_ID:OID\""),
		DateNaiss ("date de Naissance",false, "\"INS_TRAIT:DateNaiss\""), 
		NomNaiss ("nom de naiss", false, "\"INS_TRAIT:nomNaiss\""), 
		ListePrenoms ("ListePrenoms", false, "\"INS_TRAIT:ListePrenoms\""), 
		StatutIdentite ("StatutIdentite", false, "\"INS_TRAIT:StatutIdentite\""),	
		DateDebut ("date modification(deb)", false, "\"DateDebut\""), 
		DateFin ("date modification (fin)", false, "\"DateFin\""), 
		Source ("Source",false, "\"INS_IDENTITE:Source\""),
		TopDernierEnr ("TopDernierEnr",false, "\"MODIF_INS_IDENTITE:\""),
		TopDernierEnrPS ("TopDernierEnrPS",false, "\"MODIF_INS_IDENTITE\""),
		tri ("tri",false, "\"tri\""),
		Limit("Limite", false, ""),
		Offset("Offset", false, ""),
		Count("Compteur", false, "");

		private Parametre templ;

		V_MODIF_IDENTITE_INS_LISTE_PARAM(){}
		V_MODIF_IDENTITE_INS_LISTE_PARAM(String libelle, boolean requis,  String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

		@Override
		public boolean isCount() {
			if ( this == Count )
				return true;
			return false;
		}

		@Override
		public boolean isOffset() {
			if ( this == Offset )
				return true;
			return false;
		}

		@Override
		public boolean isLimit() {
			if ( this == Limit )
				return true;
			return false;
		}
		
	}
	/**
	 * @brief liste des parametres de la requete V_MUTAMC_MAN_DOSSIER_UP
	 *        mise à jour mutuelle AMC d'un dossier B2
	 * */
	public enum V_MUTAMC_MAN_DOSSIER_UP_PARAM implements IEnumParametre {
		/**
		 * Three of the five parameters are required: DateConsultation, pk_BENE and MutouAMC;
		 * IDLabo and NumDossier may be left out. Ranks run 0 to 4 in declaration order.
		 */
		DateConsultation ("Date de consultation", true, "\"BENE:pk_Bene\""), 
		pk_BENE ("Clé Bene a mettre a jour", true, "\"BENE:pk_Bene\""),
		IDLabo ("Identifiant Labo ", false, "\"BENE:pk_Bene\""),
		NumDossier ("Dossier associé", false, "\"BENE:pk_Bene\""),
		MutouAMC ("Mut(M) ou AMC(C)", true, "\"BENE:pk_Bene\"");

		private Parametre templ;

		V_MUTAMC_MAN_DOSSIER_UP_PARAM(){}
		V_MUTAMC_MAN_DOSSIER_UP_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}

	}
	/**
	 * @brief liste des parametres de la requete V_MUT_AMC_GET
	 *        consultation d'une liste de codes AMC ou Mutuelles
	 * */
	public enum V_MUT_AMC_GET_PARAM implements IEnumParametre {
		pk_MUT_AMC ("CodeActe", false, "\"CODE_NABM:CodeActe\""), 
		NumOrganisme ("CodeActe", false, "\"CODE_NABM:CodeActe\""), 
		Libelle ("Libelle", false, "\"CODE_NABM:Libelle\""), 
		TypeContrat  ("Type de contrat mutuelle", false, "\"DMUT:TypeContrat\""),	
		TypeMut (" AMC (C) ou Muutuelle (M) ",false, "\"AMC:TypeMut\""), 
		TypeGestion ("Propriété complémentaire", false, "\"AMC:TypeGestion\""), 
		DateConsultation ("Date de consultation", false, "\"CODE_NABM:DateConsultation\"");

		private Parametre templ;

		V_MUT_AMC_GET_PARAM(){}
		V_MUT_AMC_GET_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			// Passing the class literal keeps the result tied to the enum type, whatever bodies
			// the constants may have.
			return Parametre.listeParametres(V_MUT_AMC_GET_PARAM.class);
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}
		/**
		 * The value is set on a fresh Parametre from getParametre(), never on the constant's
		 * template, so each call starts from the same template.
		 */
		public Parametre setParamValue(String v) {
			return getParametre().setValue(v);
		}
	}
	/**
	 * @brief liste des parametres de la requete V_MUT_AMC_UP_PARAM
	 * */
	public enum V_MUT_AMC_UP_PARAM implements IEnumParametre {

		NumOrganisme ("Numero d'organisme", true, "AMC:NumOrganisme"), 
		DateConsultation ("Date de consultation", true, "AMC:DateConsultation"), 
		CodeAction("Mettre a jour (M) , rectifier (R) ou supprimer (S)", true, "AMC:CodeAction"); 

		private Parametre templ;

		V_MUT_AMC_UP_PARAM(){}
		V_MUT_AMC_UP_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(V_MUT_AMC_UP_PARAM.class);
		}
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}
	}
	public enum V_NABM_ACTES_UP_PARAM implements IEnumParametre {
		fk_dossier_gen ("cle Dossier ", true, "\"CONVENTION:Source\""), 
		mode ("mode maj", true, "\"CONVENTION:Source\"");
		private Parametre templ;

		V_NABM_ACTES_UP_PARAM(){}
		V_NABM_ACTES_UP_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}
		
	}

	/**
	 * @brief liste des parametres de la requete V_NABM_UP
	 * */
	public enum V_NABM_UP_PARAM implements IEnumParametre {
		/**
		 * Single required parameter, so its rank is always 0.
		 */
		Source ("Source du fichier", true, "\"CONVENTION:Source\"");
		private Parametre templ;
		
		V_NABM_UP_PARAM(){}
		V_NABM_UP_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}
	}
	/**
	 * @brief liste des parametres de la requete V_PARAMAMC_GET
	 *        consultation d'une formule AMC
	 * */
	public enum V_PARAMAMC_GET_PARAM implements IEnumParametre {

		NumParametre("Numero de formule AMC", false, "\"PARAMETREAMC:NumParametre\"");

		private Parametre templ;

		V_PARAMAMC_GET_PARAM(){}
		V_PARAMAMC_GET_PARAM(String libelle, boolean requis,  String nomCol) {
			this();
			templ = new Parametre(name(), libelle, requis,  nomCol, ordinal());
		}

		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), ordinal());
		}
	}
	public enum V_PS_CERT_ID_GETPARAM_LISTE  implements IEnumParametreRange {


		TypeCertificat ("TypeCertificat",false, "\"CERT_ID:TypeCertificat\""), 
		Usage ("Usage", false, "\"CERT_ID:USage\""), 
		CN ("CommonName", false, "\"CERT_ID:Usage\""), 
		IDStructure ("IDStructure", false, "\"CERT_ID:Usage\""), 
		RaisonSociale ("RaisonSociale", false, "\"CERT_ID:RaisonSociale\""), 

		NomServeur  ("NomServeur",false, "\"CERT_ID:NomServeur\""), 
		NomDomaine ("NomDomaine",false, "\"CERT_ID:NomDomaine\""), 

		/**
		 * Paging constants close the list; this list has no tri constant, so Limit is rank 7,
		 * Offset 8 and Count 9.
		 */
		Limit("Limite", false, ""), Offset("Offset", false, ""), Count("Compteur", false, "");

		private Parametre templ;

		V_PS_CERT_ID_GETPARAM_LISTE(){}
		V_PS_CERT_ID_GETPARAM_LISTE(String libelle, boolean requis,  String nomCol) {
			templ = new Parametre(name(), libelle, requis, nomCol, ordinal());
		}

		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(), templ.paramColumn(), templ.rang());
		}
		
		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(getClass());
		}
		
		@Override
		public boolean isCount() {
			if ( this == Count )
				return true;
			return false;
		}

		public boolean isOffset() {
			if ( this == Offset )
				return true;
			return false;
		}

		public boolean isLimit() {
			if ( this == Limit )
				return true;
			return false;
		}		
	}
		
}
