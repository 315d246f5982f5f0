package melmevan.tlsi.tree.convert;

import melmevan.exception.ExceptionMelmevan;
import melmevan.tlsi.binding.MatchSSVDef.NodeMatchSSV;
import melmevan.tlsi.constante.ITlsiConstante;
import melmevan.tlsi.formater.MapFormaterID;
import melmevan.tlsi.tree.IVisitor;
import melmevan.tlsi.tree.SSVTree.MatchSSV;
import melmevan.util.GroupData;
import melmevan.util.ListGroupData;
import melmevan.util.StringUtils;
import melmevan.xml.bind.IJAXBElementFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Construit un arbre DOM à partir de l'arbre de référence (définition CSV) et des groupes SSV :
 * chaque noeud de référence visité donne un élément ; une feuille prend la valeur de son champ de
 * groupe, ou celle de son identifiant de formateur, convertie par le formateur.
 */
public class SSVToTlsi implements IVisitor<NodeMatchSSV>, ITlsiConstante {

	IJAXBElementFactory<?> factory;
	String prefixNS;

	ListGroupData lstInput = new ListGroupData();
	NodeMatchSSV rootAdr;
	MapFormaterID mapFormater;
	Document document;
	Node rootElement;

	Map<NodeMatchSSV, Node> mapNode = new HashMap<NodeMatchSSV, Node>();
	Map<NodeMatchSSV, NodeMatchSSV> mapParent = new HashMap<NodeMatchSSV, NodeMatchSSV>();

	public SSVToTlsi(IJAXBElementFactory<?> factory, String prefixNS) {
		this.factory = factory;
		this.prefixNS = StringUtils.notNull(prefixNS);
	}

	public void setInput(ListGroupData lst, NodeMatchSSV root, MapFormaterID formater) {
		this.lstInput = lst;
		this.rootAdr = root;
		this.mapFormater = formater;
	}

	public void setOutput(Document doc) {
		this.document = doc;
	}

	/**
	 * Noeud sous lequel l'arbre est construit ; sans noeud (null), le document.
	 */
	public void setRoot(Node root) {
		this.rootElement = root;
	}

	/**
	 * Espace de noms d'un élément créé sous prev : celui de la fabrique.
	 */
	public String getNodeNS(Node prev) {
		return factory.getNameSpaceURN();
	}

	@Override
	public void visit(NodeMatchSSV node) {
		NodeMatchSSV parent = mapParent.get(node);
		Node parentNode = parent != null ? mapNode.get(parent) : (rootElement != null ? rootElement : document);
		for (NodeMatchSSV child : node.getChildren()) {
			mapParent.put(child, node);
		}
		List<String> names = node.buildListNames(node.getLevel());
		String name = names.get(names.size() - 1);
		String ns = getNodeNS(parentNode instanceof Element ? parentNode : null);
		Element el = document.createElementNS(ns, prefixNS.isEmpty() ? name : prefixNS + ":" + name);
		parentNode.appendChild(el);
		mapNode.put(node, el);
		if (node.getChildren().isEmpty()) {
			el.setTextContent(getValeur(node));
		}
	}

	private String getValeur(NodeMatchSSV node) {
		String valeur = null;
		List<MatchSSV> lstmc = node.getLstSSV();
		if (lstmc != null && lstmc.size() > 0) {
			// même choix du champ que TlsiToSSV : le nombre d'occurrences du chemin désigne le
			// groupe de la liste et son occurrence.
			int totalOcc = node.buildPathOcc();
			MatchSSV mc = lstmc.get((totalOcc - 1) % lstmc.size());
			GroupData gd = findGroup(mc.getNumGroupe(), (totalOcc - 1) / lstmc.size());
			if (gd != null)
				valeur = gd.getValue(mc.getIndex());
		} else if (mapFormater != null) {
			valeur = mapFormater.getValeurDefaut(node.getFormaterID());
		}
		if (mapFormater == null)
			return StringUtils.isEmpty(valeur) ? StringUtils.notNull(node.getDefautID()) : valeur;
		try {
			return mapFormater.conversionToXMLString(valeur, node.getFormaterID(), node.getDefautID());
		} catch (ExceptionMelmevan e) {
			e.printStackTrace();
			return StringUtils.notNull(valeur);
		}
	}

	private GroupData findGroup(String nomGroupe, int occ) {
		int n = 0;
		for (GroupData gd : lstInput) {
			if (nomGroupe.equals(gd.getGroupName()) || nomGroupe.equals(String.valueOf(gd.getGroup()))) {
				if (n++ == occ)
					return gd;
			}
		}
		return null;
	}
}
