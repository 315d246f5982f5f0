/*
 * Menu action that asks the factory for a command built from the default reader's parameters, then
 * sends it to that reader through ClientTest.getData.
 */
package melmevan.client.ui.lecteur;

import melmevan.client.core.CommandFactory;
import melmevan.client.main.ClientTest;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Entree de menu envoyant la commande de la fabrique au lecteur courant.
 */
public class SelectionAdapterCommand extends SelectionAdapter {
	protected final ClientTest ct;
	protected final CommandFactory factory;

	public SelectionAdapterCommand(ClientTest ct, CommandFactory factory) {
		this.ct = ct;
		this.factory = factory;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		// The reader index is read once, so the parameters and the target are the same reader.
		int lec = ct.getDefaultlecteur();
		ct.getData(lec, factory.buildCmd(ct.getParamLecteur(lec)));
	}
}
