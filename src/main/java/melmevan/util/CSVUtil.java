package melmevan.util;

import melmevan.document.IDocument;
import melmevan.table.ILigne;
import melmevan.table.IName;
import melmevan.util.uid.IUid;

/**
 * Conditions des lignes de tables csv sur les valeurs du document.
 */
public class CSVUtil {

	/**
	 * La colonne vars liste des champs du document (uid separes par ','), la colonne vals leurs
	 * valeurs attendues dans le meme ordre ("*" pour toute valeur). Chaque champ doit avoir sa
	 * valeur.
	 * 
	 * @param vide
	 *            la reponse pour une ligne sans condition
	 */
	public static boolean test(ILigne<?> ligne, IDocument document, IName vars, IName vals, boolean vide) {
		String variables = StringUtils.notNull(ligne.getValueString(vars)).trim();
		if (variables.isEmpty())
			return vide;
		String[] noms = variables.split(",");
		String[] valeurs = StringUtils.notNull(ligne.getValueString(vals)).split(",", -1);
		for (int i = 0; i < noms.length; i++) {
			final String nom = noms[i].trim();
			String attendu = i < valeurs.length ? valeurs[i].trim() : "";
			if ("*".equals(attendu))
				continue;
			String valeur = document.getDeepValue(new IUid() {
				@Override
				public String getUid() {
					return nom;
				}
			});
			if (!attendu.equals(StringUtils.notNull(valeur)))
				return false;
		}
		return true;
	}
}
