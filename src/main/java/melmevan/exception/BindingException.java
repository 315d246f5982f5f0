package melmevan.exception;

import java.lang.reflect.Field;

/**
 * Erreur de liaison entre un champ et une donnee de fichier ou de table.
 */
public class BindingException extends ExceptionMelmevan {

	private static final long serialVersionUID = 1L;

	private final transient Field field;

	public BindingException(String message, Exception cause, Field field) {
		super(message + (field == null ? "" : " " + field.getDeclaringClass().getSimpleName() + "." + field.getName()), cause);
		this.field = field;
	}
}
