/*
 * Runs MainReplace as a separate launch through Lanceur on a fresh copy of run/jar and checks the
 * files left on disk. The copy is made before each test because a run consumes the list and writes
 * a backup folder. The first test expects every listed file to be replaced, its old content saved
 * under backup and listFiles.txt renamed to listFiles.txt.old. The second expects nothing to
 * change while monitor_ui.lock is held, or when there is no list.
 */
package melmevan.replace.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import melmevan.Lanceur;

/**
 * MainReplace sur une copie de run/jar : la liste monitor_exploit/replace/listFiles.txt.
 */
public class MainReplaceTest {

	@TempDir
	Path dir;
	/**
	 * Replacement folder inside the copy; it holds the new files, listFiles.txt and, after a run,
	 * backup.
	 */
	Path replace;

	@BeforeEach
	void copier() throws Exception {
		Lanceur.copier(Paths.get("run/jar"), dir.resolve("jar"));
		replace = dir.resolve("jar/monitor_exploit/replace");
	}

	@Test
	void remplaceLesFichiersDeLaListeAvecSauvegarde() throws Exception {
		String avant = Files.readString(dir.resolve("jar/common/lisezmoi.txt"));
		// The launch gets dir as its first argument and the folder only as the relative name jar.
		Lanceur l = Lanceur.lancer(dir.toFile(), MainReplace.class, "-f", "jar", "-restart", "false");
		// Passing the captured output as the message shows what the launch printed when the code
		// is not 0.
		assertEquals(0, l.code, l.sortie);
		assertEquals(Files.readString(replace.resolve("common/lisezmoi.txt")),
				Files.readString(dir.resolve("jar/common/lisezmoi.txt")));
		// The backup keeps the same relative path as the replaced file, here common/lisezmoi.txt.
		assertEquals(avant, Files.readString(replace.resolve("backup/common/lisezmoi.txt")));
		assertFalse(Files.exists(replace.resolve("listFiles.txt")));
		assertTrue(Files.exists(replace.resolve("listFiles.txt.old")));
	}

	@Test
	void neRemplaceRienSousVerrouMonitorUiNiSansListe() throws Exception {
		String avant = Files.readString(dir.resolve("jar/common/lisezmoi.txt"));
		// The exclusive lock is held by the test for the whole launch and released when the try
		// block closes the channel.
		try (FileChannel fc = new RandomAccessFile(dir.resolve("jar/monitor_exploit/monitor_ui.lock").toFile(), "rw")
				.getChannel(); FileLock verrou = fc.lock()) {
			assertEquals(0, Lanceur.lancer(dir.toFile(), MainReplace.class, "-f", "jar", "-restart", "false").code);
		}
		assertEquals(avant, Files.readString(dir.resolve("jar/common/lisezmoi.txt")));
		// The list being still in place shows that this run did not consume it.
		assertTrue(Files.exists(replace.resolve("listFiles.txt")));
		// sans liste, rien a faire
		Files.delete(replace.resolve("listFiles.txt"));
		assertEquals(0, Lanceur.lancer(dir.toFile(), MainReplace.class, "-f", "jar", "-restart", "false").code);
		// No backup folder means no file was replaced, and the exit code is still 0.
		assertFalse(Files.exists(replace.resolve("backup")));
	}
}
