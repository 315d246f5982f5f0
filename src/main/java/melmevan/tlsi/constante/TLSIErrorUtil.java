package melmevan.tlsi.constante;

import melmevan.error.adapter.ErrorFactory;
import melmevan.error.binding.ErrorParameter;
import melmevan.service.IErrorManager;
import melmevan.service.ServiceManager;
import melmevan.tlsi.constante.ITLSIErrorConstante._ASSERTION_ERROR;
import melmevan.tlsi.exception.AssertionException;
import melmevan.util.StringUtils;

/**
 * Erreurs des assertions TLSI.
 */
public class TLSIErrorUtil {

	/**
	 * Exception de l'erreur du catalogue (contexte de l'énumération, id l'état) ; le complément
	 * est ajouté au message.
	 */
	public static AssertionException createAssertionException(_ASSERTION_ERROR err, String complement,
			Throwable cause) {
		IErrorManager iem = ServiceManager.getInstance().get(IErrorManager.class);
		String contexte = ErrorFactory.getContexteID(_ASSERTION_ERROR.class, AssertionException.class);
		ErrorParameter ep = ErrorFactory.createError(AssertionException.class, iem, contexte, err.getState(), null);
		String message = StringUtils.isEmpty(complement) ? ep.getMessage() : ep.getMessage() + " : " + complement;
		return new AssertionException(message, cause, ep.getCode());
	}

	/**
	 * Lève l'exception de l'erreur du catalogue (voir createAssertionException).
	 */
	public static void genAssertionException(_ASSERTION_ERROR err, String complement, Throwable cause)
			throws AssertionException {
		throw createAssertionException(err, complement, cause);
	}
}
