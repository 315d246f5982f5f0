/*
 * Loads CSV rows as MatchSSVDef and builds them into a tree of NodeMatchSSV. buildMapDFS2 links
 * each row under the node one level above it, then postDFS expands each child into its occurrences
 * and records one MatchSSV per path name in mapTlsiToSSV. As a DOM visitor, visit turns each
 * element's path into an occurrence-suffixed name and passes it to createSSVElement. That method
 * looks up the MatchSSV, finds or creates the matching GroupData in lstOut, formats the value and
 * stores it. mapCount is shared by getCountName and createSSVElement, so the counts depend on the
 * order in which elements are visited.
 */
package melmevan.tlsi.tree.convert;

import melmevan.core.Console;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IDefinitionBlock;
import melmevan.service.ServiceManager;
import melmevan.tlsi.binding.MatchSSVDef;
import melmevan.tlsi.binding.MatchSSVDef.NodeMatchSSV;
import melmevan.tlsi.constante.ITlsiConstante;
import melmevan.tlsi.formater.MapFormaterID;
import melmevan.tlsi.parse.MatchUtil;
import melmevan.tlsi.parse.NodeUtil;
import melmevan.tlsi.parse.ParseUtil;
import melmevan.tlsi.tree.IVisitor;
import melmevan.tlsi.tree.SSVTree.MatchNode;
import melmevan.tlsi.tree.SSVTree.MatchSSV;
import melmevan.util.GroupData;
import melmevan.util.ListGroupData;
import melmevan.util.map.MapInt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TlsiToSSV implements IVisitor<Node>, ITlsiConstante {
	/**
	 * Keys are path names such as "//a/b2", where a trailing number marks an occurrence above
	 * zero. postDFS fills this map and createSSVElement reads it.
	 */
	Map<String, MatchSSV> mapTlsiToSSV = new HashMap<String, MatchSSV>();

	List<MatchSSVDef> lstSSVDef = null;

	/**
	 * Output groups, kept in ascending group number by the insertion loops of findGroupOcc.
	 */
	List<GroupData> lstOut = new LinkedList<GroupData>();
	List<String> lstUnknown = new ArrayList<String>();

	/**
	 * Counts how many times each path name has been met. The count minus one is the occurrence
	 * suffix added by getNameOcc.
	 */
	MapInt mapCount = new MapInt();

	/**
	 * Interface d'accès aux définitions des blocs.
	 */
	protected IDefinitionBlock idefbloc = (IDefinitionBlock) ServiceManager.getInstance().get(IDefinitionBlock.class);

	NodeMatchSSV rootAdr = null;
	Node rootElement;

	MapFormaterID mapFormater;

	public TlsiToSSV(String defFileName) {
		buildMap(defFileName);
	}

	public NodeMatchSSV getRootAdr() {
		return rootAdr;
	}

	/**
	 * postDFS must run after buildMapDFS2, because it expands the linked tree and fills
	 * mapTlsiToSSV.
	 */
	private void buildMap(String defFileName) {
		if (lstSSVDef == null)
			lstSSVDef = ParseUtil.initCSV(defFileName, MatchSSVDef.class);
		Map<String, NodeMatchSSV> map = new HashMap<String, NodeMatchSSV>();
		BuildOcc build = new BuildOcc(map);

		rootAdr = build.buildMapDFS2(null, 0);

		build.postDFS(rootAdr);

	}

	public class BuildOcc {
		Map<String, NodeMatchSSV> inputMap;

		public BuildOcc(Map<String, NodeMatchSSV> map) {
			inputMap = map;
		}

		/**
		 * Parcours post DFS (Depth First Search) de l'arbre.<br>
		 * A chaque noeud, le graphe est étendu en copiant le noeud par son nombre d'occurence.<br>
		 * Cette méthode met à jour la table de conversion.
		 * 
		 * @param root
		 */
		public void postDFS(NodeMatchSSV root) {

			// ListIterator.add places each copy after the cursor, so next() skips the copies. For
			// nbOcc 3, copies name1 and name2 follow the child. copyTree copies the child's
			// subtree before that subtree is expanded, and the recursion below expands it later.
			ListIterator<NodeMatchSSV> it = root.getChildren().listIterator();
			while (it.hasNext()) {
				NodeMatchSSV child = it.next();
				for (int c = 1; c < child.getNbOcc(); c++) {
					NodeMatchSSV cpy = child.getCopy(c);
					it.add(cpy);
					cpy.setParent(root);
					child.copyTree(cpy);
				}
			}
			String nodeName = MatchSSVDef.buildName(root, "/");
			if (Console.DEBUG)
				Console.printTlsi("post name : " + nodeName);
			List<MatchSSV> lstmc = root.getLstSSV();
			if (lstmc != null && lstmc.size() > 0) {
				// Worked example: with two MatchSSV and a path product of 3, indexMc = (3-1)%2 = 0
				// and numOcc = (3-1)/2 = 1. The third path occurrence therefore uses the first
				// group, at its second occurrence. Each copy built through getCopy rebuilds its
				// own lstSSV, so setNumOcc changes only this node's object.
				int totalOcc = root.buildPathOcc();
				int indexMc = (totalOcc - 1) % lstmc.size();
				MatchSSV mc = lstmc.get(indexMc);
				mc.setNumOcc((totalOcc - 1) / lstmc.size());
				mc.setCtx(root.getDefautID(), root.getFormaterID());
				mapTlsiToSSV.put(nodeName, mc);
			}
			for (NodeMatchSSV child : root.getChildren()) {
				postDFS(child);
			}
		}

		/**
		 * Reads the rows in order and links each one to the tree. The parent is prev when prev's
		 * level is one lower, otherwise prev's ancestor at that level. Example: for levels 0, 1,
		 * 2, 1, the fourth row gets getAncestor(0), which is the first node. Returns the first
		 * attached node.
		 */
		public NodeMatchSSV buildMapDFS2(NodeMatchSSV prev, int posReponse) {
			if (posReponse >= lstSSVDef.size())
				return null;
			NodeMatchSSV cpy;
			NodeMatchSSV root = null;
			while (posReponse < lstSSVDef.size()) {
				MatchSSVDef rep = lstSSVDef.get(posReponse);
				NodeMatchSSV node = rep.getNodeAdr();
				NodeMatchSSV parent = null;
				int nbOcc = node.getNbOcc();
				int treeLevel = node.getLevel() - 1;
				if (nbOcc > 0) {
					if (prev != null) {
						if (treeLevel == prev.getLevel()) {
							parent = prev;
						} else {
							parent = prev.getAncestor(treeLevel);
						}
					}
					int c = 0;
					cpy = node;
					if (parent != null) {
						parent.addChildren(cpy);
						cpy.setParent(parent);
					}

					// These names feed only the debug print.
					String nodeName = MatchSSVDef.buildName(cpy, "/");
					String fullName = getNameOcc(c, nodeName);
					String parentName = getNameParent(fullName, "/");
					if (Console.DEBUG)
						Console.printTlsi("name : " + fullName + ", parent Name :" + parentName);
					prev = cpy;
					if (root == null)
						root = cpy;
				}
				posReponse++;
			}
			return root;
		}

		/**
		 * Recursive variant: for each of the nbOcc copies it attaches the copy and maps its
		 * suffixed name. It then recurses into the next row with that copy as prev.
		 */
		public void buildMapDFS(NodeMatchSSV prev, int posReponse) {
			if (posReponse >= lstSSVDef.size())
				return;
			MatchSSVDef rep = lstSSVDef.get(posReponse);

			NodeMatchSSV node = rep.getNodeAdr();

			int nbOcc = node.getNbOcc();

			// iterate sous-arbre

			NodeMatchSSV parent = null;
			if (prev != null) {
				int treeLevel = node.getLevel() - 1;
				if (treeLevel == prev.getLevel()) {
					parent = prev;
				} else {
					parent = prev.getAncestor(treeLevel);
				}
			}
			NodeMatchSSV cpy;
			for (int c = 0; c < nbOcc; c++) {
				cpy = node.getCopy(c);
				// rattachement à l'arbre prev si l'arbre prev est son ancètre
				if (parent != null) {
					parent.addChildren(cpy);
					cpy.setParent(parent);
				}
				String nodeName = MatchSSVDef.buildName(cpy, "/");
				String fullName = getNameOcc(c, nodeName);
				String parentName = getNameParent(fullName, "/");
				if (Console.DEBUG)
					Console.printTlsi("name : " + fullName + ", parent Name :" + parentName);

				// mise à jour de la table de conversion.

				List<MatchSSV> lstmc = cpy.getLstSSV();

				if (lstmc != null && lstmc.size() > 0) {
					// Occurrence c cycles through the groups: with two groups, c = 0, 1, 2 picks
					// 0, 1, 0.
					int indexMc = c % lstmc.size();
					MatchSSV mc = lstmc.get(indexMc);
					mapTlsiToSSV.put(fullName, mc);
				}
				buildMapDFS(cpy, posReponse + 1);
			}
		}
	}

	/**
	 * Cuts at the last '/'. "//a/b" gives "//a". When the slash sits inside the leading "//", as
	 * in "//a", the result keeps the slash and gives "//".
	 */
	public String getNameParent(String name, String sep) {
		int idxsep = name.lastIndexOf('/');
		if (idxsep > 2) {
			return name.substring(0, idxsep);
		} else {
			return name.substring(0, idxsep + 1);
		}
	}

	/**
	 * Occurrence 0 keeps the bare name, and count 2 turns "x" into "x2".
	 */
	public String getNameOcc(int count, String nodeName) {
		if (count > 0)
			nodeName += count;
		return nodeName;
	}

	/**
	 * The first call for a name has count 1 and uses the bare name, and the second call uses
	 * name1. Returns null when no mapping exists. A formatting error is printed and the
	 * unformatted value is stored.
	 */
	public MatchNode createSSVElement(MatchNode noderef, String nodeName, String nodeValue) throws ExceptionMelmevan {
		int count = mapCount.increment(nodeName, 1);

		String name = getNameOcc(count - 1, nodeName);
		if (Console.DEBUG)
			Console.printTlsi("occ name " + name);
		MatchSSV mc = mapTlsiToSSV.get(name);
		if (mc == null)
			return null;

		GroupData gd = findGroupOcc(mc);

		if (mapFormater != null) {
			try {
				nodeValue = mapFormater.conversionFromXMLString(nodeValue, mc.getFormater(), mc.getDefault());
			} catch (ExceptionMelmevan e) {
				e.printStackTrace();
			}
		}

		MatchUtil.setValue(gd, mc, nodeValue);

		return new MatchNode(mc, gd);
	}

	public List<String> getLstUnknown() {
		return lstUnknown;
	}

	/**
	 * A group matches by group name or by block number. The method returns the match at position
	 * mc.getNumOcc(), counted from zero. Otherwise it creates a group and inserts it before the
	 * first group with a larger number, so lstOut stays sorted.
	 */
	public GroupData findGroupOcc(MatchSSV mc) throws ExceptionMelmevan {
		GroupData gdout = null;
		int nbOcc = 0;
		int numGroup = idefbloc.getBlock(mc.getNumGroupe());
		// recherche si le GroupData existe
		// dans la liste de sortie
		for (GroupData gd : lstOut) {
			if (gd.getGroupName().equals(mc.getNumGroupe()) || gd.getGroup() == numGroup) {
				if (nbOcc++ == mc.getNumOcc())
					return gd;
			}
		}
		// creation du GroupData
		gdout = idefbloc.createGroupData(numGroup);
		ListIterator<GroupData> it = lstOut.listIterator();
		while (it.hasNext()) {
			GroupData next = it.next();
			if (next.getGroup() > numGroup) {
				// Stepping back makes add insert before next rather than after it.
				it.previous();
				it.add(gdout);
				return gdout;
			}
		}
		// ajout à la fin
		lstOut.add(gdout);
		return gdout;
	}

	/**
	 * Same lookup as findGroupOcc, but returns null instead of creating a group.
	 */
	public GroupData nextGroupOcc(MatchSSV mc) throws ExceptionMelmevan {
		GroupData gdout = null;
		int nbOcc = 0;
		int numGroup = idefbloc.getBlock(mc.getNumGroupe());
		// recherche si le GroupData existe
		// dans la liste de sortie
		for (GroupData gd : lstOut) {
			if (gd.getGroupName().equals(mc.getNumGroupe()) || gd.getGroup() == numGroup) {
				if (nbOcc++ == mc.getNumOcc())
					return gd;
			}
		}
		return gdout;
	}

	/**
	 * The insertion scan starts at bef's index, and it.next() first steps over that element. The
	 * new group goes before the first later group that shares bef's number or has a number greater
	 * than numGroup.
	 */
	public GroupData findGroupOcc(MatchSSV mc, GroupData bef) throws ExceptionMelmevan {
		GroupData gdout = null;
		int nbOcc = 0;
		int numGroup = idefbloc.getBlock(mc.getNumGroupe());
		// recherche si le GroupData existe
		// dans la liste de sortie
		for (GroupData gd : lstOut) {
			if (gd.getGroupName().equals(mc.getNumGroupe()) || gd.getGroup() == numGroup) {
				if (nbOcc++ == mc.getNumOcc())
					return gd;
			}
		}
		// creation du GroupData
		gdout = idefbloc.createGroupData(numGroup);
		int index = (bef == null) ? 0 : lstOut.indexOf(bef);
		ListIterator<GroupData> it = lstOut.listIterator(index);
		it.next();
		while (it.hasNext()) {
			GroupData next = it.next();
			int nextgroup = next.getGroup();
			if ((bef != null && nextgroup == bef.getGroup()) || nextgroup > numGroup) {
				it.previous();
				it.add(gdout);
				return gdout;
			}
		}
		// ajout à la fin
		lstOut.add(gdout);

		return gdout;
	}

	@Override
	public void visit(Node node) {
		if (node instanceof Element) {
			String name = NodeUtil.getFullName(node, "/", rootElement);
			String countName = getCountName(name); // servant à supporter les
													// occurences
			String value = node.getFirstChild() == null ? "" : node.getFirstChild().getNodeValue();
			try {
				MatchNode n = createSSVElement(null, countName, value);
				// A name is recorded as unknown only when it has no mapping and
				// NodeUtil.hasChildNode reports false.
				if (n == null && !NodeUtil.hasChildNode(node)) {
					lstUnknown.add(name);
				}
			} catch (ExceptionMelmevan e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Mise à jour du nom du noeud avec la prise en compte du nombre
	 * d'occurences.
	 * 
	 * @param fullname
	 *            nom complet du noeud.
	 * @return String
	 */
	public String getCountName(String fullname) {
		// Rebuilds the path from the "//" root, giving each ancestor segment its current
		// occurrence suffix. Example: with mapCount("//a") = 2, "//a/b" becomes "//a1/b". A count
		// of 1 or less leaves the segment bare. The last segment stays bare, because
		// createSSVElement adds its suffix.
		String[] split = fullname.substring(2).split("/");
		StringBuilder sb = new StringBuilder("//");
		int p = 0;
		for (p = 0; p < split.length - 1; p++) {
			int count = mapCount.get(sb.toString() + split[p]);
			sb.append(getNameOcc(count - 1, split[p])).append("/");
		}
		if (split.length > 0)
			sb.append(split[p]);
		return sb.toString();
	}

	public ListGroupData getListGroupData() {
		// Returns a new ListGroupData that holds the groups in lstOut order.
		ListGroupData lstgd = new ListGroupData();
		lstgd.addAll(lstOut);
		return lstgd;
	}

	public void setRoot(Node startElement) {
		rootElement = startElement;
	}

	public void setFormater(MapFormaterID mapFormater) {
		this.mapFormater = mapFormater;

	}

}
