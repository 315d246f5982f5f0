package melmevan.util.uid;

import melmevan.document.IDocument;
import melmevan.listener.IActivationListener;
import melmevan.listener.IValidationListener;
import melmevan.listener.element.AbstractValue;
import melmevan.listener.element.PatternElement;

import java.util.List;

/**
 * Description d'un champ de formulaire : libelle, identifiant, type, regles de saisie.
 */
public interface ILabel extends IUid.UID {

	/**
	 * @return la valeur du champ creee pour ce document
	 */
	AbstractValue createValue(IDocument doc);

	IActivationListener getActivationListener(IDocument doc);

	String getFormatterID();

	/**
	 * @return des ecouteurs de validation neufs pour ce champ
	 */
	List<IValidationListener> getIValidationListener();

	String getLabeltxt();

	String getTooltips();

	Enum<?> getType();

	boolean isDate();

	boolean isDerive();

	boolean isEmpty();

	boolean isPeriode();

	boolean isReadOnly();

	boolean isSystem();

	ILabel setActivation(IActivation activation);

	boolean ignoreFacultatif();

	PatternElement[] getPatternElements();

	boolean isColumn();

	boolean isSituation();
}
