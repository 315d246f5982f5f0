/*
 * Singleton cache of SSLContext objects keyed by protocol name; each is built once, with its own
 * HttpsTrustManager, and reused on later calls for the same protocol.
 */
package melmevan.tlsi.security.server;

import melmevan.util.StringUtils;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * Contextes HTTPS des services, un par protocole SSL ("TLS" si vide).
 */
public class ConfigSSL {

	private static final String PROTOCOLE_DEFAUT = "TLS";
	private static ConfigSSL INSTANCE;

	/**
	 * Only touched inside the synchronized getHttpsContext, which keeps lookup and insertion
	 * atomic.
	 */
	Map<String, HttpsContext> mapContext = new HashMap<String, HttpsContext>();

	public static synchronized ConfigSSL getInstance() {
		if (INSTANCE == null)
			INSTANCE = new ConfigSSL();
		return INSTANCE;
	}

	private ConfigSSL() {
	}

	public synchronized HttpsContext getHttpsContext(String protocole) throws GeneralSecurityException {
		// Null and empty both map to "TLS", so they share one context.
		String proto = StringUtils.isEmpty(protocole) ? PROTOCOLE_DEFAUT : protocole;
		HttpsContext ctx = mapContext.get(proto);
		if (ctx == null) {
			ctx = new HttpsContext(proto);
			mapContext.put(proto, ctx);
		}
		return ctx;
	}

	/**
	 * Contexte SSL d'un protocole et son gestionnaire de confiance.
	 */
	public static class HttpsContext {
		HttpsTrustManager trustManager = new HttpsTrustManager();
		SSLContext sslContext;

		HttpsContext(String protocole) throws GeneralSecurityException {
			sslContext = SSLContext.getInstance(protocole);
			// Key managers and SecureRandom are null, so the JSSE defaults apply. Trust is
			// delegated to trustManager, which can still gain authorities after this init because
			// registerService rebuilds its delegate.
			sslContext.init(null, new TrustManager[] { trustManager }, null);
		}

		public HttpsTrustManager getHttpsTrustManager() {
			return trustManager;
		}

		public SSLContext getSSLContext() {
			return sslContext;
		}
	}
}
