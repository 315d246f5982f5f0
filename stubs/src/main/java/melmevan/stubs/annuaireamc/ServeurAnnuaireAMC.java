// Remplaçant : le web service de l'annuaire AMC (recherche "search", SOAP 1.2, package R01), qu'on
// ne peut pas avoir. Publié avec javax.xml.ws.Endpoint sur 127.0.0.1, il répond à partir d'un petit
// fichier annuaire (CSV) selon le numéro AMC de la requête, et rend une faute SOAP 1.2 (sous-code
// 400, détail <Erreur code="...">) quand le numéro est inconnu. Il répond dans l'espace de noms de
// la requête : un même serveur sert les environnements prod, démo et test.
package melmevan.stubs.annuaireamc;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.BindingType;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceProvider;
import javax.xml.ws.soap.SOAPBinding;
import javax.xml.ws.soap.SOAPFaultException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Serveur remplaçant de l'annuaire AMC.
 * <p>
 * Usage : ServeurAnnuaireAMC [port [fichier annuaire]] (par défaut 18089 et
 * selamc/annuaire.csv) ; adresse http://127.0.0.1:port/annuaireamc.
 * <p>
 * Fichier annuaire : séparateur ';', première ligne de titres, colonnes numero_amc,
 * code_type_convention, type_adresse, resultat, code_csr, libelle_csr, libelle_reseau,
 * commentaire_ps, nom_contact, prenom_contact, mail_contact, telephone_contact. Une ligne par
 * résultat ; toutes les lignes du numéro AMC demandé sont rendues.
 */
@WebServiceProvider(serviceName = "R01ServicesService", portName = "R01ServicesPort")
@ServiceMode(Service.Mode.MESSAGE)
@BindingType(SOAPBinding.SOAP12HTTP_BINDING)
public class ServeurAnnuaireAMC implements Provider<SOAPMessage> {

	static final String[] COLONNES = { "numero_amc", "code_type_convention", "type_adresse", "resultat", "code_csr",
			"libelle_csr", "libelle_reseau", "commentaire_ps", "nom_contact", "prenom_contact", "mail_contact",
			"telephone_contact" };
	static final String ERREUR_AMC_INCONNUE = "AMC01";

	final List<String[]> annuaire = new ArrayList<String[]>();

	public ServeurAnnuaireAMC(String fichier) throws IOException {
		List<String> lignes = Files.readAllLines(Paths.get(fichier), StandardCharsets.UTF_8);
		for (int i = 1; i < lignes.size(); i++) {
			if (lignes.get(i).trim().isEmpty())
				continue;
			String[] c = lignes.get(i).split(";", -1);
			annuaire.add(java.util.Arrays.copyOf(c, COLONNES.length));
		}
	}

	@Override
	public SOAPMessage invoke(SOAPMessage requete) {
		try {
			Element search = premierElement(requete.getSOAPBody());
			String ns = search.getNamespaceURI();
			Element paramsObj = enfant(search, "paramsObj");
			Element adressage = enfant(paramsObj, "adressage");
			String numeroAmc = texte(enfant(adressage, "numero_amc"));
			System.out.println("Annuaire AMC : recherche de " + numeroAmc + " (" + ns + ")");
			List<String[]> trouves = new ArrayList<String[]>();
			for (String[] l : annuaire) {
				if (l[0].equals(numeroAmc))
					trouves.add(l);
			}
			if (trouves.isEmpty())
				throw fauteAMCInconnue(ns, numeroAmc);
			return reponse(ns, trouves);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	private SOAPMessage reponse(String ns, List<String[]> trouves) throws SOAPException {
		SOAPMessage msg = MessageFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL).createMessage();
		SOAPBody body = msg.getSOAPBody();
		SOAPElement rep = body.addChildElement(new QName(ns, "searchResponse", "ns2"));
		SOAPElement result = rep.addChildElement(new QName("", "searchResult"));
		SOAPElement reponse = result.addChildElement(new QName("", "reponse"));
		ajout(reponse, "date_reponse", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
		ajout(reponse, "duree_validite", "30");
		SOAPElement etat = result.addChildElement(new QName("", "etat_demande"));
		ajout(etat, "code_retour", "00");
		ajout(etat, "type_ko", "");
		ajout(etat, "message", "Demande traitée");
		ajout(etat, "url_annuaire", "");
		SOAPElement resultats = result.addChildElement(new QName("", "resultats"));
		for (String[] l : trouves) {
			SOAPElement item = resultats.addChildElement(new QName("", "item"));
			for (int c = 1; c < COLONNES.length; c++)
				ajout(item, COLONNES[c], l[c] == null ? "" : l[c]);
		}
		msg.saveChanges();
		return msg;
	}

	private static SOAPFaultException fauteAMCInconnue(String ns, String numeroAmc) throws SOAPException {
		SOAPFactory fac = SOAPFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL);
		SOAPFault faute = fac.createFault("Numéro AMC inconnu",
				new QName(SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE, "Sender"));
		faute.appendFaultSubcode(new QName(ns, "400", "amc"));
		SOAPElement erreur = faute.addDetail().addChildElement(new QName(ns, "Erreur", "amc"));
		erreur.addAttribute(new QName("code"), ERREUR_AMC_INCONNUE);
		erreur.addTextNode("Numero AMC " + numeroAmc + " absent de l'annuaire");
		return new SOAPFaultException(faute);
	}

	private static void ajout(SOAPElement parent, String nom, String valeur) throws SOAPException {
		parent.addChildElement(new QName("", nom)).addTextNode(valeur);
	}

	private static Element premierElement(Node node) {
		NodeList l = node.getChildNodes();
		for (int i = 0; i < l.getLength(); i++) {
			if (l.item(i).getNodeType() == Node.ELEMENT_NODE)
				return (Element) l.item(i);
		}
		return null;
	}

	private static Element enfant(Element parent, String nom) {
		if (parent == null)
			return null;
		NodeList l = parent.getChildNodes();
		for (int i = 0; i < l.getLength(); i++) {
			Node n = l.item(i);
			if (n.getNodeType() == Node.ELEMENT_NODE
					&& nom.equals(n.getLocalName() != null ? n.getLocalName() : n.getNodeName()))
				return (Element) n;
		}
		return null;
	}

	private static String texte(Element e) {
		return e == null ? "" : e.getTextContent().trim();
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18089;
		String fichier = args.length > 1 ? args[1] : "selamc/annuaire.csv";
		String adresse = "http://127.0.0.1:" + port + "/annuaireamc";
		Endpoint.publish(adresse, new ServeurAnnuaireAMC(fichier));
		System.out.println("Annuaire AMC (remplaçant) : " + adresse + " (" + fichier + ")");
	}
}
