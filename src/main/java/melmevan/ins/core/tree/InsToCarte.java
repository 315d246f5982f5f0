/*
 * Turns a DOM response into a ListGroupData. createCarte finds the response element for the
 * configured service and walks it depth-first with a SearchDOMNode visitor bound to this
 * converter. The formater and root it sets are instance state, so the visitor's callbacks fill the
 * list that getListGroupData returns. complCarte then fills in groups numbered 12002 or 12003 from
 * an authority table and puts an INS_REP group first when none exists. That table comes from the
 * lazily created CSVAutorite singleton, which loads it either through the IListManager service or
 * straight from a CSV file.
 */
package melmevan.ins.core.tree;

import melmevan.constant.IINS;
import melmevan.constant.csv.ICsvConstant;
import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.FileManager;
import melmevan.filemanager.adapter.Accesseur;
import melmevan.filemanager.adapter.Directory;
import melmevan.filemanager.adapter.FileAccesseur;
import melmevan.filemanager.csv.CSVFile;
import melmevan.filemanager.csv.ICSVFile;
import melmevan.service.IDefinitionBlock;
import melmevan.service.IListManager;
import melmevan.service.ServiceManager;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.table.TableCVS;
import melmevan.tlsi.formater.MapFormaterID;
import melmevan.tlsi.parse.NodeUtil;
import melmevan.tlsi.parse.SearchDOMNode;
import melmevan.tlsi.tree.DFS;
import melmevan.tlsi.tree.convert.TlsiToSSV;
import melmevan.util.GroupData;
import melmevan.util.GroupDataUtil;
import melmevan.util.ListGroupData;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * 
 * Convert arbre DOM d'une réponse INS vers un {@link ListGroupData}
 * (Définition de cartes)
 * 
 *
 */
public class InsToCarte extends TlsiToSSV {

    /**
     * Chooses which element name getReponseElement looks for when createCarte starts.
     */
    IINS.INS_WS service;

    public InsToCarte(IINS.INS_WS service, String defFileName) {
        super(defFileName);
        this.service = service;
    }

    /**
     * The formater and root must be set before the walk because the visitor reads them back
     * through this converter; the result is whatever the traversal collected.
     */
    public ListGroupData createCarte(Document doc, MapFormaterID formater) {
        SearchDOMNode dfs = new SearchDOMNode(doc, this);
        DFS<Node> gendfs = new DFS<Node>();
        setFormater(formater);
        Node startElement = getReponseElement(service, doc);
        setRoot(startElement);
        gendfs.depth(dfs, startElement);
        ListGroupData ret = getListGroupData();
        // Prints each group number and its data string to standard output, without changing the
        // returned list.
        for (GroupData gd : ret) {
            System.out.println(gd.getGroup());
            System.out.println(gd.toDataString(0, true));
        }
        return ret;
    }

    /**
     * Complète les informations des cartes
     * 
     * @param lstgd
     */
    public void complCarte(ListGroupData lstgd) {
        for (GroupData gd : lstgd) {
            int group = gd.getGroup();
            // Only groups with these two numbers get the authority label fields filled.
            if(group == 12002 || group == 12003){
                complAutoriteIns(gd);
            }
        }
        // subList returns a view backed by lstgd, so the elements are copied into lst2 below
        // before lstgd is cleared; clearing first would empty the view too.
        List<GroupData> lst = lstgd.subList(0, lstgd.size());
        GroupData gdrep = GroupDataUtil.get(lst, "INS_REP");
        if (gdrep == null) {
            // When no IDefinitionBlock service is registered, or building the block throws, lstgd
            // is left as it was, because nothing is cleared before createGroupData succeeds.
            IDefinitionBlock defBlock = (IDefinitionBlock) ServiceManager.getInstance().get(IDefinitionBlock.class);
            if (defBlock != null) {
                try {
                    gdrep = defBlock.createGroupData(defBlock.getBlock("INS_REP"));
                    ArrayList<GroupData> lst2 = new ArrayList<GroupData>();
                    lst2.add(gdrep);
                    lst2.addAll(lst);
                    // Afterwards the list holds INS_REP first, then the earlier groups in their
                    // original order.
                    lstgd.clear();
                    lstgd.addAll(lst2);
                } catch (ExceptionMelmevan e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Complète la carte avec le type d'affectation et le libellé
     * de l'autorité d'affectation trouvée par son OID
     * 
     * @param gd
     */
    private void complAutoriteIns(GroupData gd) {
        // Looks up the value at index 3 in the OID column. On a match, slots 6 and 7 get the
        // assignment type and label. If the table failed to load or no row matches, gd is
        // unchanged.
        Table<?> tbins = CSVAutorite.getInstance().getTable();
        ILigne<?> l = tbins == null ? null : tbins.findLigne(ICsvConstant.INSAutorite.OID, gd.getValue(3));
        if (l != null) {
            gd.set(6, l.getValueString(ICsvConstant.INSAutorite.TypeAffectation));
            gd.set(7, l.getValueString(ICsvConstant.INSAutorite.Libelle));
        }
    }

    /**
     * @param service
     * @param doc
     * @return noeud racine de la réponse
     */
    public static Node getReponseElement(IINS.INS_WS service, Document doc) {
        // Example: for INS3_VER, a document element named "ns:ResultatUnitaire" is returned
        // directly. Otherwise the method looks for a Body child and searches its subtree for the
        // name, or searches the document element's own subtree when there is no Body.
        Node startElement = doc.getDocumentElement();
        String name = "";
        switch (service) {
        case INS1_RECH_CV:
        case INS2_RECH_SANS_CV:
            name = "RESULTAT";
            break;
        case INS3_VER:
            name = "ResultatUnitaire";
            break;
        // Other services keep the empty name, and every string ends with "", so the document
        // element is returned unchanged.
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

    /**
     * Singleton encapsalant le {@link CSVFile} de la liste
     * d'identification des documents de la table d'affectation INS
     *
     */
    public static class CSVAutorite {
        private static final String INS_AUTORITE_CSV = "INSAutorite.csv";

        Table<?> tbins;
        /**
         * Created on first call to the synchronized getInstance and shared from then on.
         */
        static CSVAutorite INSTANCE = null;

        public synchronized static CSVAutorite getInstance() {
            if(INSTANCE == null){
                INSTANCE =  new CSVAutorite();
            }
            return INSTANCE;
        }
        
        private CSVAutorite() {
        }

        /**
         * Returns null if loading throws; the stack trace is printed and the exception is not
         * propagated.
         */
        private Table<?> loadTable() {
            IListManager ilm = (IListManager) ServiceManager.getInstance().get(IListManager.class);
            Table<?> tb = null;
            try {
                if (ilm != null) {
                    // The split keeps the text before the first dot, so the key requested is
                    // "csv:INSAutorite".
                    tb = ilm.getList("csv:"+INS_AUTORITE_CSV.split("\\.")[0]);
                } else {
                    // Without a list manager, the file is read from "ins/INSAutorite.csv" under
                    // the "csvfolder" directory, or under "csv/" when that directory is not
                    // registered.
                    Directory dir = FileManager.getInstance().directory("csvfolder");
                    if (dir == null) {
                        dir = new Directory("csv/");
                    }
                    Accesseur file = new FileAccesseur(dir, "ins/"+INS_AUTORITE_CSV);
                    CSVFile<Object> csv = FileManager.getInstance().createCSVFile(file);
                    // The first CSV row is taken as column titles, which lets findLigne address
                    // columns by the ICsvConstant.INSAutorite keys.
                    csv.setEntete(ICSVFile.Entete.TITRES_COLONNES);
                    csv.readFile();
                    tb = new TableCVS(csv);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return tb;
        }

        public Table<?> getTable() {
            // Only a non-null table is cached, so a failed load is retried on the next call.
            if (tbins == null) {
                tbins = loadTable();
            }
            return tbins;
        }

        /**
         * Cherche si l'OID figure dans la table des autorités d'affectation.
         * 
         * @param oid
         * @return true si l'OID est trouvé
         */
        public boolean searchOID(String oid) {
            // Returns false when the table cannot be loaded as well as when findLigne finds no row
            // for the OID.
            if(getTable() != null && getTable().findLigne(ICsvConstant.INSAutorite.OID, oid) != null){
                return true;
            }
            return false;
        }
    }

}
