package melmevan.tlsi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Méthode donnant la valeur d'un noeud TLSI dont la définition CSV porte cet identifiant de
 * formateur (objet enregistré par MapFormaterID.registerDefaut).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FormaterID {

	String id();
}
