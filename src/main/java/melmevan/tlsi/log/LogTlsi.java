package melmevan.tlsi.log;

import melmevan.exception.ExceptionMelmevan;
import melmevan.filemanager.log.ILogFile;
import melmevan.filemanager.log.ILogID;
import melmevan.filemanager.log.info.LogInfo;
import melmevan.util.ByteArray;

import java.io.File;
import java.io.StringWriter;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Traces des services TLSI : lignes échangées et documents XML.
 */
public class LogTlsi {

	/** Journal des assertions (carte CPS) */
	public static final ILogID.LogID assertion = new ILogID.LogID("assertion");

	/**
	 * Ajoute au journal les lignes, précédées du libellé.
	 * 
	 * @param recu
	 *            lignes reçues (sinon envoyées)
	 */
	public static void dump(boolean recu, ILogFile log, List<ByteArray> lst, String libelle) {
		StringBuilder sb = new StringBuilder(recu ? "<< " : ">> ").append(libelle);
		for (ByteArray bt : lst)
			sb.append('\n').append(bt.convertToString());
		log.add(new LogInfo(sb.toString()));
	}

	/**
	 * Ajoute au journal la ligne, précédée du libellé.
	 */
	public static void dump(boolean recu, ILogFile log, ByteArray bt, String libelle) {
		dump(recu, log, java.util.Collections.singletonList(bt), libelle);
	}

	/**
	 * Ecrit le noeud XML dans le fichier (répertoire créé si besoin).
	 */
	public static void writeXML(Node node, String fichier) throws ExceptionMelmevan {
		File f = new File(fichier);
		if (f.getParentFile() != null)
			f.getParentFile().mkdirs();
		transform(node, new StreamResult(f));
	}

	/**
	 * Ajoute au journal le document XML, sous le nom de fichier donné.
	 */
	public static void dumpXMLExt(ILogFile log, Node node, String fichier) throws ExceptionMelmevan {
		StringWriter sw = new StringWriter();
		transform(node, new StreamResult(sw));
		log.add(new LogInfo(fichier + "\n" + sw.toString()));
	}

	private static void transform(Node node, Result result) throws ExceptionMelmevan {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.INDENT, "yes");
			t.transform(new DOMSource(node), result);
		} catch (TransformerException e) {
			throw new ExceptionMelmevan("Ecriture XML impossible", e);
		}
	}
}
