/*
 * Imports a certificate. A file chooser comes first, then a dialog for its password and four
 * parameters. The factory then builds the command segments, which are sent to the default reader.
 */
package melmevan.client.ui.lecteur;

import melmevan.client.core.CommandFactory;
import melmevan.client.main.ClientTest;
import melmevan.client.ui.InputTextDate;
import melmevan.communication.LogString;
import melmevan.monitor.fetch.StoreElement;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;

/**
 * "Importer un certificat (INSI)..." : choix du fichier du certificat, saisie de son mot de passe
 * et des parametres, puis envoi des segments MAJCERT au lecteur courant.
 */
public class SelectionAdapterCommandMajCertificat extends SelectionAdapterCommand {

	public SelectionAdapterCommandMajCertificat(ClientTest ct, CommandFactory factory) {
		super(ct, factory);
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		Shell shell = ((MenuItem) e.widget).getParent().getShell();
		FileDialog fd = new FileDialog(shell, SWT.OPEN);
		fd.setText("Certificat à importer");
		String fichier = fd.open();
		// Cancelling the file chooser stops before the dialog opens.
		if (fichier == null)
			return;
		// The field order fixes the indexes read below: 0 is the masked password, 1 the action, 2
		// the offer, 3 the responsible PS and 4 the authentication.
		InputTextDate.ParamTextDate p = new InputTextDate(shell, "Importer un certificat")
				.addChamp("Mot de passe", "", true).addChamp("Action", "", false).addChamp("Offre", "", false)
				.addChamp("PS responsable", "", false).addChamp("Authentification", "", false).open();
		if (p == null)
			return;
		int lec = ct.getDefaultlecteur();
		LogString[] cmd = factory.buildCmdCert(ct.getParamLecteur(lec), p.get(1), p.get(2), p.get(3), p.get(4),
				new StoreElement(fichier, p.get(0).toCharArray()));
		// When the factory builds no segment, nothing is sent.
		if (cmd.length > 0)
			ct.getData(lec, cmd);
	}
}
