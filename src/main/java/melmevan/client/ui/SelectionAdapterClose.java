/*
 * Closes the given shell when the menu item or button it listens to is selected.
 */
package melmevan.client.ui;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Shell;

/**
 * Menu Quitter : ferme la fenetre.
 */
public class SelectionAdapterClose extends SelectionAdapter {
	private final Shell shell;

	public SelectionAdapterClose(Shell shell) {
		this.shell = shell;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		shell.close();
	}
}
