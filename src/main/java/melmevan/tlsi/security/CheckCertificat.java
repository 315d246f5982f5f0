/*
 * Checks X.509 certificates and CRLs with the JDK PKIX API: validity dates, a chain built towards
 * self-signed anchors, and revocation by serial number against a CRL. Each failure is raised as a
 * CertificatCheckException built by CertStoreErrorUtil with a _CERTIFICAT_CHECK_ERROR code.
 * checkCertificate runs these three checks in that order, while checkCAs first validates a set of
 * CA certificates among themselves. Other helpers choose the current certificate or CRL from a
 * collection at a given date and read values out of RFC 1779 distinguished names through LdapName.
 * Only checkFinValidite uses instance state: the target certificate given to the constructor.
 */
package melmevan.tlsi.security;

import melmevan.exception.ExceptionMelmevan;
import melmevan.time.TimeManager;
import melmevan.tlsi.security.constante.CertStoreErrorUtil;
import melmevan.tlsi.security.constante.ICertStoreErrorConstante._CERTIFICAT_CHECK_ERROR;
import melmevan.tlsi.security.exception.CertificatCheckException;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertPath;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

public class CheckCertificat {
	protected final static String RFC1779 = "RFC1779";
	X509Certificate target;
	/**
	 * Matches a lowercase name@host form: a local part of letters, digits, '_', '*' or '.', then
	 * dot-separated labels that neither start nor end with a hyphen.
	 */
	public static String PATTERN_DOMAIN = "[a-z0-9_*.]+@(?:[a-z0-9](?:[a-z0-9-]*[a-z0-9])?\\.)+[a-z0-9](?:[a-z0-9-]*[a-z0-9])?";
	CertPath certPath;

	/**
	 * matches() needs the whole string to fit. A cn that fits is returned unchanged; otherwise the
	 * domain is appended, so cn "serveur" with domain "exemple.fr" gives "serveur.exemple.fr".
	 */
	public static String buildCn(String cn, String domain) {
		if (!cn.matches(PATTERN_DOMAIN)) {
			return cn + "." + domain;
		}
		return cn;
	}

	/**
	 * Tests only the pattern; the domain argument is not used.
	 */
	public static boolean checkCn(String cn, String domain) {
		return cn.matches(PATTERN_DOMAIN);
	}

	public CheckCertificat(X509Certificate cert) {
		target = cert;
	}

	/**
	 * A certificate counts as self-signed when its signature verifies with its own public key. A
	 * bad signature or an unusable key gives false; any other failure of verify, such as an
	 * unsupported algorithm, becomes CERTIFICAT_INVALIDE.
	 */
	public static boolean isSelfSigned(X509Certificate cert) throws CertificatCheckException {
		try {
			// Try to verify certificate signature with its own public key
			PublicKey key = cert.getPublicKey();
			cert.verify(key);
			return true;
		} catch (SignatureException sigEx) {
			// Invalid signature --> not self-signed
			return false;
		} catch (InvalidKeyException keyEx) {
			// Invalid key --> not self-signed
			return false;
		} catch (Exception e) {
			throw CertStoreErrorUtil.genError(CertificatCheckException.class, _CERTIFICAT_CHECK_ERROR.class,
					_CERTIFICAT_CHECK_ERROR.CERTIFICAT_INVALIDE, getSubject(cert), null);
		}
	}

	/**
	 * Returns the subject in the default RFC 2253 form, or an empty string when it cannot be read,
	 * so error messages can still be built.
	 */
	private static String getSubject(X509Certificate cert) {
		String subj = "";
		try {
			subj = cert.getSubjectX500Principal().getName();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return subj;
	}

	/**
	 * Both bounds are strict: a date equal to thisUpdate or nextUpdate falls outside the window,
	 * and a null crl gives false.
	 */
	public static boolean checkCRL(X509CRL crl, Date d) {
		if ((crl != null) && (d.after(crl.getThisUpdate()) && d.before(crl.getNextUpdate()))) {
			return true;
		}
		return false;
	}

	/**
	 * Among the CRLs current at d, keeps the one with the latest thisUpdate; returns null when
	 * none qualifies or no CRL is given.
	 */
	public static X509CRL getLastValid(Date d, X509CRL... crls) {
		X509CRL last = null;
		for (X509CRL crl : crls) {
			if (checkCRL(crl, d)) {
				if ((last == null) || (last.getThisUpdate().before(crl.getThisUpdate()))) {
					last = crl;
				}
			}
		}
		return last;
	}

	/**
	 * The dates of each certificate are checked first. Self-signed certificates are returned as
	 * roots. Every other certificate must build a path using the remaining non-self-signed
	 * certificates, or the roots when it is the only one. With two intermediates A and B, A is
	 * checked against {B} alone, so B becomes its anchor.
	 */
	public static Set<X509Certificate> checkCAs(X509Certificate[] additionalCerts) throws CertificatCheckException {
		// Search for self-signed certificates (aka "Trusted Root Certs")
		Set<X509Certificate> trustedRootCerts = new HashSet<X509Certificate>();
		Set<X509Certificate> testCerts = new HashSet<X509Certificate>();
		for (X509Certificate additionalCert : additionalCerts) {
			checkDate(additionalCert);
			if (isSelfSigned(additionalCert)) {
				trustedRootCerts.add(additionalCert);
			} else {
				testCerts.add(additionalCert);
			}
		}
		for (X509Certificate cert : testCerts) {
			// The set is rebuilt for each certificate, so the certificate under test is never
			// among its own anchors or in its own store.
			Set<X509Certificate> intermediateCerts = new HashSet<X509Certificate>();
			for (X509Certificate intermediate : testCerts) {
				if (intermediate != cert) {
					intermediateCerts.add(intermediate);
				}
			}
			if (intermediateCerts.isEmpty()) {
				intermediateCerts = trustedRootCerts;
			}
			verifyCertificate(cert, intermediateCerts);
		}
		return trustedRootCerts;
	}

	/**
	 * The order decides the error code reported: the target's dates are checked first, then a PKIX
	 * path to an anchor, then revocation, and the first failing check wins.
	 */
	public static PKIXCertPathBuilderResult checkCertificate(X509Certificate cert, X509CRL x509crl,
			Set<X509Certificate> additionalCerts) throws CertificatCheckException {
		// Build trustedRootCerts and intermediateCerts Set
		// Search for self-signed certificates (aka "Trusted Root Certs")
		Set<X509Certificate> trustedRootCerts = new HashSet<X509Certificate>();
		Set<X509Certificate> intermediateCerts = new HashSet<X509Certificate>();
		// Roots are always passed along with the intermediates so that they serve as trust anchors.
		for (X509Certificate additionalCert : additionalCerts) {
			if (isSelfSigned(additionalCert)) {
				trustedRootCerts.add(additionalCert);
			} else {
				intermediateCerts.add(additionalCert);
			}
		}
		intermediateCerts.addAll(trustedRootCerts);
		checkDate(cert);
		PKIXCertPathBuilderResult verifiedCertChain = verifyCertificate(cert, intermediateCerts);
		checkRevoked(cert, x509crl);
		return verifiedCertChain;
	}

	/**
	 * Matches on serial number only, and a null crl skips the check. The message gives the serial
	 * in hexadecimal (255 gives "ff") and the revocation date when one is present.
	 */
	public static void checkRevoked(X509Certificate cert, X509CRL x509crl) throws CertificatCheckException {
		if (x509crl != null) {
			BigInteger numSerialCert = cert.getSerialNumber();
			try {
				// getRevokedCertificates returns null for a CRL without entries; the resulting
				// NullPointerException is caught below and treated as not revoked.
				for (Iterator<? extends X509CRLEntry> iterator = x509crl.getRevokedCertificates().iterator(); //
						iterator.hasNext();) {
					X509CRLEntry entry = (X509CRLEntry) iterator.next();
					if (entry.getSerialNumber().equals(numSerialCert)) {
						// Le certificat a été révoqué.
						String msg = "Numéro de série:" + numSerialCert.toString(16) + " Date de révocation:"
								+ ((entry.getRevocationDate() == null) ? ""
										: TimeManager.FORMAT_DATE.getTimeStamp(entry.getRevocationDate()));
						throw CertStoreErrorUtil.genError(CertificatCheckException.class, _CERTIFICAT_CHECK_ERROR.class,
								_CERTIFICAT_CHECK_ERROR.CERTIFICAT_REVOQUE, extractAlias(cert) + ":" + msg, null);
					}
				}
			} catch (NullPointerException e) {
				//CRL vide
				ExceptionMelmevan.ignore(e, "CRL vide");
			}
		}
	}

	/**
	 * Builds the path with revocation checking off, since checkRevoked handles CRLs, with at most
	 * 6 intermediate certificates and the current time as the validation date. checkDate then runs
	 * on each certificate of the built path, which does not contain the trust anchor, so that
	 * expiry is reported with this class's own codes.
	 */
	private static PKIXCertPathBuilderResult verifySet(PKIXBuilderParameters pkixParams)
			throws CertificatCheckException, NoSuchAlgorithmException, CertPathBuilderException,
			InvalidAlgorithmParameterException {
		//On delegue la gestion des CRL
		pkixParams.setRevocationEnabled(false);
		pkixParams.setRevocationEnabled(false);
		pkixParams.setMaxPathLength(6);
		// On veut que la validation soit aujourd'hui.
		pkixParams.setDate(new Date());
		CertPathBuilder builder = CertPathBuilder.getInstance("PKIX");
		PKIXCertPathBuilderResult result = (PKIXCertPathBuilderResult) builder.build(pkixParams);
		CertPath certPath = result.getCertPath();
		// On vérifie les dates de validités
		List<? extends Certificate> certChain = certPath.getCertificates();
		for (Certificate chainEl : certChain) {
			X509Certificate x509cert = (X509Certificate) chainEl;
			checkDate(x509cert);
		}
		return result;
	}

	/**
	 * retourne vrai si dans les nbJours de la fin de validité
	 * 
	 * @param nbJours
	 * @return
	 */
	public boolean checkFinValidite(int nbJours) {
		// The comparison is strict: a delta equal to nbJours returns false.
		if (TimeManager.getInstance().deltaDay(target.getNotAfter()) < nbJours) {
			return true;
		}
		return false;
	}

	/**
	 * Picks the certificate that is valid at d, strictly inside its notBefore and notAfter, and
	 * expires last; throws AUCUN_CERTIFICAT with cn when there is none.
	 */
	public static X509Certificate checkLastValid(String cn, Collection<X509Certificate> certs, Date d)
			throws CertificatCheckException {
		X509Certificate last = null;
		for (X509Certificate cert : certs) {
			if (cert.getNotBefore().before(d) && cert.getNotAfter().after(d)
					&& ((last == null) || last.getNotAfter().before(cert.getNotAfter()))) {
				last = cert;
			}
		}
		if (last == null) {
			throw CertStoreErrorUtil.genError(CertificatCheckException.class, _CERTIFICAT_CHECK_ERROR.class,
					_CERTIFICAT_CHECK_ERROR.AUCUN_CERTIFICAT, cn, null);
		}
		return last;
	}

	/**
	 * Picks the certificate not yet valid at d that starts soonest; returns null when every
	 * certificate has already started.
	 */
	public static X509Certificate getNextValid(String cn, Collection<X509Certificate> certs, Date d) {
		X509Certificate next = null;
		for (X509Certificate cert : certs) {
			if (cert.getNotBefore().after(d)
					&& ((next == null) || next.getNotBefore().after(cert.getNotBefore()))) {
				next = cert;
			}
		}
		return next;
	}

	public static void checkDate(X509Certificate x509cert) throws CertificatCheckException {
		checkDate(x509cert, new Date());
	}

	/**
	 * Maps Java's expired and not-yet-valid exceptions to CERTIFICAT_EXPIRE and
	 * CERTIFICAT_INACTIF, with the validity period as the message text.
	 */
	public static void checkDate(X509Certificate x509cert, Date d) throws CertificatCheckException {
		try {
			x509cert.checkValidity(d);
		} catch (CertificateExpiredException cee) {
			cee.printStackTrace();
			throw CertStoreErrorUtil.genError(CertificatCheckException.class, _CERTIFICAT_CHECK_ERROR.class,
					_CERTIFICAT_CHECK_ERROR.CERTIFICAT_EXPIRE, buildMessagePeriode(x509cert), null);
		} catch (CertificateNotYetValidException cnye) {
			cnye.printStackTrace();
			throw CertStoreErrorUtil.genError(CertificatCheckException.class, _CERTIFICAT_CHECK_ERROR.class,
					_CERTIFICAT_CHECK_ERROR.CERTIFICAT_INACTIF, buildMessagePeriode(x509cert), null);
		}

	}

	private static String buildMessagePeriode(X509Certificate x509Cert) {
		return "Période de validité du "
				+ TimeManager.FORMAT_DATE_LISIBLE.getTimeStamp(x509Cert.getNotBefore()) + " au "
				+ TimeManager.FORMAT_DATE_LISIBLE.getTimeStamp(x509Cert.getNotAfter());
	}

	/**
	 * Verify that the target certificate is valid with supplied intermediate
	 * certificates. It will use PKIX to build a valid chain for the targetCert.
	 * If no valid chain is constructed (ie. CertPathBuilderException is thrown)
	 * then the targetCert is considered not valid.
	 *
	 * @param cert
	 *            The certificate to be verified
	 * @param intermediateCerts
	 *            the set of intermediate certificates
	 * @return the PKIXCertPathBuilderResult
	 * @throws CertificatCheckException
	 */

	private static PKIXCertPathBuilderResult verifyCertificate(X509Certificate cert,
			Set<X509Certificate> intermediateCerts) throws CertificatCheckException {
		// Create the selector that specifies the starting certificate
		X509CertSelector selector = new X509CertSelector();
		// The selector fixes the exact target certificate the path must end at.
		selector.setCertificate(cert);
		// The self-signed certificates of the set become the trust anchors; when there are none,
		// every certificate of the set does. The whole set still goes into the cert store for path
		// building.
		Set<TrustAnchor> trustAnchors = new HashSet<>();
		// Les certificats auto-signés du set servent d'ancres de confiance
		for (Iterator<X509Certificate> iterator = intermediateCerts.iterator(); iterator.hasNext();) {
			X509Certificate trustedRootCert = iterator.next();
			if (isSelfSigned(trustedRootCert)) {
				trustAnchors.add(new TrustAnchor(trustedRootCert, null));
			}
		}
		if (trustAnchors.isEmpty()) {
			for (X509Certificate trustedCert : intermediateCerts) {
				trustAnchors.add(new TrustAnchor(trustedCert, null));
			}
		}
		// Failures are mapped as follows: when no path can be built, CERTIFICAT_PARAM with the
		// builder exception as cause; this class's own exceptions pass through unchanged; anything
		// else gives CERTIFICAT_INVALIDE without a cause.
		try {
			PKIXBuilderParameters pkixParams = new PKIXBuilderParameters(trustAnchors, selector);
			// Specify a list of intermediate certificates
			CertStore cs = CertStore.getInstance("Collection",
					new CollectionCertStoreParameters(intermediateCerts));
			pkixParams.addCertStore(cs);
			PKIXCertPathBuilderResult result = verifySet(pkixParams);
			// On vérifie que la chaine n'est pas vide
			boolean hasCert = false;
			for (Certificate ca : result.getCertPath().getCertificates()) {
				hasCert = true;
				break;
			}
			if (!hasCert) {
				throw CertStoreErrorUtil.genError(CertificatCheckException.class, _CERTIFICAT_CHECK_ERROR.class,
						_CERTIFICAT_CHECK_ERROR.CERTIFICAT_AUTORITE, extractAlias(cert), null);
			}
			return result;
		} catch (CertPathBuilderException certPathEx) {
			throw CertStoreErrorUtil.genError(CertificatCheckException.class, _CERTIFICAT_CHECK_ERROR.class,
					_CERTIFICAT_CHECK_ERROR.CERTIFICAT_PARAM, getSubject(cert), certPathEx);
		} catch (CertificatCheckException ex) {
			throw ex;
		} catch (Exception ex) {
			throw CertStoreErrorUtil.genError(CertificatCheckException.class, _CERTIFICAT_CHECK_ERROR.class,
					_CERTIFICAT_CHECK_ERROR.CERTIFICAT_INVALIDE, getSubject(cert), null);
		}

	}

	/**
	 * Finds the issuer by comparing the issuer DN with each CA subject DN as RFC 1779 strings. No
	 * signature is checked, the first equal name wins, and the result is null if none matches.
	 */
	public static X509Certificate searchIssuerCertificate(X509Certificate x509Cert, X509Certificate[] CAs) {
		String dn = x509Cert.getIssuerX500Principal().getName(RFC1779);
		for (X509Certificate ca : CAs) {
			if (dn.equals(ca.getSubjectX500Principal().getName(RFC1779))) {
				return ca;
			}
		}
		return null;
	}

	/**
	 * The alias is the CN value of the CRL issuer, or an empty string when the name has no CN.
	 */
	public static String extractAlias(X509CRL x509crl) {
		return extractRDN(x509crl.getIssuerX500Principal().getName(RFC1779), "CN");
	}

	public static String extractAlias(X509Certificate x509cert) {
		return extractRDN(x509cert.getSubjectX500Principal().getName(RFC1779), "CN");
	}
	
	public static String extractIssuerAlias(X509Certificate x509cert) {
		return extractRDN(x509cert.getIssuerX500Principal().getName(RFC1779), "CN");
	}

	/**
	 * Returns the value of the first subject attribute whose type matches any of the given names,
	 * ignoring case, or an empty string.
	 */
	public static String extractSubjectAttribute(X509Certificate x509cert, String... attributes) {
		return extractRDNAttributes(x509cert.getSubjectX500Principal().getName(RFC1779), attributes);
	}

	public static String searchIssuerDomain(X509Certificate x509cert, String... candidates) {
		return searchDomain(x509cert.getIssuerX500Principal().getName(RFC1779), candidates);
	}

	public static String searchSubjectDn(X509Certificate x509cert, String... candidates) {
		return searchDn(x509cert.getSubjectX500Principal().getName(RFC1779), candidates);
	}

	/**
	 * LdapName lists RDNs from the rightmost, so the last element is the leftmost RDN, such as the
	 * CN. A candidate matches when all its RDNs occur in the name and its leftmost RDN equals the
	 * name's. The first matching candidate is returned; the result is null when none matches or a
	 * name cannot be parsed.
	 */
	private static String searchDn(String distinguishedName, String... candidates) {

		try {
			LdapName ldap = new LdapName(distinguishedName);
			List<Rdn> lstRdn = ldap.getRdns();
			Rdn startRdn = lstRdn.get(lstRdn.size() - 1);
			for (String candidate : candidates) {
				LdapName ldapCand = new LdapName(candidate);
				List<Rdn> lstRdnCand = ldapCand.getRdns();
				if (lstRdn.containsAll(lstRdnCand)) {
					Rdn startCand = lstRdnCand.get(lstRdnCand.size() - 1);
					if (startRdn.equals(startCand)) {
						return candidate;
					}
				}
			}
		} catch (InvalidNameException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * match the most important part of domain
	 * 
	 * @param distinguishedName
	 * @param candidates
	 * @return
	 */
	private static String searchDomain(String distinguishedName, String... candidates) {
		// Joins RDN values from the rightmost, whatever their type, into ever longer dotted
		// suffixes and returns the first candidate equal to one of them, ignoring case:
		// "CN=ca,DC=exemple,DC=fr" tries "fr", then "exemple.fr", then "ca.exemple.fr".
		try {
			LdapName ldap = new LdapName(distinguishedName);
			String suffix = "";
			for (Rdn rdn : ldap.getRdns()) {
				suffix = rdn.getValue() + (suffix.isEmpty() ? "" : ("." + suffix));
				for (String candidate : candidates) {
					if (suffix.equalsIgnoreCase(candidate)) {
						return candidate;
					}
				}
			}
		} catch (InvalidNameException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Retourne la valeur de l'attribut
	 * 
	 * @param distinguishedName
	 * @param type
	 * @return
	 */
	private static String extractRDN(String distinguishedName, String type) {
		// RDNs are scanned from the rightmost, so when a type repeats, its rightmost occurrence is
		// returned; the result is an empty string when the type is absent or the name cannot be
		// parsed.
		try {
			LdapName ldap = new LdapName(distinguishedName);
			for (Rdn rdn : ldap.getRdns()) {
				if (type.equalsIgnoreCase(rdn.getType())) {
					return (String) rdn.getValue();
				}
			}
		} catch (InvalidNameException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Retourne la valeur de la chaine candidate
	 * 
	 * @param distinguishedName
	 * @param attributes
	 *            chaine candidate
	 * @return
	 */
	private static String extractRDNAttributes(String distinguishedName, String... attributes) {
		// Scans RDNs from the rightmost and, within each, compares every attribute ID with every
		// requested name, ignoring case; the value of the first hit is returned.
		try {
			LdapName ldap = new LdapName(distinguishedName);
			for (Rdn rdn : ldap.getRdns()) {
				Attributes rdnAttributes = rdn.toAttributes();
				Enumeration<String> e = rdnAttributes.getIDs();
				while (e.hasMoreElements()) {
					String rdnAttrID = e.nextElement();
					for (String attr : attributes) {
						if (rdnAttrID.equalsIgnoreCase(attr)) {
							return (String) rdnAttributes.get(rdnAttrID).get();
						}
					}
				}
			}
		} catch (InvalidNameException e) {
			e.printStackTrace();
		} catch (NamingException e) {
			e.printStackTrace();
		}
		return "";
	}

}
