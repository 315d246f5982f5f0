package melmevan.util;

import melmevan.exception.ExceptionMelmevan;

import java.util.List;

/**
 * Conversions des segments SSV.
 */
public class SSVUtil {

	/**
	 * Groupes des lignes de réponse "NOM|v1|v2|..." ; les lignes ERROR, WARNING et INFOTRACE sont
	 * ignorées. Les champs d'un groupe sont nommés par leur rang ("0", "1", ...).
	 */
	public ListGroupData conversionTrace(List<ByteArray> lignes) throws ExceptionMelmevan {
		ListGroupData lgd = new ListGroupData();
		for (ByteArray bt : lignes) {
			String ligne = bt.convertToString();
			if (ligne.startsWith("ERROR|") || ligne.startsWith("WARNING|") || ligne.startsWith("INFOTRACE|"))
				continue;
			String[] champs = ligne.split("\\|", -1);
			String[] noms = new String[champs.length - 1];
			for (int i = 0; i < noms.length; i++)
				noms[i] = String.valueOf(i);
			GroupData gd = new GroupData(0, champs[0], noms);
			for (int i = 0; i < noms.length; i++)
				gd.set(i, champs[i + 1]);
			lgd.add(gd);
		}
		return lgd;
	}

	/**
	 * Groupes des lignes de réponse, comme {@link #conversionTrace(List)}, sans les lignes qui
	 * commencent par une des entêtes exclues.
	 */
	public ListGroupData conversion(List<ByteArray> lignes, ByteArray... exclues) throws ExceptionMelmevan {
		List<ByteArray> retenues = new java.util.ArrayList<ByteArray>();
		for (ByteArray bt : lignes) {
			boolean exclue = false;
			for (ByteArray entete : exclues)
				exclue |= bt.startWith(entete);
			if (!exclue)
				retenues.add(bt);
		}
		return conversionTrace(retenues);
	}
}
