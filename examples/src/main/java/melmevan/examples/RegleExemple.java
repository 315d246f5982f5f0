package melmevan.examples;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import melmevan.error.IErrorID;
import melmevan.filemanager.annotation.Parametre;
import melmevan.listener.Etat;
import melmevan.regle.IFctValidation;
import melmevan.regle.IFctWriteBack;
import melmevan.util.EnumUtil;
import melmevan.util.StringUtils;

/**
 * Exemple : le role de l'appelant d'une regle metier (melmevan.regle).
 * <p>
 * Usage : {@code RegleExemple NomRegle port=valeur ...}<br>
 * La regle est cherchee dans melmevan.regle (ou par son nom complet). Chaque port
 * {@code @Parametre} est renseigne par le nom de son champ ; la valeur est convertie selon le type
 * du champ (String, int, boolean, enumeration par son code ou son nom). Un port absent de la ligne
 * de commande reste a sa valeur initiale (null pour une chaine). Puis validation() est lancee et
 * l'exemple affiche l'etat, les ports OUT/INOUT, le message et, pour une regle IErrorID qui ne
 * rend pas VALID, l'ID d'erreur.
 * <p>
 * Lance depuis le dossier run/ : les tables "csv:NOM" sont lues dans csv/NOM.csv, les requetes
 * "row:..." dans db/requetes.csv et les options dans option.ini.
 */
public class RegleExemple {

	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("Usage : RegleExemple NomRegle [port=valeur ...]");
			System.exit(2);
		}
		ServicesExemple.enregistrer();

		String nom = args[0];
		Class<?> clazz;
		try {
			clazz = Class.forName(nom.indexOf('.') < 0 ? "melmevan.regle." + nom : nom);
		} catch (ClassNotFoundException e) {
			System.err.println("Regle inconnue : " + nom);
			System.exit(2);
			return;
		}
		if (!IFctValidation.class.isAssignableFrom(clazz)) {
			System.err.println(nom + " n'est pas une regle (IFctValidation)");
			System.exit(2);
		}
		IFctValidation regle = (IFctValidation) clazz.getDeclaredConstructor().newInstance();
		List<Field> ports = ports(clazz);

		for (int i = 1; i < args.length; i++) {
			int eq = args[i].indexOf('=');
			if (eq <= 0) {
				System.err.println("Argument ignore (port=valeur attendu) : " + args[i]);
				continue;
			}
			String port = args[i].substring(0, eq);
			String valeur = args[i].substring(eq + 1);
			Field f = trouver(ports, port);
			if (f == null) {
				System.err.println("Port inconnu : " + port + " ; ports de " + clazz.getSimpleName() + " : " + noms(ports));
				System.exit(2);
			}
			if (f.getAnnotation(Parametre.class).value() == Parametre.ParamType.OUT) {
				System.err.println("Port OUT ignore en entree : " + port);
				continue;
			}
			f.set(regle, convertir(f.getType(), valeur));
		}

		Etat etat = regle.validation();

		System.out.println("Regle   : " + clazz.getSimpleName());
		System.out.println("Etat    : " + etat);
		for (Field f : ports) {
			Parametre.ParamType sens = f.getAnnotation(Parametre.class).value();
			if (sens != Parametre.ParamType.IN)
				System.out.println(sens + " " + f.getName() + " = " + f.get(regle));
		}
		if (regle instanceof IFctWriteBack)
			System.out.println("Reecriture des INOUT : " + ((IFctWriteBack) regle).writeBack());
		System.out.println("Message : " + substituer(regle.getMessage(), regle, ports));
		// l'ID d'erreur accompagne un refus (comme pour l'appelant, qui ne le lit qu'en cas d'erreur)
		if (regle instanceof IErrorID && etat != Etat.VALID) {
			String id;
			try {
				id = ((IErrorID) regle).getErrorID();
			} catch (RuntimeException e) {
				id = "(aucun : " + e + ")";
			}
			System.out.println("ErrorID : " + id);
		}
	}

	/**
	 * Les champs @Parametre de la classe et de ses parentes, rendus accessibles.
	 */
	static List<Field> ports(Class<?> clazz) {
		List<Field> lst = new ArrayList<Field>();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.isAnnotationPresent(Parametre.class) && !Modifier.isStatic(f.getModifiers())) {
					f.setAccessible(true);
					lst.add(f);
				}
		return lst;
	}

	static Field trouver(List<Field> ports, String nom) {
		for (Field f : ports)
			if (f.getName().equals(nom))
				return f;
		return null;
	}

	static String noms(List<Field> ports) {
		StringBuilder sb = new StringBuilder();
		for (Field f : ports) {
			Parametre p = f.getAnnotation(Parametre.class);
			sb.append(f.getName()).append('(').append(p.value()).append(p.optionnel() ? ",optionnel" : "").append(") ");
		}
		return sb.toString().trim();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	static Object convertir(Class<?> type, String valeur) {
		if (type == String.class)
			return valeur;
		if (type == int.class || type == Integer.class)
			return StringUtils.parseInteger(valeur);
		if (type == boolean.class || type == Boolean.class)
			return StringUtils.parseBoolean(valeur);
		if (type.isEnum()) {
			Object e = EnumUtil.getEnumValue(type, valeur);
			if (e == null)
				e = Enum.valueOf((Class<? extends Enum>) type, valeur);
			return e;
		}
		throw new IllegalArgumentException("Type de port non gere : " + type.getName());
	}

	/**
	 * Remplace dans le message chaque %port par la valeur du port.
	 */
	static String substituer(String message, Object regle, List<Field> ports) throws IllegalAccessException {
		if (message == null)
			return null;
		List<Field> tries = new ArrayList<Field>(ports);
		// les noms les plus longs d'abord, pour qu'un port ne remplace pas le debut d'un autre
		Collections.sort(tries, new Comparator<Field>() {
			public int compare(Field a, Field b) {
				return b.getName().length() - a.getName().length();
			}
		});
		for (Field f : tries)
			if (message.indexOf("%" + f.getName()) >= 0)
				message = message.replace("%" + f.getName(), String.valueOf(f.get(regle)));
		return message;
	}
}
