package melmevan.util.selamc;

import melmevan.constant.ISelAMC;
import melmevan.selamc.core.requete.RequeteSelAMCAdapter;
import melmevan.table.Table;

/**
 * Outils de la recherche annuaire AMC.
 */
public class SelAMCUtil {

	/**
	 * Préfixe des numéros de facturation des cartes PS de test.
	 */
	private static final String PREFIXE_CARTE_TEST = "99";

	/**
	 * Détail de la requête SOAP pour la ligne INFOTRACE : "DateHeureRequeteSELAMC=horodatage".
	 */
	public static String detailInfoReqSOAP(String timestamp) {
		return "DateHeureRequeteSELAMC=" + timestamp;
	}

	/**
	 * Nom de la requête pour les fichiers de trace : service_numeroAMC_typeConvention, les
	 * caractères ' , espace et - remplacés par '_'.
	 */
	public static String buildInfo(ISelAMC.SELAMC_WS service, Table<?> tbReq, boolean fluxTest) {
		RequeteSelAMCAdapter req = new RequeteSelAMCAdapter(tbReq);
		String info = service.name() + "_" + req.getNumeroAMC() + "_" + req.getTypeConvention();
		return info.replaceAll("[', -]", "_");
	}

	/**
	 * Carte de test : numéro de facturation du PS commençant par 99.
	 */
	public static boolean isCarteTest(String key) {
		return key != null && key.startsWith(PREFIXE_CARTE_TEST);
	}
}
