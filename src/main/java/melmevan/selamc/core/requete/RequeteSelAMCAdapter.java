/*
 * Reads the search criteria from the first row of the request table, with one column name per
 * getter, for the loadRequete step of the AMC requests. Nothing is cached, so each getter reads
 * the row when it is called.
 */
package melmevan.selamc.core.requete;

import melmevan.table.Table;
import melmevan.util.StringUtils;

/**
 * Vue de la table de la requête de recherche AMC (première ligne, colonnes nommées).
 */
public class RequeteSelAMCAdapter {

	public static final String NUMERO_AMC = "NumeroAMC";
	public static final String TYPE_CONVENTION = "TypeConvention";
	public static final String CRITERE_SECONDAIRE = "CritereSecondaire";
	public static final String DOMAINE_CONVENTIONNEL = "DomaineConventionnel";
	public static final String CODE_SERVICE = "CodeService";
	public static final String CODE_NORME_SERVICE = "CodeNormeService";
	public static final String VERSION_NORME_SERVICE = "VersionNormeService";
	/**
	 * Types d'adresse demandés, séparés par '^'.
	 */
	public static final String TYPE_ADRESSE = "TypeAdresse";

	Table<?> tbReq;

	public RequeteSelAMCAdapter(Table<?> tbReq) {
		this.tbReq = tbReq;
	}

	private String get(String colonne) {
		// Every getter goes through here, so all values pass through StringUtils.notNull.
		return StringUtils.notNull(tbReq.getLignes(0).getValueString(colonne));
	}

	public String getNumeroAMC() {
		return get(NUMERO_AMC);
	}

	public String getTypeConvention() {
		return get(TYPE_CONVENTION);
	}

	public String getCritereSecondaire() {
		return get(CRITERE_SECONDAIRE);
	}

	public String getDomaineConventionnel() {
		return get(DOMAINE_CONVENTIONNEL);
	}

	public String getCodeService() {
		return get(CODE_SERVICE);
	}

	public String getCodeNormeService() {
		return get(CODE_NORME_SERVICE);
	}

	public String getVersionNormeService() {
		return get(VERSION_NORME_SERVICE);
	}

	public String[] getTypeAdresse() {
		String val = get(TYPE_ADRESSE);
		// The '^' is escaped because split takes a regex. For instance 'A^B' gives two types,
		// while an empty column gives no types instead of one empty string.
		return val.isEmpty() ? new String[0] : val.split("\\^");
	}
}
