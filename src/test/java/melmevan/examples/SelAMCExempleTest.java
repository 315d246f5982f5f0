package melmevan.examples;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import melmevan.Lanceur;
import melmevan.stubs.annuaireamc.ServeurAnnuaireAMC;

/**
 * La recherche annuaire AMC (SelAMCExemple, par ClientServiceSelAMC) contre le remplaçant de
 * l'annuaire, démarré sur un port libre ; chaque exemple tourne dans une copie de run/.
 */
public class SelAMCExempleTest {

	@TempDir
	static Path dir;
	static Path run;
	static int port;
	static Process serveur;

	@BeforeAll
	static void demarrer() throws Exception {
		// Working on a copy keeps the ini rewrite away from the shipped run/ folder.
		run = dir.resolve("run");
		Lanceur.copier(Paths.get("run"), run);
		// portLibre gets a port by binding a ServerSocket to port 0 and closing it before the
		// server starts.
		port = portLibre();
		// remplacer first asserts that the old address is present, so a changed shipped ini fails
		// here instead of keeping the old port.
		remplacer(run.resolve("selamc/selamc.ini"), "127.0.0.1:18089", "127.0.0.1:" + port);
		serveur = new ProcessBuilder(Lanceur.java(), "-cp", System.getProperty("java.class.path"),
				ServeurAnnuaireAMC.class.getName(), "" + port, "selamc/annuaire.csv").directory(run.toFile())
				.redirectOutput(dir.resolve("serveur.log").toFile()).redirectErrorStream(true).start();
		// Polls the log every 100 ms, up to 200 times (about 20 s), until the server prints its
		// URL with this port. If that never happens, the loop simply ends and the tests proceed.
		for (int i = 0; i < 200 && !journal().contains("http://127.0.0.1:" + port); i++)
			Thread.sleep(100);
	}

	@AfterAll
	static void arreter() {
		serveur.destroy();
	}

	@Test
	void rechercheConnueEtInconnue() throws Exception {
		// clé 123456789 : branche exploit, environnement PROD
		Lanceur connue = Lanceur.lancer(run.toFile(), SelAMCExemple.class, "selamc/exemple/requete_connue.csv");
		assertTrue(connue.sortie.contains("Environnement : PROD"), connue.sortie);
		assertTrue(connue.sortie.contains("CAS_REPONSE : _00"), connue.sortie);
		assertTrue(connue.sortie.contains("\nAMC_REP|00|"), connue.sortie);
		assertTrue(connue.sortie.contains("\nAMC_RES|"), connue.sortie);
		// The log line shows the lookup reached the server, with the production branch's URL
		// passed along.
		assertTrue(journal().contains("recherche de 88888888 (https://ws.annuaireamc.fr/)"), journal());

		Lanceur inconnue = Lanceur.lancer(run.toFile(), SelAMCExemple.class, "selamc/exemple/requete_inconnue.csv");
		assertTrue(inconnue.sortie.contains("CAS_REPONSE : null"), inconnue.sortie);
		assertTrue(inconnue.sortie.contains("\nERROR|9901|Erreur soap 400(client) annuaire AMC : erreur AMC01 "
				+ "Numero AMC 12121212 absent de l'annuaire"), inconnue.sortie);
		// A refused lookup must give the ERROR group only, with no AMC_REP group.
		assertTrue(!inconnue.sortie.contains("AMC_REP|"), inconnue.sortie);
	}

	/**
	 * Une clé de test (99...) prend la section de la branche test : son URL (celle d'exploit ne
	 * répond pas) et son environnement (ici DEMO, donc la requête de l'annuaire de démo).
	 */
	@Test
	void cleDeTestPrendLaBrancheTest() throws Exception {
		// Copies just the selamc and message folders into their own directory, so this test can
		// rewrite the ini without touching the run/ copy the other test uses.
		Path flux = dir.resolve("flux");
		Lanceur.copier(run.resolve("selamc"), flux.resolve("selamc"));
		Lanceur.copier(run.resolve("message"), flux.resolve("message"));
		Path ini = flux.resolve("selamc/selamc.ini");
		String texte = Files.readString(ini, StandardCharsets.ISO_8859_1);
		// Splits at [SERVICE2]. Before it, the server port is swapped for a fresh port with
		// nothing listening; from it on, Env=TEST becomes Env=DEMO. If the marker were missing,
		// indexOf would return -1 and substring would throw.
		int service2 = texte.indexOf("[SERVICE2]");
		texte = texte.substring(0, service2).replace(":" + port + "/", ":" + portLibre() + "/")
				+ texte.substring(service2).replace("Env=TEST", "Env=DEMO");
		Files.writeString(ini, texte, StandardCharsets.ISO_8859_1);
		// The key file passed as the second argument holds a number starting with 99.
		Files.writeString(flux.resolve("cle.txt"), "991234567");

		Lanceur l = Lanceur.lancer(flux.toFile(), SelAMCExemple.class, "selamc/exemple/requete_connue.csv", "cle.txt");
		assertTrue(l.sortie.contains("Environnement : DEMO"), l.sortie);
		assertTrue(l.sortie.contains("CAS_REPONSE : _00"), l.sortie);
		assertTrue(journal().contains("recherche de 88888888 (https://ws.demo.annuaireamc.fr/)"), journal());
	}

	static int portLibre() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	static void remplacer(Path fichier, String avant, String apres) throws IOException {
		// ISO-8859-1 maps every byte to one char and back, so reading and writing leaves the ini's
		// other bytes unchanged.
		String texte = Files.readString(fichier, StandardCharsets.ISO_8859_1);
		assertTrue(texte.contains(avant), texte);
		Files.writeString(fichier, texte.replace(avant, apres), StandardCharsets.ISO_8859_1);
	}

	static String journal() throws IOException {
		return new String(Files.readAllBytes(dir.resolve("serveur.log")), StandardCharsets.ISO_8859_1);
	}
}
