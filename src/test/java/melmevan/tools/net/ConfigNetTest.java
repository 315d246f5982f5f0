/*
 * Runs ConfigNet as a separate launch and checks its exit code and the file it writes. With -lanIP
 * the file holds the same dotted IPv4 address that IPUtils returns; an unknown option leaves an
 * empty file with exit code 0; a missing option or a file whose folder does not exist gives 1.
 */
package melmevan.tools.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import melmevan.Lanceur;

public class ConfigNetTest {

	/**
	 * Launches from the current folder and keeps only the exit code.
	 */
	static int lancer(String... args) throws Exception {
		return Lanceur.lancer(new File("."), ConfigNet.class, args).code;
	}

	@Test
	void ecritLAdresseIPv4DuPosteAvecLanIP(@TempDir Path dir) throws Exception {
		Path out = dir.resolve("ip.txt");
		assertEquals(0, lancer("-lanIP", out.toString()));
		String ip = Files.readString(out);
		assertTrue(ip.matches("\\d+\\.\\d+\\.\\d+\\.\\d+"), ip);
		assertEquals(IPUtils.getLocalNetworkIPV4Adress(), ip);
	}

	@Test
	void sansOptionConnueLeFichierResteVide(@TempDir Path dir) throws Exception {
		Path out = dir.resolve("ip.txt");
		assertEquals(0, lancer("-autre", out.toString()));
		assertEquals("", Files.readString(out));
		// A single argument with no option gives exit code 1.
		assertEquals(1, lancer(out.toString()));
		// The parent folder absent does not exist, so the write fails with code 1.
		assertEquals(1, lancer("-lanIP", dir.resolve("absent").resolve("ip.txt").toString()));
	}
}
