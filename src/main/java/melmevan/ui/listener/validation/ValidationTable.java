package melmevan.ui.listener.validation;

import melmevan.listener.Etat;
import melmevan.listener.IValidationListener;
import melmevan.widget.label.TableWidget;

/**
 * Validation d'une table de choix : une ligne doit etre selectionnee.
 */
public class ValidationTable implements IValidationListener {

	private final TableWidget table;

	public ValidationTable(TableWidget table) {
		this.table = table;
	}

	@Override
	public Etat validation(String value) {
		return table.getSelectionCount() > 0 ? Etat.VALID : Etat.INCOMPLET;
	}
}
