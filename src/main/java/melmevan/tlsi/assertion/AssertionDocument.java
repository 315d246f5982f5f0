package melmevan.tlsi.assertion;

import melmevan.tlsi.parse.NodeUtil;
import melmevan.tlsi.parse.ParseUtil;
import melmevan.util.ByteArray;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.format.DateTimeParseException;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Assertion SAML signée (PS ou Vitale) reçue en octets, à insérer dans l'en-tête wsse:Security.
 */
public class AssertionDocument {

	Document document;
	long dureeVie;

	public void parse(ByteArray bt) throws IOException {
		try {
			document = ParseUtil.createDocumentFactory(true, false).newDocumentBuilder()
					.parse(new ByteArrayInputStream(bt.getBytes()));
		} catch (SAXException | ParserConfigurationException e) {
			throw new IOException("Assertion illisible", e);
		}
	}

	/**
	 * @param dureeVie
	 *            durée de validité de l'assertion depuis son émission (IssueInstant), en
	 *            millisecondes ; 0 : sans limite
	 */
	public void setDureeVie(long dureeVie) {
		this.dureeVie = dureeVie;
	}

	/**
	 * @return le document de l'assertion, null si elle n'a pas été lue
	 */
	public Document getDocument() {
		return document;
	}

	/**
	 * @return vrai si la durée de vie est dépassée depuis l'émission de l'assertion
	 */
	public boolean isPerimee() {
		if (document == null || dureeVie <= 0)
			return false;
		Node issue = NodeUtil.findNodeAttribute(document.getDocumentElement(), "IssueInstant");
		if (issue == null)
			return false;
		try {
			return Instant.parse(issue.getNodeValue()).toEpochMilli() + dureeVie < System.currentTimeMillis();
		} catch (DateTimeParseException e) {
			return false;
		}
	}

	/**
	 * @return l'identifiant du sujet de l'assertion (NameID), "" sans assertion lue
	 */
	public String getNameID() {
		if (document == null)
			return "";
		Node n = NodeUtil.findChildNodeInTree(document.getDocumentElement(), "NameID");
		return n == null ? "" : n.getTextContent().trim();
	}

	public ExtractVitale getExtractVitale() {
		return new ExtractVitale(document);
	}
}
