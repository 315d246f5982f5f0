package melmevan.xml.ws;

import javax.net.ssl.SSLContext;
import javax.xml.ws.BindingProvider;

/**
 * Réglages d'un port JAX-WS.
 */
public class WSBindUtil {

	/**
	 * Propriété de la fabrique de sockets SSL du JAX-WS RI.
	 */
	private static final String SSL_SOCKET_FACTORY = "com.sun.xml.ws.transport.https.client.SSLSocketFactory";

	/**
	 * Les appels HTTPS du port utilisent le contexte SSL donné.
	 */
	public static void bindSSLContext(BindingProvider port, SSLContext sslContext) {
		port.getRequestContext().put(SSL_SOCKET_FACTORY, sslContext.getSocketFactory());
	}
}
