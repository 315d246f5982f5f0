package melmevan.client.main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.mail.Multipart;
import javax.mail.internet.MimeMessage;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import melmevan.Lanceur;
import melmevan.client.ServeurTest;
import melmevan.client.config.ConfProperties;
import melmevan.client.ui.ConnectionServerDisplay;
import melmevan.filemanager.log.LogManager;
import melmevan.ui.SWTTestUtil;

/**
 * Le client de test contre le remplacant du serveur module SSV demarre par le test : la fenetre,
 * l'envoi d'un segment et le diagnostic en lot, comme le README les lance depuis run/.
 */
public class ClientTestTest {

	/** Le contenu du fichier nom sous le dossier, dans un chemin contenant dans (un seul attendu) */
	static String lire(Path dossier, String nom, String dans) throws IOException {
		try (Stream<Path> s = Files.walk(dossier)) {
			List<Path> l = s.filter(p -> p.getFileName().toString().equals(nom) && p.toString().contains(dans))
					.collect(Collectors.toList());
			assertEquals(1, l.size(), nom + " sous " + dossier);
			return Files.readString(l.get(0));
		}
	}

	static String lire(Path dossier, String nom) throws IOException {
		return lire(dossier, nom, "");
	}

	static void remplacer(Path f, String avant, String apres) throws IOException {
		String s = Files.readString(f);
		assertTrue(s.contains(avant), avant);
		Files.writeString(f, s.replaceFirst(java.util.regex.Pattern.quote(avant), apres));
	}

	/**
	 * -ui sans connexion : le dialogue de selection, puis la fenetre de la connexion choisie ; le
	 * menu Commande "Informations generales..." envoie SYSPROP et la reponse s'affiche dans
	 * l'onglet Trace. La fenetre est pilotee dans sa boucle d'evenements, dans ce processus.
	 */
	@Test
	void fenetreEnvoieLaCommandeDuMenuEtAfficheLaReponse(@TempDir Path dir) throws Exception {
		try (ServeurTest serveur = new ServeurTest(dir, 2)) {
			Path conf = serveur.run.resolve("modSSV/connection.conf");
			// traces et journaux dans la copie, pas dans le repertoire courant du test
			remplacer(conf, "default.out.folder.trace=trace", "default.out.folder.trace=" + serveur.run.resolve("trace"));
			String journaux = LogManager.getLogFolder();
			Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
			LogManager.setLogFolder(serveur.run.resolve("log").toString());
			Display display = Display.getDefault();
			try {
				ClientTest.ConnectionParams params = new ClientTest.ConnectionParams();
				params.parse(new String[] { "-ui", "-c", conf.toString() });
				ConfProperties connexions = ClientTest.readConf(params, params.confFile);
				display.timerExec(300, () -> {
					Shell dlg = SWTTestUtil.shell(display, "Selection de la configuration");
					Table t = SWTTestUtil.controles(dlg, Table.class).get(0);
					for (int i = 0; i < t.getItemCount(); i++)
						if (t.getItem(i).getText(0).equals("default"))
							t.select(i);
					SWTTestUtil.presser(dlg, "OK");
				});
				assertEquals(1, ConnectionServerDisplay.runConnUI(connexions, params));
				assertEquals("default", params.getConnectionName());

				String[] vu = new String[3];
				long fin = System.currentTimeMillis() + 20000;
				display.timerExec(500, () -> {
					Shell fenetre = SWTTestUtil.shell(display, connexions.getConnectionDescription("default"));
					MenuItem[] barre = fenetre.getMenuBar().getItems();
					vu[0] = Arrays.stream(barre).map(MenuItem::getText).collect(Collectors.joining(","));
					for (MenuItem m : barre[1].getMenu().getItems())
						if (m.getText().equals("Informations générales..."))
							m.notifyListeners(SWT.Selection, new Event());
					Runnable[] attendre = new Runnable[1];
					attendre[0] = () -> {
						TabFolder onglets = SWTTestUtil.controles(fenetre, TabFolder.class).get(0);
						vu[1] = onglets.getItem(0).getText();
						vu[2] = SWTTestUtil.controles(onglets, Text.class).get(0).getText();
						if (vu[2].contains("nblecteurs=") || System.currentTimeMillis() > fin) {
							for (Shell s : display.getShells())
								if (s != fenetre)
									s.dispose();
							fenetre.close();
						} else
							display.timerExec(100, attendre[0]);
					};
					display.timerExec(100, attendre[0]);
				});
				new ClientTest(connexions, ClientTest.readConf(params, params.diagnosticFile), params).run();

				assertEquals("Fichier,Commande,Diagnostic,Aide", vu[0]);
				assertEquals("Trace :", vu[1]);
				assertTrue(vu[2].contains("#lecteur=1"), vu[2]);
				assertTrue(vu[2].matches("(?s).*\\d{14}\\|SYSPROP\\n.*\\d{14}\\|SYSPROP\\|java\\.version=.*\\|nblecteurs=2.*"), vu[2]);
				assertTrue(lire(serveur.run.resolve("trace"), "trace.log").contains("|nblecteurs=2"));
			} finally {
				LogManager.setLogFolder(journaux);
				Thread.setDefaultUncaughtExceptionHandler(handler);
				display.dispose();
			}
		}
	}

	/** -s : le segment est envoye, les reponses affichees, tracees et ajoutees au fichier resultat */
	@Test
	void lotEnvoieLeSegmentEtEnregistreLesReponses(@TempDir Path dir) throws Exception {
		try (ServeurTest serveur = new ServeurTest(dir, 2)) {
			Lanceur l = serveur.lancer(ClientTest.class, "default", "-s", "LECVITA|1|20240101");
			assertEquals(0, l.code, l.sortie);
			String jean = "VITALE|1|1800175123456|22|DUPONT|JEAN|19800115|01|123|4567";
			String marie = "VITALE|2|2820275123456|31|DUPONT|MARIE|19820220|01|123|4567";
			assertTrue(l.sortie.contains(jean + "\n"), l.sortie);
			assertEquals(jean + "\n" + marie + "\n", lire(serveur.run.resolve("resultat"), "resultat.log"));
			String trace = lire(serveur.run.resolve("trace"), "trace.log");
			assertTrue(trace.matches("(?s).*\\d{14}\\|LECVITA\\|1\\|20240101\\n\\d{14}\\|" + java.util.regex.Pattern.quote(jean) + "\\n.*"), trace);
		}
	}

	/**
	 * -d sur deux modules lecteurs : le second (aucun lecteur) fait echouer LECDATE, ABORT arrete
	 * ses commandes ; resultat.log donne etat, message et action des csv, et le rapport part par
	 * mail puisque ABORT est dans notify.
	 */
	@Test
	void diagnosticSurDeuxLecteursAvecRapport(@TempDir Path dir) throws Exception {
		try (ServeurTest serveur = new ServeurTest(dir, 2)) {
			int port2 = serveur.autreServeur("127.0.0.2", 0);
			Path ini = serveur.run.resolve("modSSV/ClientTestLecteurs.ini");
			remplacer(ini, "port=20000", "port=" + serveur.port);
			remplacer(ini, "port=20001", "port=" + serveur.port);
			remplacer(ini, "port=20001", "port=" + port2);
			int smtp;
			try (ServerSocket s = new ServerSocket(0)) {
				smtp = s.getLocalPort();
			}
			remplacer(serveur.run.resolve("mail.properties"), "update.mail.smtp.port=3025", "update.mail.smtp.port=" + smtp);
			GreenMail mail = new GreenMail(new ServerSetup(smtp, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
			mail.start();
			try {
				Lanceur l = serveur.lancer(ClientTest.class, "lecteurs", "-d", "lecture", "-n", "1:2", "-t", "client@mail.example");
				assertEquals(0, l.code, l.sortie);
				Path diag = serveur.run.resolve("diagnostic");
				String resultat = lire(diag, "resultat.log");
				String[] lecteurs = resultat.split("numeroLecteur=");
				assertEquals(3, lecteurs.length, resultat);
				assertTrue(lecteurs[0].contains("diagnostic=lecture\n"), resultat);
				assertTrue(lecteurs[1].startsWith("1\nadress=127.0.0.1\nport=" + serveur.port + "\n"), resultat);
				assertTrue(lecteurs[1].contains("status=OK\nmessage=\naction=\n"), resultat);
				assertTrue(lecteurs[2].startsWith("2\nadress=127.0.0.2\nport=" + port2 + "\n"), resultat);
				assertTrue(lecteurs[2].contains("status=ABORT\nmessage=Verifier le branchement et la configuration du lecteur\n"
						+ "action=LECTEUR\n\n#Detail#\nerror=d002\ncause=Lecteur absent ou non configure\n"), resultat);
				String trace = lire(diag, "trace.log");
				String trace2 = trace.substring(trace.indexOf("#adress=127.0.0.2"));
				assertTrue(trace.contains("|LECPS|1\n") && trace2.contains("|LECDATE|1\n"), trace);
				assertFalse(trace2.contains("LECVITA"), trace);

				MimeMessage[] recus = mail.getReceivedMessages();
				assertEquals(1, recus.length);
				assertEquals("client@mail.example", recus[0].getAllRecipients()[0].toString());
				assertTrue(recus[0].getSubject().matches("Diagnostic lecteurs_lecture_1_2_\\d{14}_\\d{4} : ABORT"), recus[0].getSubject());
				// les deux fichiers du dossier de diagnostic en pieces jointes
				Multipart pieces = (Multipart) recus[0].getContent();
				assertEquals(2, pieces.getCount());
				assertEquals("trace.log", pieces.getBodyPart(0).getFileName());
				assertEquals("resultat.log", pieces.getBodyPart(1).getFileName());
				assertEquals(resultat, pieces.getBodyPart(1).getContent());
			} finally {
				mail.stop();
			}
		}
	}

	/**
	 * L'etat d'une commande selon les listes de codes du diagnostic : un code de la liste skipped
	 * donne SKIPPED, de la liste ok donne OK sans erreur, d'aucune liste donne ERROR avec message
	 * et action trouves par la plage de codes des csv.
	 */
	@Test
	void etatSelonLesListesDeCodes(@TempDir Path dir) throws Exception {
		try (ServeurTest serveur = new ServeurTest(dir, 2)) {
			// INCONNU : le serveur repond ERROR d001 (commande non reconnue)
			StringBuilder diags = new StringBuilder("\n");
			for (String d : new String[] { "saute", "accepte", "refuse" })
				diags.append(d).append(".commandes=INCONNU\n").append(d).append(".messages=MessageDiagnostic.csv\n")
						.append(d).append(".actions=ActionRequise.csv\n");
			diags.append("saute.INCONNU.skipped=d001\naccepte.INCONNU.ok=d001\nrefuse.INCONNU.ok=d002\n");
			Files.writeString(serveur.run.resolve("modSSV/diagnostic.conf"), diags, java.nio.file.StandardOpenOption.APPEND);
			String[][] cas = { { "saute", "status=SKIPPED\nmessage=Contacter le support\naction=SUPPORT\n\n#Detail#\nerror=d001\n" },
					{ "accepte", "status=OK\nmessage=\naction=\n\n#Detail#\nerror=\ncause=\n" },
					{ "refuse", "status=ERROR\nmessage=Contacter le support\naction=SUPPORT\n\n#Detail#\nerror=d001\n"
							+ "cause=Erreur du module SSV\n" } };
			for (String[] c : cas) {
				Lanceur l = serveur.lancer(ClientTest.class, "default", "-d", c[0]);
				assertEquals(0, l.code, l.sortie);
				String resultat = lire(serveur.run.resolve("diagnostic"), "resultat.log", "default_" + c[0] + "_1_");
				assertTrue(resultat.contains(c[1]), c[0] + " : " + resultat);
			}
		}
	}

	/** -loop : un diagnostic par passage, le verrou du diagnostic pris une seule fois */
	@Test
	void diagnosticRepetePourChaquePassage(@TempDir Path dir) throws Exception {
		try (ServeurTest serveur = new ServeurTest(dir, 2)) {
			Lanceur l = serveur.lancer(ClientTest.class, "default", "-d", "lecture", "-n", "1", "-loop", "2", "-delaims", "100");
			assertEquals(0, l.code, l.sortie);
			assertFalse(l.sortie.contains("Exception"), l.sortie);
			try (Stream<Path> s = Files.walk(serveur.run.resolve("diagnostic"))) {
				assertEquals(2, s.filter(p -> p.getFileName().toString().equals("resultat.log")).count());
			}
		}
	}

	/** -n deb[:pas]:fin,... puis la liste coupee aux lecteurs existants */
	@Test
	void listeDesLecteurs() {
		ClientTest.ConnectionParams params = new ClientTest.ConnectionParams();
		params.parse(new String[] { "-n", "2:3:9,0,6:4" });
		assertArrayEquals(new int[] { 2, 5, 8, 1, 6 }, params.getIndexlec());
		assertArrayEquals(new int[] { 2, 5, 1 }, params.updateIndex(5));
		assertArrayEquals(new int[0], params.updateIndex(0));
		assertFalse(params.hasLec());
	}
}
