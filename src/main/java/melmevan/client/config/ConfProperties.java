package melmevan.client.config;

import melmevan.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * Fichier de selections (format Properties) : les connexions (connection.conf) ou les
 * diagnostics (diagnostic.conf). Chaque cle commence par le nom de la selection.
 * <p>
 * Connexion NOM : NOM.in.CLE (parametres lus : clientini, description, package.adr) et
 * NOM.out.CLE (sorties : mail.destinataire, fichier.trace, folder.trace, fichier.resultat,
 * folder.resultat).
 * <p>
 * Diagnostic NOM : NOM.CLE (description, commandes, messages, actions, askcodepin, crl, mask),
 * NOM.COMMANDE.abort / .skipped / .ok (codes hexadecimaux separes par des virgules) et
 * NOM.out.CLE (folder, trace, resultat, notify).
 */
public class ConfProperties {
	private static final String IN = ".in.";
	private static final String OUT = ".out.";
	private static final String COMMANDES = "commandes";

	private final String path;
	private final Properties props;

	public ConfProperties(String path, Properties props) {
		this.path = path;
		this.props = props;
	}

	public static Properties openPropertyFile(String dir, String name) throws IOException {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(new File(dir, name))) {
			p.load(in);
		}
		return p;
	}

	public ConnProperties createSelectionConn(String sel) {
		return new ConnProperties(sel);
	}

	public DiagnosticProperties createSelectionDiag(String sel) {
		return new DiagnosticProperties(sel);
	}

	/** Les connexions : les noms qui ont une cle NOM.in.clientini */
	public Set<String> getConnectionNames() {
		return names(IN + "clientini");
	}

	public String getConnectionDescription(String name) {
		return StringUtils.notNull(props.getProperty(name + IN + "description"));
	}

	/** Les diagnostics : les noms qui ont une cle NOM.commandes */
	public Set<String> getDiagnosticNames() {
		return names("." + COMMANDES);
	}

	private Set<String> names(String suffixe) {
		Set<String> s = new TreeSet<String>();
		for (String k : props.stringPropertyNames()) {
			if (k.endsWith(suffixe))
				s.add(k.substring(0, k.length() - suffixe.length()));
		}
		return s;
	}

	private String get(String cle, String def) {
		String v = props.getProperty(cle);
		return v == null ? def : v.trim();
	}

	/**
	 * Une connexion du fichier.
	 */
	public class ConnProperties {
		private final String sel;

		ConnProperties(String sel) {
			this.sel = sel;
		}

		public String getSel() {
			return sel;
		}

		/** @return le parametre, "" s'il manque */
		public String getInProp(String cle) {
			return get(sel + IN + cle, "");
		}

		/** @return la sortie, "" si elle manque */
		public String getOutProp(String cle) {
			return get(sel + OUT + cle, "");
		}

		/**
		 * Change une sortie en memoire.
		 * 
		 * @return la cle complete, pour writeProperties
		 */
		public String writeOutProp(String cle, String valeur) {
			String k = sel + OUT + cle;
			props.setProperty(k, StringUtils.notNull(valeur));
			return k;
		}

		/**
		 * Ecrit les cles donnees dans le fichier : la ligne de la cle est remplacee, ou ajoutee a
		 * la fin ; les autres lignes restent telles quelles.
		 */
		public void writeProperties(List<String> cles) {
			File f = new File(path);
			try {
				List<String> lignes = f.exists() ? new ArrayList<String>(Files.readAllLines(f.toPath(),
						StandardCharsets.ISO_8859_1)) : new ArrayList<String>();
				for (String cle : cles) {
					String ligne = cle + "=" + StringUtils.notNull(props.getProperty(cle)).replace("\\", "\\\\");
					boolean trouve = false;
					for (int i = 0; i < lignes.size(); i++) {
						String t = lignes.get(i).trim();
						if (t.startsWith(cle) && t.substring(cle.length()).trim().matches("^[=:].*")) {
							lignes.set(i, ligne);
							trouve = true;
						}
					}
					if (!trouve)
						lignes.add(ligne);
				}
				Files.write(f.toPath(), lignes, StandardCharsets.ISO_8859_1);
			} catch (IOException e) {
				System.err.println("Ecriture du fichier " + path + " : " + e);
			}
		}
	}

	/**
	 * Un diagnostic du fichier.
	 */
	public class DiagnosticProperties {
		private final String sel;

		DiagnosticProperties(String sel) {
			this.sel = sel;
		}

		public String getSel() {
			return sel;
		}

		/** @return la propriete, "" si elle manque */
		public String getDiagnosticProp(String cle) {
			return get(sel + "." + cle, "");
		}

		/**
		 * @return la propriete entiere (decimale, ou hexadecimale avec 0x), -1 si elle manque ou
		 *         n'est pas un nombre
		 */
		public int getDiagnosticPropInt(String cle) {
			try {
				return Integer.decode(getDiagnosticProp(cle));
			} catch (NumberFormatException e) {
				return -1;
			}
		}

		public String getOutDiagnosticProp(String cle, String def) {
			return get(sel + OUT + cle, def);
		}

		/** Les commandes du diagnostic, dans l'ordre de la cle commandes */
		public List<String> getDiagnosticCmd() {
			List<String> lst = new ArrayList<String>();
			for (String c : getDiagnosticProp(COMMANDES).split(",")) {
				if (!c.trim().isEmpty())
					lst.add(c.trim());
			}
			return lst;
		}

		/**
		 * @param prop
		 *            abort, skipped ou ok (StatusDiag.getPropName)
		 * @return les codes (hexadecimaux dans le fichier) de la cle NOM.COMMANDE.prop
		 */
		public List<Integer> getCmdListError(String cmd, String prop) {
			List<Integer> lst = new ArrayList<Integer>();
			for (String c : get(sel + "." + cmd + "." + prop, "").split(",")) {
				String t = c.trim();
				if (t.startsWith("0x") || t.startsWith("0X"))
					t = t.substring(2);
				if (!t.isEmpty())
					lst.add((int) Long.parseLong(t, 16));
			}
			return lst;
		}
	}
}
