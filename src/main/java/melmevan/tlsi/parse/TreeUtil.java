package melmevan.tlsi.parse;

import melmevan.tlsi.binding.MatchSSVDef;
import melmevan.tlsi.formater.MapFormaterID;
import melmevan.tlsi.tree.DFS;
import melmevan.tlsi.tree.SearchNodeMatchSSV;
import melmevan.tlsi.tree.convert.SSVToTlsi;
import melmevan.tlsi.tree.convert.TlsiToSSV;
import melmevan.util.ListGroupData;

import org.w3c.dom.Document;

/**
 * Construction d'un arbre DOM à partir d'un arbre de référence et de groupes SSV.
 */
public class TreeUtil {

	/**
	 * @param refTree
	 *            arbre de référence (définition CSV)
	 * @param ssvToTlsi
	 *            constructeur de l'arbre DOM
	 * @return le document construit
	 */
	public static Document createXMLDOM(TlsiToSSV refTree, SSVToTlsi ssvToTlsi, ListGroupData lst,
			MapFormaterID formater) {
		Document document = ParseUtil.createDocument(true);
		ssvToTlsi.setInput(lst, refTree.getRootAdr(), formater);
		ssvToTlsi.setOutput(document);
		ssvToTlsi.setRoot(document.getDocumentElement());
		SearchNodeMatchSSV dfs = new SearchNodeMatchSSV(document, ssvToTlsi);
		new DFS<MatchSSVDef.NodeMatchSSV>().depth(dfs, refTree.getRootAdr());
		return document;
	}
}
