package melmevan.communication;

import melmevan.util.ByteArray;

/**
 * Construction d'un segment de commande (champs separes par '|'). Deux copies sont tenues : la
 * commande envoyee, et la version pour les journaux ou les champs ajoutes par maskAppend (code
 * porteur) sont remplaces par des 'X'.
 */
public class LogString {
	private static final String SEPARATEUR = "|";
	private static final byte MASQUE = 'X';

	private final ByteArray commande = new ByteArray();
	private final ByteArray loggin = new ByteArray();

	public LogString() {
	}

	/** Segment commencant par text (un ou plusieurs champs deja joints) */
	public LogString(String text) {
		this(new ByteArray(text));
	}

	public LogString(ByteArray text) {
		commande.append(text);
		loggin.append(text);
	}

	/**
	 * Ajoute un champ, precede du separateur sauf pour le premier.
	 */
	public LogString append(String champ) {
		return append(new ByteArray(champ == null ? "" : champ));
	}

	public LogString append(int champ) {
		return append(String.valueOf(champ));
	}

	public LogString append(ByteArray champ) {
		separateur();
		commande.append(champ);
		loggin.append(champ);
		return this;
	}

	/**
	 * Ajoute un champ confidentiel : envoye tel quel, masque par autant de 'X' dans les journaux.
	 */
	public LogString maskAppend(String champ) {
		ByteArray ba = new ByteArray(champ == null ? "" : champ);
		separateur();
		commande.append(ba);
		ByteArray masque = ba.getByteArray();
		masque.mask(0, masque.length(), MASQUE);
		loggin.append(masque);
		return this;
	}

	private void separateur() {
		if (commande.length() > 0) {
			commande.append(new ByteArray(SEPARATEUR));
			loggin.append(new ByteArray(SEPARATEUR));
		}
	}

	/** Le segment a envoyer */
	public ByteArray getCommandByteArray() {
		return commande.getByteArray();
	}

	/** Le segment pour les journaux, champs confidentiels masques */
	public ByteArray getLogginByteArray() {
		return loggin.getByteArray();
	}

	public String getLogginString() {
		return loggin.convertToString();
	}
}
