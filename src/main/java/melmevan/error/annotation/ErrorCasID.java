package melmevan.error.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Cas d'erreur d'un contexte : sur une constante de l'enumeration des messages (le cas est alors
 * le nom de la constante) ou sur la methode qui le produit (cas donne par {@link #cas()}).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface ErrorCasID {

	String cas() default "";
}
