/*
 * Runs UpdaterJar as a separate launch with an update folder name, on copies of run/jar and
 * run/update made before each test. maj1 and majko come from run/update, while majfail and majv
 * are built in the test from an update.ini and an update.md5 written by ecrireMd5. The tests
 * expect an update to be applied with a backup, a wrong MD5 to be refused with MD5 in the output
 * and no change, a failed copy to leave lisezmoi.txt as before, and version 1.10 to be accepted
 * after 1.9.
 */
package melmevan.update.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import melmevan.Lanceur;

/**
 * UpdaterJar applique les dossiers de run/update a une copie de run/jar.
 */
public class UpdaterJarTest {

	@TempDir
	Path dir;

	@BeforeEach
	void copier() throws Exception {
		Lanceur.copier(Paths.get("run/jar"), dir.resolve("jar"));
		// Both trees are copied because a run changes the jar files and writes its backup inside
		// the update folder.
		Lanceur.copier(Paths.get("run/update"), dir.resolve("update"));
	}

	String lisezmoi() throws Exception {
		return Files.readString(dir.resolve("jar/common/lisezmoi.txt"));
	}

	@Test
	void appliqueLaMiseAJourAvecSauvegarde() throws Exception {
		String avant = lisezmoi();
		Lanceur l = Lanceur.lancer(dir.toFile(), UpdaterJar.class, "maj1");
		assertEquals(0, l.code, l.sortie);
		// The update also adds nouveau.txt, which the original tree does not hold.
		assertEquals(Files.readString(dir.resolve("update/maj1/lisezmoi.txt")), lisezmoi());
		assertTrue(Files.exists(dir.resolve("jar/common/nouveau.txt")));
		// The old content is saved under the update folder's own backup.
		assertEquals(avant, Files.readString(dir.resolve("update/maj1/backup/lisezmoi.txt")));
	}

	@Test
	void refuseUnMd5IncorrectSansRienChanger() throws Exception {
		String avant = lisezmoi();
		Lanceur l = Lanceur.lancer(dir.toFile(), UpdaterJar.class, "majko");
		assertNotEquals(0, l.code);
		assertTrue(l.sortie.contains("MD5"), l.sortie);
		assertEquals(avant, lisezmoi());
	}

	@Test
	void restaureLesFichiersQuandUneCopieEchoue() throws Exception {
		String avant = lisezmoi();
		Path maj = Files.createDirectories(dir.resolve("update/majfail"));
		// One copy operation of two names into the %common% folder, with the md5 list named by
		// md5file.
		Files.writeString(maj.resolve("update.ini"), "md5file=update.md5\nupdateID=MAJF\n[operation1]\noperation=copy\n"
				+ "module=common\nfolder=%common%\nname1=lisezmoi.txt\nname2=nouveau.txt\n");
		Files.writeString(maj.resolve("lisezmoi.txt"), "nouveau lisezmoi");
		Files.writeString(maj.resolve("nouveau.txt"), "nouveau");
		ecrireMd5(maj, "update.ini", "lisezmoi.txt", "nouveau.txt");
		// la destination de nouveau.txt est un dossier non vide : la copie echoue
		Files.createDirectories(dir.resolve("jar/common/nouveau.txt/x"));
		assertNotEquals(0, Lanceur.lancer(dir.toFile(), UpdaterJar.class, "majfail").code);
		assertEquals(avant, lisezmoi());
	}

	@Test
	void accepteUneVersionPlusLongueQuiSuitLInstallee() throws Exception {
		// 1.10 suit 1.9
		ecrireJar(dir.resolve("jar/common/build.jar"), "1.9.5");
		Path maj = Files.createDirectories(dir.resolve("update/majv"));
		ecrireJar(maj.resolve("build.jar"), "1.10.1");
		Files.writeString(maj.resolve("update.ini"), "md5file=update.md5\nupdateID=MAJV\nversion=1.10\nbuild=1\n"
				+ "[operation1]\noperation=copy\nmodule=common\nfolder=%common%\nname1=build.jar\n");
		ecrireMd5(maj, "update.ini", "build.jar");
		Lanceur l = Lanceur.lancer(dir.toFile(), UpdaterJar.class, "majv");
		assertEquals(0, l.code, l.sortie);
	}

	/**
	 * Writes one line per file in md5sum form: 32 hex digits, two spaces, the name; %032x restores
	 * leading zeros that BigInteger drops, and signum 1 keeps the digest positive.
	 */
	static void ecrireMd5(Path maj, String... fichiers) throws Exception {
		StringBuilder md5 = new StringBuilder();
		for (String f : fichiers)
			md5.append(String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(
					Files.readAllBytes(maj.resolve(f)))))).append("  ").append(f).append("\n");
		Files.writeString(maj.resolve("update.md5"), md5);
	}

	/**
	 * Writes a jar holding only a manifest, with the version as Implementation-Version.
	 */
	static void ecrireJar(Path jar, String version) throws Exception {
		Manifest mf = new Manifest();
		mf.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		mf.getMainAttributes().put(Attributes.Name.IMPLEMENTATION_VERSION, version);
		new JarOutputStream(Files.newOutputStream(jar), mf).close();
	}
}
