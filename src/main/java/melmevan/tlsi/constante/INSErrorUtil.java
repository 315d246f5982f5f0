package melmevan.tlsi.constante;

import melmevan.error.IReplaceErrorVariable;
import melmevan.error.adapter.ErrorFactory;
import melmevan.error.binding.ErrorParameter;
import melmevan.service.IErrorManager;
import melmevan.service.ServiceManager;
import melmevan.tlsi.constante.IINSErrorConstante._INS_REPONSE_ERROR;
import melmevan.tlsi.exception.ServiceInsException;
import melmevan.util.StringUtils;

/**
 * Erreurs des réponses INS.
 */
public class INSErrorUtil {

	/**
	 * Exception de l'erreur du catalogue (contexte de l'énumération, id l'état) ; %cr% du message
	 * est remplacé par le code résultat et le complément est ajouté au message.
	 */
	public static ServiceInsException createINSException(_INS_REPONSE_ERROR err, String complement,
			final String cr, Throwable cause) {
		IErrorManager iem = ServiceManager.getInstance().get(IErrorManager.class);
		String contexte = ErrorFactory.getContexteID(_INS_REPONSE_ERROR.class, ServiceInsException.class);
		ErrorParameter ep = ErrorFactory.createError(ServiceInsException.class, iem, contexte, err.getState(), null,
				new IReplaceErrorVariable() {
					@Override
					public String getName() {
						return "cr";
					}

					@Override
					public String getValue() {
						return StringUtils.notNull(cr);
					}
				});
		String message = StringUtils.isEmpty(complement) ? ep.getMessage() : ep.getMessage() + " : " + complement;
		return new ServiceInsException(message, cause, ep.getCode());
	}
}
