package melmevan.communication.protocole;

/** Permet d'intercepter les parametres sur les commandes */
final public class FieldSegment {
	/**
	 * The name only appears in SegmentException messages. Fields are matched by their position in
	 * getFieldSegments, never by name, so equal names do not merge fields.
	 */
	final String name;
	/**
	 * When true, traitement refuses an absent or empty value at this position.
	 */
	final boolean obligatoire;
	/**
	 * When true, the value at this position is replaced by 'X' in logged frames, and the segment
	 * list is passed to DumpCmd.
	 */
	final boolean crypt;

	/**
	 * Defaults to optional and not encrypted.
	 */
	public FieldSegment(String name) {
		this(name, false);
	}

	public FieldSegment(String name, boolean obligatoire) {
		this(name, obligatoire, false);
	}

	public FieldSegment(String name, boolean obligatoire, boolean crypt) {
		this.name = name;
		this.obligatoire = obligatoire;
		this.crypt = crypt;
	}

	/**
	 * The position of a segment in a command's array is the index of the field it describes.
	 * Reordering an array changes which received field is checked or masked.
	 */
	public static final FieldSegment COMMAND = new FieldSegment("Commande", true);
	public static final FieldSegment QUITCODE = new FieldSegment("QuitCode");
	/** Code Pin si non E ou ND => chiffre */
	public static final FieldSegment CODEPIN = new FieldSegment("Code Pin", false, true);
	/** Idendifiant du proxy */
	public static final FieldSegment LECTEUR = new FieldSegment("Lecteur", true);
	/**
	 * SRT_DATE is this same instance, not a copy with the same values.
	 */
	public static final FieldSegment DATE = new FieldSegment("Date", true);
	public static final FieldSegment SESSIONID = new FieldSegment("SessionID", true);

	/** Les paramètres de la requetes not last NL-> [and] */
	public static final FieldSegment REQ_PARAM = new FieldSegment("Param", true);
	/** Le nombre de parametre */
	public static final FieldSegment REQ_NBPARAM = new FieldSegment("NBPram", true);
	/** Le type de parametre, client ou intermediaire */
	public static final FieldSegment REQ_TYPE = new FieldSegment("Type", true);
	/** Permet de s'identifier Proxy */
	public static final FieldSegment SITPS8 = new FieldSegment("SITPS8", true);
	/** Code Identification Service Diffuseur */
	public static final FieldSegment SITPS9 = new FieldSegment("SITPS9", true);
	/** Code Service Diffuseur */
	public static final FieldSegment SITPS2 = new FieldSegment("SITPS2", true);
	/** Code Identification de Diffuseur */
	public static final FieldSegment IPDS4 = new FieldSegment("IPDS4", true);
	/**
	 * Optional, so an absent value is not rejected and reads as an empty string.
	 */
	public static final FieldSegment SELECTION = new FieldSegment("SELECTION");

	/** Mode control utilisateur */
	public static final FieldSegment CHECK_SSV = new FieldSegment("CheckSSV");
	/** filiere du control analise SI */
	public static final FieldSegment CONTROLE_FSV = new FieldSegment("ControleFSV", true);
	/** filiere du control analise SI */
	public static final FieldSegment SSV_FILIERE = new FieldSegment("Filiere");
	/** Secu HN, HR, H1, M1, G1 */
	public static final FieldSegment MODESECU = new FieldSegment("ModeSecurisation", true);
	/** Le type de facture a creer TYPEFACT */
	public static final FieldSegment TYPEFACT = new FieldSegment("FactureACreer", true);
	/** Le type de lot; Lx Moy Par Base ... */
	public static final FieldSegment TYPE_LOT = new FieldSegment("TypeLot");
	/** Le Centre de receveur de traitement CRT */
	public static final FieldSegment LOT_CRT = new FieldSegment("CRT");
	/** Le regime */
	public static final FieldSegment LOT_REGIME = new FieldSegment("Regime");
	/** La caisse */
	public static final FieldSegment LOT_CAISSE = new FieldSegment("Caisse");
	/** Tiers Payant BS BAA */
	public static final FieldSegment LOT_TP = new FieldSegment("TP");
	/** Le range du lot */
	public static final FieldSegment RANG_LOT = new FieldSegment("RangLot");
	/** DRE non securisé */
	public static final FieldSegment DRE_NON_SECURISE = new FieldSegment("DreNonSecurise");
	/** Le mode du format b2 RGFpresti RGFrevu ... */
	public static final FieldSegment MODE_B2 = new FieldSegment("B2Mode");
	/** Découpage OCT du format b2 */
	public static final FieldSegment B2_OCT = new FieldSegment("SplitOCT");
	/** Le numero de dossier */
	public static final FieldSegment NUMDOSSIER = new FieldSegment("NumDossier", true);
	/** Acte en serie */
	public static final FieldSegment SERIE = new FieldSegment("Acte en Serie");
	/** Dossier en recyclage */
	public static final FieldSegment FRECYCLAGE = new FieldSegment("Recyclage");
	/** Numero du papier AMO=Bene */
	public static final FieldSegment PAMO = new FieldSegment("Papier AMO");
	/** Numero du papier AMC=Presti */
	public static final FieldSegment PAMC = new FieldSegment("Papier AMC");
	/** Pour la lecture de l'ancien format */
	public static final FieldSegment OLDFSE = new FieldSegment("Old Num FSE");
	/** Sesam Vitale */
	public static final FieldSegment SESAMVITAL = new FieldSegment("SesamVitale");
	/**
	 * Motif d'appel
	 */
	public static final FieldSegment MOTIFAPPEL = new FieldSegment("MotifAppel");
	/**
	 * Portee
	 */
	public static final FieldSegment PORTEEAPPEL = new FieldSegment("PorteeAppel");
	/**
	 * Format de la table
	 */
	public static final FieldSegment FORMATSTS = new FieldSegment("FormatSTS");
	/**
	 * Table
	 */
	public static final FieldSegment TABLESTS = new FieldSegment("TableSTS");
	/** Identifiant de la Cle ou du Code 2 */
	public static final FieldSegment SRT_CODE_CLE = new FieldSegment("CodeouCle");
	/** Cadre de la recherche */
	public static final FieldSegment SRT_CADRE_RECH = new FieldSegment("CadreRecherche");
	/** Identifiant de la recherche */
	public static final FieldSegment SRT_IDENTIFIANT = new FieldSegment("Identifiant", true);
	/** date du log */
	public static final FieldSegment SRT_DATE = DATE;
	/** Commentaire du log */
	public static final FieldSegment SRT_COMMENTAIRE = new FieldSegment("Commentaire");
	/**
	 * These names only label error messages. Two constants with the same name remain separate
	 * fields wherever they are placed.
	 */
	public static final FieldSegment MESS_REP_ASSOC = new FieldSegment("FichMessage");
	public static final FieldSegment MESS_FICH_ASSOC = new FieldSegment("RepMessage");
	public static final FieldSegment MESS_TYPE_FICH = new FieldSegment("TypeFich");
	public static final FieldSegment MESS_TOP_LU = new FieldSegment("TopLu");
	public static final FieldSegment MESS_TYPERETOUR = new FieldSegment("TypeRetMessage");
	public static final FieldSegment MESS_EMETTEUR = new FieldSegment("Emetteur");
	public static final FieldSegment MESS_DESTINATAIRE = new FieldSegment("RepMessage");
	public static final FieldSegment MESS_DATE = new FieldSegment("RepMessage");
	public static final FieldSegment MESS_SUJET = new FieldSegment("Sujet");
	public static final FieldSegment MAIL_FROM = new FieldSegment("From", true);
	public static final FieldSegment MAIL_USER = new FieldSegment("User", true);
	public static final FieldSegment MAIL_HOST = new FieldSegment("Host");
	/**
	 * Mandatory and encrypted, so these values are checked for presence and masked in
	 * logs.
	 */
	public static final FieldSegment MAIL_OLDPASS = new FieldSegment("pass", true, true);
	public static final FieldSegment MAIL_NEWPASS = new FieldSegment("newpass", true, true);
	/** Mode d'impression B|N */
	public static final FieldSegment PRINT_MODE = new FieldSegment("PrintMode", true);
	/** Nom du fichier generé */
	public static final FieldSegment PRINT_OUTPUTNAME = new FieldSegment("Output");
	/** Type d'edition B2 ou Dossier */
	public static final FieldSegment PRINT_TYPEEDITION = new FieldSegment("typeEdition");
	/** Numero de facture */
	public static final FieldSegment PRINT_NUMFACTURE = new FieldSegment("NumFacture");
	/** Paramètre */
	public static final FieldSegment PRINT_PARAMFACTURE = new FieldSegment("ParamFacture");
	/** L'ancien type de document, type d'edition et type de bloc */
	public static final FieldSegment PRINT_TYPEDOC = new FieldSegment("TypeDoc");
	/** Numero de dossier de l'adresse */
	public static final FieldSegment ADR_NUMDOSSIER = new FieldSegment("AdrNumDossier");
	/** NIR du beneficiare -> Creation moniteur */
	public static FieldSegment ADR_NIR_BENE = new FieldSegment("NirBene");
	/** CLE NIR du beneficiare -> Creation moniteur */
	public static FieldSegment ADR_NIR_BENE_CLE = new FieldSegment("CleNirBene");
	/** Date Naissance du beneficiaire -> Creation moniteur */
	public static FieldSegment ADR_NIR_BENE_DATE = new FieldSegment("DateNirBene");
	/** Date Naissance du beneficiaire -> Creation moniteur */
	public static FieldSegment ADR_DATENAISS = new FieldSegment("DateNaissBene", true);
	/** NIR de l'assure -> NIR sur lequel tourne l'AMO */
	public static FieldSegment ADR_NIR_ASSSU = new FieldSegment("NirAssu", true);
	/** CLE NIR de l'assure */
	public static FieldSegment ADR_CLE_NIR_ASSU = new FieldSegment("CleNirAssu", true);
	/** Rang de naissance du beneficiare */
	public static FieldSegment ADR_RG_NAISS = new FieldSegment("RangNaissBene", true);
	/** date de reference de creation figurant au dossier complêt */
	public static FieldSegment ADR_DATEREF = new FieldSegment("DateRef", true);
	/** Numero de serie de la carte vitale */
	public static FieldSegment ADR_NUM_SERIE_CV = new FieldSegment("NumeroSerieCarteVitale");
	/** Regime AM */
	public static FieldSegment ADR_REGIME = new FieldSegment("Regime", true);
	/** Caisse primaire */
	public static FieldSegment ADR_CAISSE = new FieldSegment("Caisse");
	/** Centre AM */
	public static FieldSegment ADR_CENTRE = new FieldSegment("Centre");
	/**
	 * These constants are not final, so reassigning one changes it for every command that lists
	 * it.
	 */
	public static FieldSegment ASSERTION_SERVICE = new FieldSegment("AssertionService", true);
	public static FieldSegment ASSERTION_MODE = new FieldSegment("AssertionMode", true);
	public static FieldSegment ASSERTION_ACTION = new FieldSegment("AssertionAction");

	public static FieldSegment PROPERTY = new FieldSegment("Propriété");
}
