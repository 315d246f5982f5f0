package melmevan.tlsi.security.pkcs;

import melmevan.exception.ExceptionMelmevan;
import melmevan.table.ILigne;
import melmevan.table.Table;
import melmevan.tlsi.security.ini.SectionKeystore;
import melmevan.util.ByteArray;
import melmevan.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.naming.InvalidNameException;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * Certificats clients (clé privée et certificat) d'un magasin PKCS#12 (singleton). Le sujet d'un
 * certificat porte son nom (CN), l'identifiant de sa structure (OU) et son offre (O).
 */
public class PKCS12KeyStoreClient {

	private static PKCS12KeyStoreClient INSTANCE;

	KeyStore keystore;

	public static synchronized PKCS12KeyStoreClient getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new PKCS12KeyStoreClient();
		}
		return INSTANCE;
	}

	/**
	 * Ouvre le magasin décrit par la section.
	 */
	public synchronized void login(SectionKeystore cfg) throws ExceptionMelmevan {
		File f = new File(cfg.getFichier());
		try (InputStream is = new FileInputStream(f)) {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(is, cfg.getMotDePasse().toCharArray());
			keystore = ks;
		} catch (IOException | GeneralSecurityException e) {
			throw new ExceptionMelmevan("Ouverture du magasin PKCS#12 impossible : " + f.getPath(), e);
		}
	}

	/**
	 * @return les certificats clients de l'offre (ou du CN) donné, tous si vide. Le numéro du PS
	 *         responsable ne filtre pas : le magasin est celui de sa structure.
	 */
	public List<PKCS12ClientCert> getListClientCertificate(String offreOuCN, String numps) throws ExceptionMelmevan {
		List<PKCS12ClientCert> lst = new ArrayList<PKCS12ClientCert>();
		try {
			for (String alias : Collections.list(keystore.aliases())) {
				if (!keystore.isKeyEntry(alias))
					continue;
				Certificate c = keystore.getCertificate(alias);
				if (!(c instanceof X509Certificate))
					continue;
				PKCS12ClientCert cert = new PKCS12ClientCert(alias, (X509Certificate) c);
				if (StringUtils.isEmpty(offreOuCN) || offreOuCN.equals(cert.cn) || offreOuCN.equals(cert.offre))
					lst.add(cert);
			}
		} catch (GeneralSecurityException e) {
			throw new ExceptionMelmevan("Lecture du magasin PKCS#12 impossible", e);
		}
		return lst;
	}

	/**
	 * Ajoute à lstSend, pour chaque certificat, sa ligne puis le certificat en base 64.
	 */
	public void dumpClientCertificate(String offreOuCN, String numps, List<ByteArray> lstSend) throws ExceptionMelmevan {
		for (PKCS12ClientCert cert : getListClientCertificate(offreOuCN, numps)) {
			cert.buildRetour(true, lstSend);
			try {
				lstSend.add(new ByteArray("DUMP|" + cert.alias + "|"
						+ Base64.getEncoder().encodeToString(cert.certificat.getEncoded())));
			} catch (GeneralSecurityException e) {
				throw new ExceptionMelmevan("Certificat illisible : " + cert.alias, e);
			}
		}
	}

	/**
	 * @return le certificat de ce CN et de cette structure, null si aucun
	 */
	public PKCS12ClientCert getClientCertificate(String offreOuCN, String numps, String structure, String cn)
			throws ExceptionMelmevan {
		for (PKCS12ClientCert cert : getListClientCertificate(offreOuCN, numps)) {
			if (cert.filter(cn, structure))
				return cert;
		}
		return null;
	}

	/**
	 * Un certificat client du magasin.
	 */
	public class PKCS12ClientCert {
		String alias;
		X509Certificate certificat;
		String cn = "";
		String structure = "";
		String offre = "";

		PKCS12ClientCert(String alias, X509Certificate certificat) {
			this.alias = alias;
			this.certificat = certificat;
			try {
				for (Rdn rdn : new LdapName(certificat.getSubjectX500Principal().getName()).getRdns()) {
					if ("CN".equalsIgnoreCase(rdn.getType()))
						cn = rdn.getValue().toString();
					else if ("OU".equalsIgnoreCase(rdn.getType()))
						structure = rdn.getValue().toString();
					else if ("O".equalsIgnoreCase(rdn.getType()))
						offre = rdn.getValue().toString();
				}
			} catch (InvalidNameException e) {
				e.printStackTrace();
			}
		}

		/**
		 * @return la date de début de validité, aaaammjj
		 */
		public String getDebut() {
			return new SimpleDateFormat("yyyyMMdd").format(certificat.getNotBefore());
		}

		public String getFin() {
			return new SimpleDateFormat("yyyyMMdd").format(certificat.getNotAfter());
		}

		public boolean filter(String cn, String structure) {
			return this.cn.equals(cn) && this.structure.equals(structure);
		}

		/**
		 * Ajoute la ligne du certificat à la table (colonnes CN, IDStructure, Debut, Fin, Alias).
		 */
		public Table<?> buildTable(Table<?> table) {
			ILigne<?> l = table.createLine();
			l.setValueString("CN", cn);
			l.setValueString("IDStructure", structure);
			l.setValueString("Debut", getDebut());
			l.setValueString("Fin", getFin());
			l.setValueString("Alias", alias);
			return table;
		}

		/**
		 * Ajoute à lstSend la ligne CERTIFICAT|CN|IDStructure|alias, suivie des dates de validité
		 * si avecDates.
		 */
		public void buildRetour(boolean avecDates, List<ByteArray> lstSend) {
			StringBuilder sb = new StringBuilder("CERTIFICAT|").append(cn).append('|').append(structure).append('|')
					.append(alias);
			if (avecDates)
				sb.append('|').append(getDebut()).append('|').append(getFin());
			lstSend.add(new ByteArray(sb.toString()));
		}
	}
}
