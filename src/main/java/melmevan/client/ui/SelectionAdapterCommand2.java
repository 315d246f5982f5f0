/*
 * Asks for a raw command segment and sends it unchanged to the default reader.
 */
package melmevan.client.ui;

import melmevan.client.main.ClientTest;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Menu "Entrer une Commande..." : envoie le segment saisi (COMMANDE|champ|...) au lecteur courant.
 */
public class SelectionAdapterCommand2 extends SelectionAdapter {
	private final ClientTest ct;
	/**
	 * Holds the last sent command, offered as the initial value on the next click; it starts
	 * empty.
	 */
	private String derniere = "";

	public SelectionAdapterCommand2(ClientTest ct) {
		this.ct = ct;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		InputTextDate.ParamTextDate p = new InputTextDate(((MenuItem) e.widget).getParent().getShell(),
				"Entrer une Commande").addChamp("Commande", derniere, false).open();
		// Cancel or a blank entry sends nothing and keeps the previous command.
		if (p == null || p.get(0).trim().isEmpty())
			return;
		derniere = p.get(0).trim();
		ct.getData(ct.getDefaultlecteur(), derniere);
	}
}
