package melmevan.ui.dialog;

import melmevan.document.IDocument;
import melmevan.widget.DialogNotification;

import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Fenetre "A propos" : le nom de l'outil, puis ses informations de version (cle : valeur) et un
 * bouton OK.
 */
public class AboutDialog extends DialogNotification<IDocument> {

	private final String titre;

	private AProposProperties apropos;

	public AboutDialog(Shell parent, String titre) {
		super(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		this.titre = titre;
		this.useStatusBar = false;
		setText("A propos");
	}

	/**
	 * Informations affichees sous le nom de l'outil.
	 */
	public void updateVersion(AProposProperties apropos) {
		this.apropos = apropos;
	}

	@Override
	protected void createContents(Composite parent) {
		parent.setLayout(new GridLayout(2, false));
		Label nom = new Label(parent, SWT.NONE);
		nom.setText(this.titre);
		nom.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		if (this.apropos != null) {
			for (Map.Entry<String, String> e : this.apropos.entrees.entrySet()) {
				new Label(parent, SWT.NONE).setText(e.getKey() + " :");
				new Label(parent, SWT.NONE).setText(e.getValue());
			}
		}
	}

	/**
	 * La fenetre prend la taille de son contenu.
	 */
	@Override
	public void resizeDlg() {
		shell.pack();
	}

	@Override
	protected void createButtonsBar(Composite p) {
		createButtonOk(p);
		layoutButton();
	}

	/**
	 * Informations "A propos" : les proprietes dont la cle commence par le prefixe, sans lui,
	 * dans l'ordre des cles.
	 */
	public static class AProposProperties {

		private final Map<String, String> entrees = new TreeMap<String, String>();

		public AProposProperties(String prefix, Properties p) {
			for (String cle : p.stringPropertyNames()) {
				if (cle.startsWith(prefix))
					this.entrees.put(cle.substring(prefix.length()), p.getProperty(cle));
			}
		}
	}
}
