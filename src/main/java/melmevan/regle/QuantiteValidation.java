/*
 * Validates a quantity string against an optional maximum and a length rule, recording in message
 * which check failed so getMessage can report it. validation() clears message on each call.
 * getMessage falls back to the TROP text when no reason was recorded, which includes exceeding the
 * maximum and a VALID result.
 */
package melmevan.regle;

import melmevan.filemanager.annotation.Parametre;
import melmevan.listener.Etat;
import melmevan.util.StringUtils;

/**
 * Validation sur la quantité d'un acte (Chaine de caractere)
 */
public final class QuantiteValidation implements IFctValidation {

	/**
	 * Quantité saisie
	 */
	@Parametre(Parametre.ParamType.IN)
	public String quantite;

	/**
	 * Quantité maximum saise dans la famille d'acte
	 */
	@Parametre(Parametre.ParamType.IN)
	public String nbMaxiActes;

	@Parametre(value = Parametre.ParamType.IN, optionnel = true)
	public String codeGroupeDetaille;

	public enum Message {

		TROP("Quantité Trop importante  "), ABSENT("Quantité non saisie  "), ZERO(
				"Quantité ne peut etre égale à 0"), ;

		public String message;

		private Message(String message) {
			this.message = message;
		}

		protected final String getMessage() {
			return message;
		}

	}

	/**
	 * Written by validation() and read by getMessage(). Null means no specific reason was
	 * recorded.
	 */
	Message message = null;

	@Override
	public Etat validation() {
		message = null;
		if (StringUtils.isEmpty(quantite)) {
			// on autorise la qu.vide est plus gerer apres
			message = Message.ABSENT;
			return Etat.INCOMPLET;
		}
		if (nbMaxiActes == null)
			nbMaxiActes = "";
		int max = 0;
		// An empty or unparsable maximum leaves max at 0, which disables the maximum check.
		if (nbMaxiActes.length() > 0)
			try {
				max = Integer.parseInt(nbMaxiActes);
			} catch (Exception e) {

			}
		int value = 0;
		if (quantite.length() > 0)
			try {
				value = Integer.parseInt(quantite);
			} catch (Exception e) {
				// A non-numeric quantity gives CONTEXTE and sets no message.
				return Etat.CONTEXTE;
			}

		// E.g. quantite "5" with nbMaxiActes "3" gives FAUX with message still null.
		if (max != 0 && value > max) {
			return Etat.FAUX;
		}

		// "0" and "00" are rejected with the ZERO message.
		if (value == 0 && quantite.length() > 0) {
			message = Message.ZERO;
			return Etat.FAUX;
		}

		// Outside group "IK", more than two characters fails, e.g. "100", and also "007" even
		// though it parses to 7.
		if (!"IK".equals(codeGroupeDetaille) && quantite.length() > 2) {
			message = Message.TROP;
			return Etat.FAUX;
		}

		return Etat.VALID;
	}

	@Override
	public String getMessage() {
		if (message==null )return Message.TROP.getMessage();
		return message.getMessage();
	}
}
