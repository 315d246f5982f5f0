package melmevan.tlsi.formater;

import melmevan.exception.ExceptionMelmevan;
import melmevan.tlsi.annotation.FormaterID;
import melmevan.util.StringUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Formateurs des valeurs d'un service TLSI, par identifiant, et objets de contexte par défaut.
 */
public class MapFormaterID {

	Map<String, Class<? extends IFormaterID>> mapFormater = new HashMap<String, Class<? extends IFormaterID>>();
	List<Object> lstDefaut = new ArrayList<Object>();

	/**
	 * Enregistre un objet de contexte (il remplace un objet de même classe).
	 */
	public void registerDefaut(Object defaut) {
		for (int i = 0; i < lstDefaut.size(); i++) {
			if (lstDefaut.get(i).getClass() == defaut.getClass()) {
				lstDefaut.set(i, defaut);
				return;
			}
		}
		lstDefaut.add(defaut);
	}

	public void register(String id, Class<? extends IFormaterID> formater) {
		mapFormater.put(id, formater);
	}

	/**
	 * Valeur XML convertie par le formateur id (sans formateur : inchangée) ; une valeur vide
	 * prend la valeur par défaut.
	 */
	public String conversionFromXMLString(String valeur, String id, String defaut) throws ExceptionMelmevan {
		if (StringUtils.isEmpty(valeur))
			return StringUtils.notNull(defaut);
		Class<? extends IFormaterID> clazz = StringUtils.isEmpty(id) ? null : mapFormater.get(id);
		if (clazz == null)
			return valeur;
		try {
			return clazz.getDeclaredConstructor().newInstance().conversionFromXMLString(valeur);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionMelmevan("Formateur " + id + " indisponible", e);
		}
	}

	/**
	 * Valeur SSV convertie en valeur XML par le formateur id (sans formateur : inchangée) ; une
	 * valeur vide prend la valeur par défaut.
	 */
	public String conversionToXMLString(String valeur, String id, String defaut) throws ExceptionMelmevan {
		if (StringUtils.isEmpty(valeur))
			return StringUtils.notNull(defaut);
		Class<? extends IFormaterID> clazz = StringUtils.isEmpty(id) ? null : mapFormater.get(id);
		if (clazz == null)
			return valeur;
		try {
			return clazz.getDeclaredConstructor().newInstance().conversionToXMLString(valeur);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionMelmevan("Formateur " + id + " indisponible", e);
		}
	}

	/**
	 * Valeur donnée par la méthode {@link FormaterID} de cet identifiant d'un objet de contexte
	 * enregistré, null si aucune.
	 */
	public String getValeurDefaut(String id) {
		if (StringUtils.isEmpty(id))
			return null;
		for (Object defaut : lstDefaut) {
			for (Method m : defaut.getClass().getMethods()) {
				FormaterID f = m.getAnnotation(FormaterID.class);
				if (f != null && f.id().equals(id) && m.getParameterCount() == 0) {
					try {
						Object v = m.invoke(defaut);
						return v == null ? null : v.toString();
					} catch (ReflectiveOperationException e) {
						e.printStackTrace();
						return null;
					}
				}
			}
		}
		return null;
	}
}
