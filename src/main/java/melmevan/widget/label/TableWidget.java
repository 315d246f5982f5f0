package melmevan.widget.label;

import melmevan.listener.Etat;
import melmevan.listener.IValidationListener;
import melmevan.widget.data.Data;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Table SWT nommee, une colonne par titre, avec une info-bulle par ligne et des ecouteurs de
 * validation.
 */
public class TableWidget extends Table {

	/**
	 * Remplit le menu contextuel de la table.
	 */
	public interface IMenuOpenT {
		void menuOpen(Menu menu, TableWidget table);
	}

	private final String name;

	private final List<IValidationListener> lstValidation = new ArrayList<IValidationListener>();

	public TableWidget(Composite parent, int style, String[] cols, String name) {
		super(parent, style);
		this.name = name;
		for (String col : cols) {
			TableColumn tc = new TableColumn(this, SWT.LEFT);
			tc.setText(col);
		}
		// l'info-bulle suit la ligne sous la souris
		addListener(SWT.MouseMove, new Listener() {
			@Override
			public void handleEvent(Event event) {
				TableItem item = getItem(new Point(event.x, event.y));
				String tips = item == null ? null : (String) item.getData(Data.TOOLTIPS);
				if (tips == null ? getToolTipText() != null : !tips.equals(getToolTipText()))
					setToolTipText(tips);
			}
		});
	}

	/**
	 * La classe Table de SWT refuse d'etre derivee hors de SWT; TableWidget n'en change que
	 * l'ajout de lignes.
	 */
	@Override
	protected void checkSubclass() {
	}

	public void addItem(String[] values, String tooltips) {
		addItem(values, tooltips, false);
	}

	/**
	 * Ajoute une ligne en fin de table; une ligne non modifiable est affichee en gris.
	 */
	public void addItem(String[] values, String tooltips, boolean nonModifiable) {
		TableItem item = new TableItem(this, SWT.NONE);
		item.setText(values);
		item.setData(Data.TOOLTIPS, tooltips);
		if (nonModifiable)
			item.setForeground(getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
	}

	public void addValidationListener(IValidationListener listener) {
		lstValidation.add(listener);
	}

	/**
	 * Passe l'indice de la ligne choisie (-1 sans choix) aux ecouteurs de validation; le premier
	 * etat non VALID est rendu.
	 */
	public Etat isValid() {
		String value = Integer.toString(getSelectionIndex());
		for (IValidationListener l : lstValidation) {
			Etat etat = l.validation(value);
			if (etat != Etat.VALID)
				return etat;
		}
		return Etat.VALID;
	}
}
