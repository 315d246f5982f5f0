/*
 * Remplace le serveur "module SSV" et ses modules lecteurs : un hote qui pilote les lecteurs de
 * cartes (Vitale, CPS) et n'est pas reconstruit ici. Ce programme ecoute sur 127.0.0.1, parle le
 * protocole de trames du projet (Protocole, TrameReader, TrameWrite) et repond aux commandes du
 * client (ClientTest, CmdTest) a partir d'un petit fichier de donnees (cartes, table d'actes SRT).
 */
package melmevan.stub.server;

import melmevan.communication.TrameReader;
import melmevan.communication.TrameWrite;
import melmevan.communication.protocole.CommunCompute;
import melmevan.communication.protocole.Protocole;
import melmevan.exception.ExceptionMelmevan;
import melmevan.exception.SocketCommunicationException;
import melmevan.filemanager.log.IDump;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.util.ByteArray;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Usage : ServeurModuleSSV port [nbLecteurs] [fichierDonnees] [adresse]
 * <p>
 * nbLecteurs vaut 2 par defaut, fichierDonnees "stub/donneesSSV.txt" (relatif au repertoire de
 * travail), adresse 127.0.0.1 (une autre adresse de boucle locale, 127.0.0.2..., tient lieu d'un
 * autre poste de module lecteur). Chaque connexion enchaine les echanges : reception de la
 * requete (modeReceve), un traitement par segment recu, envoi de la reponse (modeSend). Une
 * commande inconnue recoit un segment ERROR (LogInfo.writeRemoteLog). Les segments sont affiches
 * sur la sortie standard, codes porteur masques.
 */
public class ServeurModuleSSV {
	private final DonneesServeur donnees;

	public ServeurModuleSSV(DonneesServeur donnees) {
		this.donnees = donnees;
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 1) {
			System.err.println("Usage : ServeurModuleSSV port [nbLecteurs] [fichierDonnees] [adresse]");
			System.exit(2);
		}
		int port = Integer.parseInt(args[0]);
		int nbLecteurs = args.length > 1 ? Integer.parseInt(args[1]) : 2;
		File fichier = new File(args.length > 2 ? args[2] : "stub/donneesSSV.txt");
		ServeurModuleSSV serveur = new ServeurModuleSSV(new DonneesServeur(nbLecteurs, fichier));
		InetAddress adresse = args.length > 3 ? InetAddress.getByName(args[3]) : InetAddress.getLoopbackAddress();
		try (ServerSocket ss = new ServerSocket(port, 50, adresse)) {
			System.out.println("Serveur module SSV (remplaçant) en écoute sur " + adresse.getHostAddress() + ":" + ss.getLocalPort() + ", "
					+ nbLecteurs + " lecteur(s), données " + fichier.getPath());
			while (true) {
				final Socket s = ss.accept();
				Thread t = new Thread(() -> serveur.connexion(s), "connexion-" + s.getPort());
				t.setDaemon(true);
				t.start();
			}
		}
	}

	/**
	 * Echanges d'une connexion, jusqu'a sa fermeture par le client.
	 */
	void connexion(Socket s) {
		String client = s.getInetAddress().getHostAddress() + ":" + s.getPort();
		System.out.println("Connexion " + client);
		try (Socket socket = s) {
			socket.setTcpNoDelay(true);
			Protocole protocole = new Protocole(new TrameReader(socket.getInputStream()),
					new TrameWrite(socket.getOutputStream()));
			protocole.setName(client);
			while (true) {
				ArrayList<ByteArray> requete;
				try {
					requete = protocole.modeReceve(false);
				} catch (SocketCommunicationException e) {
					break;
				}
				ArrayList<ByteArray> reponse = traiter(requete);
				protocole.modeSend(reponse, false);
			}
		} catch (ExceptionMelmevan | IOException e) {
			System.out.println("Connexion " + client + " : " + e.getMessage());
		}
		System.out.println("Fin de connexion " + client);
	}

	/**
	 * Un traitement par segment recu ; les reponses sont mises bout a bout.
	 */
	ArrayList<ByteArray> traiter(ArrayList<ByteArray> requete) {
		ArrayList<ByteArray> reponse = new ArrayList<ByteArray>();
		for (ByteArray segment : requete) {
			ByteArray[] champs = segment.split((byte) '|');
			String nom = champs[0].convertToString();
			CommandeServeur cmd = CommandeServeur.creer(nom);
			CommunCompute.writeLog(CONSOLE_IN, nom, cmd == null ? null : cmd.getFieldSegments(),
					new ArrayList<ByteArray>(Collections.singletonList(segment)));
			if (cmd == null) {
				reponse.add(new LogInfo(null, CommandeServeur.ERR_COMMANDE, "Commande non reconnue : " + nom,
						LogInfo.Nature.ERROR, LogInfo.TypeError.INTERNE).writeRemoteLog());
				continue;
			}
			try {
				cmd.traitement(champs, reponse, donnees);
			} catch (ExceptionMelmevan e) {
				reponse.add(e.createLogInfo().writeRemoteLog());
			}
		}
		CommunCompute.writeLog(CONSOLE_OUT, reponse);
		return reponse;
	}

	/** Affichage des segments sur la sortie standard */
	private static class ConsoleDump implements IDump {
		private final String sens;

		ConsoleDump(String sens) {
			this.sens = sens;
		}

		@Override
		public void dumpBinary(ByteArray data, String label) {
			System.out.println(sens + data.convertToString());
		}

		@Override
		public void add(LogInfo info) {
			System.out.println(info.writeMessage());
		}
	}

	private static final IDump CONSOLE_IN = new ConsoleDump("<- ");
	private static final IDump CONSOLE_OUT = new ConsoleDump("-> ");
}
