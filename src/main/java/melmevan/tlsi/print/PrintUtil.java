/*
 * Writes a DOM node as indented XML through a JAXP identity Transformer, either to standard output
 * or to a named file, with the XML declaration kept or left out as the caller asks.
 */
package melmevan.tlsi.print;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Affichage d'un document DOM.
 */
public class PrintUtil {

	/**
	 * Écrit le document indenté dans le fichier nommé, ou sur la sortie standard si le nom est
	 * vide.
	 */
	public static void printXML(Node doc, String fichier, boolean omitDeclaration)
			throws TransformerFactoryConfigurationError, TransformerException, FileNotFoundException {
		Transformer t = TransformerFactory.newInstance().newTransformer();
		t.setOutputProperty(OutputKeys.INDENT, "yes");
		t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, omitDeclaration ? "yes" : "no");
		// A null or empty name sends the output to System.out, and the extra println ends the last
		// line so later console output starts on a new line.
		if (fichier == null || fichier.isEmpty()) {
			t.transform(new DOMSource(doc), new StreamResult(System.out));
			System.out.println();
		} else {
			// The stream is opened before the try, so a FileNotFoundException goes to the caller;
			// once it is open, finally closes it even when transform fails, and a close error is
			// only printed.
			OutputStream os = new FileOutputStream(fichier);
			try {
				t.transform(new DOMSource(doc), new StreamResult(os));
			} finally {
				try {
					os.close();
				} catch (java.io.IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
