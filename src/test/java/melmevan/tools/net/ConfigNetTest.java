package melmevan.tools.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ConfigNetTest {

	static int lancer(String... args) throws Exception {
		String[] cmd = new String[args.length + 4];
		cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		cmd[1] = "-cp";
		cmd[2] = System.getProperty("java.class.path");
		cmd[3] = ConfigNet.class.getName();
		System.arraycopy(args, 0, cmd, 4, args.length);
		return new ProcessBuilder(cmd).inheritIO().start().waitFor();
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
		assertEquals(1, lancer(out.toString()));
		assertEquals(1, lancer("-lanIP", dir.resolve("absent").resolve("ip.txt").toString()));
	}
}
