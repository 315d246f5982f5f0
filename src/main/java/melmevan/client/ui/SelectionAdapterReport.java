/*
 * Edits the report mail address in the connection parameters, then saves those parameters.
 */
package melmevan.client.ui;

import melmevan.client.main.ClientTest;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Menu Diagnostic "Parametres..." : adresse mail des rapports, enregistree dans le fichier des
 * connexions.
 */
public class SelectionAdapterReport extends SelectionAdapter {
	private final ClientTest ct;

	public SelectionAdapterReport(ClientTest ct) {
		this.ct = ct;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		InputTextDate.ParamTextDate p = new InputTextDate(((MenuItem) e.widget).getParent().getShell(),
				"Paramètres").addChamp("Adresse mail du rapport", ct.getConnparams().getMailTo(), false).open();
		// On cancel, neither the address nor the saved parameters change. An empty entry, however,
		// is trimmed and stored.
		if (p == null)
			return;
		ct.getConnparams().setMailTo(p.get(0).trim());
		ct.saveParametres();
	}
}
