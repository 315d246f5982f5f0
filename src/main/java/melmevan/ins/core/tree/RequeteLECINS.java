/*
 * Builds a request DOM by walking a reference tree depth-first and matching it against collected
 * input groups and against the values returned by the FormaterID-annotated getters. Callers call
 * setParamINS(ListGroupData) first, then createXMLDOM. Depending on the service, setParamINS
 * either appends groups to lstins or copies INS_TIQ fields into paramLECINS. For INS3_VER,
 * getNodeNS gives a fixed namespace when the node passed as prev is one of three named elements.
 */
package melmevan.ins.core.tree;

import melmevan.constant.IINS;
import melmevan.tlsi.annotation.FormaterID;
import melmevan.tlsi.binding.MatchSSVDef;
import melmevan.tlsi.formater.MapFormaterID;
import melmevan.tlsi.parse.NodeUtil;
import melmevan.tlsi.parse.ParseUtil;
import melmevan.tlsi.tree.DFS;
import melmevan.tlsi.tree.SearchNodeMatchSSV;
import melmevan.tlsi.tree.convert.SSVToTlsi;
import melmevan.util.GroupData;
import melmevan.util.GroupDataUtil;
import melmevan.util.ListGroupData;
import melmevan.util.StringUtils;
import melmevan.xml.bind.IJAXBElementFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Convertis les informations d'un {@link ListGroupData} et d'un arbre de
 * référence en arbre DOM pour requêter le service LECINS
 * 
 *
 */
public class RequeteLECINS extends SSVToTlsi {

    private static final String HTTP_WWW_CNAMTS_FR_MRA_INS_SANS_DATES = "http://www.cnamts.fr/MRA/INSSansDates";
    private static final String TRAITS_IDENTITE_INDIVIDU = "TraitsIdentiteIndividu";
    private static final String ID_INDIVIDU = "IdIndividu";
    private static final String INS_FOURNI = "INSFourni";
    private static final String CONTEXTE_LECINS = "LECINS";
    /**
     * Valeurs des paramètres LECINS, indexées par champ
     */
    String[] paramLECINS = new String[12];

    /**
     * Input groups for the walk; setParamINS appends to it on every call and the shown code never
     * clears it, so repeated calls accumulate groups.
     */
    ListGroupData lstins = new ListGroupData();
    IINS.INS_WS service;

    public RequeteLECINS(IINS.INS_WS service, IJAXBElementFactory<?> factory, String prefixNS) {
        super((IJAXBElementFactory) factory, prefixNS);
        this.service = service;
    }

    /**
     * This object is registered with the formater so the annotated getters can supply values. The
     * walk reads whatever setParamINS put into lstins, so calling this first yields a request
     * built without those groups.
     */
    public Document createXMLDOM(MapFormaterID formater, RequeteInsToSSV reqTree) {

        Document document = ParseUtil.createDocument(true);

        formater.registerDefaut(this);

        setInput(lstins, reqTree.getRootAdr(), formater);
        setOutput(document);
        setRoot(document.getDocumentElement());
        SearchNodeMatchSSV dfs = new SearchNodeMatchSSV(document, this);
        DFS<MatchSSVDef.NodeMatchSSV> gendfs = new DFS<MatchSSVDef.NodeMatchSSV>();
        // The traversal runs over the reference tree from reqTree, while the visitor writes nodes
        // into the new document.
        gendfs.depth(dfs, reqTree.getRootAdr());
        NodeUtil.printDFSTree(document.getDocumentElement());

        return document;
    }

    /**
     * Each lookup searches the whole list by group name. A group that is not found is passed on as
     * null and skipped, and a service outside the three cases sets nothing.
     */
    public void setParamINS(ListGroupData lstGroup) {

        GroupData gd_assu;
        GroupData gd_bene;
        GroupData gd_id;
        GroupData gd_tiq;

        switch (service) {
        case INS1_RECH_CV:
            gd_assu = GroupDataUtil.get(lstGroup.subList(0, lstGroup.size()), "ASSU");
            gd_bene = GroupDataUtil.get(lstGroup.subList(0, lstGroup.size()), "BENE");
            setParamINS(gd_assu, gd_bene);
            break;
        case INS2_RECH_SANS_CV:
            gd_tiq = GroupDataUtil.get(lstGroup.subList(0, lstGroup.size()), "INS_TIQ");
            setParamINS2(gd_tiq);
            break;
        case INS3_VER:
            gd_id = GroupDataUtil.get(lstGroup.subList(0, lstGroup.size()), "INS_ID");
            gd_tiq = GroupDataUtil.get(lstGroup.subList(0, lstGroup.size()), "INS_TIQ");
            setParamINS(gd_id, gd_tiq);
            break;
        default:
            break;

        }
    }

    /**
     * Null groups are skipped; the others are appended in argument order.
     */
    public void setParamINS(GroupData... gds) {
        for (GroupData gd : gds) {
            if (gd != null) {
                lstins.add(gd);
            }
        }
    }

    public void setParamINS2(GroupData gd_tiq) {
        if (gd_tiq != null) {
            setNomNaissBene(gd_tiq.getValue(0));
            String prenom = gd_tiq.getValue(1);
            String listeprenom = gd_tiq.getValue(2);
            // Example: if the value at index 2 is empty, the single first name at index 1 is used;
            // otherwise the value at index 2 wins.
            setPrenomNaissBene(StringUtils.isEmpty(listeprenom) ? prenom : listeprenom);
            setSexeBene(gd_tiq.getValue(3));
            setDateNaissBene(gd_tiq.getValue(4));
            setLieuNaissance(gd_tiq.getValue(5));
        }
    }

    public void setNomNaissBene(String nom) {
        paramLECINS[1] = nom;
    }

    @FormaterID(id = "LECINS.NomNaisBene")
    public String nomNaissBene() {
        return paramLECINS[1];
    }

    public void setPrenomNaissBene(String prenom) {
        paramLECINS[2] = prenom;
    }

    @FormaterID(id = "LECINS.PrenomNaisBene")
    public String prenomNaissBene() {
        return paramLECINS[2];
    }

    public void setSexeBene(String sexe) {
        paramLECINS[3] = sexe;
    }

    @FormaterID(id = "LECINS.SexeBene")
    public String sexeBene() {
        return paramLECINS[3];
    }

    public void setDateNaissBene(String date) {
        paramLECINS[4] = date;
    }

    @FormaterID(id = "LECINS.DateNaisBene")
    public String getDateNaissBene() {
        return paramLECINS[4];
    }

    public void setLieuNaissance(String lieu) {
        paramLECINS[5] = lieu;
    }

    @FormaterID(id = "LECINS.LieuNaisBene")
    public String lieuNaissance() {
        return paramLECINS[5];
    }

    /**
     * Both matricule-type ids always yield an empty string.
     */
    @FormaterID(id = "LECINS.TypeMatriculeBene")
    public String typeMatriculeBene() {
        return "";
    }

    @FormaterID(id = "LECINS.TypeMatriculeAssu")
    public String typeMatriculeAssu() {
        return "";
    }

    /**
     * 
     * Gestion des éléments spéciaux pour le service INS<br>
     * Changement du namespace dans certaines balises.
     * 
     */
    @Override
    public String getNodeNS(Node prev) {
        // For other services, or a null prev, the superclass namespace rule applies.
        if (service == IINS.INS_WS.INS3_VER && prev != null) {
            String nodeName = NodeUtil.getName(prev);
            if (StringUtils.equalsInArray(nodeName, new String[] { INS_FOURNI, ID_INDIVIDU, TRAITS_IDENTITE_INDIVIDU })) {
                return HTTP_WWW_CNAMTS_FR_MRA_INS_SANS_DATES;
            }
        }
        return super.getNodeNS(prev);
    }

}
