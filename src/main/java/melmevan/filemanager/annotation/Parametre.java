package melmevan.filemanager.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Port d'une fonction de validation : le champ annote est lie par son nom a une valeur du
 * document (IN : lue avant la validation, OUT : ecrite apres, INOUT : les deux).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Parametre {

	/**
	 * Sens du port
	 */
	public static enum ParamType {
		IN, OUT, INOUT
	}

	ParamType value();

	/**
	 * @return vrai si la valeur peut etre absente
	 */
	boolean optionnel() default false;
}
