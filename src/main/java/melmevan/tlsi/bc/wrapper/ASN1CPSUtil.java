package melmevan.tlsi.bc.wrapper;

import melmevan.util.ByteUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Décodage DER des objets de données de la carte CPS (CKA_APPLICATION "CPS"). La valeur d'un
 * objet est une SEQUENCE dont les éléments sont les champs de l'objet, dans l'ordre, par exemple
 * pour CPS_INFO_PS : SEQUENCE { UTF8String typeCarte, UTF8String codeProfession, UTF8String
 * specialiteRPPS }.
 */
public class ASN1CPSUtil {

	private static final int TAG_SEQUENCE = 0x30;

	/**
	 * @return les éléments de la SEQUENCE qui encapsule l'objet
	 * @throws IOException
	 *             si la donnée n'est pas une SEQUENCE DER
	 */
	public static List<ASN1CPSObject> decodeASN1SequenceCPSObject(byte[] data) throws IOException {
		List<ASN1CPSObject> lst = decode(data, 0, data.length);
		if (lst.size() != 1 || lst.get(0).getTag() != TAG_SEQUENCE)
			throw new IOException("Objet CPS : SEQUENCE ASN.1 attendue");
		return lst.get(0).getElements();
	}

	/**
	 * @return l'arbre des éléments ASN.1 de la donnée, un élément par ligne (tag, longueur,
	 *         valeur en hexadécimal et en texte)
	 */
	public static String dumpASNObject(byte[] data) {
		StringBuilder sb = new StringBuilder();
		try {
			dump(sb, decode(data, 0, data.length), "");
		} catch (IOException e) {
			sb.append("ASN.1 invalide : ").append(e.getMessage());
		}
		return sb.toString();
	}

	private static void dump(StringBuilder sb, List<ASN1CPSObject> lst, String indent) {
		for (ASN1CPSObject o : lst) {
			sb.append(indent).append(ByteUtils.convertToASTM((byte) o.getTag())).append(" (")
					.append(o.getValue().length).append(")");
			if (o.isConstructed()) {
				sb.append('\n');
				dump(sb, o.getElements(), indent + "  ");
			} else {
				sb.append(' ');
				for (byte b : o.getValue())
					sb.append(ByteUtils.convertToASTM(b));
				sb.append(" \"").append(o.getString()).append("\"\n");
			}
		}
	}

	/**
	 * Décode les éléments DER de data[debut, fin[ (tags sur un octet, longueurs définies).
	 */
	private static List<ASN1CPSObject> decode(byte[] data, int debut, int fin) throws IOException {
		List<ASN1CPSObject> lst = new ArrayList<ASN1CPSObject>();
		int pos = debut;
		while (pos < fin) {
			if (pos + 2 > fin)
				throw new IOException("ASN.1 tronqué à l'octet " + pos);
			int tag = data[pos++] & 0xFF;
			int len = data[pos++] & 0xFF;
			if (len > 0x80) {
				int nb = len & 0x7F;
				if (nb > 3 || pos + nb > fin)
					throw new IOException("Longueur ASN.1 invalide à l'octet " + pos);
				len = 0;
				for (int i = 0; i < nb; i++)
					len = (len << 8) | (data[pos++] & 0xFF);
			} else if (len == 0x80) {
				throw new IOException("Longueur ASN.1 indéfinie à l'octet " + pos);
			}
			if (pos + len > fin)
				throw new IOException("ASN.1 tronqué à l'octet " + pos);
			ASN1CPSObject o = new ASN1CPSObject(tag, Arrays.copyOfRange(data, pos, pos + len));
			if (o.isConstructed())
				o.getElements().addAll(decode(data, pos, pos + len));
			lst.add(o);
			pos += len;
		}
		return lst;
	}
}
