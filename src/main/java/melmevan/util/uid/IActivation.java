package melmevan.util.uid;

import melmevan.document.IDocument;
import melmevan.listener.IActivationListener;

/**
 * Regle d'activation d'un champ : elle fournit l'ecouteur d'activation du champ dans un document.
 */
public interface IActivation {

	IActivationListener getActivationListener(ILabel label, IDocument doc);
}
