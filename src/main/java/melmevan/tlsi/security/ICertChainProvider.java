package melmevan.tlsi.security;

import java.security.cert.X509Certificate;
import java.util.List;

import melmevan.exception.ExceptionMelmevan;

/**
 * Fournisseur d'une chaîne d'autorités de certification reconnues pour un destinataire.
 */
public interface ICertChainProvider {

	List<X509Certificate> getCertificats() throws ExceptionMelmevan;
}
