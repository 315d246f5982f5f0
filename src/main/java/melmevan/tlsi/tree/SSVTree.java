package melmevan.tlsi.tree;

import melmevan.util.GroupData;
import melmevan.util.StringUtils;

/**
 * Correspondances entre les noeuds d'un arbre TLSI et les champs des groupes SSV.
 */
public class SSVTree {

	/**
	 * Un champ de groupe, écrit "GROUPE.indice" dans la colonne indexGroupe de la définition CSV
	 * (par exemple "INS_TIQ.2" : troisième valeur du groupe INS_TIQ).
	 */
	public static class MatchSSV {
		String numGroupe;
		int index;
		int numOcc;
		int longueur;
		MatchCtx ctx;

		public MatchSSV(String grp, int numOcc, int longueur) {
			int p = grp.lastIndexOf('.');
			this.numGroupe = p < 0 ? grp : grp.substring(0, p);
			this.index = p < 0 ? 0 : StringUtils.parseInteger(grp.substring(p + 1));
			this.numOcc = numOcc;
			this.longueur = longueur;
		}

		/**
		 * @return le nom du groupe
		 */
		public String getNumGroupe() {
			return numGroupe;
		}

		/**
		 * @return le rang de la valeur dans le groupe
		 */
		public int getIndex() {
			return index;
		}

		/**
		 * @return l'occurrence du groupe (0 pour la première)
		 */
		public int getNumOcc() {
			return numOcc;
		}

		public void setNumOcc(int numOcc) {
			this.numOcc = numOcc;
		}

		public void setCtx(String defaut, String formater) {
			ctx = new MatchCtx(formater, defaut);
		}

		public String getFormater() {
			return ctx == null ? "" : ctx.formater;
		}

		public String getDefault() {
			return ctx == null ? "" : ctx.defaut;
		}
	}

	/**
	 * Formateur et valeur par défaut d'un noeud.
	 */
	public static class MatchCtx {
		String formater;
		String defaut;

		public MatchCtx(String formater, String defaut) {
			this.formater = StringUtils.notNull(formater);
			this.defaut = StringUtils.notNull(defaut);
		}
	}

	/**
	 * Un champ de groupe et le groupe qui a reçu la valeur.
	 */
	public static class MatchNode {
		MatchSSV mc;
		GroupData gd;

		public MatchNode(MatchSSV mc, GroupData gd) {
			this.mc = mc;
			this.gd = gd;
		}
	}
}
