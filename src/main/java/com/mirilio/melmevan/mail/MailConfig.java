package com.mirilio.melmevan.mail;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;

/**
 * Sessions de mail nommees, lues dans le fichier mail.properties du repertoire courant : les
 * proprietes javax.mail de la session "nom" y sont prefixees par "nom." (ex.
 * monaco.mail.smtp.host=127.0.0.1). Le mot de passe de mail.user est la cle mail.password.
 */
public class MailConfig {

	public static final String MAIL_PROPERTIES = "mail.properties";
	public static final String PASSWORD = "mail.password";

	/**
	 * @return la session javax.mail du nom donne
	 */
	public static Session getSession(String name) throws IOException {
		Properties all = new Properties();
		try (InputStream is = new FileInputStream(MAIL_PROPERTIES)) {
			all.load(is);
		}
		final Properties props = new Properties();
		String prefix = name + ".";
		for (String key : all.stringPropertyNames()) {
			if (key.startsWith(prefix))
				props.setProperty(key.substring(prefix.length()), all.getProperty(key));
		}
		if (props.isEmpty())
			throw new IOException("Session de mail inconnue dans " + MAIL_PROPERTIES + " : " + name);
		return Session.getInstance(props, new Authenticator() {
			@Override
			protected PasswordAuthentication getPasswordAuthentication() {
				return new PasswordAuthentication(props.getProperty("mail.user"), props.getProperty(PASSWORD));
			}
		});
	}
}
