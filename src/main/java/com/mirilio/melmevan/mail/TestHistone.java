/*
 * Command-line driver that either sends a fixed batch of mail or saves a mailbox to a local
 * directory. With no arguments, main runs test0, which sends the testSendIR batch and exits.
 * Otherwise it reads the -p, -s, -b and -d flags into a protocol, session name, folder and delete
 * flag and passes them to testInbox. testInbox builds a RecvMail for that session and folder and
 * receives into out/<protocol>. Each send helper builds SmtpMime attachment lists, wraps them in
 * SmtpMail entries, and hands the whole list to a single SendMail.send call.
 */
package com.mirilio.melmevan.mail;

import com.mirilio.melmevan.mail.recv.RecvMail;
import com.mirilio.melmevan.mail.send.SendMail;
import com.mirilio.melmevan.mail.send.SmtpMail;
import com.mirilio.melmevan.mail.send.SmtpMime;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

public class TestHistone {
	// -p imap -s test
	public static void main(String[] args)
			throws IOException, AddressException, MessagingException {
		// With no arguments the flag defaults below are never used, and the process exits with
		// status 0 once test0 returns without throwing.
		if ( args.length==0 ) {	test0(); System.exit(0);	}
		// Defaults apply to any flag that is not given: imap protocol, session and folder both
		// named test, and no delete.
		String protocol="imap";
		String session="test";
		String inbox="test";
		boolean send=false;
		
		for (int i = 0; i < args.length; i++) {
			// Each flag but -d takes the next argument as its value and skips it; a flag given last with
			// no value throws ArrayIndexOutOfBoundsException.
			if ( args[i].equals("-p") ) protocol= args[++i];
			else if ( args[i].equals("-s") ) session= args[++i];
			else if ( args[i].equals("-b") ) inbox= args[++i];
			else if ( args[i].equals("-d") ) send=true;
		}
		// The -d flag reaches testInbox as its del parameter, which is passed straight on to recv.
		testInbox(protocol, session, inbox, send);
	}
	public static void testInbox(String protocol , String session , String inbox, boolean del  ) 
			throws MessagingException, IOException {
		RecvMail recv = new RecvMail(session).setFolders(true, inbox) ;
		// mkdirs creates both out and the protocol subdirectory; its result is ignored, so a
		// directory that already exists does not stop the run.
		File outdir=new File("out", protocol) ; outdir.mkdirs() ;
		// The receiver gets the directory path with a slash appended, e.g. out/imap/.
		recv.recv( outdir.getPath() +"/", del, protocol);
	}
	private static void testSieve() {
		String filter="CFGTEST/[0]{5}([0-9]{8}).*";
		String test="CFGTEST/0000009930068220190726175504";
		// matches() needs the whole string to fit the pattern, while find() below scans for
		// substrings, so this guard ensures the loop only sees a full match.
		if ( !test.matches(filter) ) return ;
		Pattern p= Pattern.compile(filter);  
		Matcher m= p.matcher(test);
		// After CFGTEST/ the pattern takes five zeros, and group 1 captures the next eight digits,
		// 09930068. The trailing .* uses up the rest, so find succeeds only once.
		while ( m.find() ) {
			int n=m.groupCount() ; 
			// The bound is inclusive so that group 0, the whole match, is printed before group 1.
			for (int i = 0; i <= n; i++) {
				System.out.println(""+i+":"+m.group(i)) ;
			}
		}
	}
	private static void testGroupeHdac() throws MessagingException, IOException {
		testInbox("pop3","test", "INBOX", false);
	}
	private static void testSendScor() throws MessagingException, IOException {
		SendMail sendmail = new SendMail("testcnda");

		List<SmtpMail> listMail = new ArrayList<SmtpMail>() ;
		List<SmtpMime> listAttach1 = new ArrayList<SmtpMime>() ;

		listAttach1.add( new SmtpMime("Application/EDI-consent", "SERVICE/REJET_SMTP", "./smtp/fse.b2.1.txt"));
		listMail.add( new SmtpMail( "user@mail.example" , "SO/473700201/2019102815304211337/1030", listAttach1 ));
		sendmail.send(listMail);
	}
	private static void testSendHistone() throws MessagingException, IOException {
		SendMail sendmail = new SendMail("test0");

		List<SmtpMail> listMail = new ArrayList<SmtpMail>() ;
		List<SmtpMime> listAttach1 = new ArrayList<SmtpMime>() ;

		listAttach1.add( new SmtpMime("Application/EDI-consent", "FSE/B2", "./smtp/fse.b2.1.txt"));
		listMail.add( new SmtpMail( "test0@mail.example" , "TEST FSE/B2", listAttach1 ));

		// Each mail gets its own attachment list, so every message carries only its own file.
		List<SmtpMime> listAttach2 = new ArrayList<SmtpMime>() ;
		listAttach2.add( new SmtpMime("Application/EDI-consent", "DRE/DR", "./smtp/dre.dr.1.txt"));
		listMail.add( new SmtpMail( "test0@mail.example" , "TEST DRE/DR", listAttach2 ));

		sendmail.send(listMail);
		
	}
	private static void testSendResopharmaHistone() throws IOException, MessagingException {
		List<SmtpMail> listMail = new ArrayList<SmtpMail>() ; 
		SendMail sendmail = new SendMail("cbmfse");
		List<SmtpMime> listAttach1 = new ArrayList<SmtpMime>() ;
		listAttach1.add( new SmtpMime("Application/EDI-consent", "TEST", "./smtp/OT000050"));
		listMail.add( new SmtpMail( "stats@mail.example" , "", listAttach1 ));
		sendmail.send(listMail);
	}
	private static void testSendIR() throws IOException, MessagingException {
		List<SmtpMail> listMail = new ArrayList<SmtpMail>() ; 
		SendMail sendmail = new SendMail("monaco");
		List<SmtpMime> listAttach1 = new ArrayList<SmtpMime>() ;
		listAttach1.add( new SmtpMime("Application/EDI-consent", "TEST", "./smtp/OT000050"));
		// All six mails share listAttach1 and the same recipient, so they differ only in subject.
		listMail.add( new SmtpMail( "client@mail.example" , "IR/00000063993059/20250070708105200000/00001", listAttach1 ));
		listMail.add( new SmtpMail( "client@mail.example" , "Retour Concentrateur ACC KU4041.doc", listAttach1 ));
		listMail.add( new SmtpMail( "client@mail.example" , "Retour Concentrateur RPH VBED4Q.rph", listAttach1 ));
		listMail.add( new SmtpMail( "client@mail.example" , "Retour Concentrateur RSP TY3759.noe", listAttach1 ));
		listMail.add( new SmtpMail( "client@mail.example" , "Retour Concentrateur RSP TW3760.noe", listAttach1 ));
		listMail.add( new SmtpMail( "client@mail.example" , "Retour Concentrateur RSP BY7XUX.noe", listAttach1 ));
		sendmail.send(listMail);
	}
	private static void test0() throws MessagingException, IOException {
		// Only the testSendIR batch is sent when main runs with no arguments.
		testSendIR();
	}
}
