package melmevan.tlsi.constante;

import melmevan.error.IReplaceErrorStrategy;
import melmevan.util.StringUtils;

/**
 * Remplace dans un message d'erreur les éléments d'une faute SOAP : %subcode%, %code% (attribut
 * code de l'élément Erreur du détail), %reason% et %descriptif% (texte de l'élément Erreur).
 */
public class ErrorReplaceSOAP implements IReplaceErrorStrategy {

	String subcode;
	String code;
	String reason;
	String descriptif;

	public String getSubcode() {
		return subcode;
	}

	public void setSubcode(String subcode) {
		this.subcode = subcode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setDescriptif(String descriptif) {
		this.descriptif = descriptif;
	}

	@Override
	public String replace(String message) {
		return message.replace("%subcode%", StringUtils.notNull(subcode)).replace("%code%", StringUtils.notNull(code))
				.replace("%reason%", StringUtils.notNull(reason))
				.replace("%descriptif%", StringUtils.notNull(descriptif));
	}
}
