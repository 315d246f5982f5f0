package melmevan.net.pkcs;

import melmevan.tlsi.security.server.HttpsTrustManager;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;

/**
 * Client HTTPS authentifié par le certificat du PS (carte CPS en PKCS#11 ou fichier PKCS#12).
 */
public interface IPKCSHttpsClient {

	void setDefaultProtocole(String protocole);

	void setTrustManager(HttpsTrustManager trustManager);

	/**
	 * Contexte SSL portant la clé du certificat du PS.
	 */
	SSLContext getSSLContext() throws Exception;

	/**
	 * @return la chaîne du certificat client
	 */
	X509Certificate[] getClientCertificates();
}
