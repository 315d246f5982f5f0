package melmevan.tlsi.security.constante;

import melmevan.error.adapter.ErrorFactory;
import melmevan.error.binding.ErrorParameter;
import melmevan.exception.ExceptionMelmevan;
import melmevan.service.IErrorManager;
import melmevan.service.ServiceManager;
import melmevan.util.IEnumState;
import melmevan.util.StringUtils;

/**
 * Erreurs des certificats.
 */
public class CertStoreErrorUtil {

	/**
	 * @param exception
	 *            la classe de l'exception créée (constructeur (String, Throwable, int))
	 * @param contexte
	 *            l'énumération des erreurs, annotée de son contexte
	 * @return l'exception de l'erreur du catalogue (contexte de l'énumération, id l'état) ; le
	 *         complément est ajouté au message
	 */
	public static <X extends ExceptionMelmevan, E extends IEnumState> X genError(Class<X> exception,
			Class<E> contexte, E err, String complement, Throwable cause) {
		IErrorManager iem = ServiceManager.getInstance().get(IErrorManager.class);
		String idContexte = ErrorFactory.getContexteID(contexte, exception);
		ErrorParameter ep = ErrorFactory.createError(exception, iem, idContexte, err.getState(), null);
		String message = StringUtils.isEmpty(complement) ? ep.getMessage() : ep.getMessage() + " : " + complement;
		try {
			return exception.getConstructor(String.class, Throwable.class, int.class).newInstance(message, cause,
					ep.getCode());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Exception sans constructeur (String, Throwable, int) : " + exception, e);
		}
	}
}
