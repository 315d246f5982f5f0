/*
 * Holds identity data from a professional card or certificate and writes it into an assertion DOM.
 * Values come either from group data read from the card (group 1 for identity, group 2 for
 * situation) or from the explicit constructor and setters. Most getters prefer the group data when
 * present and fall back to the stored strings. Certificate parsing fills the subject DN and CN,
 * which feed the Issuer and the Subject NameID. replaceElements needs setContexteAssertion first,
 * since the attribute pass dereferences the context, and replaceSignatureElements needs
 * parseCertificatX509, the only method that keeps the raw certificate bytes.
 */
package melmevan.tlsi.assertion;

import melmevan.core.Console;
import melmevan.exception.ExceptionMelmevan;
import melmevan.tlsi.formater.MapFormaterID;
import melmevan.tlsi.parse.NodeUtil;
import melmevan.util.ByteArray;
import melmevan.util.GroupData;
import melmevan.util.ListGroupData;
import melmevan.util.StringUtils;
import melmevan.util.file.FileTool;

import java.io.File;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Classe de stockage des infos présente dans la CPS, ou bien dans un certificat
 * 
 * 
 */
public class ExtractCPS {
    X509Certificate certX509;
    ByteArray x509data;
    String cn = "";
    String dn = "";
    GroupData sitps;
    /**
     * Group 1 data; when set, the card type is read from index 0 and the type-plus-identifier
     * string from indexes 1 and 2.
     */
    GroupData idps;
    String numIDFactCle = "";
    String typeCarte = "";
    /**
     * Fallbacks for the group 2 values at index 13 (specialty) and index 3 (activity sector), used
     * when sitps is null.
     */
    String sitps14 = "";
    String sitps4 = "";
    /**
     * Must be set before replaceElements; supplies the version-dependent attribute mappings.
     */
    ContexteAssertion ctxAssertion;
    String speRPPS = "";
    String codeProfession = "";

    /**
     * constructeur vide
     */
    public ExtractCPS() {
    }

    /**
     * Groups other than 1 and 2 are ignored; if a group appears twice, the last one wins.
     */
    public ExtractCPS(ListGroupData lst) {
        for (GroupData gd : lst) {
            if (gd.getGroup() == 1) {
                idps = gd;
            } else if (gd.getGroup() == 2) {
                sitps = gd;
            }
        }
    }

    public ExtractCPS(String typeCarte, String secteurActivite, String numIDFactCle, String codeSpecialite) {
        this.typeCarte = typeCarte;
        sitps4 = secteurActivite;
        this.numIDFactCle = numIDFactCle;
        sitps14 = codeSpecialite;

    }

    public void setTypeCarte(String typeCarte) {
        this.typeCarte = typeCarte;
    }

    public void setNumIDFactCle(String numidfactcle) {
        numIDFactCle = numidfactcle;
    }

    public void setCodeSpecialite(String codeSpecialite) {
        sitps14 = codeSpecialite;
    }

    public void setSecteurActivite(String secteurActivite) {
        sitps4 = secteurActivite;

    }

    public void setCodeSpecialiteRPPS(String speRPPS) {
        this.speRPPS = speRPPS;
    }

    public void setCodeProfession(String codeProfession) {
        this.codeProfession = codeProfession;
    }

    public ExtractCPS setContexteAssertion(ContexteAssertion ctx) {
        ctxAssertion = ctx;
        return this;
    }

    /**
     * Méthode de récupération du type de CPE fonction du code
     */
    public String getTypeCPS() {
        // ID.PS.1 : Type de carte, sur 1 position :
        // 0 : CPS
        // 1 : CPF
        // 2 : CDE/CPE
        // 3 : CPA

        int gipTypeCarte = idps == null ? (typeCarte.isEmpty() ? -1 : Integer.parseInt(typeCarte)) : Integer.parseInt(idps.getValue(0));

        // The type comes from idps index 0 when present, else from typeCarte; an empty typeCarte
        // gives -1 and thus "", while non-numeric text makes Integer.parseInt throw
        // NumberFormatException.
        return getTypeCPS(gipTypeCarte);
    }

    static public String getTypeCPS(int gipTypeCarte) {
        switch (gipTypeCarte) {
        case 0:
            return "CPS";
        case 1:
            return "CPF";
        case 2:
            return "CDE-CPE";
        case 3:
            return "CPA";
        }
        // Any other code, including the -1 used for no type, maps to an empty string.
        return "";
    }

    public String getNumIDFactCle() {
        // Built by concatenating the group 2 values at indexes 8 and 9.
        return sitps == null ? numIDFactCle : sitps.getValue(8) + sitps.getValue(9);
    }

    public String getCodeSpecialite() {
        return sitps == null ? sitps14 : sitps.getValue(13);
    }

    public String getCodeSpecialiteRPPS() {
        return speRPPS;
    }

    public String getCodeProfession() {
        return codeProfession;
    }

    public String getSecteurActiviteCPS() {
        return sitps == null ? sitps4 : sitps.getValue(3);
    }

    public String getSecteurActiviteRPPS() {
        // Reads sitps4 directly even when group data is present, and maps null to an empty string.
        return sitps4 == null ? "" : sitps4;
    }

    public String getTypeIDNumID() {
        return idps == null ? "" : idps.getValue(1) + idps.getValue(2);
    }

    /**
     * @return true si l'identifiant de facturation n'est pas exploitable
     */
    public boolean relireCPS() {
        return StringUtils.isEmpty(getNumIDFactCle());
    }

    public X509Certificate getCertX509() {
        return certX509;
    }

    public String getCn() {
        return cn;
    }

    public String getFileNameID() {
        // construction du nom du fichier avec l'identifiant

        String nameid = getNameID();
        // Falls back to the group 1 identifier when the certificate gave no CN.
        if (nameid.isEmpty()) {
            if (idps != null) {
                nameid = idps.getValue(1) + idps.getValue(2);
            }
        }
        // Path separators become underscores so the value fits in a file name, e.g. "A/B\C" gives
        // "A_B_C".
        return nameid.replaceAll("[\\\\/]", "_");
    }

    /**
     * Nommage du certificat à partir de son nom user et Id technique
     */
    public String buildCertFilename(String ext) {
        // The billing identifier and the file name with ext and ".cer" appended are handed to
        // StringUtils.buildList with "_" as separator.
        return StringUtils.buildList(false, "_", getNumIDFactCle(), getFileNameID() + ext + ".cer");
    }

    public String getDn() {
        return dn;
    }

    public String getNameID() {
        return StringUtils.notNull(getCn());
    }

    /**
     * True si le certificat n'a pas pu être relu
     */
    public boolean relireCertificat() {
        return StringUtils.isEmpty(cn);
    }

    public void parseCertificatX509(ByteArray bt) throws ExceptionMelmevan {
        certX509 = ExtractCertificat.parseX509(bt);
        // The RFC 1779 form is what extractFromDN parses, and the same DN later becomes the Issuer
        // value.
        dn = certX509.getSubjectX500Principal().getName("RFC1779");
        cn = extractFromDN("CN", dn);
        // Only this method keeps the raw bytes that replaceSignatureElements encodes;
        // setCertificat leaves x509data untouched.
        x509data = bt;
    }

    public void setCertificat(X509Certificate cert) {
        certX509 = cert;
        dn = cert.getSubjectX500Principal().getName("RFC1779");
        cn = extractFromDN("CN", dn);
    }

    /**
     * Ajoute l'information relevante dans l'assertion.
     */
    public void replaceElements(Document doc, Node nodeAssert, MapFormaterID map) {

        // replace issuer data
        Node issuerNode = NodeUtil.findChildNode(nodeAssert, "Issuer");
        // A file named issuer.txt in the working directory overrides the Issuer with its first
        // line; a read failure is printed and the certificate DN is kept.
        File newFile=new File("issuer.txt");
        String dn2 = getDn();
        if (newFile.exists()) {
        		try {
        			ArrayList<ByteArray> lstbt = FileTool.loadText("issuer.txt");
        			if (lstbt.size()> 0) {
        				dn2= lstbt.get(0).convertToString();
        			}
        		} catch (ExceptionMelmevan e) {
        			e.printStackTrace();
        		}
        		
        }
        // The Issuer element must already have a text child, whose value is replaced.
        issuerNode.getFirstChild().setNodeValue(dn2);

        Node subjectNode = NodeUtil.findChildNode(nodeAssert, "Subject");

        Node nameIDNode = NodeUtil.findChildNode(subjectNode, "NameID");
        Node attrNameIDNode = NodeUtil.findNodeAttribute(nameIDNode, "NameQualifier");
        // NameQualifier receives the card type label, and the NameID text receives the certificate
        // CN.
        attrNameIDNode.setNodeValue(getTypeCPS());

        nameIDNode.getFirstChild().setNodeValue(getCn());

        attrStatementCPS(nodeAssert);
    };

    /**
     * Ajouter les attributs relatifs à la CPS dans l'AttributeStatement
     * 
     * @param nodeAssert
     */
    private void attrStatementCPS(Node nodeAssert) {
        // This local shadows the field; it is empty when the correspondence says the profession
        // has no specialty attribute.
        String speRPPS = ctxAssertion.getAttributCodeSpecialite(getCodeProfession(), getCodeSpecialiteRPPS());
        String specialiteAMO = ctxAssertion.getAttributCodeSpecialiteAMO(getCodeSpecialite());
        String secteurActivite = getSecteurActiviteRPPS();
        // The stored RPPS sector wins, else the card value; a value of at most two characters is
        // then mapped through the context, which returns it unchanged when there is no
        // correspondence table.
        if (secteurActivite.isEmpty()) {
            secteurActivite = getSecteurActiviteCPS();
        }
        if (secteurActivite.length() <= 2) {
            secteurActivite = ctxAssertion.getAttributSecteurActivite(secteurActivite);
        }
        Node attrStatementNode = NodeUtil.findChildNode(nodeAssert, "AttributeStatement");
        // Without an AttributeStatement, the Issuer and Subject changes already made are kept but
        // no attribute is touched.
        if (attrStatementNode == null) {
            // erreur
            return;
        }
        List<Element> lst = NodeUtil.findChildNodeList(attrStatementNode, "Attribute");
        List<Node> nodeCodeSpeAsupprimer = new ArrayList<Node>();
        // Attributes with any other Name are left as they are; each matched one must have an
        // AttributeValue with a text child.
        for (Element elemAttr : lst) {
            Node attrName = NodeUtil.findNodeAttribute(elemAttr, "Name");
            if ("identifiantFacturation".equals(attrName.getNodeValue())) {
                Node attrNode = NodeUtil.findChildNode(elemAttr, "AttributeValue");
                attrNode.getFirstChild().setNodeValue(getNumIDFactCle());
            } else if ("codeSpecialiteAMO".equals(attrName.getNodeValue())) {
                Node attrNode = NodeUtil.findChildNode(elemAttr, "AttributeValue");
                attrNode.getFirstChild().setNodeValue(specialiteAMO);
                if (specialiteAMO.isEmpty()) {
                    // The empty value is still written, then its Attribute is queued for removal.
                    nodeCodeSpeAsupprimer.add(elemAttr);
                }
            } else if ("codeSpecialite".equals(attrName.getNodeValue())) {
                Node attrNode = NodeUtil.findChildNode(elemAttr, "AttributeValue");
                attrNode.getFirstChild().setNodeValue(speRPPS);
                if (speRPPS.isEmpty()) {
                    nodeCodeSpeAsupprimer.add(elemAttr);
                }
            } else if ("secteurActivite".equals(attrName.getNodeValue())) {
                Node attrNode = NodeUtil.findChildNode(elemAttr, "AttributeValue");
                attrNode.getFirstChild().setNodeValue(secteurActivite);
            }

        }
        // Removal waits until after the loop so nodes are not detached while the attribute list is
        // being walked.
        for (Node nodeASupprimer : nodeCodeSpeAsupprimer) {
            NodeUtil.removeNodeAndTrailingWhitespace(nodeASupprimer);

        }

    }

    /**
     * Remplace les éléments de signatures dans l'assertion SAML
     * 
     * @param doc
     * @param nodeKeyInfo
     */
    public void replaceSignatureElements(Document doc, Node nodeKeyInfo) {
        // on remplace le X509Data

        Node x509Node = NodeUtil.findChildNode(nodeKeyInfo, "X509Data");

        Node certNode = NodeUtil.findChildNode(x509Node, "X509Certificate");

        if (Console.DEBUG) {
            Console.printTlsi("javacert:" + certNode.getFirstChild().getNodeValue());
        }
        // The template certificate text is replaced with the Base64 of the bytes kept by
        // parseCertificatX509.
        certNode.getFirstChild().setNodeValue(x509data.encodeBase64().convertToString());
    }

    /**
     * Permet d'extraire une partie du DN passé en paramètre qui est fourni au format RFC 1779.
     * <p>
     * </p>
     * Par exemple si le DN est : <br>
     * <b>CN</b>=Server Administrator<br>
     * <b>OU</b>=ICS<br>
     * <b>O</b>=OpenEJB<br>
     * <b>ST</b>=Alabama<br>
     * <b>C</b>=US<br>
     * <br><br>
     * l'appel de <i><b>extractFromDN("OU",dnExemple)</b></i><br><br>
     * retournera la chaine <i>ICS</i>.
     *
     * @param type le paramètre recherché
     * @return la valeur correspondant au paramètre si trouvé, chaîne vide sinon.
     */
    public static String extractFromDN(String type, String distinguishedName) {
        try {
            // LdapName parses RFC 2253 syntax and getRdns lists the RDNs from right to left, so
            // with several matching types the rightmost one is returned.
            LdapName ldap = new LdapName(distinguishedName);

            for (Rdn rdn : ldap.getRdns()) {
                if (type.equalsIgnoreCase(rdn.getType())) {
                    return (String) rdn.getValue();
                }
            }
        } catch (InvalidNameException ine) {
            // A DN that cannot be parsed is printed and yields the empty string below.
            ine.printStackTrace();
        }

        return "";
    }
}
