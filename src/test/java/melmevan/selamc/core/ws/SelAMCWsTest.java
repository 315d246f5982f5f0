/*
 * Checks two parts of the SELAMC client on a copy of run/selamc. WsSelAMC must turn a SOAP 1.2
 * fault into an error line chosen by the fault's subcode, and SELAMCIniManager must rotate through
 * the test response files and persist its counter. Before each test the error catalogue is
 * registered as the IErrorManager service, and the ini singleton is pointed at the copy and
 * reloaded, so one test's rewritten ini cannot reach the next.
 */
package melmevan.selamc.core.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.ws.soap.SOAPFaultException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.w3c.dom.Document;

import melmevan.Lanceur;
import melmevan.constant.ISelAMC;
import melmevan.error.adapter.CatalogueErreur;
import melmevan.net.pkcs.IPKCSHttpsClient;
import melmevan.selamc.core.requete.IRequeteSelAMC;
import melmevan.selamc.core.requete.RequeteSelAMCAdapter;
import melmevan.selamc.ini.SELAMCIniManager;
import melmevan.service.IErrorManager;
import melmevan.service.ServiceManager;
import melmevan.tlsi.contexte.ContexteLPSAdapter;
import melmevan.util.ByteArray;

/**
 * WsSelAMC : erreur rendue pour une faute SOAP 1.2 selon son sous-code ; SELAMCIniManager :
 * rotation des réponses de test. Sur une copie de run/selamc.
 */
public class SelAMCWsTest {

	@TempDir
	Path dir;
	/**
	 * Singleton shared by every test; charger re-points and reloads it each time.
	 */
	SELAMCIniManager ini = SELAMCIniManager.getInstance();

	@BeforeEach
	void charger() throws Exception {
		Lanceur.copier(Paths.get("run/selamc"), dir.resolve("selamc"));
		// Registers the catalogue read from the CSV as the IErrorManager service before each test.
		ServiceManager.getInstance().register(IErrorManager.class,
				new CatalogueErreur("run/message/selamc_erreur.csv"));
		ini.setFolderIni(dir.resolve("selamc").toString());
		// The reload must follow setFolderIni so the settings come from the copy rather than from
		// run/selamc.
		ini.reload();
	}

	/**
	 * Each row pairs the subcode's local name with the expected start of the first line sent; the
	 * three rows differ only by that number and the error code 9901, 9902 or 9903.
	 */
	@ParameterizedTest
	@CsvSource({ "400, ERROR|9901|Erreur soap 400(client) annuaire AMC : erreur E7 Convention absente",
			"500, ERROR|9902|Erreur soap 500 (serveur) annuaire AMC : erreur E7 Convention absente",
			"503, ERROR|9903|Erreur soap 503 annuaire AMC : erreur E7 Convention absente" })
	void fauteSOAPSelonSousCode(String sousCode, String ligne) throws Exception {
		SOAPFault faute = SOAPFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL).createFault("Refus",
				new QName(SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE, "Sender"));
		// The subcode's local part, for example 503, is what the expected line is chosen by.
		faute.appendFaultSubcode(new QName("https://ws.annuaireamc.fr/", sousCode, "amc"));
		// The detail carries code E7 and the text Convention absente, which every expected line
		// ends with.
		faute.addDetail().addChildElement(new QName("https://ws.annuaireamc.fr/", "Erreur", "amc"))
				.addAttribute(new QName("code"), "E7").addTextNode("Convention absente");
		WsSelAMC ws = new WsSelAMC(ISelAMC.SELAMC_ENV.PROD, ISelAMC.SELAMC_WS.RECHAMC, null);
		// Replaces the request object so no network is used; search always throws the prepared
		// fault, which drives callService into its fault handling.
		ws.ireqSelAMC = new IRequeteSelAMC() {
			public void configure(String protocole) {
			}

			public void search(String url, IPKCSHttpsClient client, WSSelAMCSoapHandler handler) {
				throw new SOAPFaultException(faute);
			}

			public Document getDocReponse() {
				return null;
			}

			public void loadRequete(ContexteLPSAdapter ctxLPS, RequeteSelAMCAdapter req) {
			}
		};
		// Trace files are written under the temporary folder.
		ws.createWsTrace(dir.toString(), "", "12345678", "", "faute");
		ArrayList<ByteArray> lstSend = new ArrayList<ByteArray>();
		ws.callService(lstSend);
		String premiere = lstSend.get(0).convertToString();
		// Appending "|" checks that the message field ends exactly there and is not merely a
		// prefix of a longer text.
		assertTrue(premiere.startsWith(ligne + "|"), premiere);
		// No response case is left after a fault.
		assertEquals(null, ws.getCasReponse());
	}

	@Test
	void rotationDesReponsesDeTest() throws Exception {
		Path fichier = dir.resolve("selamc/selamc.ini");
		// The file is read and written as ISO-8859-1 so its other bytes come back unchanged; the
		// counter 0 is replaced by 1 plus three numbered file names.
		String texte = Files.readString(fichier, StandardCharsets.ISO_8859_1).replace("NumeroFichierReponseSELAMC=0",
				"NumeroFichierReponseSELAMC=1\nNomFichierReponseSELAMC1=a.xml\nNomFichierReponseSELAMC2=b.xml\n"
						+ "NomFichierReponseSELAMC3=c.xml");
		Files.writeString(fichier, texte, StandardCharsets.ISO_8859_1);
		ini.reload();
		// Trace: counter 1 gives a.xml and writes 2, 2 gives b.xml and writes 3, 3 gives c.xml and
		// wraps to 1, then 1 gives a.xml again and writes 2.
		String[] attendus = { "a.xml", "b.xml", "c.xml", "a.xml" };
		int[] suivants = { 2, 3, 1, 2 };
		for (int i = 0; i < attendus.length; i++) {
			assertEquals(new File("selamc/test", attendus[i]).getPath(), ini.getNextReponseTest());
			// The counter is read back from the file, so each call must persist it, not only keep
			// it in memory.
			String ecrit = Files.readString(fichier, StandardCharsets.ISO_8859_1);
			assertTrue(ecrit.contains("NumeroFichierReponseSELAMC=" + suivants[i]), ecrit);
		}
	}
}
