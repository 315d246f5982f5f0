/*
 * X509TrustManager whose trust anchors are the certificates gathered by registerService,
 * optionally merged with the JVM default authorities. The delegate is built lazily on the first
 * check and rebuilt after each registration, since registerService clears it. Client and server
 * checks and the accepted issuers are all forwarded to that delegate.
 */
package melmevan.tlsi.security.server;

import melmevan.exception.ExceptionMelmevan;
import melmevan.tlsi.security.ICertChainProvider;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Gestionnaire de confiance des services HTTPS : les autorités des chaînes enregistrées pour les
 * services, avec celles de la JVM si demandé.
 */
public class HttpsTrustManager implements X509TrustManager {

	/**
	 * Accumulates across all registrations; equal certificates are stored once.
	 */
	List<X509Certificate> lstAutorites = new ArrayList<X509Certificate>();
	/**
	 * Shared by all services: the value from the latest registerService call applies to every
	 * check.
	 */
	boolean autoritesJVM = true;
	X509TrustManager trustManager;

	/**
	 * Enregistre les autorités reconnues pour le service.
	 * 
	 * @param url
	 *            adresse du service
	 * @param lstProviders
	 *            chaînes d'autorités (null : aucune)
	 * @param autoritesJVM
	 *            garde aussi les autorités de la JVM
	 */
	public synchronized void registerService(String url, List<ICertChainProvider> lstProviders, boolean autoritesJVM)
			throws ExceptionMelmevan {
		this.autoritesJVM = autoritesJVM;
		if (lstProviders != null) {
			for (ICertChainProvider provider : lstProviders) {
				for (X509Certificate cert : provider.getCertificats()) {
					if (!lstAutorites.contains(cert))
						lstAutorites.add(cert);
				}
			}
		}
		// Clearing the delegate forces the next check to rebuild the key store with the new
		// authorities.
		trustManager = null;
	}

	private synchronized X509TrustManager getTrustManager() throws CertificateException {
		if (trustManager == null) {
			try {
				KeyStore ks = null;
				// If JVM authorities are kept and none were registered, ks stays null and
				// tmf.init(null) uses the JVM default trust store. Otherwise an empty store is
				// filled with the aliases ac0, ac1 and so on; with two registered authorities plus
				// the JVM ones this gives ac0, ac1, then jvm0, jvm1 and onward. With autoritesJVM
				// false and no registered authority, the store has no anchor.
				if (!autoritesJVM || !lstAutorites.isEmpty()) {
					ks = KeyStore.getInstance(KeyStore.getDefaultType());
					ks.load(null, null);
					int i = 0;
					for (X509Certificate cert : lstAutorites)
						ks.setCertificateEntry("ac" + (i++), cert);
					if (autoritesJVM)
						ajoutAutoritesJVM(ks);
				}
				TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				tmf.init(ks);
				// The last X509TrustManager returned by the factory becomes the delegate.
				for (TrustManager tm : tmf.getTrustManagers()) {
					if (tm instanceof X509TrustManager)
						trustManager = (X509TrustManager) tm;
				}
			} catch (Exception e) {
				// Any build failure becomes a CertificateException, so the check in progress
				// fails.
				throw new CertificateException(e);
			}
		}
		return trustManager;
	}

	private static void ajoutAutoritesJVM(KeyStore ks) throws NoSuchAlgorithmException, KeyStoreException {
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init((KeyStore) null);
		int i = 0;
		for (TrustManager tm : tmf.getTrustManagers()) {
			if (tm instanceof X509TrustManager) {
				for (X509Certificate cert : ((X509TrustManager) tm).getAcceptedIssuers())
					ks.setCertificateEntry("jvm" + (i++), cert);
			}
		}
	}

	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		getTrustManager().checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		getTrustManager().checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		// getAcceptedIssuers cannot throw a checked exception, so a failed build yields an empty
		// array.
		try {
			return getTrustManager().getAcceptedIssuers();
		} catch (CertificateException e) {
			return new X509Certificate[0];
		}
	}
}
