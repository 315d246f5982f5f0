/*
 * Checks the signed PS assertion against a SoftHSM2 token. Once per class, run/ is copied to a
 * temporary directory and assertion/creer_token.sh builds the token there. AssertionExemple then
 * runs as a child JVM that finds the token through SOFTHSM2_CONF. The card certificate it prints
 * is parsed and checked in-process with CheckCertificat. The version negotiation test calls
 * LecteurAssertionManager directly and needs no child process.
 */
package melmevan.lecteur.assertion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collections;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import melmevan.Lanceur;
import melmevan.examples.AssertionExemple;
import melmevan.exception.ExceptionMelmevan;
import melmevan.lecteur.assertion.create.LecteurAssertionManager;
import melmevan.tlsi.assertion.ContexteAssertion;
import melmevan.tlsi.security.CheckCertificat;
import melmevan.tlsi.security.exception.CertificatCheckException;

/**
 * L'assertion PS signee sur la carte de remplacement : un jeton SoftHSM2 cree par
 * run/assertion/creer_token.sh dans une copie de run/.
 */
public class AssertionTest {

	@TempDir
	static Path dir;
	static File run;

	@BeforeAll
	static void jeton() throws Exception {
		Lanceur.copier(Paths.get("run"), dir.resolve("run"));
		run = dir.resolve("run").toFile();
		// inheritIO sends the script's output to the test log, and the class setup requires exit
		// code 0.
		Process p = new ProcessBuilder("sh", "assertion/creer_token.sh").directory(run).inheritIO().start();
		assertEquals(0, p.waitFor());
	}

	/**
	 * Builds the command line: java, an export opening the JDK's internal PKCS#11 wrapper package
	 * to unnamed modules, the test classpath, the main class, then args. code is the exit status
	 * the run must return.
	 */
	static String exemple(int code, String... args) throws Exception {
		String[] cmd = new String[args.length + 5];
		cmd[0] = Lanceur.java();
		cmd[1] = "--add-exports=jdk.crypto.cryptoki/sun.security.pkcs11.wrapper=ALL-UNNAMED";
		cmd[2] = "-cp";
		cmd[3] = System.getProperty("java.class.path");
		cmd[4] = AssertionExemple.class.getName();
		System.arraycopy(args, 0, cmd, 5, args.length);
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(run).redirectErrorStream(true);
		// The path is relative, resolved against the run working directory.
		pb.environment().put("SOFTHSM2_CONF", "assertion/softhsm2.conf");
		Process p = pb.start();
		// Reads all output (stderr merged) before waitFor, so the child never blocks on a full
		// pipe.
		String sortie = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		assertEquals(code, p.waitFor(), sortie);
		return sortie;
	}

	@Test
	void signeSurLaCarteEtVerifie() throws Exception {
		String s = exemple(0, "ADR^ADR_01_14");
		assertTrue(s.contains("Service : ADR, version : ADR_01_14"), s);
		assertTrue(s.contains("Vérification du certificat : OK"), s);
		assertTrue(s.contains("Signature : valide"), s);
		// le certificat de la carte : valide aujourd'hui et issu de l'AC de test, refuse ensuite
		String pem = s.substring(s.indexOf("CERTPS|")).split("\\R")[0].split("\\|")[7];
		CertificateFactory cf = CertificateFactory.getInstance("X.509");
		X509Certificate carte = (X509Certificate) cf
				.generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(pem)));
		X509Certificate ac = (X509Certificate) cf
				.generateCertificate(Files.newInputStream(dir.resolve("run/certificats/ac_test.pem")));
		// Passes if it returns: the chain is checked with the test CA as the only trust anchor.
		CheckCertificat.checkCertificate(carte, null, Collections.singleton(ac));
		// A check date in 2040 lies past the card certificate's validity, so it is refused.
		assertThrows(CertificatCheckException.class,
				() -> CheckCertificat.checkDate(carte, new GregorianCalendar(2040, 0, 1).getTime()));
		// With the card certificate as its own only anchor, the check must fail.
		assertThrows(CertificatCheckException.class,
				() -> CheckCertificat.checkCertificate(carte, null, Collections.singleton(carte)));
	}

	@Test
	void refusDuCodePorteurDuServiceEtDeLaVersion() throws Exception {
		assertTrue(exemple(1, "INS^INS_04_00", "0000").contains("CKR_PIN_INCORRECT"));
		assertTrue(exemple(1, "INS^INS_05_00").contains("maj lecteur nécessaire INS^INS_05_00"));
		assertTrue(exemple(1, "XYZ").contains("CompatibiliteException"));
	}

	@Test
	void negociationDeVersion() throws Exception {
		LecteurAssertionManager m = LecteurAssertionManager.getInstance();
		// Without a version after '^', ADR negotiates ADR_01_03 and the AMO specialty passes
		// through unchanged.
		ContexteAssertion adr = m.registerVersionClient("ADR");
		assertEquals("ADR_01_03", String.valueOf(adr.getClientPackageADR()));
		assertEquals("42", adr.getAttributCodeSpecialiteAMO("42"));
		// a partir d'ADR_01_11, sans table de correspondance, la specialite AMO est 80
		assertEquals("80", m.registerVersionClient("ADR^ADR_01_14").getAttributCodeSpecialiteAMO("42"));
		// ADR_01_15 cannot be registered and throws.
		assertThrows(ExceptionMelmevan.class, () -> m.registerVersionClient("ADR^ADR_01_15"));
	}
}
