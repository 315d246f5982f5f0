package melmevan.tlsi.tree;

/**
 * Arbre parcouru par {@link DFS} : les enfants d'un noeud et le visiteur des noeuds.
 */
public interface ISearchTree<T> {

	/**
	 * @return les enfants du noeud, jamais null
	 */
	T[] getElements(T node);

	IVisitor<T> getVisitor();
}
