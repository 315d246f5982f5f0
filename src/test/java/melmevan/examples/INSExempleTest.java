package melmevan.examples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import melmevan.Lanceur;
import melmevan.stubs.ins.ServiceINSiBouchon;

/**
 * Les services INS par INSExemple (ClientServiceINS, RechCertificatINS), lancé comme le README
 * depuis une copie de run/, contre le bouchon INSi démarré une fois sur un port libre.
 */
class INSExempleTest {

	@TempDir
	static Path dir;
	static Path run;
	static Process bouchon;

	@BeforeAll
	static void demarrer() throws Exception {
		run = dir.resolve("run");
		Lanceur.copier(Paths.get("run"), run);
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		Path ini = run.resolve("ins/ins.ini");
		Files.writeString(ini, Files.readString(ini).replace("127.0.0.1:8089/", "127.0.0.1:" + port + "/"));
		// le magasin des certificats INSi, refait comme le README (le fichier livré peut manquer ou être périmé)
		Path p12 = run.resolve("ins/insi.p12");
		Files.deleteIfExists(p12);
		String keytool = Paths.get(Lanceur.java()).resolveSibling("keytool").toString();
		String[][] certs = { { "insi_auto", "CN=INSI_AUTO, OU=499700000001, O=INSI" },
				{ "insi_manu", "CN=INSI_MANU, OU=499700000001, O=INSI" },
				{ "insi_test", "CN=INSI_AUTO, OU=499700000002, O=INSI_TEST" } };
		for (String[] c : certs) {
			Process k = new ProcessBuilder(keytool, "-genkeypair", "-storetype", "PKCS12", "-keystore", p12.toString(),
					"-storepass", "melmevan", "-alias", c[0], "-dname", c[1], "-keyalg", "RSA", "-keysize", "2048",
					"-validity", "730").redirectErrorStream(true).start();
			k.getInputStream().readAllBytes();
			assertEquals(0, k.waitFor(), "keytool " + c[0]);
		}
		Path log = dir.resolve("bouchon.log");
		bouchon = new ProcessBuilder(Lanceur.java(), "-cp", System.getProperty("java.class.path"),
				ServiceINSiBouchon.class.getName(), "ins/identites.csv", "" + port).directory(run.toFile())
				.redirectOutput(log.toFile()).redirectErrorStream(true).start();
		for (int i = 0; i < 150 && !Files.readString(log).contains("Bouchon INSi"); i++)
			Thread.sleep(100);
	}

	@AfterAll
	static void arreter() {
		bouchon.destroy();
	}

	static String lancer(String... args) throws IOException, InterruptedException {
		Lanceur l = Lanceur.lancer(run.toFile(), INSExemple.class, args);
		assertEquals(0, l.code, l.sortie);
		return l.sortie;
	}

	/**
	 * Valeurs de l'élément nom dans le corps de chaque requête envoyée, dans l'ordre des appels
	 * (fichiers nommés par les lignes INFOTRACE).
	 */
	static List<String> envoye(String sortie, String nom) throws IOException {
		List<String> lst = new ArrayList<String>();
		Matcher m = Pattern.compile("INFOTRACE\\|([^|]+)\\|([^^|]+)\\^").matcher(sortie);
		while (m.find()) {
			String req = Files.readString(run.resolve(m.group(1)).resolve(m.group(2)));
			Matcher v = Pattern.compile("<(?:\\w+:)?" + nom + ">([^<]*)<").matcher(req.substring(req.indexOf("Body>")));
			lst.add(v.find() ? v.group(1) : null);
		}
		return lst;
	}

	@Test
	void ins1RechercheAvecCarteVitale() throws Exception {
		String s = lancer("INS1");
		// nom de famille DUPOND (CR 01), puis le nom usuel DUPONT (CR 00)
		assertEquals(List.of("DUPOND", "DUPONT"), envoye(s, "NomNaissance"), s);
		assertTrue(s.contains("Service INS1_RECH_CV : code 00, reponse valide"), s);
		assertTrue(s.contains("  INS_REP||00|OK\n  INS_TIQ|DUPONT|PAUL|PAUL MARIE|M|19800101|75056\n"
				+ "  INS_ID|1800175056123|45|NIR|1.2.250.1.213.1.4.8|20200101||NIR|"), s);
		assertTrue(s.contains("  INS_HISTO|1800175056999|12|NIR|1.2.250.1.213.1.4.8||20200101|NIR|"), s);
	}

	@Test
	void ins2RechercheParTraits() throws Exception {
		String s = lancer("INS2");
		// un appel par prénom : JEAN (CR 01), PAUL (CR 00) puis arrêt
		assertEquals(List.of("JEAN", "PAUL"), envoye(s, "Prenom"), s);
		assertTrue(s.contains("Service INS2_RECH_SANS_CV : code 00, reponse valide"), s);
		assertTrue(s.contains("  INS_ID|1800175056123|45|NIR|"), s);
	}

	@Test
	void ins2EssaieChaquePrenomPuisLaListe() throws Exception {
		Path ex = run.resolve("ins/exemple");
		Files.writeString(ex.resolve("ins2_tous_groupes.txt"), "INS_TIQ|DUPONT|JEAN|JEAN PIERRE|M|19800101|\n");
		Files.writeString(ex.resolve("ins2_tous_requete.csv"),
				Files.readString(ex.resolve("ins2_requete.csv")).replace("JEAN PAUL", "JEAN PIERRE"));
		String s = lancer("INS2_TOUS");
		// aucun prénom ne correspond : chaque prénom, puis la liste entière, puis arrêt
		assertEquals(List.of("JEAN", "PIERRE", "JEAN PIERRE"), envoye(s, "Prenom"), s);
		assertTrue(s.contains("Service INS2_RECH_SANS_CV : code 01, reponse refusee"), s);
	}

	@Test
	void ins3Verification() throws Exception {
		String s = lancer("INS3");
		assertEquals(1, envoye(s, "NumIdentifiant").size(), s);
		assertTrue(s.contains("Service INS3_VER : code 00, reponse valide"), s);
		assertTrue(s.contains("  INS_REP||00|OK\n  INFOTRACE|"), s);
	}

	@Test
	void ins3RefuseeParLaFauteSOAP() throws Exception {
		String s = lancer("INS3_REFUS");
		assertEquals(List.of("1999999999999"), envoye(s, "NumIdentifiant"), s);
		assertTrue(s.contains("Service INS3_VER : code null, reponse refusee"), s);
		assertTrue(s.contains("  ERROR|2472|INS refuse par l'INSi (INSi_104, insi_104_ins_inconnu) : "
				+ "INS inconnu : 1999999999999|"), s);
	}

	/**
	 * Clés cherchées pour la faute (INSi_104, insi_104_ins_inconnu), dans l'ordre : SUB/CODE, SUB,
	 * CODE/SUB, CODE, puis INS_SOAP_DEF. Le catalogue ne garde que les clés à partir de la n-ième :
	 * la n-ième doit l'emporter.
	 */
	@ParameterizedTest
	@ValueSource(ints = { 1, 2, 3, 4 })
	void fauteSOAPSelonLeCatalogue(int n) throws Exception {
		String[] cles = { "INSI_104/INSI_104_INS_INCONNU", "INSI_104", "INSI_104_INS_INCONNU/INSI_104",
				"INSI_104_INS_INCONNU" };
		Path cat = run.resolve("ins/erreurs.csv");
		String livre = Files.readString(cat);
		StringBuilder sb = new StringBuilder(livre.replaceAll("(?m)^INS_SOAP;.*\\R", ""));
		for (int i = n; i < cles.length; i++)
			sb.append("INS_SOAP;").append(cles[i]).append(";248").append(i).append(";cle ").append(i)
					.append(" %subcode% %code%\n");
		Files.writeString(cat, sb);
		try {
			String s = lancer("INS3_REFUS");
			String attendu = n < cles.length ? "ERROR|248" + n + "|cle " + n + " INSi_104 insi_104_ins_inconnu|"
					: "ERROR|2473|Erreur du service INSi INSi_104 insi_104_ins_inconnu : INS inconnu : 1999999999999|";
			assertTrue(s.contains("  " + attendu), s);
		} finally {
			Files.writeString(cat, livre);
		}
	}

	@Test
	void certificatsDuMagasin() throws Exception {
		DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMdd");
		String dates = f.format(LocalDate.now()) + "|" + f.format(LocalDate.now().plusDays(730));
		String s = lancer("CERT");
		// PS de production : l'offre INSI (insi_test, de l'offre INSI_TEST, est écarté)
		assertTrue(s.contains("  RETRECHCERT|2\n  CERTIFICAT|INSI_AUTO|499700000001|insi_auto|" + dates
				+ "\n  CERTIFICAT|INSI_MANU|499700000001|insi_manu|" + dates + "\n"), s);
		assertTrue(s.contains("  INSI_AUTO|499700000001|" + dates + "|insi_auto\n"), s);
		assertFalse(s.contains("insi_test"), s);
		// PS d'une carte de test (99...) : l'offre INSI_TEST
		s = lancer("CERT", "991000011");
		assertTrue(s.contains("  RETRECHCERT|1\n  CERTIFICAT|INSI_AUTO|499700000002|insi_test|" + dates + "\n"), s);
	}
}
