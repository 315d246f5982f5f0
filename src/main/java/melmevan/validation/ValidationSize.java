package melmevan.validation;

import melmevan.listener.Etat;
import melmevan.listener.IValidationListener;
import melmevan.util.StringUtils;

/**
 * Validation de la longueur d'une saisie : au moins min caracteres, au plus max (0 : pas de
 * maximum). Une valeur vide est acceptee si empty, sinon elle est incomplete.
 */
public class ValidationSize implements IValidationListener {

	private final int min;

	private final int max;

	private final boolean empty;

	/**
	 * Longueur fixe; vide accepte pour une longueur 0.
	 */
	public ValidationSize(int size) {
		this(size, size);
	}

	/**
	 * Vide accepte quand le minimum est 0.
	 */
	public ValidationSize(int min, int max) {
		this(min, max, min == 0);
	}

	public ValidationSize(int min, int max, boolean empty) {
		this.min = min;
		this.max = max;
		this.empty = empty;
	}

	@Override
	public Etat validation(String value) {
		if (StringUtils.isEmpty(value))
			return empty ? Etat.VALID : Etat.INCOMPLET;
		if (max > 0 && value.length() > max)
			return Etat.FAUX;
		if (value.length() < min)
			return Etat.INCOMPLET;
		return Etat.VALID;
	}
}
