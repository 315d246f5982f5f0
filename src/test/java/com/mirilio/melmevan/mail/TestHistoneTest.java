package com.mirilio.melmevan.mail;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import melmevan.Lanceur;

/**
 * TestHistone contre GreenMail sur 127.0.0.1 (ports de test), avec les sessions de
 * run/mail.properties.
 */
public class TestHistoneTest {

	@Test
	void envoieLesMailsDeTestPuisRecoitLaBoite(@TempDir Path dir) throws Exception {
		Lanceur.copier(Paths.get("run/smtp"), dir.resolve("smtp"));
		Files.copy(Paths.get("run/mail.properties"), dir.resolve("mail.properties"));
		GreenMail mail = new GreenMail(ServerSetupTest.SMTP_POP3_IMAP);
		mail.setUser("client@mail.example", "client", "secret");
		mail.start();
		try {
			Lanceur envoi = Lanceur.lancer(dir.toFile(), TestHistone.class);
			assertEquals(0, envoi.code, envoi.sortie);
			MimeMessage[] recus = mail.getReceivedMessages();
			assertEquals(6, recus.length);
			assertEquals("IR/00000063993059/20250070708105200000/00001", recus[0].getSubject());

			for (String protocole : new String[] { "imap", "pop3" }) {
				Lanceur recv = Lanceur.lancer(dir.toFile(), TestHistone.class, "-p", protocole, "-s", "test", "-b", "INBOX");
				assertEquals(0, recv.code, recv.sortie);
				File[] eml = dir.resolve("out").resolve(protocole).toFile().listFiles();
				assertEquals(6, eml.length, protocole);
				assertTrue(Files.readString(eml[0].toPath()).toLowerCase().contains("application/edi-consent"), protocole);
			}
		} finally {
			mail.stop();
		}
	}
}
