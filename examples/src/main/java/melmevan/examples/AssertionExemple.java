package melmevan.examples;

import melmevan.error.adapter.CatalogueErreur;
import melmevan.exception.ExceptionMelmevan;
import melmevan.lecteur.assertion.core.AssertionIniManager;
import melmevan.lecteur.assertion.create.AssertionPSFactory;
import melmevan.lecteur.assertion.create.LecteurAssertionManager;
import melmevan.service.IErrorManager;
import melmevan.service.ServiceManager;
import melmevan.tlsi.assertion.CheckAssertion;
import melmevan.tlsi.assertion.ContexteAssertion;
import melmevan.tlsi.assertion.ExtractCPS;
import melmevan.util.AssertionUtil;
import melmevan.util.ByteArray;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Exemple de l'assertion PS signée par la carte CPS (la part des commandes ASSERTIONPS et
 * CHECKCERT du serveur) : négocie la version du service, fait signer l'assertion par la carte
 * (jeton SoftHSM2 de assertion/creer_token.sh) avec le code porteur et les données de la carte lues
 * par le lecteur (assertion/exemple/cps.txt ; pour INS, la carte complète), vérifie son certificat
 * (CheckAssertion) et sa signature XML-DSig avec le certificat lu sur la carte, et affiche
 * l'assertion et le résultat de la vérification. Un refus (service ou version inconnus, code
 * porteur faux...) est affiché et termine avec le code 1.
 * <p>
 * Usage, depuis run/ avec SOFTHSM2_CONF=assertion/softhsm2.conf : AssertionExemple
 * [service^version [pin [action [lecteur]]]] (par défaut INS^INS_04_00, 1234, F et le lecteur de
 * assertion/lecteur.txt) ; l'action C vérifie la carte sans signer.
 */
public class AssertionExemple {

	public static void main(String[] args) throws Exception {
		String serviceVersion = args.length > 0 ? args[0] : "INS^INS_04_00";
		String pin = args.length > 1 ? args[1] : "1234";
		String action = args.length > 2 ? args[2] : "F";
		// le lecteur : la description du slot du jeton (écrite par creer_token.sh)
		String slot = args.length > 3 ? args[3]
				: new String(Files.readAllBytes(Paths.get("assertion/lecteur.txt")), StandardCharsets.UTF_8).trim();

		// services du serveur : catalogue des erreurs et configuration des assertions
		ServiceManager.getInstance().register(IErrorManager.class, new CatalogueErreur("message/assertion_erreur.csv"));
		AssertionIniManager.getInstance().setFolderIni("assertion");

		// données de la carte lues par le lecteur (LECPS) : typeCarte;secteurActivite;numFacturationCle;codeSpecialite
		String[] cps = new String(Files.readAllBytes(Paths.get("assertion/exemple/cps.txt")), StandardCharsets.UTF_8)
				.trim().split(";", -1);
		ArrayList<ByteArray> lstSend = new ArrayList<ByteArray>();
		ExtractCPS extract = new ExtractCPS(cps[0], cps[1], cps[2], cps[3]);
		try {
			// ASSERTIONPS|lecteur|pin|service^version|action
			ContexteAssertion ctx = LecteurAssertionManager.getInstance().registerVersionClient(serviceVersion);
			System.out.println("Service : " + ctx.getService() + ", version : " + versionNegociee(ctx));
			extract.setContexteAssertion(ctx);
			new AssertionPSFactory().createAssertion(action, ctx.getService().toString(), extract, slot, pin, lstSend);
		} catch (ExceptionMelmevan e) {
			System.out.println("Refus : " + e.getClass().getSimpleName() + " (" + Integer.toHexString(e.getCode())
					+ ") " + e.getMessage());
			System.exit(1);
		}

		ByteArray retour = lstSend.get(0);
		ByteArray assertion = AssertionUtil.extractAssertionData(retour.split((byte) '|'));
		ByteArray[] champs = retour.split((byte) '|');
		System.out.println("Retour : " + champs[0] + "|" + champs[1] + "|" + champs[2] + "|" + champs[3] + "|<"
				+ champs[4].length() + " octets base64>");
		if (assertion.length() == 0) {
			System.out.println("Vérification de la carte sans signature (action " + action + ")");
			return;
		}
		System.out.println("Assertion :");
		System.out.println(new String(assertion.getBytes(), StandardCharsets.UTF_8));

		// CHECKCERT : vérification du certificat de l'assertion (dates, émetteur, CRL)
		CheckAssertion check = new CheckAssertion();
		check.setDownloadCRL(false);
		check.addRetour(retour);
		// IDPS|type : le type de carte rendu par le lecteur (0 = CPS)
		check.addRetour(new ByteArray("IDPS|0"));
		List<ByteArray> lstCheck = new ArrayList<ByteArray>();
		check.run(lstCheck, true);
		System.out.println("Vérification du certificat : " + (check.getErrorList().isEmpty() ? "OK" : "ERREUR"));
		for (ByteArray bt : lstCheck)
			System.out.println(bt.convertToString());

		// signature XML-DSig de l'assertion, vérifiée avec le certificat lu sur la carte
		boolean signatureValide = verifierSignature(assertion, extract.getCertX509());
		System.out.println("Signature : " + (signatureValide ? "valide" : "INVALIDE"));
		if (!signatureValide || !check.getErrorList().isEmpty())
			System.exit(1);
	}

	private static String versionNegociee(ContexteAssertion ctx) {
		switch (ctx.getService()) {
		case ADR:
			return String.valueOf(ctx.getClientPackageADR());
		case INS:
			return String.valueOf(ctx.getClientPackageINS());
		default:
			return String.valueOf(ctx.getClientPackageSELAMC());
		}
	}

	private static boolean verifierSignature(ByteArray assertion, X509Certificate certCarte) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Document doc = dbf.newDocumentBuilder().parse(assertion.inputStream());
		Element root = doc.getDocumentElement();
		Element signature = (Element) doc.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature").item(0);
		DOMValidateContext ctx = new DOMValidateContext(certCarte.getPublicKey(), signature);
		ctx.setIdAttributeNS(root, null, "ID");
		return XMLSignatureFactory.getInstance("DOM").unmarshalXMLSignature(ctx).validate(ctx);
	}
}
