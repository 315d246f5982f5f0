/*
 * Reads a chosen text file and sends its meaningful lines to the default reader in a single
 * getDatas call.
 */
package melmevan.client.ui;

import melmevan.client.main.ClientTest;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.MenuItem;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Menu "Commande depuis fichier..." : envoie en un echange les lignes du fichier choisi (une ligne
 * = un segment ; lignes vides et # ignorees).
 */
public class SelectionAdapterCommandFile extends SelectionAdapter {
	private final ClientTest ct;

	public SelectionAdapterCommandFile(ClientTest ct) {
		this.ct = ct;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		FileDialog fd = new FileDialog(((MenuItem) e.widget).getParent().getShell(), SWT.OPEN);
		fd.setText("Commande depuis fichier");
		// open() returns null when the user cancels the file chooser.
		String f = fd.open();
		if (f == null)
			return;
		List<String> lignes = new ArrayList<String>();
		try {
			// ISO-8859-1 maps every byte to a character, so reading never fails on decoding.
			for (String l : Files.readAllLines(Paths.get(f), StandardCharsets.ISO_8859_1)) {
				// Lines are trimmed before the test, so an indented # line is also skipped, and
				// they are stored trimmed.
				if (!l.trim().isEmpty() && !l.trim().startsWith("#"))
					lignes.add(l.trim());
			}
		} catch (IOException ex) {
			ConnectionServerDisplay.setMessageErr("Lecture du fichier " + f + " : " + ex.getMessage());
			return;
		}
		// A file holding only blank or comment lines sends nothing.
		if (!lignes.isEmpty())
			ct.getDatas(ct.getDefaultlecteur(), lignes.toArray(new String[lignes.size()]));
	}
}
