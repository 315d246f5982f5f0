package melmevan.client.ui;

import melmevan.util.ByteArray;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * Onglet d'un bloc recu : une ligne par champ du segment (numero, valeur).
 */
public class GroupView extends Composite {
	private final Table table;

	public GroupView(Composite parent, int style) {
		super(parent, style);
		setLayout(new FormLayout());
		table = new Table(this, SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// la fenetre principale donne aussi un FormLayout a la vue : le tableau l'occupe entiere
		FormData fd = new FormData();
		fd.left = new FormAttachment(0);
		fd.right = new FormAttachment(100);
		fd.top = new FormAttachment(0);
		fd.bottom = new FormAttachment(100);
		table.setLayoutData(fd);
		TableColumn c1 = new TableColumn(table, SWT.NONE);
		c1.setText("Champ");
		c1.setWidth(80);
		TableColumn c2 = new TableColumn(table, SWT.NONE);
		c2.setText("Valeur");
		c2.setWidth(400);
	}

	/**
	 * @param bloc
	 *            identifiant du bloc SSV (0 si inconnu), affiche dans l'entete
	 * @param champs
	 *            les champs du segment ; le premier est le nom du bloc
	 */
	public void setText(int bloc, ByteArray[] champs) {
		table.removeAll();
		table.getColumn(0).setText(bloc > 0 ? "Bloc " + bloc : "Champ");
		for (int i = 1; i < champs.length; i++) {
			TableItem it = new TableItem(table, SWT.NONE);
			it.setText(new String[] { String.valueOf(i), champs[i].convertToString() });
		}
	}
}
