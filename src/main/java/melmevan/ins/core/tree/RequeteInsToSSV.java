/*
 * Turns a request data tree into a ListGroupData through the inherited TlsiToSSV logic, driven by
 * the given definition file, and locates the request's root element for each service.
 */
package melmevan.ins.core.tree;

import melmevan.constant.IINS;
import melmevan.tlsi.parse.NodeUtil;
import melmevan.tlsi.tree.convert.TlsiToSSV;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Convert les données d'un arbre de données en ListGroupData
 * 
 *
 */
public class RequeteInsToSSV extends TlsiToSSV {

    public RequeteInsToSSV(String defFileName) {
        super(defFileName);
    }

    /**
     * Uses the same lookup as getReponseElement, with request element names. Unknown services keep
     * an empty name, which every node name ends with, so the document element itself is returned.
     */
    public static Node getRequeteElement(IINS.INS_WS service, Document doc) {
        Node startElement = doc.getDocumentElement();
        String name = "";
        switch (service) {
        case INS1_RECH_CV:
            name = "RECVITALE";
            break;
        case INS2_RECH_SANS_CV:
            name = "RECSANSVITALE";
            break;
        case INS3_VER:
            name = "RequeteUnitaire";
            break;
        default:
            break;
        }
        if (startElement != null && !startElement.getNodeName().endsWith(name)) {
            Node parentElement = startElement;
            startElement = NodeUtil.findChildNode(parentElement, "Body");
            startElement = NodeUtil.findChildNodeInTree(startElement == null ? parentElement : startElement, name);
        }
        return startElement;
    }

}
