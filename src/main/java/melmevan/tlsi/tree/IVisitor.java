package melmevan.tlsi.tree;

/**
 * Visiteur des noeuds d'un arbre parcouru par {@link DFS}.
 */
public interface IVisitor<T> {

	void visit(T node);
}
