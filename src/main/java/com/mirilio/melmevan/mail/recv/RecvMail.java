package com.mirilio.melmevan.mail.recv;

import com.mirilio.melmevan.mail.MailConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Store;

/**
 * Reception des mails d'un dossier de la boite d'une session de mail.properties (imap ou pop3) :
 * chaque mail est ecrit dans le repertoire de sortie, en &lt;dossier&gt;_&lt;numero&gt;.eml
 * (avec suppression, &lt;dossier&gt;_&lt;numero&gt;_&lt;n&gt;.eml si ce fichier existe deja : les numeros
 * repartent de 1 apres une suppression).
 */
public class RecvMail {

	private final Session session;
	private String folder = "INBOX";
	private boolean sousDossiers = false;

	public RecvMail(String session) throws IOException {
		this.session = MailConfig.getSession(session);
	}

	/**
	 * @param sousDossiers
	 *            recevoir aussi les sous-dossiers du dossier
	 * @param folder
	 *            le dossier (pop3 : INBOX seulement)
	 */
	public RecvMail setFolders(boolean sousDossiers, String folder) {
		this.sousDossiers = sousDossiers;
		this.folder = folder;
		return this;
	}

	/**
	 * @param outDir
	 *            le repertoire de sortie
	 * @param delete
	 *            supprimer les mails recus du serveur
	 * @param protocol
	 *            imap ou pop3
	 */
	public void recv(String outDir, boolean delete, String protocol) throws MessagingException, IOException {
		Store store = this.session.getStore(protocol);
		store.connect();
		try {
			recvFolder(store.getFolder(this.folder), new File(outDir), delete);
		} finally {
			store.close();
		}
	}

	private void recvFolder(Folder f, File outDir, boolean delete) throws MessagingException, IOException {
		f.open(delete ? Folder.READ_WRITE : Folder.READ_ONLY);
		Message[] msgs = f.getMessages();
		String prefix = f.getFullName().replace(f.getSeparator(), '_');
		for (Message m : msgs) {
			File out = new File(outDir, prefix + "_" + m.getMessageNumber() + ".eml");
			for (int i = 1; delete && out.exists(); i++)
				out = new File(outDir, prefix + "_" + m.getMessageNumber() + "_" + i + ".eml");
			try (OutputStream os = new FileOutputStream(out)) {
				m.writeTo(os);
			}
			System.out.println("recu : " + out + " (" + m.getSubject() + ")");
			if (delete)
				m.setFlag(Flags.Flag.DELETED, true);
		}
		f.close(delete);
		if (this.sousDossiers && (f.getType() & Folder.HOLDS_FOLDERS) != 0) {
			for (Folder sub : f.list())
				recvFolder(sub, outDir, delete);
		}
	}
}
