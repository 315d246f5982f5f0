package com.mirilio.melmevan.mail.send;

import java.io.File;
import java.io.IOException;

import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;

/**
 * Une piece jointe : le fichier filePath, de type contentType, decrit par label
 * (Content-Description).
 */
public class SmtpMime {

	private final String contentType;
	private final String label;
	private final String filePath;

	public SmtpMime(String contentType, String label, String filePath) {
		this.contentType = contentType;
		this.label = label;
		this.filePath = filePath;
	}

	/**
	 * @return la partie MIME de la piece jointe (encodee en base64)
	 */
	public MimeBodyPart createPart() throws MessagingException, IOException {
		MimeBodyPart part = new MimeBodyPart();
		part.attachFile(new File(this.filePath), this.contentType, "base64");
		part.setDescription(this.label);
		return part;
	}
}
