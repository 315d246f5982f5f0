package melmevan.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Chaine d'octets modifiable : le support de chaque segment echange.
 * Les conversions texte se font en ISO-8859-1 (un caractere par octet).
 */
public class ByteArray {

	public static final Charset CHARSET = StandardCharsets.ISO_8859_1;

	/** Entete d'un segment d'erreur distante, suivi de code|libelle|type|emplacement */
	public static final ByteArray ERROR = new ByteArray("ERROR|");
	/** Entete d'un segment d'avertissement distant */
	public static final ByteArray WARNING = new ByteArray("WARNING|");
	/** Entete d'une liste : LISTE|lignes|colonnes|avecEntete */
	public static final ByteArray LISTE = new ByteArray("LISTE|");
	/** Entete d'une ligne de liste */
	public static final ByteArray LIGNE = new ByteArray("LIGNE|");

	private byte[] data;
	private int length = 0;

	public ByteArray() {
		this(16);
	}

	/**
	 * @param capacity taille reservee ; la chaine est vide
	 */
	public ByteArray(int capacity) {
		data = new byte[Math.max(capacity, 1)];
	}

	public ByteArray(byte[] bytes) {
		this(bytes.length);
		append(bytes);
	}

	public ByteArray(String s) {
		this(s.getBytes(CHARSET));
	}

	/** Les deux chaines mises bout a bout */
	public ByteArray(String s1, String s2) {
		this(s1 + s2);
	}

	public ByteArray append(byte[] bytes) {
		return append(bytes, 0, bytes.length);
	}

	private ByteArray append(byte[] bytes, int off, int len) {
		if (length + len > data.length)
			data = Arrays.copyOf(data, Math.max(data.length * 2, length + len));
		System.arraycopy(bytes, off, data, length, len);
		length += len;
		return this;
	}

	public int length() {
		return length;
	}

	public byte getByte(int i) {
		if (i < 0 || i >= length)
			throw new ArrayIndexOutOfBoundsException(i);
		return data[i];
	}

	/**
	 * @return une copie des octets
	 */
	public byte[] getBytes() {
		return Arrays.copyOf(data, length);
	}

	/**
	 * Copie de len octets depuis off, coupee a la fin de la chaine.
	 */
	public byte[] getBytes(int off, int len) {
		int end = Math.min(length, off + Math.max(len, 0));
		if (off < 0 || off > end)
			return new byte[0];
		return Arrays.copyOfRange(data, off, end);
	}

	/**
	 * Sous-chaine de len octets depuis off, coupee a la fin de la chaine.
	 */
	public ByteArray getByteArray(int off, int len) {
		return new ByteArray(getBytes(off, len));
	}

	/**
	 * Sous-chaine de from jusqu'a la fin.
	 */
	public ByteArray getByteArray(int from) {
		return getByteArray(from, length - from);
	}

	/**
	 * @return une copie de la chaine
	 */
	public ByteArray getByteArray() {
		return new ByteArray(getBytes());
	}

	public ByteArray append(ByteArray ba) {
		return append(ba.data, 0, ba.length);
	}

	public ByteArray append(String s) {
		return append(s.getBytes(CHARSET));
	}

	/**
	 * Ajoute les valeurs jointes par sep (v1|v2|...), sans separateur devant la premiere ; une
	 * valeur null compte pour vide.
	 */
	public ByteArray appendSeparator(String sep, String... values) {
		for (int i = 0; i < values.length; i++) {
			if (i > 0)
				append(sep.getBytes(CHARSET));
			if (values[i] != null)
				append(values[i].getBytes(CHARSET));
		}
		return this;
	}

	/**
	 * Retire les n premiers octets.
	 */
	public void removeFirst(int n) {
		n = Math.min(Math.max(n, 0), length);
		System.arraycopy(data, n, data, 0, length - n);
		length -= n;
	}

	public boolean startWith(ByteArray prefix) {
		if (prefix.length > length)
			return false;
		for (int i = 0; i < prefix.length; i++) {
			if (data[i] != prefix.data[i])
				return false;
		}
		return true;
	}

	/**
	 * Decoupe sur le separateur ; les champs vides sont gardes, y compris le dernier : "A|" donne
	 * deux champs, "A" et "".
	 */
	public ByteArray[] split(byte sep) {
		int[] idx = splitIndex(sep);
		ByteArray[] parts = new ByteArray[idx.length];
		for (int i = 0; i < idx.length; i++) {
			int fin = i + 1 < idx.length ? idx[i + 1] : length;
			parts[i] = getByteArray(idx[i] + 1, fin - idx[i] - 1);
		}
		return parts;
	}

	/**
	 * Un element par champ : tb[i] est la position du separateur devant le champ i, et tb[0] vaut
	 * -1 (position virtuelle avant le premier champ). Le champ i va donc de tb[i]+1 a tb[i+1].
	 */
	public int[] splitIndex(byte sep) {
		int n = 1;
		for (int i = 0; i < length; i++) {
			if (data[i] == sep)
				n++;
		}
		int[] tb = new int[n];
		tb[0] = -1;
		int k = 1;
		for (int i = 0; i < length; i++) {
			if (data[i] == sep)
				tb[k++] = i;
		}
		return tb;
	}

	/**
	 * Remplace les octets de from (inclus) a to (exclu) par fill.
	 */
	public void mask(int from, int to, byte fill) {
		for (int i = Math.max(from, 0); i < Math.min(to, length); i++) {
			data[i] = fill;
		}
	}

	/**
	 * @return les octets encodes en base64
	 */
	public ByteArray encodeBase64() {
		return new ByteArray(java.util.Base64.getEncoder().encode(getBytes()));
	}

	public String convertToString() {
		return new String(data, 0, length, CHARSET);
	}

	/**
	 * @return un flux de lecture des octets
	 */
	public java.io.ByteArrayInputStream inputStream() {
		return new java.io.ByteArrayInputStream(data, 0, length);
	}

	@Override
	public String toString() {
		return convertToString();
	}
}
