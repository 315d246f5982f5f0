package melmevan.tlsi.parse;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Recherches dans un arbre DOM (noms locaux, sans préfixe).
 */
public class NodeUtil {

	private static String localName(Node node) {
		return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
	}

	/**
	 * Premier élément de ce nom dans le sous-arbre (parcours en profondeur, le noeud exclu), null
	 * si aucun.
	 */
	public static Node findChildNodeInTree(Node node, String name) {
		if (node == null)
			return null;
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			if (name.equals(localName(child)))
				return child;
			Node found = findChildNodeInTree(child, name);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Attribut de ce nom du noeud, null si absent.
	 */
	public static Node findNodeAttribute(Node node, String name) {
		NamedNodeMap attrs = node.getAttributes();
		if (attrs == null)
			return null;
		for (int i = 0; i < attrs.getLength(); i++) {
			if (name.equals(localName(attrs.item(i))))
				return attrs.item(i);
		}
		return null;
	}

	/**
	 * Premier enfant direct de ce nom, null si aucun.
	 */
	public static Node findChildNode(Node node, String name) {
		if (node == null)
			return null;
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(localName(child)))
				return child;
		}
		return null;
	}

	/**
	 * @return le nom local du noeud (sans préfixe)
	 */
	public static String getName(Node node) {
		return localName(node);
	}

	/**
	 * Nom complet du noeud depuis root (inclus) : "//root/.../node" avec le séparateur sep. Sans
	 * root, depuis l'élément racine du document.
	 */
	public static String getFullName(Node node, String sep, Node root) {
		StringBuilder sb = new StringBuilder(localName(node));
		Node n = node;
		while (n != root && (n = n.getParentNode()) != null && n.getNodeType() == Node.ELEMENT_NODE) {
			sb.insert(0, localName(n) + sep);
			if (n == root)
				break;
		}
		sb.insert(0, "//");
		return sb.toString();
	}

	/**
	 * @return vrai si le noeud a au moins un élément enfant
	 */
	public static boolean hasChildNode(Node node) {
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE)
				return true;
		}
		return false;
	}

	/**
	 * Affiche l'arbre des éléments (noms complets et valeurs des feuilles) en mode debug.
	 */
	public static void printDFSTree(Node node) {
		if (node == null || !melmevan.core.Console.DEBUG)
			return;
		melmevan.core.Console.printTlsi(getFullName(node, "/", null)
				+ (hasChildNode(node) ? "" : " = " + node.getTextContent()));
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE)
				printDFSTree(child);
		}
	}

	/**
	 * @return les éléments enfants directs de ce nom, dans l'ordre
	 */
	public static java.util.List<org.w3c.dom.Element> findChildNodeList(Node node, String name) {
		java.util.List<org.w3c.dom.Element> lst = new java.util.ArrayList<org.w3c.dom.Element>();
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(localName(child)))
				lst.add((org.w3c.dom.Element) child);
		}
		return lst;
	}

	/**
	 * Retire le noeud et le texte blanc qui le suit (son retour à la ligne d'indentation).
	 */
	public static void removeNodeAndTrailingWhitespace(Node node) {
		Node parent = node.getParentNode();
		Node next = node.getNextSibling();
		if (next != null && next.getNodeType() == Node.TEXT_NODE && next.getNodeValue().trim().isEmpty())
			parent.removeChild(next);
		parent.removeChild(node);
	}
}
