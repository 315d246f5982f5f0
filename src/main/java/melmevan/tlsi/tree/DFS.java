package melmevan.tlsi.tree;

/**
 * Parcours en profondeur (DFS) : chaque noeud est visité avant ses enfants, dans leur ordre.
 */
public class DFS<T> {

	public void depth(ISearchTree<T> tree, T node) {
		if (node == null)
			return;
		tree.getVisitor().visit(node);
		for (T child : tree.getElements(node)) {
			depth(tree, child);
		}
	}
}
