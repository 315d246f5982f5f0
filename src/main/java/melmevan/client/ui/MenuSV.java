/*
 * Adds menu entries that send reader commands through ClientTest, each command taken from the
 * ListeCommand by its name. Card reads go through SelectionAdapterCommandLecteurDialog, which can
 * ask for a holder code first. The plain entries use SelectionAdapterCommand, which sends the
 * built command to the default reader.
 */
package melmevan.client.ui;

import melmevan.client.core.CommandFactory;
import melmevan.client.core.ListeCommand;
import melmevan.client.main.ClientTest;
import melmevan.client.ui.lecteur.SelectionAdapterCommand;
import melmevan.client.ui.lecteur.SelectionAdapterCommandLecteurDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;

import java.util.Date;

/**
 * Entrees du menu Commande pour les commandes SSV (cartes, date et configuration du lecteur) et
 * STS.
 */
public class MenuSV {
	private final Shell shell;
	private final ClientTest ct;

	public MenuSV(Shell shell, ClientTest ct) {
		this.shell = shell;
		this.ct = ct;
	}

	public void menuSSV(Menu menu, ListeCommand lstCommand) {
		item(menu, "Lecture carte Vitale...",
				new SelectionAdapterCommandLecteurDialog(ct, lstCommand.getCommandFactory("LECVITA")));
		item(menu, "Lecture carte CPS...",
				new SelectionAdapterCommandLecteurDialog(ct, lstCommand.getCommandFactory("LECPS")));
		item(menu, "Date du lecteur", new SelectionAdapterCommand(ct, lstCommand.getCommandFactory("LECDATE")));
		// The factory is fetched once, when the menu is built, so every click reuses the same
		// factory.
		final CommandFactory majDate = lstCommand.getCommandFactory("MAJDATE");
		item(menu, "Mise à l'heure du lecteur", new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The reader is looked up at click time, so a later change of default reader
				// applies. The date is also taken fresh at each click.
				int lec = ct.getDefaultlecteur();
				ct.getData(lec, majDate.buildCmdDate(ct.getParamLecteur(lec), new Date()));
			}
		});
		item(menu, "Configuration SSV", new SelectionAdapterCommand(ct, lstCommand.getCommandFactory("CONFIG")));
	}

	public void menuSTS(Menu menu, ListeCommand lstCommand) {
		item(menu, "Version STS", new SelectionAdapterCommand(ct, lstCommand.getCommandFactory("STSVER")));
	}

	/**
	 * Adds one push item per call, at the end of the menu, so entries appear in call order.
	 */
	private void item(Menu menu, String texte, SelectionAdapter action) {
		MenuItem mi = new MenuItem(menu, SWT.NONE);
		mi.setText(texte);
		mi.addSelectionListener(action);
	}
}
