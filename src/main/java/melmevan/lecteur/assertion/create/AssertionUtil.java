package melmevan.lecteur.assertion.create;

import melmevan.communication.ISegmentName;
import melmevan.communication.LogString;
import melmevan.tlsi.constante.ITlsiConstante;
import melmevan.util.ByteArray;

/**
 * Segment de retour d'une assertion : RETASSERT|type|nameID|dateCreation|assertion, l'assertion
 * XML encodée en base64 (vide pour une vérification sans signature). Il est relu par
 * melmevan.util.AssertionUtil.extractAssertionData.
 */
public class AssertionUtil {

	public static ByteArray retourAssertion(ByteArray assertion, ITlsiConstante.ASSERTION_TYPE type, String nameID,
			String dateCreation) {
		LogString ls = new LogString(ISegmentName.RETOURASSERTION);
		ls.append(type.toString());
		ls.append(nameID);
		ls.append(dateCreation);
		ls.append(assertion == null ? new ByteArray() : assertion.encodeBase64());
		return ls.getCommandByteArray();
	}
}
