/*
 * Collects, as string constants, the segment names exchanged in the messaging layer, grouped by
 * layer in the source comments. Callers pass these constants: CmdTest, for example, passes
 * SRTCONSULT or SRTTARIF as the command name, so the string value, not the field name, is what
 * travels. Several values differ from their field names, such as SRTANNULER carrying "SRTANN".
 * Interface fields are implicitly static final, and as compile-time constants their values are
 * inlined into the calling classes, which must be recompiled after any change.
 */
package melmevan.communication;

/**
 * ISegmentName.java déclare le nom du segment, ainsi que differentes valeurs prisent par ce segment dans la messagerie.
 *
 */
public interface ISegmentName {

	/**
	 * Every value in this interface is distinct, so a value identifies one field; a new constant
	 * that repeats an existing value could not be told apart from it.
	 */
	public static final String LECPS="LECPS";
	public static final String LECVITA="LECVITA";
	public static final String MAJDATE="MAJDATE";
	public static final String LECDATE="LECDATE";

	/**
	 * The field name and the sent value differ here, so search for "CONFIG" to find this segment
	 * in messages.
	 */
	public static final String SSVCONFIG="CONFIG";

	public static final String CHARGERAPPLI="CHARGERAPPLI";
	public static final String TESTCRYPTOLIB="TESTCRYPTOLIB";

	/**
	 * The value is just "VERSION", separate from LECVERSION, STSVERSION, SRTVERSION and
	 * RETOUR_SSVVER, which each carry their own string.
	 */
	public static final String VERSION_LECTEUR="VERSION";
	public static final String SYSPROP="SYSPROP";

	public static final String LECCRYPTOLIB ="LECCRYPTOLIB";
	/**
	 * Both values drop the FACT suffix of their field names.
	 */
	public static final String INFOCHIFFRFACT ="INFOCHIFFR";
	public static final String MAJCHIFFRFACT="MAJCHIFFR";
	public static final String LECVERSION="LECVERSION";

	/* Couche STS */
	public static final String LISLEC = "LISLEC";
	public static final String RECLEC = "RECLEC";

	/* Couche ELS */
	public static final String SESSION = "SESSION";
	public static final String OPENSESS = "OPENSESS";
	public static final String CLOSESS = "CLOSESS";
	public static final String REQUETE = "REQUETE";
	public static final String FONCTION = "FONCTION";
	public static final String LISTE = "LISTE";

	/* Facture Securisee avec Signature Electronique */
	public static final String FSE = "FSE";
	public static final String FSESEC = "FSESEC";

	/* Couche STS */
	public static final String STSASSIST = "STSASSIST";
	public static final String STSTARIF = "STSTARIF";
	public static final String STSVERSION="STSVER";

	/* Couche SCOR */
	public static final String SRTVERSION = "SRTVER";
	public static final String SRTRECHCLE = "SRTRECHCLE";
	public static final String SRTRECHACTE = "SRTRECHACTE";
	public static final String SRTCONSULT = "SRTCONSULT";
	public static final String SRTMODIF = "SRTMODIF";
	/**
	 * SRTANNULER and SRTSAUVEGARDER use shortened values, which CmdTest sends in its save and
	 * modification scenarios.
	 */
	public static final String SRTANNULER = "SRTANN";
	public static final String SRTSAUVEGARDER = "SRTSAVE";
	public static final String SRTREGLE = "SRTREGLE";
	public static final String SRTCONTROLER = "SRTCTRL";
	public static final String SRTTARIF = "SRTTARIF";
	/**
	 * Its value follows the RET prefix that the result segments further down also use.
	 */
	public static final String SRTCONTROLER_RESULTAT = "RETSRTCTRL";

	/* Couche SCOR - Gestion des lots */
	public static final String FORMATER_LOT = "LOT";
	/**
	 * The short value "LOT" of FORMATER_LOT starts LOTB2, LOTPJ, LOTFSE and LOTPJRECONSTITUE, so
	 * segment matching has to compare whole names; a prefix test would confuse them.
	 */
	public static final String TRAIT_LOT_B2 = "TRAITLOTB2";
	public static final String LOT_B2 = "LOTB2";
	public static final String FORMATER_B2 = "B2";
	public static final String TRAD_ARL = "ARL";
	public static final String LECMESS = "LECMESS";
	public static final String SUPPRMESS = "SUPPRMESS";

	/* Couche BIORAD */
	public static final String BORDEREAU = "BDR";

	/* Transaction de consultation de la liste des factures */
	public static final String IFACT = "IFACT";
	public static final String RETOURFACTURE = "RETFSE";
	public static final String RETOUREDITION = "RETIFACT";

	/*retour resultat*/
	public static final String ASSERTIONPS = "ASSERTIONPS";
	public static final String ASSERTIONVITA = "ASSERTIONVITA";
	public static final String CHECKCERT = "CHECKCERT";
	public static final String LECCERT = "LECCERT";
	public static final String RETOURCERTPS = "CERTPS";
	public static final String MAJCERT = "MAJCERT";
	/**
	 * "CERT" likewise starts CERTPS and CERTORG.
	 */
	public static final String CERTINPUT = "CERT";
	public static final String RETOURCERTORG = "CERTORG";
	public static final String RECHCERT = "RECHCERT";
	public static final String RETOURASSERTION = "RETASSERT";

	/* Commande pour la libre PS */
	public static final String LECADR = "LECADR";
	public static final String LECINS = "LECINS";
	public static final String VERINS = "VERINS";
	public static final String LECINSVITA = "LECINSVITA";

	/* Segment pour les piéces jointes */
	public static final String SCOR_PREPARER_PJ = "PREPPJ";
	public static final String SCOR_DOSS_PJ = "DOSSPJ";
	public static final String SCOR_FICHPJ = "FICHPJ";
	public static final String SCOR_FSE_PJ = "FSEPJ";
	/**
	 * The value FICHPJRECONSTITUE begins with the FICHPJ value above, the same prefix overlap as
	 * with LOT.
	 */
	public static final String SCOR_FICHPJ_ARECONST = "FICHPJRECONSTITUE";
	/* Resultats de preparation d'une piéce jointe */
	public static final String SCOR_RETOURPJ = "RETDOSSPJ";

	/* Segment pour la gestion des lots et piéces jointes */
	public static final String SCOR_PREPARER_LOT_PJ = "PREPLOTPJ";
	/* Resultats de preparation d'un lot */
	public static final String SCOR_RETOURLOTPJ = "RETLOTPJ";
	public static final String SCOR_TRAIT_LOT_PJ = "TRAITLOTPJ";
	public static final String SCOR_LOT_PJ = "LOTPJ";
	public static final String SCOR_LOTPJRECONSTITUE = "LOTPJRECONSTITUE";
	public static final String SCOR_LOTFSE = "LOTFSE";
	/* Archivage et exploitation des lots */
	public static final String SCOR_ARCHIVER_LOT_PJ = "ARCHCDROM";
	/* Resultat d'archivage */
	public static final String SCOR_RETOUR_ARCHIVE_LOTPJ = "RETARCHCDROM";
	/**
	 * The value is ICDROM, while SCOR_CDROM below uses CDROM.
	 */
	public static final String SCOR_IMPR_CDROM = "ICDROM";
	/* Resultat d'imrpession */
	public static final String SCOR_RETOUR_IMPR_CDROM = "RETICDROM";
	/* Informations du poste */
	public static final String SCOR_INFOPS = "INFOPS";
	/* Demande de controle du cdrom */
	public static final String SCOR_CDROM = "CDROM";

	/**
	 * These RETOUR fields carry INFO-prefixed values rather than the RET prefix used elsewhere.
	 */
	public static final String RETOURTRACE="INFOTRACE";
	public static final String RETOURRESULTAT="INFORESULTAT";
	public static final String RETOURNBLEC="NBLEC";

	public static final String RETOUR_SSVVER = "SSVVER";
	
	public static final String LECSSL = "LECSSL";
	public static final String RETOUR_SSL = "RETSSL";
	
	public static final String RECHTRACE="RECHTRACE";
	public static final String FICHTRACE="FICHTRACE";
	public static final String RETOURRECHTRACE="RETRECHTRACE";
	
	/**
	 * Interface constants have no order at run time, so where a new one is placed only affects
	 * reading.
	 */
	public static final String RECHAMC="RECHAMC";
	
}
