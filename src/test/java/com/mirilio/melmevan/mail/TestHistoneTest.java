/*
 * Runs TestHistone in separate processes in a temporary copy of run/smtp, against an in-process
 * GreenMail with SMTP, IMAP and POP3 on free local ports: one run sends, one run per protocol
 * receives into out/<protocol>, and a final IMAP run with -d empties the box.
 */
package com.mirilio.melmevan.mail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import melmevan.Lanceur;

/**
 * TestHistone contre GreenMail sur 127.0.0.1 (ports libres), avec les sessions de
 * run/mail.properties.
 */
public class TestHistoneTest {

	@Test
	void envoieLesMailsDeTestPuisRecoitLaBoite(@TempDir Path dir) throws Exception {
		Lanceur.copier(Paths.get("run/smtp"), dir.resolve("smtp"));
		// les ports de test du fichier remplaces par des ports libres
		int[] ports = new int[3];
		String conf = Files.readString(Paths.get("run/mail.properties"));
		String[] defaut = { "3025", "3143", "3110" };
		// Each free port comes from binding port 0 and closing the socket, then replaces its
		// default in the config text; index i follows the same SMTP, IMAP, POP3 order as the
		// ServerSetup array.
		for (int i = 0; i < 3; i++) {
			try (ServerSocket s = new ServerSocket(0)) {
				ports[i] = s.getLocalPort();
			}
			conf = conf.replace("port=" + defaut[i], "port=" + ports[i]);
		}
		Files.writeString(dir.resolve("mail.properties"), conf);
		GreenMail mail = new GreenMail(new ServerSetup[] { new ServerSetup(ports[0], "127.0.0.1", ServerSetup.PROTOCOL_SMTP),
				new ServerSetup(ports[1], "127.0.0.1", ServerSetup.PROTOCOL_IMAP),
				new ServerSetup(ports[2], "127.0.0.1", ServerSetup.PROTOCOL_POP3) });
		mail.setUser("client@mail.example", "client", "secret");
		mail.start();
		try {
			// With no arguments TestHistone sends; the run's output becomes the assertion message
			// on a non-zero exit.
			Lanceur envoi = Lanceur.lancer(dir.toFile(), TestHistone.class);
			assertEquals(0, envoi.code, envoi.sortie);
			MimeMessage[] recus = mail.getReceivedMessages();
			assertEquals(6, recus.length);
			assertEquals("IR/00000063993059/20250070708105200000/00001", recus[0].getSubject());

			for (String protocole : new String[] { "imap", "pop3" }) {
				Lanceur recv = Lanceur.lancer(dir.toFile(), TestHistone.class, "-p", protocole, "-s", "test", "-b", "INBOX");
				assertEquals(0, recv.code, recv.sortie);
				// Six files are expected per protocol, and one of them must contain the
				// application/edi-consent content type, checked case-insensitively.
				File[] eml = dir.resolve("out").resolve(protocole).toFile().listFiles();
				assertEquals(6, eml.length, protocole);
				assertTrue(Files.readString(eml[0].toPath()).toLowerCase().contains("application/edi-consent"), protocole);
			}
			// -d supprime du serveur les mails recus
			Lanceur suppr = Lanceur.lancer(dir.toFile(), TestHistone.class, "-p", "imap", "-s", "test", "-b", "INBOX", "-d");
			assertEquals(0, suppr.code, suppr.sortie);
			assertEquals(0, mail.getReceivedMessages().length);
		} finally {
			// Stopping in finally frees the ports even when an assertion fails.
			mail.stop();
		}
	}
}
