package melmevan.filemanager.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Liaison d'un champ avec un fichier ini (lu et ecrit par IniFile).
 * <ul>
 * <li>KEY : le champ prend la valeur de la cle "value" de la section courante</li>
 * <li>SECTION : le champ est un objet rempli par la section "value"</li>
 * <li>SUBSECTION : le champ est un objet rempli par la section "section courante" + "value"</li>
 * </ul>
 * Avec isarray, le caractere % de "value" remplace un numero (1, 2, ...) : le champ est un
 * tableau (ou une liste) des cles ou sections trouvees.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BindingIni {

	public enum Category {
		KEY, SECTION, SUBSECTION
	}

	/** nom de la cle ou de la section */
	String value();

	Category type() default Category.KEY;

	boolean isarray() default false;

	/** valeur lue mais jamais ecrite */
	boolean readOnly() default false;
}
