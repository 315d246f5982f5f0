/*
 * Runs one INS case from the command line. It registers the block definitions and the error
 * catalogue with ServiceManager. For CERT it then only searches the certificate store for the PS
 * number. For every other case it reads groups and a one-row request table from
 * ins/exemple/<case>_groupes.txt and _requete.csv, sends them through ClientServiceINS, checks the
 * response and saves it under data. The block definitions must be registered before lireGroupes
 * runs, because it fetches them back from ServiceManager.
 */
package melmevan.examples;

import melmevan.constant.ICertificat.CERTIFICAT_RECH_MODE;
import melmevan.constant.IINS.INS_CODE_RESULTAT;
import melmevan.constant.IINS.INS_WS;
import melmevan.error.adapter.CatalogueErreur;
import melmevan.exception.ExceptionMelmevan;
import melmevan.ins.core.ws.ITraceService;
import melmevan.ins.core.ws.IValidationReponseINS;
import melmevan.ins.core.ws.WSIns200;
import melmevan.ins.core.ws.client.ClientServiceINS;
import melmevan.ins.core.ws.client.ConversionReqINS;
import melmevan.ins.core.ws.client.ExtractReponseINS;
import melmevan.ins.core.ws.client.IdentifiantPSINS;
import melmevan.ins.core.ws.client.RechCertificatINS;
import melmevan.listener.Etat;
import melmevan.listener.IValidationDocument;
import melmevan.service.IDefinitionBlock;
import melmevan.service.IErrorManager;
import melmevan.service.ServiceManager;
import melmevan.table.Table;
import melmevan.table.TableLocal;
import melmevan.tlsi.contexte.ContexteBAMAdapter;
import melmevan.tlsi.contexte.ContexteLPSAdapter;
import melmevan.util.ByteArray;
import melmevan.util.GroupData;
import melmevan.util.ListGroupData;
import melmevan.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exemple des services INS : fait la part de l'appelant (les commandes LECINS, VERINS,
 * LECINSVITA et RECHCERT du serveur). Il lit les groupes et la table de la requête dans les
 * fichiers de ins/exemple/, appelle le service INS (bouchon INSi lancé à part) ou cherche les
 * certificats du magasin, puis affiche le code et les lignes de retour.
 * <p>
 * INSExemple INS1|INS2|INS3|INS3_REFUS|CERT [numéro PS]
 */
public class INSExemple {

	/**
	 * Base folder, relative to the working directory, for blocs.csv, erreurs.csv and the exemple
	 * request files.
	 */
	private static final String DOSSIER = "ins";
	/**
	 * Folder handed to createWsTrace and getFolderReponse, so traces and saved responses land
	 * under it.
	 */
	private static final String DOSSIER_DONNEES = "data";

	public static void main(String[] args) throws Exception {
		String cas = args.length > 0 ? args[0] : "INS1";
		String numPS = args.length > 1 ? args[1] : "101000011";

		// Must come before lireGroupes, which gets this definition back through
		// ServiceManager.get.
		ServiceManager.getInstance().register(IDefinitionBlock.class,
				new DefinitionBlocs(new File(DOSSIER, "blocs.csv")));
		ServiceManager.getInstance().register(IErrorManager.class,
				new CatalogueErreur(new File(DOSSIER, "erreurs.csv").getPath()));

		ArrayList<ByteArray> lstSend = new ArrayList<ByteArray>();
		// The CERT case calls no web service: both searches append to the same lstSend,
		// certificate lines first, then TABLECERT lines, and they are printed together.
		if ("CERT".equals(cas)) {
			RechCertificatINS rech = new RechCertificatINS("", numPS);
			rech.checkOffre();
			rech.recherche(CERTIFICAT_RECH_MODE.CERTIFICAT, lstSend);
			rech.recherche(CERTIFICAT_RECH_MODE.TABLECERT, lstSend);
			System.out.println("Certificats du magasin :");
			afficher(lstSend);
			return;
		}

		// The service is picked by prefix: INS1… gives INS1_RECH_CV, INS2… gives
		// INS2_RECH_SANS_CV, and anything else, INS3 and INS3_REFUS included, gives INS3_VER.
		INS_WS service = cas.startsWith("INS1") ? INS_WS.INS1_RECH_CV
				: cas.startsWith("INS2") ? INS_WS.INS2_RECH_SANS_CV : INS_WS.INS3_VER;
		// The lowercased case name forms the file prefix, e.g. INS3_REFUS reads
		// ins/exemple/ins3_refus_groupes.txt and ins/exemple/ins3_refus_requete.csv.
		String prefixe = new File(new File(DOSSIER, "exemple"), cas.toLowerCase()).getPath();
		ListGroupData lstGroupes = lireGroupes(new File(prefixe + "_groupes.txt"));
		Table<?> tbReqINS = lireTable(new File(prefixe + "_requete.csv"));

		ClientServiceINS client = new ClientServiceINS(new IdentifiantPSINS(numPS, ""), new ConversionReqINS("", null));
		client.setTraceService(new ITraceService() {
			@Override
			public void logErr(Throwable e) {
				e.printStackTrace();
			}

			@Override
			public void createWSTrace(WSIns200 wsins, String info) {
				wsins.createWsTrace(DOSSIER_DONNEES, "", numPS, "", info);
			}
		});
		// The document built here always reports Etat.VALID, whatever the response code or errors.
		client.setValidationReponse(new IValidationReponseINS() {
			@Override
			public void initErrContexte() {
			}

			@Override
			public IValidationDocument createValidationDocINS(INS_WS service, INS_CODE_RESULTAT cr,
					ExtractReponseINS extract, List<Integer> lstErr, ArrayList<ByteArray> lstSend) {
				return () -> Etat.VALID;
			}
		});
		ContexteLPSAdapter ctxLPS = client.createContexteLPS("1", "1.0");
		ContexteBAMAdapter ctxBAM = client.createContexteBAM(lstGroupes);
		// The contexts come from the client and must exist before creerReq; callService then fills
		// lstSend and returns the result code that testReponse checks.
		client.creerReq(service, ctxLPS, ctxBAM, tbReqINS, lstGroupes);
		INS_CODE_RESULTAT cr = client.callService(lstSend);
		boolean valide = client.testReponse(service, cr, client.getReponse(), new ListGroupData(), lstSend);
		// Saved as <case>.txt in the response folder under data; the returned path is printed at
		// the end.
		String fichier = ClientServiceINS.saveFile(client.getFolderReponse(DOSSIER_DONNEES), cas + ".txt", lstSend);

		System.out.println("Service " + service + " : code " + cr + ", reponse " + (valide ? "valide" : "refusee"));
		System.out.println("Appels : " + client.getRegisterAppelINS().getLstAppel());
		afficher(lstSend);
		System.out.println("Reponse enregistree : " + fichier);
	}

	private static void afficher(List<ByteArray> lst) {
		for (ByteArray bt : lst)
			System.out.println("  " + bt.convertToString());
	}

	/**
	 * Groupes du fichier : une ligne "NOM|valeur0|valeur1|..." par groupe.
	 */
	private static ListGroupData lireGroupes(File f) throws IOException, ExceptionMelmevan {
		IDefinitionBlock def = ServiceManager.getInstance().get(IDefinitionBlock.class);
		ListGroupData lst = new ListGroupData();
		for (String ligne : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
			// Blank lines are skipped and produce no group.
			if (ligne.trim().isEmpty())
				continue;
			// The limit -1 keeps trailing empty values. Extra values beyond gd.size() are dropped:
			// with two fields, "X|a|b|c" sets a and b and ignores c.
			String[] champs = ligne.split("\\|", -1);
			// The first field may be a block name or a block number (see getBlock).
			GroupData gd = def.createGroupData(def.getBlock(champs[0]));
			for (int i = 1; i < champs.length && i <= gd.size(); i++)
				gd.set(i - 1, champs[i]);
			lst.add(gd);
		}
		return lst;
	}

	/**
	 * Table de la requête : une ligne de titres puis une ligne de valeurs, séparées par ';'.
	 */
	private static Table<?> lireTable(File f) throws IOException {
		// Only the first two lines are used; with fewer than two lines, get throws
		// IndexOutOfBoundsException.
		List<String> lignes = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
		TableLocal<Object> tb = new TableLocal<Object>(lignes.get(0).split(";", -1));
		tb.createLine(lignes.get(1).split(";", -1));
		return tb;
	}

	/**
	 * Définitions des blocs lues dans un fichier CSV : numéro;nom;noms des champs séparés par
	 * '|' (la part du serveur).
	 */
	static class DefinitionBlocs implements IDefinitionBlock {
		Map<String, Integer> numeros = new HashMap<String, Integer>();
		Map<Integer, String[]> definitions = new HashMap<Integer, String[]>();

		DefinitionBlocs(File f) throws IOException {
			List<String> lignes = Files.readAllLines(f.toPath(), StandardCharsets.UTF_8);
			// The first line is a header and is skipped; a repeated name or number overwrites the
			// earlier entry.
			for (String ligne : lignes.subList(1, lignes.size())) {
				String[] c = ligne.split(";", -1);
				int num = Integer.parseInt(c[0]);
				numeros.put(c[1], num);
				definitions.put(num, new String[] { c[1], c[2] });
			}
		}

		@Override
		public int getBlock(String name) throws ExceptionMelmevan {
			// A numeric name is returned as is, without checking that it is defined;
			// createGroupData throws later if it is not.
			if (StringUtils.isInteger(name))
				return Integer.parseInt(name);
			Integer num = numeros.get(name);
			if (num == null)
				throw new ExceptionMelmevan("Bloc inconnu : " + name);
			return num;
		}

		@Override
		public GroupData createGroupData(int block) throws ExceptionMelmevan {
			String[] d = definitions.get(block);
			if (d == null)
				throw new ExceptionMelmevan("Bloc inconnu : " + block);
			// The field names come from splitting on '|', e.g. "NOM|PRENOM" gives a group of two
			// fields.
			return new GroupData(block, d[0], d[1].split("\\|"));
		}
	}
}
