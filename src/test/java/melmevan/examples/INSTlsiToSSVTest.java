/*
 * Drives TlsiToSSV directly on small XML answers. Each document is parsed namespace-aware, and DFS
 * walks it depth-first with a SearchDOMNode that feeds the converter. The resulting GroupData are
 * then rendered as pipe-separated lines. The block definitions from run/ins/blocs.csv are
 * registered once as the IDefinitionBlock service before the tests run. The first test uses the
 * shipped mapping file; the second writes its own mapping CSVs into a temporary directory.
 */
package melmevan.examples;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import melmevan.service.IDefinitionBlock;
import melmevan.service.ServiceManager;
import melmevan.tlsi.formater.MapFormaterID;
import melmevan.tlsi.parse.SearchDOMNode;
import melmevan.tlsi.tree.DFS;
import melmevan.tlsi.tree.convert.TlsiToSSV;
import melmevan.tlsi.util.ConversionUtil;
import melmevan.util.GroupData;

/**
 * Règles de TlsiToSSV (parcours SearchDOMNode, lignes MatchSSVDef) sur une petite réponse INS,
 * avec les blocs et le fichier de correspondance livrés dans run/ins.
 */
class INSTlsiToSSVTest {

	@BeforeAll
	static void blocs() throws Exception {
		ServiceManager.getInstance().register(IDefinitionBlock.class,
				new INSExemple.DefinitionBlocs(new File("run/ins/blocs.csv")));
	}

	static TlsiToSSV convertir(String csv, String xml) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Namespace awareness matters because the first answer declares a default namespace, yet
		// the reported unknown path still uses plain local names.
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
		// Setup order: the converter is built from the mapping CSV and given its formatter and
		// root element. Only the DFS walk below fills its groups, so all setup must come before
		// it.
		TlsiToSSV t = new TlsiToSSV(csv);
		MapFormaterID formater = new MapFormaterID();
		// Registering the date formatter is what turns 2020-01-01 into 20200101 in the expected
		// lines.
		ConversionUtil.registerDate(formater);
		t.setFormater(formater);
		t.setRoot(doc.getDocumentElement());
		new DFS<Node>().depth(new SearchDOMNode(doc, t), doc.getDocumentElement());
		return t;
	}

	/**
	 * Renders each group as its byte form read back as a string, in the converter's own order, so
	 * tests compare whole lines.
	 */
	static List<String> groupes(TlsiToSSV t) {
		List<String> lst = new ArrayList<String>();
		for (GroupData gd : t.getListGroupData())
			lst.add(gd.convertToByteArray().convertToString());
		return lst;
	}

	@Test
	void reponseRechercheVersGroupes() throws Exception {
		// Each INSHISTO carries only an identifier, a key and DateFin, so every other field of its
		// INS_HISTO line stays empty.
		TlsiToSSV t = convertir("run/ins/reponse_ins1_2.csv", "<RESULTAT xmlns=\"http://www.cnamts.fr/INSiResultat\">"
				+ "<CR><CodeCR>00</CodeCR><LibelleCR>OK</LibelleCR></CR><INDIVIDU>"
				+ "<INSACTIF><IdIndividu><NumIdentifiant>1800175056123</NumIdentifiant><Cle>45</Cle>"
				+ "<TypeMatricule>NIR</TypeMatricule></IdIndividu><OID>1.2.250.1.213.1.4.8</OID>"
				+ "<DateDeb>2020-01-01</DateDeb><DateFin></DateFin></INSACTIF>"
				+ "<INSHISTO><IdIndividu><NumIdentifiant>1800175056999</NumIdentifiant><Cle>12</Cle></IdIndividu>"
				+ "<DateFin>2020-01-01</DateFin></INSHISTO>"
				+ "<INSHISTO><IdIndividu><NumIdentifiant>1800175056888</NumIdentifiant><Cle>34</Cle></IdIndividu>"
				+ "<DateFin>2015-06-30</DateFin></INSHISTO>"
				+ "<TIQ><NomNaissance>DUPONT</NomNaissance><Prenom>PAUL</Prenom><Sexe>M</Sexe>"
				+ "<DateNaissance>1980-01-01</DateNaissance><Surnom>P</Surnom></TIQ></INDIVIDU></RESULTAT>");
		// colonne groupe.index ; groupes rangés par numéro de bloc ; dates aaaa-mm-jj en aaaammjj ;
		// le deuxième INSHISTO fait un deuxième INS_HISTO
		assertEquals(List.of("INS_REP||00|OK", "INS_TIQ|DUPONT|PAUL||M|19800101|",
				"INS_ID|1800175056123|45|NIR|1.2.250.1.213.1.4.8|20200101|||",
				"INS_HISTO|1800175056999|12||||20200101||", "INS_HISTO|1800175056888|34||||20150630||"), groupes(t));
		// seule la feuille sans correspondance est inconnue
		assertEquals(List.of("//RESULTAT/INDIVIDU/TIQ/Surnom"), t.getLstUnknown());
	}

	@Test
	void occurrencesReparties(@TempDir Path dir) throws Exception {
		// indexGroupe "G1/G2" : la première occurrence va au premier groupe, la deuxième au second
		Path csv = dir.resolve("reponse.csv");
		// Mapping columns: B0 to B6 hold the element name at each depth. They are followed by the
		// occurrence count, format, target group.index, length, formatter, default and reference.
		String entete = "B0;B1;B2;B3;B4;B5;B6;occ;format;indexGroupe;longueur;formater;defaut;reference\n";
		// RESULTAT sits at depth 0 and INS at depth 1 with occurrence 2, each with its two leaves.
		// Each leaf names two targets split by '/', at index 0 and index 5 of INS_ID and
		// INS_HISTO. DateFin also passes through the Date formatter.
		Files.writeString(csv, entete + "RESULTAT;;;;;;;1;;;;;;\n;INS;;;;;;2;;;;;;\n"
				+ ";;NumIdentifiant;;;;;1;;INS_ID.0/INS_HISTO.0;;;;\n;;DateFin;;;;;1;;INS_ID.5/INS_HISTO.5;;Date;;\n");
		TlsiToSSV t = convertir(csv.toString(), "<RESULTAT><INS><NumIdentifiant>A</NumIdentifiant>"
				+ "<DateFin>2030-12-31</DateFin></INS><INS><NumIdentifiant>B</NumIdentifiant></INS></RESULTAT>");
		// The first INS fills INS_ID, with 2030-12-31 landing as 20301231 in field 5. The second
		// INS has no DateFin, so its INS_HISTO keeps field 5 empty.
		assertEquals(List.of("INS_ID|A|||||20301231||", "INS_HISTO|B|||||||"), groupes(t));
		// une feuille répétée (occ 2) : chaque valeur va à sa propre occurrence du groupe
		Files.writeString(csv, entete + "RESULTAT;;;;;;;1;;;;;;\n;NumIdentifiant;;;;;;2;;INS_HISTO.0;;;;\n");
		t = convertir(csv.toString(),
				"<RESULTAT><NumIdentifiant>A</NumIdentifiant><NumIdentifiant>B</NumIdentifiant></RESULTAT>");
		assertEquals(List.of("INS_HISTO|A|||||||", "INS_HISTO|B|||||||"), groupes(t));
	}
}
