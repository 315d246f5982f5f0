package melmevan.constant;

import melmevan.util.ByteArray;

/**
 * Constantes des services INS (et des services qui en reprennent les modes de retour).
 */
public interface IINS {

	/**
	 * Mode de retour du service : INFOTRACE renvoie la ligne de trace des fichiers SOAP du
	 * répertoire de service, REPONSE la réponse seule.
	 */
	public enum MODE_RETOUR_SERVICE_INS {
		INFOTRACE(true, false), REPONSE(false, false);

		boolean retourService;
		boolean zipTrace;

		MODE_RETOUR_SERVICE_INS(boolean retourService, boolean zipTrace) {
			this.retourService = retourService;
			this.zipTrace = zipTrace;
		}

		public boolean retourService() {
			return retourService;
		}

		/**
		 * Les fichiers de trace sont ajoutés à une archive zip.
		 */
		public boolean zipTrace() {
			return zipTrace;
		}
	}

	/**
	 * Services INS : recherche avec la carte Vitale, recherche par les traits d'identité,
	 * vérification d'un INS.
	 */
	public enum INS_WS {
		INS1_RECH_CV("INS1"), INS2_RECH_SANS_CV("INS2"), INS3_VER("INS3");

		String prefixe;

		INS_WS(String prefixe) {
			this.prefixe = prefixe;
		}

		/**
		 * @return le préfixe des noms de fichiers du service
		 */
		public String prefixe() {
			return prefixe;
		}
	}

	/**
	 * Code résultat (CR) d'une réponse INS : 00 identité trouvée (ou vérifiée), 01 aucune
	 * identité, 02 plusieurs identités.
	 */
	public enum INS_CODE_RESULTAT {
		_00("00"), _01("01"), _02("02");

		String code;

		INS_CODE_RESULTAT(String code) {
			this.code = code;
		}

		/**
		 * @return vrai pour tout code autre que 00
		 */
		public boolean isError() {
			return this != _00;
		}

		@Override
		public String toString() {
			return code;
		}
	}

	/**
	 * Mode d'authentification auprès de l'INSi : certificat logiciel du mode automatique ou du
	 * mode manuel (nom du certificat : CN).
	 */
	public enum INS_MODE_AUTH {
		INSI_AUTO, INSI_MANU;

		/**
		 * @return le CN du certificat de ce mode
		 */
		public String getCN() {
			return toString();
		}
	}

	public enum INS_SEXE {
		Masculin("M"), Feminin("F");

		String code;

		INS_SEXE(String code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return code;
		}
	}

	/**
	 * Statut de l'identité ; _AUCUN sans statut.
	 */
	public enum INS_ID_STATUT {
		_AUCUN("");

		String code;

		INS_ID_STATUT(String code) {
			this.code = code;
		}

		@Override
		public String toString() {
			return code;
		}
	}

	/**
	 * Type du lieu de naissance (code INSEE) : commune française ou pays.
	 */
	public enum INS_TYPE_LIEU {
		COMMUNE, PAYS
	}

	/** entête des lignes de trace des services INS */
	public static final ByteArray INSTRACE = new ByteArray("INFOTRACE");

	/** entête des lignes du groupe réponse INS_REP */
	public static final ByteArray INSREP = new ByteArray("INS_REP");

	/** colonnes de la requête LECINS */
	public static final String[] BLOC_LECINS = { "NirAssuOuBene", "CleNirAssuOuBene", "DateNaiss", "RangNaiss",
			"NomNaiss", "ListePrenom", "Sexe", "LieuNaiss" };

	/** colonnes de l'identifiant INS */
	public static final String[] BLOC_INS_IDENTITE = { "NumIdentifiant", "CleNumIdentifiant", "TypeMatricule", "OID",
			"DateDeb", "DateFin" };

	/** colonnes des traits d'identité */
	public static final String[] BLOC_INS_TRAIT = { "NomNaiss", "Prenom", "ListePrenom", "Sexe", "DateNaiss",
			"LieuNaiss" };

	public static final String[] BLOC_INS_ACTIF = { "Actif" };

	/** colonnes de l'historique des INS */
	public static final String[] BLOC_INS_HISTO = { "Actif", "NumIdentifiant", "CleNumIdentifiant", "TypeMatricule",
			"OID", "DateDeb", "DateFin" };

	/** colonnes de la trace d'une requête INS */
	public static final String[] BLOC_REQUETE_INS = { "NumAppel", "DateHeureRequeteINS", "MessageID",
			"RepertoireSOAP", "FichierSoapIn", "FichierSoapOut" };
}
