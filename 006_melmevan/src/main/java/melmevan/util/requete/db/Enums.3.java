package melmevan.util.requete.db;
import melmevan.util.param.IEnumParametre;
import melmevan.util.param.Parametre;

/**
 * Enums nested in an interface are implicitly public and static. Each enum lists the parameters of
 * one request, with rang following declaration order.
 */
public interface Enums extends EnumsCommon {

	/**
	 * Declares no constants, so neither method can ever be called on an instance. Only the class
	 * token EMPTY_PARAM.class can be passed around.
	 */
	enum EMPTY_PARAM implements IEnumParametre {
		;

		@Override
		public Parametre[] listeParametres() {
		  // Same list as listeParametres on any other enum here, built from the class literal
		  // because there is no instance to take getClass() from.
		  return Parametre.listeParametres(EMPTY_PARAM.class);
		}

		@Override
		public Parametre getParametre() {
			// Unreachable, since there is no constant to call it on.
			return null;
		}
		
	}

	enum DOSSIER_PRESC_UP_PARAM implements IEnumParametre {
		/**
		 * The only parameter, and it is required.
		 */
		fk_FONCTPS("Cle du prescripteur", true, "\"DOSSIER_GEN:fk_FONCTPS\"");

		private Parametre templ;

		private DOSSIER_PRESC_UP_PARAM(String libelle, boolean requis, String paramColumn) {
			// name() and ordinal() are already set when an enum constructor body runs, so the
			// template gets the constant's own name and its declaration position as rang.
			// Inserting or reordering constants shifts the rang of every constant after them.
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		/**
		 * No constant uses this constructor. A constant declared without arguments would leave
		 * templ null, and getParametre would then throw a NullPointerException.
		 */
		private DOSSIER_PRESC_UP_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(DOSSIER_PRESC_UP_PARAM.class);
		}

		@Override
		public Parametre getParametre() {
			// Builds a new Parametre on every call from the template's fields, so two calls never
			// return the same object. The name comes from the constant itself, which is the same
			// name stored in templ.
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}
	
	enum DOSSIER_VALIDER_PARAM implements IEnumParametre {
		/**
		 * All four parameters are required.
		 */
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), 
		NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""), 
		TableDb("Validation des tables", true, "\"DOSSIER_GEN:NumDossier\""), 
		Valider("valider", true, "\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private DOSSIER_VALIDER_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_VALIDER_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			// getClass() is the enum type only while no constant declares its own body. A constant
			// with a body would make it return an anonymous subclass instead.
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	enum DOSSIER_UP_PARAM implements IEnumParametre {
		/**
		 * Both parameters are required, and their ranks are 0 and 1 as in DOSSIER_STS_UP_PARAM.
		 */
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier("Numéro de Dossier", true,
				"\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private DOSSIER_UP_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_UP_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}
	
	enum DOSSIER_STS_UP_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), 
		NumDossier("Numéro de Dossier", true,"\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private DOSSIER_STS_UP_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_STS_UP_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}
	
	enum DOSSIER_RECYC_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), 
		NumDossier("Numero de dossier", true, "\"DOSSIER_GEN:NumDossier\""),
		/**
		 * All three parameters are required.
		 */
		FlagRecyclage("FlagRecyclage", true, "Recyclage");

		private Parametre templ;

		private DOSSIER_RECYC_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_RECYC_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	enum DOSSIER_REQ_ADR_UP_PARAM implements IEnumParametre {
		/**
		 * Both parameters are optional.
		 */
		CodeAction("CodeAction", false, "\"FONCTPS:pk_FONCTPS\""), 
		pk_DOSSIER_REQ_ADR("Clé ligne REQ ADR a mettre a jour", false, "\"FONCTPS:pk_FONCTPS\"");

		private Parametre templ;

		private DOSSIER_REQ_ADR_UP_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_REQ_ADR_UP_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	enum DOSSIER_REQ_ADR_NEW_PARAM implements IEnumParametre {
		/**
		 * The single parameter is optional, so the enum describes a request that can run with no
		 * value at all.
		 */
		pk_REQ_ADR("Clé ligne REQ ADR a mettre a jour", false, "\"FONCTPS:pk_FONCTPS\"");

		private Parametre templ;

		private DOSSIER_REQ_ADR_NEW_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_REQ_ADR_NEW_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

  enum DOSSIER_OPPOSITION_UP_PARAM implements IEnumParametre {
  	/**
  	 * Both parameters are optional.
  	 */
  	CodeAction("CodeAction", false, "\"FONCTPS:pk_FONCTPS\""), 
  	pk_OPPOSITION("Clé ligne REQ ADR a mettre a jour", false, "\"FONCTPS:pk_FONCTPS\"");

  	private Parametre templ;

  	private DOSSIER_OPPOSITION_UP_PARAM(String libelle, boolean requis, String paramColumn) {
  		templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
  	}

  	private DOSSIER_OPPOSITION_UP_PARAM() {
  	}

  	@Override
  	public Parametre[] listeParametres() {
  		return Parametre.listeParametres(this.getClass());
  	}

  	@Override
  	public Parametre getParametre() {
  		return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
  		    templ.rang());
  	}
  }
  
	enum DOSSIER_QUESTION_GET_PARAM implements IEnumParametre {
		/**
		 * Both parameters are required.
		 */
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), 
		NumDossier("Numero de dossier", true, "\"DOSSIER_GEN:NumDossier\"");

		private Parametre templ;

		private DOSSIER_QUESTION_GET_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_QUESTION_GET_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	enum DOSSIER_QUESTION_UP_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), 
		NumDossier("Numero de dossier", true, "\"DOSSIER_GEN:NumDossier\""), 
		/**
		 * pk_Question is the only optional parameter of this enum.
		 */
		pk_Question("cle de question  a maj ", false, "\"Question:\""), 
		CodeAction("Action (C)reer,(M)aj, (R)ectifier , (S)upprimer ", true, "\"FSE_DRE:CodeAction\"");

		private Parametre templ;

		private DOSSIER_QUESTION_UP_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private DOSSIER_QUESTION_UP_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	// FACTURES
	// ----------------------------------------------------------------

	enum FACTURE_SUPPR_PARAM implements IEnumParametre {
		// : On a besoin du numéro de la facture à supprimer
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier("Numero de dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), NumFacture("Information", true, "\"FSE_DRE:NumFacture\""),
		/**
		 * Besides IDLabo and NumFacture, which are declared required above, every parameter of
		 * this enum is optional.
		 */
		TypeFacture("D,N... ", false, "\"FSE_DRE:NumFacture\""), ModeSecurisation("D,N... ", false,
				"\"FSE_DRE:ModeSecurisation\""), NumFactureInitiale("Information", false,
						"\"FSE_DRE:NumFactureInitiale\""), NumGroupe("Numero de groupe d'actes)", false,
								"\"FSE_DRE:NumFacture\"");

		private Parametre templ;

		private FACTURE_SUPPR_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private FACTURE_SUPPR_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	/**
	 * Unlike FACTURE_SUPPR_PARAM, NumFacture is optional here, while TypeFacture and
	 * ModeSecurisation are required.
	 */
	enum FACTURE_SECURISER_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier("Numero de dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), NumFacture("Information", false, "\"FSE_DRE:NumFacture\""),
		TypeFacture("D,N... ", true, "\"FSE_DRE:NumFacture\""), ModeSecurisation("D,N... ", true,
				"\"FSE_DRE:ModeSecurisation\""), NumFactureInitiale("Information", false,
						"\"FSE_DRE:NumFactureInitiale\""), NumGroupe("Numero de groupe d'actes)", false,
								"\"FSE_DRE:NumFacture\"");

		private Parametre templ;

		private FACTURE_SECURISER_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private FACTURE_SECURISER_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	/**
	 * Same names and required flags as FACTURE_SECURISER_PARAM for the first seven constants, so
	 * their ranks 0 to 6 line up. The optional CodeAction is appended last at rank 7.
	 */
	enum FACTURE_UPDATE_ETAT_PARAM implements IEnumParametre {
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier("Numero de dossier", false,
				"\"DOSSIER_GEN:NumDossier\""), NumFacture("Information", false,
						"\"FSE_DRE:NumFacture\""), TypeFacture("D,N... ", true,
								"\"FSE_DRE:NumFacture\""), ModeSecurisation("D,N... ", true,
										"\"FSE_DRE:ModeSecurisation\""), NumFactureInitiale("Information", false,
												"\"FSE_DRE:NumFactureInitiale\""), NumGroupe(
														"Numero de groupe d'actes)", false,
														"\"FSE_DRE:NumFacture\""), CodeAction("CodeAction", false,
																"\"FSE_DRE:NumFacture\"");

		private Parametre templ;

		private FACTURE_UPDATE_ETAT_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private FACTURE_UPDATE_ETAT_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	@Deprecated
	enum FACTURE_UP_NUMFACTURE_PARAM implements IEnumParametre {

		/**
		 * NumFacture is the only optional parameter; NouveauNumero is required.
		 */
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier("Numero de dossier", true,
				"\"DOSSIER_GEN:NumDossier\""), NumFacture("numero facture actuel", false,
						"\"FSE_DRE:NumFacture\""), NouveauNumero("Information", true, "\"FSE_DRE:NumFacture\"");

		private Parametre templ;

		private FACTURE_UP_NUMFACTURE_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private FACTURE_UP_NUMFACTURE_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}

	@Deprecated
	enum FACTURE_UP_PARAM implements IEnumParametre {
		/**
		 * NumFacture, NumFactureInitiale and NumGroupe are optional; the other four are required.
		 */
		IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), NumDossier("Numero de dossier", true,
				"\"DOSSIER_GEN:NumDossier\""), NumFacture("Information", false, "\"FSE_DRE:NumFacture\""),
		TypeFacture("Information", true, "\"FSE_DRE:NumFacture\""), NumFactureInitiale("Information", false,
				"\"FSE_DRE:NumFactureInitiale\""), NumGroupe("Numero de groupe d'actes)", false,
						"\"FSE_DRE:NumFacture\""), CodeAction("Action : Creer (C) , Annuler (S)", true,
								"\"FSE_DRE:CodeAction\"");

		private Parametre templ;

		private FACTURE_UP_PARAM(String libelle, boolean requis, String paramColumn) {
			templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
		}

		private FACTURE_UP_PARAM() {
		}

		@Override
		public Parametre[] listeParametres() {
			return Parametre.listeParametres(this.getClass());
		}

		@Override
		public Parametre getParametre() {
			return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
					templ.rang());
		}
	}
	
  enum FORCAGE_COMPTEUR_NUM_PARAM implements IEnumParametre {
  	/**
  	 * Only TypeCount is required; DerniereFacture may be left out.
  	 */
  	TypeCount("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""), 
  	DerniereFacture("numero facture précédente", false, "\"FSE_DRE:NumFacture\"");

  	private Parametre templ;

  	private FORCAGE_COMPTEUR_NUM_PARAM(String libelle, boolean requis, String paramColumn) {
  		templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
  	}

  	private FORCAGE_COMPTEUR_NUM_PARAM() {
  	}

  	@Override
  	public Parametre[] listeParametres() {
  		return Parametre.listeParametres(this.getClass());
  	}

  	@Override
  	public Parametre getParametre() {
  		return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
  		    templ.rang());
  	}
	}

  // GROUPESSV
  // -----------------------------------------------------------------
  enum GROUPESSV_FACT_UP_PARAM implements IEnumParametre {
    /**
     * Only CodeAction is required; the key, number and type may all be omitted.
     */
    pk_FSE_DRE("cle ligne facture ", false, "\"GROUPESSV:NumInterne\""),
    NumFacture("Information", false, "\"FSE_DRE:NumFacture\""),
    TypeFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
    CodeAction("Action (C)reer,(M)aj,  (S)upprimer ", true, "\"FSE_DRE:CodeAction\"");

    private Parametre templ;

    private GROUPESSV_FACT_UP_PARAM(String libelle, boolean requis, String paramColumn) {
      templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
    }

    private GROUPESSV_FACT_UP_PARAM() {
    }

    @Override
    public Parametre[] listeParametres() {
      return Parametre.listeParametres(this.getClass());
    }

    @Override
    public Parametre getParametre() {
      return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
          templ.rang());
    }
  }

  enum GROUPESSV_FACT_GET_PARAM implements IEnumParametre {
    /**
     * NumIDFactPS and NumFacture are required; the other three are optional.
     */
    NumIDFactPS("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
    NumFacture("Information", true, "\"FSE_DRE:NumFacture\""),
    TypeFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
    DateFacture("Information", false, "\"FSE_DRE:TypeFacture\""),
    Limit("Information", false, "\"FSE_DRE:TypeFacture\"");

    private Parametre templ;

    private GROUPESSV_FACT_GET_PARAM(String libelle, boolean requis, String paramColumn) {
      templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
    }

    private GROUPESSV_FACT_GET_PARAM() {
    }

    @Override
    public Parametre[] listeParametres() {
      return Parametre.listeParametres(this.getClass());
    }

    @Override
    public Parametre getParametre() {
      return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
          templ.rang());
    }
  }

  enum GROUPESSV_B2_UP_PARAM implements IEnumParametre {
    /**
     * All three parameters are required.
     */
    pk_B2("cle ligne B2 ", true, "\"GROUPESSV:NumInterne\""),
    NomIDFichierB2("Information", true, "\"FSE_DRE:NumFacture\""),
    CodeAction("Action (C)reer,(M)aj,  (S)upprimer ", true, "\"FSE_DRE:CodeAction\"");

    private Parametre templ;

    private GROUPESSV_B2_UP_PARAM(String libelle, boolean requis, String paramColumn) {
      templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
    }

    private GROUPESSV_B2_UP_PARAM() {
    }

    @Override
    public Parametre[] listeParametres() {
      return Parametre.listeParametres(this.getClass());
    }

    @Override
    public Parametre getParametre() {
      return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
          templ.rang());
    }
  }

  enum GROUPESSV_B2_GET_PARAM implements IEnumParametre {
    /**
     * The name is the constant's name() verbatim, so this parameter is "IDlabo". Lookups by name
     * must use that case, not the "IDLabo" spelling used by the other enums.
     */
    pk_B2("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
    IDlabo("cle ligne facture ", true, "\"GROUPESSV:NumInterne\""),
    NumIDFactPS("cle ligne facture ", false, "\"GROUPESSV:NumInterne\""),
    NomIDFichierB2("Information", true, "\"FSE_DRE:NumFacture\""),
    DateFichierB2("Information", false, "\"FSE_DRE:TypeFacture\"");

    private Parametre templ;

    private GROUPESSV_B2_GET_PARAM(String libelle, boolean requis, String paramColumn) {
      templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
    }

    private GROUPESSV_B2_GET_PARAM() {
    }

    @Override
    public Parametre[] listeParametres() {
      return Parametre.listeParametres(this.getClass());
    }

    @Override
    public Parametre getParametre() {
      return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
          templ.rang());
    }
  }
  
	enum DOSSIER_TAUX_RB_LETTRE_CLE_GET_PARAM implements IEnumParametre {
    IDLabo("Identifiant labo", true, "\"DOSSIER_GEN:IDLabo\""),
    NumDossier("Numéro de Dossier", true, "\"DOSSIER_GEN:NumDossier\""),
    CodePrestation("Code Prestation", true, "\"CodePrestation:CodePrestation\""),
    /**
     * SpecialitePS is the only optional parameter.
     */
    SpecialitePS("Specialite du PS", false, "\"PS:SpecialitePS\"") ;

  	private Parametre templ;

  	private DOSSIER_TAUX_RB_LETTRE_CLE_GET_PARAM(String libelle, boolean requis, String paramColumn) {
  		templ = new Parametre(this.name(), libelle, requis, paramColumn, this.ordinal());
  	}

  	private DOSSIER_TAUX_RB_LETTRE_CLE_GET_PARAM() {
  	}

  	@Override
  	public Parametre[] listeParametres() {
  		// Passes the class literal instead of getClass(). Both give the same enum type as long as
  		// no constant has a body.
  		return Parametre.listeParametres(DOSSIER_TAUX_RB_LETTRE_CLE_GET_PARAM.class);
  	}

  	@Override
  	public Parametre getParametre() {
  		return new Parametre(this.name(), templ.libelle(), templ.requis(), templ.paramColumn(),
  		    templ.rang());
  	}
	}

}
