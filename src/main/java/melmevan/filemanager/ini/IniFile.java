/*
 * Binds an ini file to an object graph through reflection on its BindingIni fields. readFile
 * splits the lines into an unnamed leading section plus named sections and keeps every line,
 * comments included. It then builds a new T and fills it recursively, recording which section each
 * section object came from. synchronizeFromData writes the field values back by updating, adding
 * or removing lines and sections, so untouched lines keep their place, and writeFile prints the
 * section list. readFile must run first: before it there is no root section and data is null.
 */
package melmevan.filemanager.ini;

import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.adapter.Accesseur;
import melmevan.filemanager.annotation.BindingIni;
import melmevan.filemanager.annotation.Context;
import melmevan.filemanager.annotation.DefaultValue;
import melmevan.filemanager.annotation.MutatorService;
import melmevan.util.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fichier ini lie a un objet de type T par les annotations BindingIni de ses champs.
 * <p>
 * readFile lit les lignes du fichier (conservees avec les commentaires) et remplit un nouvel
 * objet T. Les champs cles de T sont lus avant la premiere section ; ceux d'un objet de section
 * dans sa section. synchronizeFromData reporte les valeurs de l'objet dans les lignes ; writeFile
 * ecrit les lignes.
 */
public class IniFile<T> {

	private final Accesseur accesseur;
	private final Class<T> clazz;
	/**
	 * Replaced by each readFile with a fresh instance; null until the first read.
	 */
	private T data;
	/** la section sans nom (avant le premier [..]) est la premiere */
	private final List<Section> sections = new ArrayList<Section>();
	/** objet de section lu -> sa section */
	private final Map<Object, Section> origines = new IdentityHashMap<Object, Section>();

	public IniFile(Accesseur accesseur, Class<T> clazz) {
		this.accesseur = accesseur;
		this.clazz = clazz;
	}

	public Accesseur getAccesseur() {
		return this.accesseur;
	}

	public T getData() {
		return this.data;
	}

	/**
	 * Lit le fichier et cree l'objet lie.
	 */
	public void readFile() throws ExceptionMelmevan {
		// Clearing origines detaches objects from an earlier read: synchronizing them afterwards
		// treats them as new and gives them fresh sections.
		this.sections.clear();
		this.origines.clear();
		Section courante = new Section(null);
		this.sections.add(courante);
		try (BufferedReader br = new BufferedReader(
				new InputStreamReader(this.accesseur.getInputStream(), StandardCharsets.ISO_8859_1))) {
			String line;
			while ((line = br.readLine()) != null) {
				String t = line.trim();
				// Headers are detected on the trimmed line, so "  [common]  " opens section
				// "common"; any other line, blank or comment included, stays in the current
				// section so writeFile can reproduce it.
				if (t.startsWith("[") && t.endsWith("]")) {
					courante = new Section(t.substring(1, t.length() - 1).trim());
					this.sections.add(courante);
				} else {
					courante.lignes.add(Ligne.parse(line));
				}
			}
		} catch (IOException e) {
			throw new ExceptionMelmevan("Lecture du fichier ini " + this.accesseur.getName(), e);
		}
		try {
			// The root object is bound to the unnamed section, so its KEY fields only see keys
			// written before the first header.
			this.data = creer(this.clazz);
			lier(this.data, this.sections.get(0));
		} catch (ReflectiveOperationException e) {
			throw new ExceptionMelmevan("Liaison du fichier ini " + this.accesseur.getName(), e);
		}
	}

	/**
	 * Reporte les valeurs de l'objet lie dans les lignes du fichier (les champs readOnly et les
	 * valeurs null ne sont pas reportes).
	 */
	public void synchronizeFromData() throws IllegalAccessException {
		synchroniser(this.data, this.sections.get(0));
	}

	/**
	 * Ecrit les lignes du fichier.
	 */
	public void writeFile() throws ExceptionMelmevan {
		// PrintStream swallows IOException, hence the checkError test that turns a failed write
		// back into an exception; println uses the platform line separator, whatever the source
		// file had.
		try (OutputStream os = this.accesseur.getOutputStream();
				PrintStream ps = new PrintStream(os, false, StandardCharsets.ISO_8859_1.name())) {
			for (Section s : this.sections) {
				// The unnamed first section has no header line.
				if (s.nom != null)
					ps.println("[" + s.nom + "]");
				for (Ligne l : s.lignes)
					ps.println(l.toString());
			}
			if (ps.checkError())
				throw new IOException("Erreur d'ecriture");
		} catch (IOException e) {
			throw new ExceptionMelmevan("Ecriture du fichier ini " + this.accesseur.getName(), e);
		}
	}

	/* ------------------------------------------------------------------ lecture */

	private void lier(Object obj, Section section) throws ReflectiveOperationException {
		for (Field f : champs(obj.getClass())) {
			BindingIni b = f.getAnnotation(BindingIni.class);
			Class<?> type = f.getType();
			switch (b.type()) {
			case KEY:
				// Array keys collect every matching key of this section in file order, e.g.
				// "file%" takes file1, file2 and also fileX; the field gets a String[] if declared
				// as an array, the List otherwise.
				if (b.isarray()) {
					List<String> valeurs = new ArrayList<String>();
					for (Ligne l : section.lignes)
						if (l.cle != null && correspond(b.value(), l.cle) != null)
							valeurs.add(l.valeur);
					f.set(obj, type.isArray() ? valeurs.toArray(new String[valeurs.size()]) : valeurs);
				} else {
					Ligne l = section.get(b.value());
					DefaultValue def = f.getAnnotation(DefaultValue.class);
					// A missing key without DefaultValue leaves the field at whatever the
					// constructor set.
					String valeur = l != null ? l.valeur : def != null ? def.value() : null;
					if (valeur != null)
						f.set(obj, convertir(f, valeur));
				}
				break;
			case SECTION:
			case SUBSECTION:
				String nom = nomSection(b, section);
				if (b.isarray()) {
					Class<?> ctype = type.getComponentType();
					List<Object> lst = new ArrayList<Object>();
					// Array sections are searched in the whole file, not only after the current
					// section; each match becomes one element, in file order.
					for (Section s : this.sections)
						if (s.nom != null && correspond(nom, s.nom) != null)
							lst.add(lierSection(ctype, s));
					Object tab = Array.newInstance(ctype, lst.size());
					for (int i = 0; i < lst.size(); i++)
						Array.set(tab, i, lst.get(i));
					f.set(obj, tab);
				} else {
					Section s = find(nom);
					// la section absente donne un objet vide
					f.set(obj, s == null ? creer(type) : lierSection(type, s));
				}
				break;
			}
		}
	}

	private Object lierSection(Class<?> type, Section s) throws ReflectiveOperationException {
		Object o = creer(type);
		// les champs @Context recoivent le nom de la section
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (f.getAnnotation(Context.class) != null) {
					f.setAccessible(true);
					f.set(o, s.nom);
				}
			}
		}
		lier(o, s);
		// Recorded by identity, so synchronizeFromData writes this object back to the same section
		// whatever its equals says.
		this.origines.put(o, s);
		return o;
	}

	/* ------------------------------------------------------------------ ecriture */

	private void synchroniser(Object obj, Section section) throws IllegalAccessException {
		for (Field f : champs(obj.getClass())) {
			BindingIni b = f.getAnnotation(BindingIni.class);
			// readOnly fields and null values leave the existing lines untouched.
			if (b.readOnly())
				continue;
			Object v = f.get(obj);
			switch (b.type()) {
			case KEY:
				if (b.isarray()) {
					if (v != null)
						section.setListe(b.value(), v.getClass().isArray() ? (String[]) v
								: ((List<?>) v).toArray(new String[0]));
				} else if (v != null) {
					MutatorService m = f.getAnnotation(MutatorService.class);
					// Values go back through the field's MutatorService, otherwise Boolean becomes
					// "1" or "0" and any other type its String.valueOf.
					section.set(b.value(), m != null ? ecrireMutator(m, v) : ecrire(v));
				}
				break;
			case SECTION:
			case SUBSECTION:
				String nom = nomSection(b, section);
				if (b.isarray()) {
					if (v != null)
						synchroniserTableau(nom, v);
				} else if (v != null) {
					synchroniser(v, sectionDe(v, nom));
				}
				break;
			}
		}
	}

	/**
	 * Les sections des elements retires du tableau sont supprimees, les nouveaux elements
	 * ajoutent une section apres la derniere du tableau (% remplace par le premier numero libre).
	 */
	private void synchroniserTableau(String nom, Object tab) throws IllegalAccessException {
		// Example: sections root, common, module1, module2, module3 and an array holding the
		// objects read from module1 and module3 plus one new object. The backward scan sets pos to
		// 5 at module3, removes module2 and drops pos to 4. The new object finds module1 taken and
		// module2 free, so module2 is inserted at index 4, after module3.
		List<Section> gardees = new ArrayList<Section>();
		int n = Array.getLength(tab);
		for (int i = 0; i < n; i++) {
			Section s = this.origines.get(Array.get(tab, i));
			if (s != null)
				gardees.add(s);
		}
		int pos = -1;
		// The scan stops before index 0, the unnamed section, and runs backward so removals do not
		// shift indexes still to visit; pos stays just after the last matching section and never
		// falls below 1.
		for (int i = this.sections.size() - 1; i > 0; i--) {
			Section s = this.sections.get(i);
			if (s.nom != null && correspond(nom, s.nom) != null) {
				if (pos < 0)
					pos = i + 1;
				if (!gardees.contains(s)) {
					this.sections.remove(i);
					pos--;
				}
			}
		}
		// With no matching section, new ones go at the end of the file.
		if (pos < 0)
			pos = this.sections.size();
		// num only grows and skips names already present, so a new section never takes the name of
		// an existing one.
		int num = 1;
		for (int i = 0; i < n; i++) {
			Object o = Array.get(tab, i);
			if (o == null)
				continue;
			Section s = this.origines.get(o);
			if (s == null) {
				while (find(nom.replace("%", String.valueOf(num))) != null)
					num++;
				s = new Section(nom.replace("%", String.valueOf(num)));
				ajouterSection(pos++, s);
				this.origines.put(o, s);
			}
			synchroniser(o, s);
		}
	}

	/**
	 * Looked up by identity first, then by name, and only then appended at the end; the name
	 * lookup lets an object created by the caller take over an existing section.
	 */
	private Section sectionDe(Object o, String nom) {
		Section s = this.origines.get(o);
		if (s == null) {
			s = find(nom);
			if (s == null) {
				s = new Section(nom);
				ajouterSection(this.sections.size(), s);
			}
			this.origines.put(o, s);
		}
		return s;
	}

	/**
	 * Insere la section ; la section precedente est separee par une ligne vide.
	 */
	private void ajouterSection(int pos, Section s) {
		// pos is at least 1 in every caller, so a previous section always exists; a blank
		// separator is added only if that section ends with a key or non-blank text.
		Section prec = this.sections.get(pos - 1);
		int n = prec.lignes.size();
		if (n > 0 && (prec.lignes.get(n - 1).cle != null || !prec.lignes.get(n - 1).texte.trim().isEmpty()))
			prec.lignes.add(Ligne.parse(""));
		this.sections.add(pos, s);
	}

	/* ------------------------------------------------------------------ outils */

	private static String nomSection(BindingIni b, Section courante) {
		// For SUBSECTION with value ".opt" under section "module1" the name is "module1.opt";
		// under the unnamed section the value alone is used.
		if (b.type() == BindingIni.Category.SUBSECTION && courante.nom != null)
			return courante.nom + b.value();
		return b.value();
	}

	private Section find(String nom) {
		for (Section s : this.sections)
			if (s.nom != null && s.nom.equalsIgnoreCase(nom))
				return s;
		return null;
	}

	/**
	 * @return la partie remplacee par % (ou "") si nom correspond au modele, sinon null
	 */
	static String correspond(String modele, String nom) {
		// Only the first % is a wildcard. With "module%" and "Module12" the quoted prefix plus
		// (.*) matches case-insensitively and returns "12"; "module" alone also matches, returning
		// "".
		int idx = modele.indexOf('%');
		if (idx < 0)
			return modele.equalsIgnoreCase(nom) ? "" : null;
		Pattern p = Pattern.compile(Pattern.quote(modele.substring(0, idx)) + "(.*)"
				+ Pattern.quote(modele.substring(idx + 1)), Pattern.CASE_INSENSITIVE);
		Matcher m = p.matcher(nom);
		return m.matches() ? m.group(1) : null;
	}

	private static List<Field> champs(Class<?> c) {
		List<Field> lst = new ArrayList<Field>();
		// Fields of the class come before those of its superclasses; static and unannotated fields
		// are ignored.
		for (; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || f.getAnnotation(BindingIni.class) == null)
					continue;
				f.setAccessible(true);
				lst.add(f);
			}
		}
		return lst;
	}

	private static <X> X creer(Class<X> c) throws ReflectiveOperationException {
		// Every bound type and every mutator needs a no-argument constructor, which may be
		// private.
		Constructor<X> cons = c.getDeclaredConstructor();
		cons.setAccessible(true);
		return cons.newInstance();
	}

	/**
	 * Valeur du champ : par son MutatorService s'il en a un, sinon par son type.
	 */
	private static Object convertir(Field f, String valeur) throws ReflectiveOperationException {
		MutatorService m = f.getAnnotation(MutatorService.class);
		// A new mutator instance is created for each conversion.
		if (m != null)
			return creer(m.value()).fromString(valeur);
		return convertir(f.getType(), valeur);
	}

	private static Object convertir(Class<?> type, String valeur) {
		if (type == int.class || type == Integer.class)
			return StringUtils.parseInteger(valeur);
		if (type == boolean.class || type == Boolean.class)
			return StringUtils.parseBoolean(valeur);
		// Any other type receives the raw string.
		return valeur;
	}

	@SuppressWarnings("unchecked")
	private static String ecrireMutator(MutatorService m, Object v) {
		try {
			return ((melmevan.util.IMutator<Object>) creer(m.value())).toString(v);
		} catch (ReflectiveOperationException e) {
			// If the mutator cannot be instantiated, the value is written with String.valueOf.
			return String.valueOf(v);
		}
	}

	private static String ecrire(Object v) {
		if (v instanceof Boolean)
			return ((Boolean) v).booleanValue() ? "1" : "0";
		return String.valueOf(v);
	}

	/** une ligne : cle=valeur, ou texte libre (commentaire, ligne vide) */
	private static class Ligne {
		String cle;
		String valeur;
		String texte;

		static Ligne parse(String line) {
			Ligne l = new Ligne();
			String t = line.trim();
			int idx = t.indexOf('=');
			// A line is a key only if '=' follows at least one character and the line does not
			// start with ';' or '#': "=x" and "; a=b" stay free text. Key and value are trimmed.
			if (idx > 0 && !t.startsWith(";") && !t.startsWith("#")) {
				l.cle = t.substring(0, idx).trim();
				l.valeur = t.substring(idx + 1).trim();
			} else {
				// Free text keeps the original untrimmed line so it is written back exactly.
				l.texte = line;
			}
			return l;
		}

		static Ligne cle(String cle, String valeur) {
			Ligne l = new Ligne();
			l.cle = cle;
			l.valeur = valeur;
			return l;
		}

		@Override
		public String toString() {
			// Every key line is rewritten as key=value without spaces, even when unchanged.
			return this.cle == null ? this.texte : this.cle + "=" + this.valeur;
		}
	}

	private static class Section {
		final String nom;
		final List<Ligne> lignes = new ArrayList<Ligne>();

		Section(String nom) {
			this.nom = nom;
		}

		/**
		 * Case-insensitive; among duplicate keys the first one is read and updated.
		 */
		Ligne get(String cle) {
			for (Ligne l : this.lignes)
				if (l.cle != null && l.cle.equalsIgnoreCase(cle))
					return l;
			return null;
		}

		void set(String cle, String valeur) {
			Ligne l = get(cle);
			if (l == null)
				add(Ligne.cle(cle, valeur));
			else
				l.valeur = valeur;
		}

		/** remplace les cles numerotees du modele (cle%) par les valeurs */
		void setListe(String modele, String[] valeurs) {
			// Removing from the end keeps indexes valid; pos ends at the first removed line, so
			// the new keys, numbered from 1, replace the old block in place. An empty array only
			// deletes the keys.
			int pos = -1;
			for (int i = this.lignes.size() - 1; i >= 0; i--) {
				Ligne l = this.lignes.get(i);
				if (l.cle != null && correspond(modele, l.cle) != null) {
					this.lignes.remove(i);
					pos = i;
				}
			}
			if (pos < 0)
				pos = finCles();
			for (int i = 0; i < valeurs.length; i++)
				this.lignes.add(pos + i, Ligne.cle(modele.replace("%", String.valueOf(i + 1)), valeurs[i]));
		}

		private void add(Ligne l) {
			this.lignes.add(finCles(), l);
		}

		/** position apres la derniere cle (avant les lignes vides de fin de section) */
		private int finCles() {
			// New keys go before trailing blank lines, so the blank separator before the next
			// section stays last.
			int pos = this.lignes.size();
			while (pos > 0 && this.lignes.get(pos - 1).cle == null
					&& StringUtils.isEmpty(this.lignes.get(pos - 1).texte.trim()))
				pos--;
			return pos;
		}
	}
}
