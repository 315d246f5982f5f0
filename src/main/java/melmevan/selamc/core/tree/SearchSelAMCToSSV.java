package melmevan.selamc.core.tree;

import melmevan.exception.ExceptionMelmevan;
import melmevan.tlsi.formater.MapFormaterID;
import melmevan.util.GroupData;
import melmevan.util.ListGroupData;
import melmevan.util.StringUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Convertit la réponse de la recherche AMC (élément searchResult) en groupes SSV.
 * <p>
 * Le fichier de réponse (reponse_search.csv, séparateur ';', première ligne de titres) donne pour
 * chaque champ : groupe, numéro du groupe, nom du champ, chemin de l'élément sous la racine de la
 * réponse ("etat_demande/code_retour"), formateur et valeur par défaut. Un groupe dont les champs
 * sont sous un élément répété ("resultats/item/...") donne un groupe par occurrence.
 * <p>
 * Le fichier complémentaire (reponse_search_compl.csv : groupe, numéro, champ, formateur, défaut)
 * donne les groupes toujours rendus : un groupe absent de la réponse est créé avec ses valeurs par
 * défaut.
 */
public class SearchSelAMCToSSV {

	Map<String, DefGroupe> mapReponse;
	Map<String, DefGroupe> mapCompl;
	List<GroupData> lstOut = new ArrayList<GroupData>();

	public SearchSelAMCToSSV(String reponseCsv, String complCsv) throws ExceptionMelmevan {
		mapReponse = lireDefinition(reponseCsv, true);
		mapCompl = lireDefinition(complCsv, false);
	}

	/**
	 * Champs d'un groupe : noms, chemins, formateurs et valeurs par défaut.
	 */
	static class DefGroupe {
		String nom;
		int numero;
		List<String> champs = new ArrayList<String>();
		List<String> chemins = new ArrayList<String>();
		List<String> formaters = new ArrayList<String>();
		List<String> defauts = new ArrayList<String>();

		/**
		 * Chemin de l'élément qui porte une occurrence du groupe : la partie commune des chemins
		 * de ses champs, sans leur dernier élément.
		 */
		String getBase() {
			String[] base = null;
			int len = 0;
			for (String chemin : chemins) {
				String[] parts = chemin.split("/");
				if (base == null) {
					base = parts;
					len = parts.length - 1;
				} else {
					int i = 0;
					while (i < len && i < parts.length - 1 && parts[i].equals(base[i]))
						i++;
					len = i;
				}
			}
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < len; i++) {
				if (sb.length() > 0)
					sb.append('/');
				sb.append(base[i]);
			}
			return sb.toString();
		}

		GroupData creer() {
			return new GroupData(numero, nom, champs.toArray(new String[champs.size()]));
		}
	}

	private static Map<String, DefGroupe> lireDefinition(String fichier, boolean avecChemin) throws ExceptionMelmevan {
		Map<String, DefGroupe> map = new LinkedHashMap<String, DefGroupe>();
		List<String> lignes;
		try {
			lignes = Files.readAllLines(Paths.get(fichier), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new ExceptionMelmevan("Lecture de la définition de réponse impossible : " + fichier, e);
		}
		int nbCols = avecChemin ? 6 : 5;
		for (int l = 1; l < lignes.size(); l++) {
			if (lignes.get(l).trim().isEmpty())
				continue;
			String[] c = lignes.get(l).split(";", -1);
			if (c.length < nbCols)
				throw new ExceptionMelmevan("Définition de réponse invalide : " + fichier + " ligne " + (l + 1));
			DefGroupe def = map.get(c[0]);
			if (def == null) {
				def = new DefGroupe();
				def.nom = c[0];
				def.numero = StringUtils.parseInteger(c[1]);
				map.put(c[0], def);
			}
			int col = 2;
			def.champs.add(c[col++]);
			def.chemins.add(avecChemin ? c[col++] : "");
			def.formaters.add(c[col++]);
			def.defauts.add(c[col]);
		}
		return map;
	}

	/**
	 * Crée les groupes de la réponse. Les valeurs passent par le formateur de leur champ.
	 */
	public ListGroupData createCarte(Document doc, MapFormaterID formater) throws ExceptionMelmevan {
		Node racine = doc.getDocumentElement();
		for (DefGroupe def : mapReponse.values()) {
			String base = def.getBase();
			List<Node> occurrences = new ArrayList<Node>();
			chercher(racine, base.isEmpty() ? new String[0] : base.split("/"), 0, occurrences);
			for (Node occ : occurrences) {
				GroupData gd = def.creer();
				boolean trouve = false;
				for (int i = 0; i < def.champs.size(); i++) {
					String relatif = base.isEmpty() ? def.chemins.get(i) : def.chemins.get(i).substring(base.length() + 1);
					List<Node> valeur = new ArrayList<Node>();
					chercher(occ, relatif.split("/"), 0, valeur);
					trouve |= !valeur.isEmpty();
					String texte = valeur.isEmpty() ? "" : valeur.get(0).getTextContent();
					gd.set(i, formater.conversionFromXMLString(texte, def.formaters.get(i), def.defauts.get(i)));
				}
				// une occurrence sans aucun de ses éléments ne donne pas de groupe
				if (trouve)
					ajouter(gd);
			}
		}
		return getListGroupData();
	}

	/**
	 * Ajoute les groupes du fichier complémentaire absents de la réponse.
	 */
	public void complResultat(MapFormaterID formater) throws ExceptionMelmevan {
		for (DefGroupe def : mapCompl.values()) {
			boolean present = false;
			for (GroupData gd : lstOut) {
				if (gd.getGroupName().equals(def.nom))
					present = true;
			}
			if (present)
				continue;
			GroupData gd = def.creer();
			for (int i = 0; i < def.champs.size(); i++)
				gd.set(i, formater.conversionFromXMLString("", def.formaters.get(i), def.defauts.get(i)));
			ajouter(gd);
		}
	}

	/**
	 * Les groupes sont rangés par numéro de groupe, dans l'ordre de la réponse pour un même
	 * numéro.
	 */
	private void ajouter(GroupData gd) {
		ListIterator<GroupData> it = lstOut.listIterator();
		while (it.hasNext()) {
			if (it.next().getGroup() > gd.getGroup()) {
				it.previous();
				it.add(gd);
				return;
			}
		}
		lstOut.add(gd);
	}

	/**
	 * Eléments du chemin sous le noeud (noms locaux), dans l'ordre du document.
	 */
	private static void chercher(Node node, String[] chemin, int pos, List<Node> trouves) {
		if (pos == chemin.length) {
			trouves.add(node);
			return;
		}
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() != Node.ELEMENT_NODE)
				continue;
			String nom = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
			if (nom.equals(chemin[pos]))
				chercher(child, chemin, pos + 1, trouves);
		}
	}

	public ListGroupData getListGroupData() {
		ListGroupData lstgd = new ListGroupData();
		lstgd.addAll(lstOut);
		return lstgd;
	}
}
