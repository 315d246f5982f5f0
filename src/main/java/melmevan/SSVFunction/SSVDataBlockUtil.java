package melmevan.SSVFunction;

import melmevan.exception.ExceptionMelmevan;

/**
 * Lecture d'un tampon de blocs de donnees SSV.
 * Un bloc (groupe) : 2 octets de numero de groupe, puis sa longueur, puis ses champs.
 * Un champ : sa longueur, puis sa valeur.
 * Une longueur tient sur 1 octet si elle est inferieure a 128, sinon le premier
 * octet vaut 0x80 + n et les n octets suivants portent la longueur (poids fort en tete).
 */
public class SSVDataBlockUtil {

	private final SSVDataBlockSeq blocSeq;

	public SSVDataBlockUtil(byte[] data) throws ExceptionMelmevan {
		if (data.length == 0)
			throw new ExceptionMelmevan("Aucun bloc SSV");
		blocSeq = new SSVDataBlockSeq();
		int pos = 0;
		while (pos < data.length) {
			if (pos + 2 >= data.length)
				throw new ExceptionMelmevan("Entete de bloc tronquee en " + pos);
			int nbLength = nbBytesLength(data, pos + 2);
			int length = readLength(data, pos + 2);
			int debut = pos + 2 + nbLength;
			int fin = debut + length;
			if (fin > data.length)
				throw new ExceptionMelmevan("Bloc hors limites en " + pos);
			SSVDataBlockSeq.SSVDataBlock block = new SSVDataBlockSeq.SSVDataBlock(pos, 2 + nbLength);
			int f = debut;
			while (f < fin) {
				int nbf = nbBytesLength(data, f);
				int lf = readLength(data, f);
				if (f + nbf + lf > fin)
					throw new ExceptionMelmevan("Champ hors limites en " + f);
				block.addField(new SSVDataBlockSeq.SSVDataBlock.SSVDataField(f, nbf));
				f += nbf + lf;
			}
			blocSeq.addBlock(block);
			pos = fin;
		}
	}

	public SSVDataBlockSeq getBlocSeq() {
		return blocSeq;
	}

	/**
	 * @return le nombre d'octets de la longueur codee en pos
	 */
	static int nbBytesLength(byte[] data, int pos) throws ExceptionMelmevan {
		if (pos >= data.length)
			throw new ExceptionMelmevan("Longueur absente en " + pos);
		int b = data[pos] & 0xFF;
		if (b < 0x80)
			return 1;
		int n = b & 0x7F;
		if (n == 0 || n > 3 || pos + n >= data.length)
			throw new ExceptionMelmevan("Longueur invalide en " + pos);
		return 1 + n;
	}

	static int readLength(byte[] data, int pos) throws ExceptionMelmevan {
		int nb = nbBytesLength(data, pos);
		if (nb == 1)
			return data[pos] & 0xFF;
		int l = 0;
		for (int i = 1; i < nb; i++)
			l = (l << 8) | (data[pos + i] & 0xFF);
		return l;
	}
}
