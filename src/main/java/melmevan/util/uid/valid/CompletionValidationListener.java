package melmevan.util.uid.valid;

import melmevan.listener.Etat;
import melmevan.listener.IValidationListener;
import melmevan.util.StringUtils;
import melmevan.util.uid.completion.Completion;

/**
 * Validation d'un champ a completion : une valeur non vide doit etre une des valeurs proposees.
 */
public class CompletionValidationListener implements IValidationListener {

	private final Completion completion;

	public CompletionValidationListener(String label, Completion completion) {
		this.completion = completion;
	}

	@Override
	public Etat validation(String value) {
		if (StringUtils.isEmpty(value))
			return Etat.VALID;
		for (String v : completion.getValeurs()) {
			if (v.equals(value))
				return Etat.VALID;
		}
		return Etat.FAUX;
	}
}
