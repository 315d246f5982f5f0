package melmevan.error.adapter;

import melmevan.error.IReplaceErrorStrategy;
import melmevan.error.IReplaceErrorVariable;
import melmevan.error.annotation.ErrorContexteID;
import melmevan.error.binding.ErrorParameter;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IErrorManager;
import melmevan.util.IEnumState;

/**
 * Fabrique des erreurs et de leurs identifiants.
 */
public class ErrorFactory {

	/**
	 * @param annotated
	 *            l'enumeration des messages (ou la classe) annotee {@link ErrorContexteID}
	 * @param exception
	 *            la famille d'exception des erreurs de ce contexte
	 * @return l'identifiant du contexte, null si la classe n'est pas annotee
	 */
	public static String getContexteID(Class<?> annotated, Class<? extends Exception> exception) {
		ErrorContexteID contexte = annotated.getAnnotation(ErrorContexteID.class);
		return contexte == null ? null : contexte.id();
	}

	/**
	 * Erreur (contexte, id) du catalogue, son message complété par la stratégie puis par les
	 * variables (%nom%). Sans catalogue ou sans entrée, le code vaut 0 et le message est vide : les
	 * appelants essaient alors l'identifiant suivant.
	 * 
	 * @param exception
	 *            la famille d'exception de l'erreur
	 */
	public static ErrorParameter createError(Class<? extends ExceptionMelmevan> exception, IErrorManager iem,
			String contexte, String id, IReplaceErrorStrategy strategy, IReplaceErrorVariable... variables) {
		ErrorParameter ep = (iem == null) ? null : iem.getError(contexte, id);
		int code = (ep == null) ? 0 : ep.getCode();
		String message = (ep == null) ? "" : ep.getMessage();
		if (strategy != null)
			message = strategy.replace(message);
		for (IReplaceErrorVariable v : variables)
			message = message.replace("%" + v.getName() + "%", v.getValue());
		return new ErrorParameter(contexte, id, code, message);
	}

	/**
	 * @return le contexte d'erreur de l'énumération d'états clazz
	 */
	public static <E extends IEnumState> EnumErrorContexte<E> getErrorContexte(Class<E> clazz) {
		return new EnumErrorContexte<E>(clazz);
	}
}
