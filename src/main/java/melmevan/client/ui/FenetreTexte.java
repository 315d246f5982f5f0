/*
 * Opens a separate resizable window over the parent shell that shows the given text read-only,
 * with scroll bars, under the given title.
 */
package melmevan.client.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Fenetre affichant un texte en lecture seule (configuration, journal).
 */
class FenetreTexte {

	static void ouvrir(Shell parent, String titre, String texte) {
		Shell shell = new Shell(parent, SWT.SHELL_TRIM);
		shell.setText(titre);
		shell.setLayout(new FillLayout());
		Text t = new Text(shell, SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL);
		t.setText(texte);
		shell.setSize(600, 400);
		// Returns at once, leaving the window open on the caller's own SWT event loop.
		shell.open();
	}
}
