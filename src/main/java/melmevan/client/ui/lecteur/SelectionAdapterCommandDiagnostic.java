/*
 * Starts a RunDiagnostic on a new thread, so the interface event loop is not blocked while it
 * runs. It targets the reader list from the connection parameters, or the default reader alone.
 */
package melmevan.client.ui.lecteur;

import melmevan.client.config.ConfProperties;
import melmevan.client.core.RunDiagnostic;
import melmevan.client.main.ClientTest;
import melmevan.client.ui.InputTextDate;
import melmevan.lecteur.config.ParamLecteur;
import melmevan.util.StringUtils;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Lance un diagnostic sur les lecteurs choisis (-n, sinon le lecteur courant), dans un fil a part ;
 * le code porteur est demande d'abord si le diagnostic le prevoit (askcodepin).
 */
public class SelectionAdapterCommandDiagnostic extends SelectionAdapter {
	private final ClientTest ct;
	private final ConfProperties.DiagnosticProperties diag;

	public SelectionAdapterCommandDiagnostic(ClientTest ct, ConfProperties.DiagnosticProperties diag) {
		this.ct = ct;
		this.diag = diag;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		// When the connection parameters report readers, their indexes are used; otherwise a
		// one-element array holds the default reader.
		int[] lecteurs = ct.getConnparams().hasLec() ? ct.getConnparams().getIndexlec()
				: new int[] { ct.getDefaultlecteur() };
		String pin = "";
		if (StringUtils.parseBoolean(diag.getDiagnosticProp("askcodepin"))) {
			InputTextDate.ParamTextDate p = new InputTextDate(((MenuItem) e.widget).getParent().getShell(),
					"Diagnostic " + diag.getSel()).addChamp("Code porteur", "", true).open();
			// Cancelling the code prompt starts nothing.
			if (p == null)
				return;
			pin = p.get(0);
		}
		RunDiagnostic rd = new RunDiagnostic(ct, diag);
		// The parameters combine the reader of the first listed index with the entered code, which
		// stays empty when no code was asked. They are passed along with the whole list.
		rd.setLecteur(lecteurs, new ParamLecteur(ct.getParamLecteur(lecteurs[0]).getLecteur(), pin));
		// The thread name carries the diagnostic selection.
		new Thread(rd, "diagnostic-" + diag.getSel()).start();
	}
}
