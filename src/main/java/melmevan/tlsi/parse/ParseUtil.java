package melmevan.tlsi.parse;

import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.annotation.BindingCSV;
import melmevan.filemanager.annotation.DefaultValue;
import melmevan.util.EnumUtil;
import melmevan.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Création et lecture des documents DOM, lecture des définitions CSV.
 */
public class ParseUtil {

	public static DocumentBuilderFactory createDocumentFactory(boolean namespaceAware, boolean ignoreWhitespace) {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(namespaceAware);
		dbf.setIgnoringElementContentWhitespace(ignoreWhitespace);
		return dbf;
	}

	/**
	 * @return un document vide
	 */
	public static Document createDocument(boolean namespaceAware) {
		try {
			return createDocumentFactory(namespaceAware, false).newDocumentBuilder().newDocument();
		} catch (ParserConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static Document buildDocument(DocumentBuilderFactory dbf, File file) throws ExceptionMelmevan {
		try {
			return dbf.newDocumentBuilder().parse(file);
		} catch (ParserConfigurationException | SAXException | IOException e) {
			throw new ExceptionMelmevan("Lecture du document " + file.getPath(), e);
		}
	}

	/**
	 * Lit une définition CSV (séparateur ';', première ligne : titres des colonnes ; lignes vides
	 * et commençant par '#' ignorées). Chaque ligne remplit un objet de type clazz par les champs
	 * annotés {@link BindingCSV} (rang de colonne) ; une cellule vide prend la
	 * {@link DefaultValue} du champ, sinon "" (0 pour un entier). Une erreur de lecture est
	 * affichée et donne la liste lue jusque-là.
	 */
	public static <T> List<T> initCSV(String defFileName, Class<T> clazz) {
		List<T> lst = new ArrayList<T>();
		try {
			List<String> lignes = Files.readAllLines(new File(defFileName).toPath(), StandardCharsets.UTF_8);
			for (int n = 1; n < lignes.size(); n++) {
				String ligne = lignes.get(n);
				if (ligne.trim().isEmpty() || ligne.startsWith("#"))
					continue;
				String[] cellules = ligne.split(";", -1);
				T obj = clazz.getDeclaredConstructor().newInstance();
				for (Field f : clazz.getFields()) {
					BindingCSV b = f.getAnnotation(BindingCSV.class);
					if (b == null)
						continue;
					String valeur = b.value() < cellules.length ? cellules[b.value()].trim() : "";
					DefaultValue d = f.getAnnotation(DefaultValue.class);
					if (valeur.isEmpty() && d != null)
						valeur = d.value();
					f.set(obj, convertir(f.getType(), valeur));
				}
				lst.add(obj);
			}
		} catch (IOException | ReflectiveOperationException e) {
			e.printStackTrace();
		}
		return lst;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static Object convertir(Class<?> type, String valeur) {
		if (type == int.class)
			return StringUtils.parseInteger(valeur);
		if (type.isEnum())
			return valeur.isEmpty() ? null : EnumUtil.getEnumValue((Class) type, valeur);
		return valeur;
	}
}
