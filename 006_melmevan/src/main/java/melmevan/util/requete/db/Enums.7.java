package melmevan.util.requete.db;
import melmevan.util.param.IEnumParametre;
import melmevan.util.param.IEnumParametreRange;
import melmevan.util.param.Parametre;

/**
 * Each nested enum lists the parameters of one query. A constant carries a label, a required flag
 * and a column name, and its rank is its ordinal. Moving, inserting or removing a constant
 * therefore shifts the rank of every constant after it.
 */
public interface Enums extends EnumsCommon {

	/**
	 * NumIDFactPS and NumSituation read from SITPS, while Nom and Prenom read from IDPS. No
	 * parameter of this query is required.
	 */
	enum V_CPS_GET_PARAM implements IEnumParametre {
		NumIDFactPS("Numéro de facturation du PS", false,
				"\"SITPS:NumIDFactPS\""), NumSituation(
						"Numéro de situation choisie", false,
						"\"SITPS:NumSituation\""), Nom("Nom du PS", false,
								"\"IDPS:nom\""), Prenom("Prénom du PS", false,
										"\"IDPS:prenom\"");

		/**
		 * The template is set once in the constructor and is only read afterwards, through
		 * getParametre().
		 */
		private Parametre templ;
		private String nomColonne;

		/**
		 * No constant uses this constructor. A constant declared without arguments would leave
		 * templ null, and getParametre() would then throw a NullPointerException.
		 */
		private V_CPS_GET_PARAM() {
		}

		/**
		 * name() and ordinal() can be read here because the Enum superclass sets them before this
		 * body runs. The template is built once per constant when the enum class is loaded.
		 */
		private V_CPS_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			// This delegates to the no-argument constructor, whose body is empty, so it adds no
			// state.
			this();
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
			// The column name is also kept outside the template so getNomColonne() can return it
			// directly.
			this.nomColonne = nomCol;

		}

		public Parametre[] listeParametres() {
			// this.getClass() is the enum class only while no constant has its own body. A
			// constant with a body makes it an anonymous subclass, which changes the class passed
			// here.
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}

		/**
		 * Every call returns a new Parametre copied from the template, never templ itself. This
		 * enum passes ordinal() as the rank, and the template was also built with ordinal(), so
		 * both give the same number.
		 */
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), this.ordinal());
		}

		public String getNomColonne() {
			return nomColonne;
		}
	};

	enum V_DOSSIER_GET_GROUPES implements IEnumParametre {
		/**
		 * The column strings keep their surrounding double quotes as part of the value, in the
		 * form "TABLE:Column".
		 */
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), TypeDossier("Type de dossier",
						false, "\"DOSSIER_GEN:NumDossier\""), DateDossier(
								"date de prescription", false,
								"\"DOSSIER_GEN:DatePrescription\"");

		private Parametre templ;

		private V_DOSSIER_GET_GROUPES() {
		}

		private V_DOSSIER_GET_GROUPES(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER_GET_PARAM.class);
		}
	};

	enum V_DOSSIER_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), TypeDossier("Type de dossier",
						false, "\"DOSSIER_GEN:NumDossier\""), Information(
								"Information", false,
								"\"DOSSIER_GEN:Information\""), fk_BENE(
										"Cle du beneficiaire", false,
										"\"DOSSIER_GEN:fk_BENE\""), fk_FONCTPS(
												"Cle du prescripteur", false,
												"\"DOSSIER_GEN:fk_FONCTPS\""), datePresc(
														"date de prescription",
														false,
														"\"DOSSIER_GEN:DatePrescription\"");

		private Parametre templ;

		private V_DOSSIER_GET_PARAM() {
		}

		private V_DOSSIER_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER_GET_PARAM.class);
		}
	};

	enum V_DOSSIER_LISTE_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), TypeDossier("Type de dossier",
						false, "\"DOSSIER_GEN:NumDossier\""), Information(
								"Information", false,
								"\"DOSSIER_GEN:Information\""), fk_BENE(
										"Cle du beneficiaire", false,
										"\"DOSSIER_GEN:fk_BENE\""), Nom(
												"Nom du beneficiaire", false,
												"\"DOSSIER_GEN:fk_BENE\""), Prenom(
														"Prenom du beneficiaire",
														false,
														"\"DOSSIER_GEN:fk_BENE\""), fk_FONCTPS(
																"Cle du prescripteur",
																false,
																"\"DOSSIER_GEN:fk_FONCTPS\""), DatePresc(
																		"date de prescription",
																		false,
																		"\"DOSSIER_GEN:DatePrescription\""), DateDossier(
																				"date de dossier",
																				false,
																				"\"DOSSIER_GEN:DateDossier\"");

		private Parametre templ;

		private V_DOSSIER_LISTE_GET_PARAM() {
		}

		private V_DOSSIER_LISTE_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}
	};

	enum V_DOSSIER_LISTE_ANCIEN_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), TypeDossier("Type de dossier",
						false, "\"DOSSIER_GEN:NumDossier\""), Information(
								"Information", false,
								"\"DOSSIER_GEN:Information\""), fk_BENE(
										"Cle du beneficiaire", false,
										"\"DOSSIER_GEN:fk_BENE\""), Nom(
												"Nom du beneficiaire", false,
												"\"DOSSIER_GEN:fk_BENE\""), Prenom(
														"Prenom du beneficiaire",
														false,
														"\"DOSSIER_GEN:fk_BENE\""), fk_FONCTPS(
																"Cle du prescripteur",
																false,
																"\"DOSSIER_GEN:fk_FONCTPS\""), DatePresc(
																		"date de prescription",
																		false,
																		"\"DOSSIER_GEN:DatePrescription\""), DateDossier(
																				"date de dossier",
																				false,
																				"\"DOSSIER_GEN:DateDossier\""), NbDossier(
																						"Nombre de dossier",
																						false,
																						"\"DOSSIER_GEN:DateDossier\"");

		private Parametre templ;

		private V_DOSSIER_LISTE_ANCIEN_GET_PARAM() {
		}

		private V_DOSSIER_LISTE_ANCIEN_GET_PARAM(String libelle,
				boolean requis, String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}
	};

	enum V_DOSSIER_OPPOSITION_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), NumSerieCarteVitale(
						"Numéro de serie", false,
						"\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private V_DOSSIER_OPPOSITION_GET_PARAM() {
		}

		private V_DOSSIER_OPPOSITION_GET_PARAM(String libelle,
				boolean requis, String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_REQ_ADR_GET_PARAM.class);
		}
	};

	enum V_DOSSIER_MUTAMC_GET_PARAM implements IEnumParametre {
		/**
		 * All three parameters are required. MutouAMC reads from DOSSIER_COMPL_AMC, the only
		 * column here outside DOSSIER_GEN.
		 */
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", true,
				"\"DOSSIER_GEN:NumDossier\""), MutouAMC("Mut(M) ou AMC(C)",
						true, "\"DOSSIER_COMPL_AMC:MutOuAMC\"");

		private Parametre templ;

		private V_DOSSIER_MUTAMC_GET_PARAM() {
		}

		private V_DOSSIER_MUTAMC_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER_GET_PARAM.class);
		}
	};

	enum V_DOSSIER_COMPL_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", true,
				"\"DOSSIER_GEN:NumDossier\""), Complement(
						"Complement : NATASSU,AMO,AMC", true,
						"\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private V_DOSSIER_COMPL_GET_PARAM() {
		}

		private V_DOSSIER_COMPL_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		/**
		 * No constant uses this overload. Javac tells it apart from the one above only by argument
		 * order: (String, boolean, String) versus (String, String, boolean). Swapping the
		 * boolean's position in a constant's arguments selects the other constructor and a
		 * different Parametre constructor.
		 */
		private V_DOSSIER_COMPL_GET_PARAM(String libelle, String nomCol,
				boolean interne) {
			this.templ = new Parametre(name(), libelle, nomCol, ordinal(),
					interne);
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER_GET_PARAM.class);
		}
	};

	enum V_DOSSIER_REPONSE_RECHAMC_GET_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", true,
				"\"DOSSIER_GEN:NumDossier\""), pk_REPONSE_RECHAMC(
						"cle reponse", false,
						"\"DOSSIER_GEN:IDLabo\""), EtatRechAMC(
								"EtatRechAMC", false,
								"\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private V_DOSSIER_REPONSE_RECHAMC_GET_PARAM() {
		}

		private V_DOSSIER_REPONSE_RECHAMC_GET_PARAM(String libelle,
				boolean requis, String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}
	};

	enum V_DOSSIER_ETAT_CODE_SIT_GET_PARAM implements IEnumParametre {
		/**
		 * Every parameter of this query is optional, including IDLabo, which most other queries
		 * mark as required.
		 */
		IDLabo("Identifiant labo", false, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), CodeSituation(
						"Code situation interne", false,
						"\"CODE_SITUATION:CodeInterne\""), Etat(
								"Etat Sauvegarde", false,
								"\"DOSSIER_ETAT_CODE_SITUATION:EtatSauvegarde\""), Flag(
										"Indication", false,
										"\"DOSSIER_ETAT_CODE_SITUATION:Flag\"");

		private Parametre templ;

		private V_DOSSIER_ETAT_CODE_SIT_GET_PARAM() {
		}

		private V_DOSSIER_ETAT_CODE_SIT_GET_PARAM(String libelle,
				boolean requis, String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER_ETAT_CODE_SIT_GET_PARAM.class);
		}
	};

	enum V_DOSSIER_CMUC_GET_PARAM implements IEnumParametre {
		/**
		 * Both parameters are required, and the enum has no optional filter.
		 */
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", true,
				"\"DOSSIER_GEN:NumDossier\"");
		

		private Parametre templ;

		private V_DOSSIER_CMUC_GET_PARAM() {
		}

		private V_DOSSIER_CMUC_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}
	};

	enum V_DOSSIER_REPONSE_INS_GET_PARAM implements IEnumParametre {
		/**
		 * IDLabo and NumDossier are required, and the last three constants are optional.
		 */
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier(
				"Numéro de Dossier", true,
				"\"DOSSIER_GEN:NumDossier\""), pk_REPONSE_INS("cle reponse",
						false,
						"\"DOSSIER_GEN:IDLabo\""), Service("Service", false,
								"\"DOSSIER_GEN:NumDossier\""), EtatINS(
										"EtatADR", false,
										"\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private V_DOSSIER_REPONSE_INS_GET_PARAM() {
		}

		private V_DOSSIER_REPONSE_INS_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}
	};

	/**
	 * This is a paged list query. Its column names are all empty, and Limit, Offset and Count are
	 * recognised through isLimit(), isOffset() and isCount() rather than by column. Ranks: IDLabo
	 * 0, MatriculeINS 1, Nom 2, and so on up to Limit 11, Offset 12, Rang 13, DateNaiss 14 and
	 * Count 15.
	 */
	enum V_DOSSIER_LISTE_INS_PARAM implements IEnumParametreRange {
		IDLabo("Identifiant labo", true, ""), MatriculeINS(
				"Numero identifiant INS", false, ""), Nom(
						"Nom du beneficiaire", false, ""), Prenom(
								"Prenom du beneficiaire", false, ""), Nir(
										"Nir", false, ""), NumDossier(
												"Numéro de Dossier", false, ""), DateDossier(
														"date de dossier", false, ""), EtatAMO(
																"Etat AMC", false, ""), EtatAMC(
																		"Etat AMC", false, ""), TypeFacture(
																				"types de facture", false, ""), LotTransmis(
																						"lottransmis", false, ""), Limit(
																								"Limite", false, ""), Offset(
																										"Offset", false, ""), Rang(
																												"Rang", false, ""), DateNaiss(
																														"Date de Naissance", false, ""), Count(
																																"Compteur", false, "");

		private Parametre templ;

		private V_DOSSIER_LISTE_INS_PARAM() {
		}

		private V_DOSSIER_LISTE_INS_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis,
					nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(),
					templ.requis(), templ.paramColumn(),
					templ.rang());
		}

		@Override
		public melmevan.util.param.Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}

		/**
		 * This is an identity comparison, which works because each enum constant exists exactly
		 * once. It returns true only for Count.
		 */
		public boolean isCount() {
			if (this == V_DOSSIER_LISTE_INS_PARAM.Count) {
				return true;
			}
			return false;
		}

		public boolean isOffset() {
			if (this == V_DOSSIER_LISTE_INS_PARAM.Offset) {
				return true;
			}
			return false;
		}

		public boolean isLimit() {
			if (this == V_DOSSIER_LISTE_INS_PARAM.Limit) {
				return true;
			}
			return false;
		}
	};

	/**
	 * This enum has the same layout as V_DOSSIER_LISTE_INS_PARAM but without MatriculeINS, so
	 * every constant after IDLabo ranks one lower. For example, Limit is 10, Offset 11 and Count
	 * 14 here, against 11, 12 and 15 there. The same name therefore does not map to the same rank
	 * across the two enums.
	 */
	enum V_DOSSIER_LISTE_PARAM implements IEnumParametreRange {
		IDLabo("Identifiant labo", true, ""), Nom(
				"Nom du beneficiaire", false, ""), Prenom(
						"Prenom du beneficiaire",
						false, ""), Nir(
								"Nir",
								false, ""), NumDossier(
										"Numéro de Dossier", false, ""), DateDossier(
												"date de dossier",
												false, ""), EtatAMO("Etat AMC",
														false, ""), EtatAMC(
																"Etat AMC", false, ""), TypeFacture(
																		"types de facture", false,
																		""), LotTransmis(
																				"lottransmis",
																				false, ""), Limit(
																						"Limite",
																						false, ""), Offset(
																								"Offset",
																								false, ""), Rang(
																										"Rang",
																										false, ""), DateNaiss(
																												"Date de Naissance",
																												false, ""),
																											Count (
																													"Compteur",
																													false, "");

		private Parametre templ;

		private V_DOSSIER_LISTE_PARAM() {
		}

		private V_DOSSIER_LISTE_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis,
					nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(),
					templ.requis(), templ.paramColumn(),
					templ.rang());
		}

		@Override
		public melmevan.util.param.Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}

		/**
		 * Only the Count constant answers true. Rang and DateNaiss sit between Offset and Count
		 * and are not flagged by any of these three checks.
		 */
		public boolean isCount() {
			if (this == V_DOSSIER_LISTE_PARAM.Count) {
				return true;
			}
			return false;
		}

		public boolean isOffset() {
			if (this == V_DOSSIER_LISTE_PARAM.Offset) {
				return true;
			}
			return false;
		}

		public boolean isLimit() {
			if (this == V_DOSSIER_LISTE_PARAM.Limit) {
				return true;
			}
			return false;
		}
	};

	/**
	 * Ranks here: IDLabo 0, NumPresc 1, DatePresc 2, Nom 3 and so on through LotTransmis 9 and
	 * CheckLotPJ 10, then Limit 11, Offset 12 and Count 13. Unlike the other list queries, this
	 * enum has no Rang or DateNaiss constant.
	 */
	enum V_DOSSIER_PRESC_LISTE_PARAM implements IEnumParametreRange {
		IDLabo("Identifiant labo", true, ""), NumPresc("Num. prescripteur",
				false, ""), DatePresc("Prenom du beneficiaire", false, ""), Nom(
						"Nom du beneficiaire", false,
						""), Prenom("Prenom du beneficiaire", false,
								""), Nir("Nir", false,
										""), NumDossier(
												"Numéro de Dossier", false,
												""), DateDossier("date de dossier", false,
														""), EtatAMO("Etat AMC", false, ""), LotTransmis(
																"lottransmis", false,
																""), CheckLotPJ(
																		"en lot pj", false, ""), Limit("Limite",
																				false, ""), Offset("Offset", false, ""), Count(
																						"Compteur", false, "");

		private Parametre templ;

		private V_DOSSIER_PRESC_LISTE_PARAM() {
		}

		private V_DOSSIER_PRESC_LISTE_PARAM(String libelle,
				boolean requis, String nomCol) {
			this.templ = new Parametre(name(), libelle, requis,
					nomCol, ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(),
					templ.requis(), templ.paramColumn(),
					templ.rang());
		}

		@Override
		public melmevan.util.param.Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(this.getClass());
		}

		/**
		 * This enum has no Rang constant, so Count directly follows Offset.
		 */
		public boolean isCount() {
			if (this == V_DOSSIER_PRESC_LISTE_PARAM.Count) {
				return true;
			}
			return false;
		}

		public boolean isOffset() {
			if (this == V_DOSSIER_PRESC_LISTE_PARAM.Offset) {
				return true;
			}
			return false;
		}

		public boolean isLimit() {
			if (this == V_DOSSIER_PRESC_LISTE_PARAM.Limit) {
				return true;
			}
			return false;
		}
	};

	/**
	 * DateDossier is the only required parameter of this query, while NumDossier is optional. The
	 * Bene and Assu constants read from tables other than DOSSIER_GEN.
	 */
	enum V_DOSSIER9005_GET_PARAM implements IEnumParametre {
		NumDossier("Numero de dossier", false, "\"DOSSIER_GEN:NumDossier\""), DateDossier(
				"date de dossier", true,
				"\"HISTO_ASSUBENE:DateConsultation\""), NIR(
						"Numéro de Sécurité Sociale", false,
						"\"ASSU:NIR\""), Nom("Nom Usuel du Bénéficiaire",
								false, "\"BENE:NomUsuelBene\""), Prenom(
										"Prénom du bénéficiaire", false,
										"\"BENE:PrenomBene\""), DateNaissance(
												"date de Naissance", false,
												"\"BENE:DateNaissBene\""), RangNaissance("Rang de naissance",
														false, "\"BENE:RangNaissBene\""), QualiteBene(
																"Qualité du bénéficiaire", false, "\"BENE:QualiteBene\"");

		private Parametre templ;

		private V_DOSSIER9005_GET_PARAM() {
		}

		private V_DOSSIER9005_GET_PARAM(String libelle, boolean requis,
				String nomCol) {
			this.templ = new Parametre(name(), libelle, requis, nomCol,
					ordinal());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(name(), templ.libelle(), templ.requis(),
					templ.paramColumn(), templ.rang());
		}

		@Override
		public Parametre[] listeParametres() {
			return melmevan.util.param.Parametre.listeParametres(V_DOSSIER9005_GET_PARAM.class);
		}
	};

}
