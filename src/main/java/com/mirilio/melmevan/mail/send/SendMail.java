package com.mirilio.melmevan.mail.send;

import com.mirilio.melmevan.mail.MailConfig;

import java.io.IOException;
import java.util.List;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.MimeMessage;

/**
 * Envoi de mails par le serveur SMTP d'une session de mail.properties.
 */
public class SendMail {

	private final Session session;

	public SendMail(String session) throws IOException {
		this.session = MailConfig.getSession(session);
	}

	/**
	 * Envoie les mails sur une seule connexion SMTP.
	 */
	public void send(List<SmtpMail> mails) throws MessagingException, IOException {
		Transport transport = this.session.getTransport("smtp");
		transport.connect();
		try {
			for (SmtpMail mail : mails) {
				MimeMessage msg = mail.createMessage(this.session);
				transport.sendMessage(msg, msg.getAllRecipients());
				System.out.println("envoye : " + mail);
			}
		} finally {
			transport.close();
		}
	}
}
