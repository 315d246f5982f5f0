package melmevan.filemanager.annotation;

import melmevan.util.IMutator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Conversion texte <-> valeur du champ lie, par la classe donnee.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MutatorService {
	Class<? extends IMutator<?>> value();
}
