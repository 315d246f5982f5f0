package melmevan.tlsi.tree;

import melmevan.tlsi.binding.MatchSSVDef.NodeMatchSSV;
import melmevan.tlsi.tree.convert.SSVToTlsi;

import org.w3c.dom.Document;

/**
 * Parcours de l'arbre de référence (définition CSV) ; le visiteur construit le document DOM.
 */
public class SearchNodeMatchSSV implements ISearchTree<NodeMatchSSV> {

	Document document;
	SSVToTlsi visitor;

	public SearchNodeMatchSSV(Document document, SSVToTlsi visitor) {
		this.document = document;
		this.visitor = visitor;
	}

	@Override
	public NodeMatchSSV[] getElements(NodeMatchSSV node) {
		return node.getChildren().toArray(new NodeMatchSSV[0]);
	}

	@Override
	public IVisitor<NodeMatchSSV> getVisitor() {
		return visitor;
	}
}
