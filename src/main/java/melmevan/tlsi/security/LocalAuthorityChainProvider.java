/*
 * Loads the X.509 certificates of one [PROVIDERnCHAINm] chain, in the order the chain lists them,
 * for the HTTPS trust manager. Relative file names are resolved against the folder given to
 * setFolderIni, so that setter must be called before getCertificats.
 */
package melmevan.tlsi.security;

import melmevan.exception.ExceptionMelmevan;
import melmevan.tlsi.security.ini.SectionProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Chaîne d'autorités lue dans les fichiers de certificats d'une chaîne [PROVIDERnCHAINm] ; un
 * chemin relatif est pris dans le répertoire de l'ini.
 */
public class LocalAuthorityChainProvider implements ICertChainProvider {

	SectionProvider provider;
	SectionProvider.Chain chain;
	String folderIni = "";

	public LocalAuthorityChainProvider(SectionProvider provider, SectionProvider.Chain chain) {
		this.provider = provider;
		this.chain = chain;
	}

	/**
	 * Returns this so the folder can be set in the same expression that creates the provider.
	 */
	public LocalAuthorityChainProvider setFolderIni(String folderIni) {
		this.folderIni = folderIni;
		return this;
	}

	@Override
	public List<X509Certificate> getCertificats() throws ExceptionMelmevan {
		List<X509Certificate> lst = new ArrayList<X509Certificate>();
		// Reading stops at the first file that cannot be opened or parsed: the whole chain fails
		// with an ExceptionMelmevan naming the resolved path, and no partial list is returned.
		for (String nom : chain.getCertificats()) {
			File f = new File(nom);
			if (!f.isAbsolute())
				f = new File(folderIni, nom);
			// try-with-resources closes each file, including when parsing fails.
			try (InputStream in = new FileInputStream(f)) {
				lst.add((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in));
			} catch (IOException | CertificateException e) {
				throw new ExceptionMelmevan("Lecture du certificat impossible : " + f.getPath(), e);
			}
		}
		return lst;
	}
}
