package melmevan.tlsi.parse;

import melmevan.tlsi.tree.ISearchTree;
import melmevan.tlsi.tree.IVisitor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Recherche des éléments d'un document DOM.
 */
public class SearchDOMNode implements ISearchTree<Node> {
	/**
	 * Document DOM.
	 */
	public Document document;
	/**
	 * Visiteur des noeuds.
	 */
	private IVisitor<Node> visitor;
	
	/**
	 * Constructeur.
	 * 
	 * @param doc
	 *            document DOM
	 * @param visitor
	 *            visiteur des noeuds du document DOM
	 */
	public SearchDOMNode(Document doc, IVisitor<Node> visitor) {
		document = doc;
		this.visitor = visitor;
	}

	
	
	@Override
	public Node[] getElements(Node node) {
		Node[] lstnode = (Node[]) null;
		// Every child node type is returned, text nodes included. A non-element yields an empty
		// array, never null.
		if (node instanceof Element) {
			NodeList nodeList = node.getChildNodes();
			lstnode = new Node[nodeList.getLength()];
			for (int c = 0; c < lstnode.length; c++) {
				lstnode[c] = nodeList.item(c);
			}
		} else {
			lstnode = new Node[0];
		}

		return lstnode;

	}

	@Override
	public IVisitor<Node> getVisitor() {
		return visitor;
	}
}
