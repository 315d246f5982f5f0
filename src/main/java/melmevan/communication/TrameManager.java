package melmevan.communication;

import melmevan.communication.trame.TrameType;
import melmevan.util.ByteArray;

import java.util.zip.CRC32;

/**
 * Construction et codage des trames.
 * <p>
 * Format sur la liaison :
 * <ul>
 * <li>ENQ, ACK, NACK, EOT : un seul octet (0x05, 0x06, 0x15, 0x04) ;</li>
 * <li>DATA : STX (0x02), longueur L des donnees sur 4 octets (poids fort en tete), son complement
 * (~L) sur 4 octets, les L octets de donnees, le CRC32 des donnees sur 4 octets (poids fort en
 * tete), ETX (0x03).</li>
 * </ul>
 * Une trame DATA dont l'entete, la longueur (et son complement), le CRC ou la fin ne sont pas
 * conformes est refusee a la lecture par une TrameException ; le complement fait refuser une
 * longueur abimee des l'entete, sans attendre des octets qui ne viendront pas.
 */
public class TrameManager {
	public static final byte STX = 0x02;
	public static final byte ETX = 0x03;
	public static final byte EOT = 0x04;
	public static final byte ENQ = 0x05;
	public static final byte ACK = 0x06;
	public static final byte NACK = 0x15;
	/** Longueur maximale des donnees d'une trame DATA */
	public static final int TAILLE_MAX = 64 * 1024 * 1024;

	private static TrameManager instance = null;

	public static synchronized TrameManager getInstance() {
		if (instance == null)
			instance = new TrameManager();
		return instance;
	}

	public Trame createTrameData(ByteArray valeur) {
		return new Trame(TrameType.DATA, valeur);
	}

	public Trame createTrameENQ() {
		return new Trame(TrameType.ENQ, null);
	}

	public Trame createTrameACK() {
		return new Trame(TrameType.ACK, null);
	}

	public Trame createTrameNACK() {
		return new Trame(TrameType.NACK, null);
	}

	public Trame createTrameEOT() {
		return new Trame(TrameType.EOT, null);
	}

	/**
	 * CRC32 des donnees.
	 */
	public int crc(byte[] donnees) {
		CRC32 crc = new CRC32();
		crc.update(donnees);
		return (int) crc.getValue();
	}

	/**
	 * Octets de la trame tels qu'ils passent sur la liaison.
	 */
	public byte[] encode(Trame t) {
		switch (t.getType()) {
		case ENQ:
			return new byte[] { ENQ };
		case ACK:
			return new byte[] { ACK };
		case NACK:
			return new byte[] { NACK };
		case EOT:
			return new byte[] { EOT };
		default:
			byte[] donnees = t.getValeur().getBytes();
			byte[] controle = int2bytes(crc(donnees));
			byte[] b = new byte[1 + 8 + donnees.length + 4 + 1];
			b[0] = STX;
			System.arraycopy(int2bytes(donnees.length), 0, b, 1, 4);
			System.arraycopy(int2bytes(~donnees.length), 0, b, 5, 4);
			System.arraycopy(donnees, 0, b, 9, donnees.length);
			System.arraycopy(controle, 0, b, 9 + donnees.length, 4);
			b[b.length - 1] = ETX;
			return b;
		}
	}

	public static byte[] int2bytes(int v) {
		return new byte[] { (byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v };
	}

	public static int bytes2int(byte[] b) {
		return ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
	}

	/**
	 * Une trame : son type et, pour DATA, ses donnees (le segment).
	 */
	public static class Trame {
		private final TrameType type;
		private final ByteArray valeur;

		Trame(TrameType type, ByteArray valeur) {
			this.type = type;
			this.valeur = valeur;
		}

		public TrameType getType() {
			return type;
		}

		/** Les donnees d'une trame DATA, null pour les autres */
		public ByteArray getValeur() {
			return valeur;
		}
	}
}
