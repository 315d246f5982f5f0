package melmevan.examples;

import melmevan.constant.IINS;
import melmevan.constant.ISelAMC;
import melmevan.error.adapter.CatalogueErreur;
import melmevan.selamc.core.ws.ITraceService;
import melmevan.selamc.core.ws.WsSelAMC;
import melmevan.selamc.core.ws.client.ClientServiceSelAMC;
import melmevan.selamc.core.ws.client.ConversionReqSelAMC;
import melmevan.selamc.ini.SELAMCIniManager;
import melmevan.service.IErrorManager;
import melmevan.service.ServiceManager;
import melmevan.table.TableLocal;
import melmevan.util.ByteArray;
import melmevan.util.selamc.SelAMCUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Exemple de la recherche annuaire AMC (la part de la commande RECHAMC du serveur) : lit la table
 * de la requête (CSV, titres puis une ligne) et la clé du PS dans des fichiers, appelle
 * ClientServiceSelAMC et affiche le cas de réponse et les lignes rendues.
 * <p>
 * Usage, depuis run/ : SelAMCExemple [requete.csv [cle.txt]] (par défaut
 * selamc/exemple/requete_connue.csv et selamc/exemple/cle.txt).
 */
public class SelAMCExemple {

	public static void main(String[] args) throws Exception {
		String fichierRequete = args.length > 0 ? args[0] : "selamc/exemple/requete_connue.csv";
		String fichierCle = args.length > 1 ? args[1] : "selamc/exemple/cle.txt";

		// services du serveur : catalogue des erreurs et configuration selamc
		ServiceManager.getInstance().register(IErrorManager.class, new CatalogueErreur("message/selamc_erreur.csv"));
		SELAMCIniManager iniManager = SELAMCIniManager.getInstance();
		iniManager.setFolderIni("selamc");
		iniManager.getSELAMCIni();

		String cle = new String(Files.readAllBytes(Paths.get(fichierCle)), StandardCharsets.UTF_8).trim();
		List<String> lignes = Files.readAllLines(Paths.get(fichierRequete), StandardCharsets.UTF_8);
		TableLocal<Object> tbReq = new TableLocal<Object>(lignes.get(0).split(";", -1));
		tbReq.createLine(lignes.get(1).split(";", -1));

		// l'environnement est celui de la branche (test ou exploit) de la carte
		ISelAMC.SELAMC_ENV env = iniManager.getEnv(SelAMCUtil.isCarteTest(cle), "PROD");
		ConversionReqSelAMC conv = new ConversionReqSelAMC("", env, IINS.MODE_RETOUR_SERVICE_INS.INFOTRACE, tbReq);
		ClientServiceSelAMC client = new ClientServiceSelAMC(cle, conv);
		client.setTraceService(new ITraceService() {
			@Override
			public void createWSTrace(WsSelAMC ws, String info) {
				ws.createWsTrace("donnees", "", cle.substring(0, 8), "", info);
			}

			@Override
			public void logErr(Throwable e) {
				e.printStackTrace();
			}
		});
		client.creerReq(ISelAMC.SELAMC_WS.RECHAMC, client.createContexteLPS("1.0"), tbReq);
		ArrayList<ByteArray> lstSend = new ArrayList<ByteArray>();
		ISelAMC.CAS_REPONSE cas = client.callService(lstSend);

		System.out.println("Environnement : " + env);
		System.out.println("CAS_REPONSE : " + cas);
		for (ByteArray bt : client.getReponse())
			System.out.println(bt.convertToString());
		for (ByteArray bt : lstSend)
			System.out.println(bt.convertToString());
	}
}
