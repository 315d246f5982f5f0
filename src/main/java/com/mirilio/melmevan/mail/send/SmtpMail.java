/*
 * Holds one outgoing mail and turns it into a MimeMessage for a given session, with one TO
 * recipient, the subject, and a multipart body holding one part per attachment.
 */
package com.mirilio.melmevan.mail.send;

import java.io.IOException;
import java.util.List;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Un mail a envoyer : destinataire, sujet et pieces jointes.
 */
public class SmtpMail {

	private final String to;
	private final String subject;
	private final List<SmtpMime> attachments;

	public SmtpMail(String to, String subject, List<SmtpMime> attachments) {
		this.to = to;
		this.subject = subject;
		this.attachments = attachments;
	}

	/**
	 * @return le message de la session (expediteur : mail.from de la session)
	 */
	public MimeMessage createMessage(Session session) throws MessagingException, IOException {
		MimeMessage msg = new MimeMessage(session);
		// With no argument, the sender is taken from the session's mail.from property.
		msg.setFrom();
		// A malformed address throws AddressException here, before any part is built.
		msg.setRecipient(Message.RecipientType.TO, new InternetAddress(this.to));
		msg.setSubject(this.subject);
		MimeMultipart mp = new MimeMultipart();
		// Attachment files are read as each part is built, so a missing file fails here with
		// IOException; an empty list gives a multipart with no parts.
		for (SmtpMime mime : this.attachments)
			mp.addBodyPart(mime.createPart());
		msg.setContent(mp);
		msg.setSentDate(new java.util.Date());
		return msg;
	}

	@Override
	public String toString() {
		return this.to + " : " + this.subject;
	}
}
