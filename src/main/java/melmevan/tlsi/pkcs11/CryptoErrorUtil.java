package melmevan.tlsi.pkcs11;

import melmevan.error.adapter.ErrorFactory;
import melmevan.error.binding.ErrorParameter;
import melmevan.service.IErrorManager;
import melmevan.service.ServiceManager;
import melmevan.tlsi.constante.ITLSIErrorConstante._CRYPTO_ERROR;
import melmevan.tlsi.crypto.exception.CryptoException;
import melmevan.util.StringUtils;

/**
 * Erreurs de l'API cryptographique.
 */
public class CryptoErrorUtil {

	/**
	 * Lève l'exception de l'erreur du catalogue (contexte CRYPTO, id l'état) ; le complément
	 * (slot, objet, algorithme...) et le message de la cause (code PKCS#11) sont ajoutés au
	 * message.
	 */
	public static void genCryptoException(_CRYPTO_ERROR err, String complement, Throwable cause)
			throws CryptoException {
		IErrorManager iem = ServiceManager.getInstance().get(IErrorManager.class);
		String contexte = ErrorFactory.getContexteID(_CRYPTO_ERROR.class, CryptoException.class);
		ErrorParameter ep = ErrorFactory.createError(CryptoException.class, iem, contexte, err.getState(), null);
		StringBuilder message = new StringBuilder(ep.getMessage());
		if (!StringUtils.isEmpty(complement))
			message.append(" : ").append(complement);
		if (cause != null)
			message.append(" (").append(cause.getMessage()).append(")");
		throw new CryptoException(message.toString(), cause, ep.getCode());
	}
}
