package melmevan.client.core;

import melmevan.communication.LogString;
import melmevan.communication.TrameReader;
import melmevan.communication.TrameWrite;
import melmevan.communication.protocole.Protocole;
import melmevan.exception.ExceptionMelmevan;
import melmevan.exception.SocketCommunicationException;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.structure.SectionClient;
import melmevan.util.ByteArray;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Client du serveur (module SSV, module lecteur) : envoie des segments par le protocole
 * ENQ/ACK/DATA/EOT et rend les segments de la reponse. La connexion reste ouverte d'un envoi a
 * l'autre vers le meme serveur, jusqu'a closeAll().
 */
public class Communication {
	private static final List<Communication> OUVERTES = new ArrayList<Communication>();

	private Trace trace = null;
	private int lec = 0;

	private Socket socket = null;
	private Protocole protocole = null;

	public Communication() {
	}

	/**
	 * @param trace
	 *            fichier de trace (ajout), ou null
	 * @param display
	 *            flux d'affichage de la trace, ou null
	 */
	public Communication(File trace, OutputStream display) {
		setOut(trace, display);
	}

	public void setOut(File trace, OutputStream display) {
		if (trace == null && display == null) {
			this.trace = null;
		} else {
			this.trace = new Trace(trace == null ? null : new FileAccesseur(trace.getPath()), display);
		}
	}

	/** Numero du lecteur ecrit dans l'entete de trace */
	public Communication setLec(int lec) {
		this.lec = lec;
		return this;
	}

	public ArrayList<ByteArray> get(SectionClient client, String... segments) throws ExceptionMelmevan {
		LogString[] ls = new LogString[segments.length];
		for (int i = 0; i < segments.length; i++) {
			ls[i] = new LogString(segments[i]);
		}
		return get(client, ls);
	}

	/**
	 * Envoie les segments (un par trame) puis attend la reponse. En cas d'erreur la connexion est
	 * fermee ; l'envoi suivant en ouvre une nouvelle.
	 */
	public ArrayList<ByteArray> get(SectionClient client, LogString... segments) throws ExceptionMelmevan {
		if (trace != null) {
			trace.traceHeader(lec, client);
			trace.traceIn(segments);
		}
		ArrayList<ByteArray> lstSend = new ArrayList<ByteArray>();
		for (LogString ls : segments) {
			lstSend.add(ls.getCommandByteArray());
		}
		try {
			Protocole p = connect(client);
			p.modeSend(lstSend, false);
			ArrayList<ByteArray> lst = p.modeReceve(false);
			if (trace != null) {
				trace.traceOut(lst);
			}
			return lst;
		} catch (ExceptionMelmevan e) {
			close();
			throw e;
		}
	}

	private Protocole connect(SectionClient client) throws SocketCommunicationException {
		if (socket != null && !socket.isClosed() && socket.getInetAddress().equals(client.getAdressesrv())
				&& socket.getPort() == client.getPort()) {
			return protocole;
		}
		close();
		try {
			socket = new Socket(client.getAdressesrv(), client.getPort());
			socket.setTcpNoDelay(true);
			protocole = new Protocole(new TrameReader(socket.getInputStream()),
					new TrameWrite(socket.getOutputStream()));
			protocole.setName(client.getName());
		} catch (IOException e) {
			close();
			throw new SocketCommunicationException("Connexion impossible au serveur " + client.getAdressesrv() + ":"
					+ client.getPort(), e);
		}
		synchronized (OUVERTES) {
			OUVERTES.add(this);
		}
		return protocole;
	}

	private void close() {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
				ExceptionMelmevan.ignore(e, "fermeture");
			}
		}
		socket = null;
		protocole = null;
		synchronized (OUVERTES) {
			OUVERTES.remove(this);
		}
	}

	/** Ferme toutes les connexions ouvertes */
	public static void closeAll() {
		List<Communication> lst;
		synchronized (OUVERTES) {
			lst = new ArrayList<Communication>(OUVERTES);
		}
		for (Communication c : lst) {
			c.close();
		}
	}
}
