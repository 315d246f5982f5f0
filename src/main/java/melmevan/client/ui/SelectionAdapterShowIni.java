/*
 * Shows the raw content of the client ini file, read through its accessor, in a text window titled
 * with the accessor's name.
 */
package melmevan.client.ui;

import melmevan.client.config.LecteurClientIni;
import melmevan.filemanager.ini.IniFile;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.MenuItem;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Menu "Affichage de la Configuration..." : le fichier ini du client.
 */
public class SelectionAdapterShowIni extends SelectionAdapter {
	private final IniFile<LecteurClientIni> ini;

	public SelectionAdapterShowIni(IniFile<LecteurClientIni> ini) {
		this.ini = ini;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		String texte;
		try (InputStream in = ini.getAccesseur().getInputStream()) {
			// Decoded as ISO-8859-1, so every byte maps to a character.
			texte = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		} catch (IOException ex) {
			// A read failure is shown in the window in place of the content, not thrown.
			texte = "Lecture impossible : " + ex.getMessage();
		}
		FenetreTexte.ouvrir(((MenuItem) e.widget).getParent().getShell(), ini.getAccesseur().getName(), texte);
	}
}
