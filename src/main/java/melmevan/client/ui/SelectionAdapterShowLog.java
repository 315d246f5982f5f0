/*
 * Opens a text window titled Logs, holding the text that the log listener returns at the moment of
 * the click.
 */
package melmevan.client.ui;

import melmevan.ui.log.LogListenerUI;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Menu "Affichage des Logs..." : les entrees de journal recues depuis l'ouverture.
 */
public class SelectionAdapterShowLog extends SelectionAdapter {
	private final LogListenerUI listener;

	public SelectionAdapterShowLog(LogListenerUI listener) {
		this.listener = listener;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		FenetreTexte.ouvrir(((MenuItem) e.widget).getParent().getShell(), "Logs", listener.getTexte());
	}
}
