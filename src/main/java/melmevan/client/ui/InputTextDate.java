/*
 * Builds a modal dialog with one labelled text field per addChamp call, then runs its own event
 * loop until the dialog closes. The three lists hold each field's label, initial value and masking
 * at the same index, because addChamp appends to all three together. OK gathers the field texts in
 * field order into a ParamTextDate kept in resultat. Cancel or closing the window leaves resultat
 * null, and open() returns it either way. ParamTextDate.get gives an empty string for an index
 * past the last field.
 */
package melmevan.client.ui;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import java.util.ArrayList;
import java.util.List;

/**
 * Saisie des arguments d'une commande : un champ par libelle (masque quand le libelle est
 * declare confidentiel), valeurs initiales possibles. open() rend les valeurs, ou null si la
 * saisie est abandonnee.
 */
public class InputTextDate {
	private final Shell parent;
	private final String titre;
	private final List<String> libelles = new ArrayList<String>();
	private final List<String> valeurs = new ArrayList<String>();
	private final List<Boolean> masques = new ArrayList<Boolean>();
	private ParamTextDate resultat = null;

	public InputTextDate(Shell parent, String titre) {
		this.parent = parent;
		this.titre = titre;
	}

	/** Ajoute un champ */
	public InputTextDate addChamp(String libelle, String valeur, boolean masque) {
		libelles.add(libelle);
		// A null initial value becomes an empty string, so the field starts empty.
		valeurs.add(valeur == null ? "" : valeur);
		masques.add(masque);
		return this;
	}

	public ParamTextDate open() {
		final Shell shell = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
		shell.setText(titre);
		shell.setLayout(new GridLayout(2, false));
		final List<Text> textes = new ArrayList<Text>();
		for (int i = 0; i < libelles.size(); i++) {
			Label l = new Label(shell, SWT.NONE);
			l.setText(libelles.get(i));
			// SWT.PASSWORD hides the typed characters for fields added with masque true.
			Text t = new Text(shell, SWT.BORDER | (masques.get(i) ? SWT.PASSWORD : SWT.NONE));
			t.setText(valeurs.get(i));
			t.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			((GridData) t.getLayoutData()).widthHint = 250;
			textes.add(t);
		}
		Button ok = new Button(shell, SWT.PUSH);
		ok.setText("OK");
		Button annuler = new Button(shell, SWT.PUSH);
		annuler.setText("Annuler");
		ok.addListener(SWT.Selection, e -> {
			List<String> lst = new ArrayList<String>();
			for (Text t : textes)
				lst.add(t.getText());
			resultat = new ParamTextDate(lst);
			shell.close();
		});
		annuler.addListener(SWT.Selection, e -> shell.close());
		shell.setDefaultButton(ok);
		shell.pack();
		shell.open();
		Display display = shell.getDisplay();
		// This is a nested event loop: open() blocks here, still dispatching events, until OK or
		// Cancel closes and disposes the shell.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return resultat;
	}

	/**
	 * Les valeurs saisies, dans l'ordre des champs.
	 */
	public static class ParamTextDate {
		private final List<String> valeurs;

		public ParamTextDate(List<String> valeurs) {
			this.valeurs = valeurs;
		}

		public String get(int i) {
			// An index at or past the field count yields an empty string instead of an exception.
			return i < valeurs.size() ? valeurs.get(i) : "";
		}

		/** Ajoute les valeurs a lst, comme arguments de la commande */
		public void getArgLst(List<String> lst) {
			lst.addAll(valeurs);
		}
	}
}
