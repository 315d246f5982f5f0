package melmevan.tlsi.binding;

import melmevan.filemanager.annotation.BindingCSV;
import melmevan.filemanager.annotation.DefaultValue;
import melmevan.structure.TypeData;
import melmevan.tlsi.constante.ITlsiConstante;
import melmevan.tlsi.tree.SSVTree.MatchCtx;
import melmevan.tlsi.tree.SSVTree.MatchSSV;
import melmevan.util.StringUtils;

import java.util.LinkedList;
import java.util.List;

/**
 * One CSV definition row, bound by column index. The first non-empty column among B0 to B6 gives
 * the node's name and its tree level.
 */
public class MatchSSVDef implements ITlsiConstante {

	@BindingCSV(0)
	public String B0;
	@BindingCSV(1)
	public String B1;
	@BindingCSV(2)
	public String B2;
	@BindingCSV(3)
	public String B3;
	@BindingCSV(4)
	public String B4;
	@BindingCSV(5)
	public String B5;
	@BindingCSV(6)
	public String B6;
	@BindingCSV(7)
	public String occ;
	@BindingCSV(8)
	@DefaultValue("E")
	public TypeData format;
	@BindingCSV(9)
	public String indexGroupe;
	@BindingCSV(10)
	@DefaultValue("0")
	public int longueur;
	@BindingCSV(11)
	public String formater;
	@BindingCSV(12)
	public String defaut;
	@BindingCSV(13)
	/**
	 * Référence.
	 */
	public String reference;

	public class NodeMatchSSV {
		int level;
		/**
		 * Name calculé à partir de Bx
		 */
		String name;
		/**
		 * Name définit dans la définition CSV
		 */
		String defname;
		NodeMatchSSV parent;
		List<NodeMatchSSV> children = new LinkedList<NodeMatchSSV>();
		int nbOcc;
		int numOcc;
		List<MatchSSV> lstSSV;
		MatchCtx ctxFormater;

		
		private void buildNbOcc() {
			// split takes a regex, hence the escaped dot. Only the last part counts, so "1.5"
			// gives 5, and a result of zero or less becomes 1, so nbOcc is always at least 1.
			String[] limits = occ.split("\\.");
			int lmax = StringUtils.parseInteger(limits[limits.length-1]);
			lmax = lmax > 0 ? lmax : 1; 			
			this.nbOcc = lmax;
			
		}

		@Deprecated
		private void buildCtxFormater(){
			if (StringUtils.isEmpty(formater) && StringUtils.isEmpty(defaut) ) return;
			this.ctxFormater = new MatchCtx(formater, defaut);  
		}
		private void buildLstSSV() {
			// Spaces are dropped and '/' separates groups, so " G1 / G2" gives two entries. Empty
			// entries are skipped, and lstSSV stays null only when the text holds nothing but
			// slashes.
			String[] groupes = indexGroupe.replaceAll(" ", "").split("/");
			if (groupes.length == 0)
				return;
			lstSSV = new LinkedList<>();
			for (String grp : groupes) {
				if (StringUtils.isEmpty(grp)) continue;
				MatchSSV mc = new MatchSSV(grp, 0, longueur);
				lstSSV.add(mc);
			}
		}

		private void buildName() {
			String[] listB = { B0, B1, B2, B3, B4, B5, B6 };
			// Every B column must be non-null. If all of them are empty, the level ends at 7 and
			// the name stays null.
			while ((level < listB.length) && listB[level].isEmpty()) {
				level++;
			}

			if (level < listB.length) {
				defname = listB[level];
				name = defname;
			} else {
				System.err.println("empty name");
			}
		}

		public void setParent(NodeMatchSSV parent) {
			this.parent = parent;
		}

		public void addChildren(NodeMatchSSV child) {
			children.add(child);
		}

		/**
		 * construction de la liste des noeuds de niveau jusqu'à treeLevel
		 * @param treeLevel
		 * @return List<String>
		 */
		public List<String> buildListNames(int treeLevel) {
			List<String> lstname = new LinkedList<String>();
			int searchLevel = getLevel();
			NodeMatchSSV search = this;
			// This assumes each parent sits exactly one level up. A node at level 3 with treeLevel
			// 1 yields the defnames of levels 1, 2 and 3, root side first.
			while (search != null && treeLevel <= searchLevel) {
				lstname.add(0, search.defname);
				search = search.parent;
				searchLevel--;
			}
			return lstname;
		}

		/**
		 * Retourne l'ancêtre pour le niveau considéré
		 * @param treeLevel
		 * @return NodeMatchSSV
		 */
		public NodeMatchSSV getAncestor(int treeLevel) {
			int searchLevel = getLevel();
			NodeMatchSSV search = this;
			// A treeLevel at or above this node's level returns the node itself. The result is
			// null when the parent chain ends first.
			while (search != null && treeLevel < searchLevel) {
				search = search.parent;
				searchLevel--;
			}
			return search;
		}
		public MatchSSVDef getReponseAdrDef() {
			return MatchSSVDef.this;
		}

		public String getName() {
			return name;
		}

		public int getLevel() {
			return level;
		}

		public int getNbOcc() {
			return nbOcc;
		}

		public List<NodeMatchSSV> getChildren() {
			return children;
		}

		public List<MatchSSV> getLstSSV() {
			return lstSSV;
		}
		
		public String getFormaterID(){
			return StringUtils.isEmpty(formater) ? (format == null ? "" : format.toString())  :  formater;
		}
		
		public String getDefautID(){
			return defaut;
		}

		private void init() {
			buildName();
			buildNbOcc();
			buildLstSSV();
			buildCtxFormater();
		}

		/**
		 * retourne une copie du noeud. Le nommage ne prend pas en compte les occurences.
		 * <br> copie de :
		 *  <br>  - defname = defname
		 *  <br>  - name = name
		 *  <br>  - nbOcc = nbOcc
		 *  <br>  - level = level
		 *  <br> pas de copie des enfants
		 * @return NodeMatchSSV
		 */
		private NodeMatchSSV getExternCopy() {
			NodeMatchSSV node = new NodeMatchSSV();
			node.name = name;
			node.defname = defname;
			node.nbOcc = nbOcc;
			node.numOcc = numOcc;
			node.level = level;
			// These are fresh MatchSSV objects, because postDFS sets numOcc and context on them
			// and shared objects would be overwritten.
			node.buildLstSSV();
			node.buildCtxFormater();
			return node;
		}

		/**
		 * retourne une copie du noeud. La copie est nommée en fonction de la valeur de num.
		 * <br> name = name + num
		 * @param num
		 * @return NodeMatchSSV
		 */
		public NodeMatchSSV getCopy(int num) {
			NodeMatchSSV copy = new NodeMatchSSV();
			// init rebuilds the fields from this row, and children are not copied. Name "X" with
			// num 2 gives "X2".
			copy.init();
			if (num > 0)
				copy.name = name + num;
			copy.numOcc = num;
			copy.defname = defname;
			return copy;
		}

		/**
		 * Retourne le nombre d'occurence de chemin d'accès.
		 * @return int
		 */
		public int buildPathOcc() {
			int nbPathOcc = numOcc + 1;
			NodeMatchSSV node = this;
			while ((node = node.parent) != null) {
				// The node's own numOcc counts too. Numbers 1, 2 and 0 on the path give 2 * 3 * 1
				// = 6.
				nbPathOcc *= node.numOcc + 1;
			}
			return nbPathOcc;
		}

		public int getNumOcc() {
			return numOcc;
		}

		/**
		 * Copie l'arbre et les attributs des noeuds du noeud courant.
		 * (cette méthode ne doit pas être appelée directement, elle doit être utilisée en interne) .
		 * la référence aux parents n'est pas dupliquée. La copie est réalisée en
		 * rajoutant une copie de l'enfant à l'enfant parent
		 * 
		 * @param cpy
		 */
		public void copyTree(NodeMatchSSV cpy) {
			for (NodeMatchSSV child : this.getChildren()) {
				NodeMatchSSV childcpy = child.getExternCopy();
				cpy.addChildren(childcpy);
				childcpy.setParent(cpy);
				child.copyTree(childcpy);
			}
		}
	}

	/**
	 * Reconstruction du nom du noeud à partir de la liste descendante des parents.
	 * 
	 * @param node
	 * @param sep
	 * @return String
	 */
	public static String buildName(NodeMatchSSV node, String sep) {
		// This uses the suffixed names, root first: root "A" with child "B2" gives "//A/B2".
		StringBuilder builder = new StringBuilder(node.name);		
		NodeMatchSSV parentNode = node;
		while ((parentNode = parentNode.parent) != null) {
			builder.insert(0, parentNode.name + sep);
		}
		builder.insert(0, "//");
		return builder.toString();
	}
	/**
	 * retourne une adresse de noeud. Cette adresse est mise à jour en fonction du niveau des anciestres
	 * @return NodeMatchSSV
	 */
	public NodeMatchSSV getNodeAdr() {
		NodeMatchSSV node = new NodeMatchSSV();
		node.init();
		return node;
	}
	/**
	 * Both nodes are first brought to the same level. The result is null when they share no
	 * ancestor.
	 */
	public static NodeMatchSSV commonAncestor(NodeMatchSSV node1,
			NodeMatchSSV node2) {
		// mise à niveau du même rang
		if (node2.level > node1.level) {
			node2 = node2.getAncestor(node1.level);
		} else if (node1.level > node2.level) {
			node1 = node1.getAncestor(node2.level);
		}

		if (node1 == null || node2 == null)
			return null;
		else if (node1 == node2)
			return node1;

		// recherche de l'ancesteur commun
		int level = node1.getLevel();
		while (level-- >= 0 && node1 != node2) {
			node1 = node1.parent;
			node2 = node2.parent;
		}
		return node1 == node2 ? node1 : null;
	}

}
