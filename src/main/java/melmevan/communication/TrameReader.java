/*
 * Reads frames from an input stream. A first byte tells the frame kind; a DATA frame is then read
 * field by field and checked before it is returned. The timed variant only waits for that first
 * byte, by polling available(); once a frame has started, reads block until it is complete. Read
 * failures and end of stream become SocketCommunicationException, and malformed frames become
 * TrameException.
 */
package melmevan.communication;

import melmevan.communication.trame.TrameType;
import melmevan.exception.SocketCommunicationException;
import melmevan.exception.TimeOutException;
import melmevan.exception.TrameException;
import melmevan.util.ByteArray;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lecture des trames sur un flux (format decrit dans TrameManager).
 */
public class TrameReader {
	private final InputStream in;

	public TrameReader(InputStream in) {
		this.in = in;
	}

	/**
	 * Attend la prochaine trame, sans limite de temps.
	 * 
	 * @throws TrameException
	 *             trame endommagee
	 * @throws SocketCommunicationException
	 *             liaison fermee ou perdue
	 */
	public TrameManager.Trame receveTrame() throws TrameException, SocketCommunicationException {
		TrameManager tm = TrameManager.getInstance();
		byte b = lireOctet();
		switch (b) {
		case TrameManager.ENQ:
			return tm.createTrameENQ();
		case TrameManager.ACK:
			return tm.createTrameACK();
		case TrameManager.NACK:
			return tm.createTrameNACK();
		case TrameManager.EOT:
			return tm.createTrameEOT();
		case TrameManager.STX:
			int longueur = TrameManager.bytes2int(lire(4));
			int complement = TrameManager.bytes2int(lire(4));
			// The complement catches a damaged length before any buffer is allocated. For L = 5
			// the header carries 00000005 then FFFFFFFA, which bytes2int returns as -6, equal to
			// ~5. A negative length, or one above TAILLE_MAX, is also refused.
			if (complement != ~longueur || longueur < 0 || longueur > TrameManager.TAILLE_MAX)
				throw new TrameException("Trame DATA : longueur invalide");
			// Blocks until all longueur bytes have arrived; a length of 0 gives an empty array.
			byte[] donnees = lire(longueur);
			int crc = TrameManager.bytes2int(lire(4));
			if (crc != tm.crc(donnees))
				throw new TrameException("Trame DATA : erreur de CRC");
			if (lireOctet() != TrameManager.ETX)
				throw new TrameException("Trame DATA : ETX absent");
			return tm.createTrameData(new ByteArray(donnees));
		default:
			// Masking with 0xff prints the byte unsigned, for example fe rather than fffffffe.
			throw new TrameException("Debut de trame inconnu : 0x" + Integer.toHexString(b & 0xff));
		}
	}

	/**
	 * Attend la prochaine trame au plus timeout ms ; 0 (ou moins) attend sans limite.
	 * 
	 * @throws TimeOutException
	 *             aucune trame commencee dans le delai
	 */
	public TrameManager.Trame receveTrame(int timeout)
			throws TrameException, SocketCommunicationException, TimeOutException {
		if (timeout > 0) {
			long fin = System.currentTimeMillis() + timeout;
			try {
				// Only the arrival of a first byte is awaited, checking every 10 ms; the rest of
				// the frame is then read with no time limit.
				while (in.available() == 0) {
					if (System.currentTimeMillis() >= fin)
						throw new TimeOutException("Aucune trame reçue en " + timeout + " ms");
					Thread.sleep(10);
				}
			} catch (IOException e) {
				throw new SocketCommunicationException("Liaison perdue", e);
			} catch (InterruptedException e) {
				// Restores the interrupt flag, so the calling thread still sees the interruption.
				Thread.currentThread().interrupt();
				throw new TimeOutException("Attente interrompue");
			}
		}
		return receveTrame();
	}

	/**
	 * Jette les octets deja recus (reste d'une trame endommagee).
	 */
	public void purgeBuffer() throws SocketCommunicationException {
		try {
			int n;
			// Loops because skip may discard fewer bytes than available reported.
			while ((n = in.available()) > 0) {
				in.skip(n);
			}
		} catch (IOException e) {
			throw new SocketCommunicationException("Liaison perdue", e);
		}
	}

	public int available() throws IOException {
		return in.available();
	}

	public void close() throws IOException {
		in.close();
	}

	private byte lireOctet() throws SocketCommunicationException {
		int b;
		try {
			b = in.read();
		} catch (IOException e) {
			throw new SocketCommunicationException("Liaison perdue", e);
		}
		// read returns -1 at end of stream, that is, when the peer has closed the link.
		if (b < 0)
			throw new SocketCommunicationException("Liaison fermée", null);
		return (byte) b;
	}

	private byte[] lire(int n) throws SocketCommunicationException {
		byte[] b = new byte[n];
		int lu = 0;
		try {
			while (lu < n) {
				// read may return fewer bytes than asked, so the loop resumes at offset lu until
				// all n bytes are in.
				int r = in.read(b, lu, n - lu);
				if (r < 0)
					throw new SocketCommunicationException("Liaison fermée", null);
				lu += r;
			}
		} catch (IOException e) {
			throw new SocketCommunicationException("Liaison perdue", e);
		}
		return b;
	}
}
