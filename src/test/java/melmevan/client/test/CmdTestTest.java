/*
 * Runs the CmdTest command as a separate program against a ServeurTest rooted in a temporary
 * directory, first expecting a full pass, then expecting a failing run.
 */
package melmevan.client.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import melmevan.Lanceur;
import melmevan.client.ServeurTest;

public class CmdTestTest {

	@Test
	void lesSequencesSRTPassentContreLeServeur(@TempDir Path dir) throws Exception {
		// Try-with-resources closes the server after both runs, even when an assertion fails
		// first.
		try (ServeurTest serveur = new ServeurTest(dir, 2)) {
			Lanceur l = serveur.lancer(CmdTest.class);
			assertEquals(0, l.code, l.sortie);
			assertTrue(l.sortie.trim().endsWith("Success"), l.sortie);
			// The file under the server directory shows that the passing run wrote its results
			// there, not only that it printed Success.
			assertTrue(serveur.fichier("TEST/SRT/out/SRTCTRL/C-Age-1.txt").exists());
			// un parametre absent revient en erreur : echec et code 1
			l = serveur.lancer(CmdTest.class, "SRTMODIF", "true");
			assertEquals(1, l.code, l.sortie);
			assertTrue(l.sortie.contains("Tests failed"), l.sortie);
		}
	}
}
