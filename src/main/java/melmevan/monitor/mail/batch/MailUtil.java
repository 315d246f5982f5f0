package melmevan.monitor.mail.batch;

import com.mirilio.melmevan.mail.MailConfig;
import com.mirilio.melmevan.mail.send.SendMail;
import com.mirilio.melmevan.mail.send.SmtpMail;
import com.mirilio.melmevan.mail.send.SmtpMime;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.mail.MessagingException;

/**
 * Envoi des mails des traitements en lot (rapports, notices) par les sessions de mail du fichier
 * mail.properties (MailConfig).
 */
public class MailUtil {

	/** session de mail des notices quand aucune n'est donnee */
	public static final String SESSION_UPDATE = "update";

	/**
	 * @return la session donnee, sinon la session "update" si mail.properties la definit, sinon
	 *         null (pas d'envoi)
	 */
	public static String selectConfigMailUpdate(String session) {
		if (session != null)
			return session;
		try {
			MailConfig.getSession(SESSION_UPDATE);
			return SESSION_UPDATE;
		} catch (IOException e) {
			System.err.println(e.getMessage());
			return null;
		}
	}

	/**
	 * Envoie a "to" un mail de sujet subject avec les fichiers joints (texte).
	 * 
	 * @param sendMail
	 *            l'envoi a utiliser, null pour en ouvrir un sur la session
	 */
	public static void mailNotice(SendMail sendMail, String session, String to, String subject, String[] files)
			throws IOException, MessagingException {
		if (sendMail == null)
			sendMail = new SendMail(session);
		List<SmtpMime> attachments = new ArrayList<SmtpMime>();
		for (String f : files)
			attachments.add(new SmtpMime("text/plain", new File(f).getName(), f));
		sendMail.send(Collections.singletonList(new SmtpMail(to, subject, attachments)));
	}
}
