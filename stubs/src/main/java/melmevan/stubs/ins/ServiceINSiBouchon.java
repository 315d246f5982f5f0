// Bouchon : tient lieu du service web INSi de l'Assurance Maladie (services ICIR et IDIR, SOAP
// 1.2), qu'on ne peut pas avoir ici. Un point d'acces javax.xml.ws.Endpoint sur 127.0.0.1 repond
// aux deux services a partir d'un petit fichier d'identites ; une faute SOAP 1.2 (sous-code et
// Erreur code) est renvoyee quand aucune identite ne correspond.
package melmevan.stubs.ins;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.Detail;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.BindingType;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceProvider;
import javax.xml.ws.soap.SOAPBinding;
import javax.xml.ws.soap.SOAPFaultException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ServiceINSiBouchon {

	static final String NS_WS = "http://www.cnamts.fr/webservice";
	static final String NS_RESULTAT = "http://www.cnamts.fr/INSiResultat";
	static final String NS_REPUNITAIRE = "http://www.cnamts.fr/INSiLot2/RepUnitaire";
	static final String NS_FAUTE = "urn:siram:faute";

	/**
	 * Une ligne du fichier d'identites :
	 * NIR;CleNIR;DateNaissance;RangNaissance;NomNaissance;Prenoms;Sexe;LieuNaissance;INS;CleINS;OID;DateDeb;DateFin;INSHisto;CleHisto
	 */
	static class Identite {
		String nir, cleNir, dateNaissance, rang, nomNaissance, prenoms, sexe, lieu, ins, cleIns, oid, dateDeb, dateFin,
				insHisto, cleHisto;

		String premierPrenom() {
			return prenoms.split(" ")[0];
		}
	}

	final List<Identite> identites = new ArrayList<Identite>();

	ServiceINSiBouchon(File fichier) throws IOException {
		for (String l : Files.readAllLines(fichier.toPath(), StandardCharsets.UTF_8)) {
			if (l.trim().isEmpty() || l.startsWith("#"))
				continue;
			String[] c = l.split(";", -1);
			Identite id = new Identite();
			id.nir = c[0];
			id.cleNir = c[1];
			id.dateNaissance = c[2];
			id.rang = c[3];
			id.nomNaissance = c[4];
			id.prenoms = c[5];
			id.sexe = c[6];
			id.lieu = c[7];
			id.ins = c[8];
			id.cleIns = c[9];
			id.oid = c[10];
			id.dateDeb = c[11];
			id.dateFin = c[12];
			id.insHisto = c.length > 13 ? c[13] : "";
			id.cleHisto = c.length > 14 ? c[14] : "";
			identites.add(id);
		}
	}

	/**
	 * Lance le bouchon : ServiceINSiBouchon [fichier des identites] [port]. Les services ICIR et
	 * IDIR sont publies sur http://127.0.0.1:port/insi.
	 */
	public static void main(String[] args) throws Exception {
		File fichier = new File(args.length > 0 ? args[0] : "ins/identites.csv");
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
		ServiceINSiBouchon bouchon = new ServiceINSiBouchon(fichier);
		Endpoint.publish("http://127.0.0.1:" + port + "/insi", bouchon.new ServiceINSi());
		System.out.println("Bouchon INSi : " + bouchon.identites.size() + " identites ("
				+ fichier.getPath() + "), ICIR et IDIR sur http://127.0.0.1:" + port + "/insi");
	}

	/**
	 * Point d'accès unique des services ICIR et IDIR : le client n'a qu'une adresse de service
	 * (ins.ini), la requête est reconnue à l'élément du corps.
	 */
	@WebServiceProvider(serviceName = "ICIRV1", portName = "ICIRServicePort", targetNamespace = NS_WS)
	@ServiceMode(Service.Mode.MESSAGE)
	@BindingType(SOAPBinding.SOAP12HTTP_BINDING)
	public class ServiceINSi implements Provider<SOAPMessage> {
		@Override
		public SOAPMessage invoke(SOAPMessage requete) {
			return repondre(requete);
		}
	}

	SOAPMessage repondre(SOAPMessage requete) {
		try {
			Element corps = premierElement(requete.getSOAPBody());
			String nom = corps == null ? "" : corps.getLocalName();
			System.out.println("Requete " + nom + " recue");
			switch (nom) {
			case "RECVITALE":
				return rechercheVitale(corps, requete.getSOAPHeader());
			case "RECSANSVITALE":
				return rechercheTraits(corps);
			case "RequeteUnitaire":
				return verification(corps);
			default:
				throw faute("Sender", "INSi_100", "insi_100", "Requete inconnue : " + nom);
			}
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/** INS1 : le NIR (matricule ou contexte BAM) et la date donnent les candidats ; le nom les departage. */
	SOAPMessage rechercheVitale(Element corps, SOAPHeader entete) throws SOAPException {
		String nir = texte(corps, "NumIdentifiant");
		if (nir.isEmpty())
			nir = texte(entete, "Num");
		String date = texte(corps, "DateNaissance");
		String nom = texte(corps, "NomNaissance");
		List<Identite> candidats = new ArrayList<Identite>();
		for (Identite id : identites)
			if (id.nir.equals(nir) && (date.isEmpty() || memeDate(id.dateNaissance, date)))
				candidats.add(id);
		if (candidats.isEmpty())
			throw faute("Sender", "INSi_102", "insi_102_nir_inconnu", "Aucun individu pour le NIR " + nir);
		for (Identite id : candidats)
			if (id.nomNaissance.equalsIgnoreCase(nom))
				return resultat(id);
		return resultat(null);
	}

	/** INS2 : nom, date et sexe donnent les candidats ; le premier prenom les departage. */
	SOAPMessage rechercheTraits(Element corps) throws SOAPException {
		String nom = texte(corps, "NomNaissance");
		String date = texte(corps, "DateNaissance");
		String sexe = texte(corps, "Sexe");
		String prenom = texte(corps, "Prenom");
		List<Identite> candidats = new ArrayList<Identite>();
		for (Identite id : identites)
			if (id.nomNaissance.equalsIgnoreCase(nom) && memeDate(id.dateNaissance, date)
					&& (sexe.isEmpty() || id.sexe.equals(sexe)))
				candidats.add(id);
		if (candidats.isEmpty())
			throw faute("Sender", "INSi_103", "insi_103_traits_inconnus", "Aucun individu pour les traits " + nom);
		for (Identite id : candidats)
			if (id.premierPrenom().equalsIgnoreCase(prenom) || id.prenoms.equalsIgnoreCase(prenom))
				return resultat(id);
		return resultat(null);
	}

	/** INS3 : l'INS doit exister (sinon faute) ; les traits donnent le compte rendu. */
	SOAPMessage verification(Element corps) throws SOAPException {
		String ins = texte(corps, "NumIdentifiant");
		String nom = texte(corps, "NomNaissance");
		String date = texte(corps, "DateNaissance");
		for (Identite id : identites) {
			if (id.ins.equals(ins)) {
				boolean ok = id.nomNaissance.equalsIgnoreCase(nom) && memeDate(id.dateNaissance, date);
				return message("<ResultatUnitaire xmlns=\"" + NS_REPUNITAIRE + "\"><CR><CodeCR>" + (ok ? "00" : "01")
						+ "</CodeCR><LibelleCR>" + (ok ? "OK" : "Traits non conformes") + "</LibelleCR></CR></ResultatUnitaire>");
			}
		}
		throw faute("Sender", "INSi_104", "insi_104_ins_inconnu", "INS inconnu : " + ins);
	}

	SOAPMessage resultat(Identite id) throws SOAPException {
		StringBuilder sb = new StringBuilder("<RESULTAT xmlns=\"" + NS_RESULTAT + "\"><CR>");
		if (id == null) {
			sb.append("<CodeCR>01</CodeCR><LibelleCR>Aucune identite trouvee</LibelleCR></CR>");
		} else {
			sb.append("<CodeCR>00</CodeCR><LibelleCR>OK</LibelleCR></CR><INDIVIDU>");
			sb.append(ins("INSACTIF", id.ins, id.cleIns, id.oid, id.dateDeb, id.dateFin));
			if (!id.insHisto.isEmpty())
				sb.append(ins("INSHISTO", id.insHisto, id.cleHisto, id.oid, "", id.dateDeb));
			sb.append("<TIQ><NomNaissance>").append(id.nomNaissance).append("</NomNaissance><Prenom>")
					.append(id.premierPrenom()).append("</Prenom><ListePrenom>").append(id.prenoms)
					.append("</ListePrenom><Sexe>").append(id.sexe).append("</Sexe><DateNaissance>")
					.append(id.dateNaissance).append("</DateNaissance><LieuNaissance>").append(id.lieu)
					.append("</LieuNaissance></TIQ></INDIVIDU>");
		}
		sb.append("</RESULTAT>");
		return message(sb.toString());
	}

	static String ins(String balise, String num, String cle, String oid, String debut, String fin) {
		return "<" + balise + "><IdIndividu><NumIdentifiant>" + num + "</NumIdentifiant><Cle>" + cle
				+ "</Cle><TypeMatricule>NIR</TypeMatricule></IdIndividu><OID>" + oid + "</OID><DateDeb>" + debut
				+ "</DateDeb><DateFin>" + fin + "</DateFin></" + balise + ">";
	}

	static SOAPMessage message(String corps) throws SOAPException {
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			dbf.setNamespaceAware(true);
			Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(corps)));
			SOAPMessage rep = MessageFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL).createMessage();
			rep.getSOAPBody().addDocument(doc);
			rep.saveChanges();
			return rep;
		} catch (Exception e) {
			throw new SOAPException(e);
		}
	}

	static SOAPFaultException faute(String code, String sousCode, String codeErreur, String raison)
			throws SOAPException {
		SOAPFault f = SOAPFactory.newInstance(SOAPConstants.SOAP_1_2_PROTOCOL).createFault(raison,
				new QName(SOAPConstants.URI_NS_SOAP_1_2_ENVELOPE, code));
		f.appendFaultSubcode(new QName(NS_FAUTE, sousCode, "siram"));
		Detail d = f.addDetail();
		SOAPElement err = d.addDetailEntry(new QName(NS_WS, "Erreur"));
		err.setAttribute("code", codeErreur);
		err.addTextNode(raison);
		System.out.println("Faute " + sousCode + " / " + codeErreur + " : " + raison);
		return new SOAPFaultException(f);
	}

	/** Dates comparees sur leurs chiffres (aaaa-mm-jj ou aaaammjj). */
	static boolean memeDate(String d1, String d2) {
		return d1.replaceAll("[^0-9]", "").equals(d2.replaceAll("[^0-9]", ""));
	}

	static Element premierElement(Node parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				return (Element) n;
		return null;
	}

	/** Texte du premier descendant de ce nom local, "" sinon. */
	static String texte(Node parent, String nomLocal) {
		if (parent == null)
			return "";
		NodeList l = ((Element) parent).getElementsByTagNameNS("*", nomLocal);
		return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
	}

}
