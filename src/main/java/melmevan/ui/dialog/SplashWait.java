package melmevan.ui.dialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Fenetre d'attente sans bordure, centree sur l'ecran, qui affiche un message pendant un
 * traitement. open et close s'executent sur le fil de l'interface, quel que soit l'appelant.
 */
public class SplashWait {

	private Shell shell;

	private String message = "";

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Affiche la fenetre sans attendre sa fermeture.
	 */
	public void open() {
		Display.getDefault().syncExec(() -> {
			shell = new Shell(Display.getDefault(), SWT.ON_TOP | SWT.BORDER);
			FillLayout fl = new FillLayout();
			fl.marginWidth = 20;
			fl.marginHeight = 15;
			shell.setLayout(fl);
			new Label(shell, SWT.NONE).setText(message);
			shell.pack();
			Rectangle ecran = shell.getDisplay().getPrimaryMonitor().getClientArea();
			Rectangle r = shell.getBounds();
			shell.setLocation(ecran.x + (ecran.width - r.width) / 2, ecran.y + (ecran.height - r.height) / 2);
			shell.open();
		});
	}

	public void close() {
		Display.getDefault().syncExec(() -> {
			if (shell != null && !shell.isDisposed())
				shell.dispose();
		});
	}
}
