package melmevan.widget;

import melmevan.document.IDocument;
import melmevan.listener.Etat;
import melmevan.ui.dialog.ResizeUtil;
import melmevan.widget.label.TableWidget;
import melmevan.widget.label.WidgetLabel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Fenetre modale de saisie : une zone de contenu (createContents(Composite)), une barre de boutons
 * en bas a droite et, si useStatusBar, une barre d'etat qui affiche le resultat de la validation.
 * open() bloque jusqu'a la fermeture et rend le code du bouton : 1 pour OK, SWT.CANCEL pour
 * Annuler ou la fermeture de la fenetre.
 */
public abstract class DialogNotification<D extends IDocument> {

	/** code rendu par open() apres OK */
	private static final int CODE_OK = 1;

	/** largeur minimale d'un bouton */
	private static final int LARGEUR_BOUTON = 80;

	private final Shell parent;

	private final int style;

	private String text = "";

	private int result = SWT.CANCEL;

	protected Shell shell;

	protected Composite composite;

	protected boolean useStatusBar = true;

	protected List<Button> lstButton = new ArrayList<Button>();

	private Composite buttonsBar;

	private Label statusBar;

	private final Description description = new Description();

	public DialogNotification(Shell parent, int style) {
		this.parent = parent;
		this.style = style;
	}

	/**
	 * Titre de la fenetre.
	 */
	public void setText(String text) {
		this.text = text;
		if (shell != null && !shell.isDisposed())
			shell.setText(text);
	}

	/**
	 * Cree et ouvre la fenetre, puis traite les evenements jusqu'a sa fermeture.
	 * 
	 * @return le code du bouton presse (1 pour OK), SWT.CANCEL si la fenetre est fermee autrement
	 */
	public int open() {
		result = SWT.CANCEL;
		lstButton.clear();
		shell = new Shell(parent, style);
		shell.setText(text);
		createContents();
		shell.open();
		Display display = shell.getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		return result;
	}

	/**
	 * Construit la fenetre : contenu, barre de boutons (le premier bouton est le bouton par
	 * defaut), barre d'etat, puis resizeDlg().
	 */
	protected void createContents() {
		shell.setLayout(new FormLayout());
		composite = new Composite(shell, SWT.NONE);
		createContents(composite);

		buttonsBar = new Composite(shell, SWT.NONE);
		createButtonsBar(buttonsBar);

		Control bas = null;
		if (useStatusBar) {
			statusBar = new Label(shell, SWT.NONE);
			FormData fds = new FormData();
			fds.left = new FormAttachment(0, 5);
			fds.right = new FormAttachment(100, -5);
			fds.bottom = new FormAttachment(100, -2);
			statusBar.setLayoutData(fds);
			bas = statusBar;
		}

		FormData fdb = new FormData();
		fdb.right = new FormAttachment(100, -5);
		fdb.bottom = bas == null ? new FormAttachment(100, -5) : new FormAttachment(bas, -2);
		buttonsBar.setLayoutData(fdb);

		FormData fdc = new FormData();
		fdc.top = new FormAttachment(0, 0);
		fdc.left = new FormAttachment(0, 0);
		fdc.right = new FormAttachment(100, 0);
		fdc.bottom = new FormAttachment(buttonsBar, -5);
		composite.setLayoutData(fdc);

		if (!lstButton.isEmpty())
			shell.setDefaultButton(lstButton.get(0));

		resizeDlg();
	}

	/**
	 * Contenu de la fenetre dans parent.
	 */
	protected abstract void createContents(Composite parent);

	/**
	 * Boutons de la fenetre dans p : OK et Annuler par defaut.
	 */
	protected void createButtonsBar(Composite p) {
		createButtonOk(p);
		createButtonAnnuler(p);
		layoutButton();
	}

	/**
	 * Bouton OK : okPressed().
	 */
	protected Button createButtonOk(Composite p) {
		Button b = createButton(p, "OK");
		b.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				okPressed();
			}
		});
		return b;
	}

	/**
	 * Bouton Annuler : ferme avec SWT.CANCEL.
	 */
	protected Button createButtonAnnuler(Composite p) {
		Button b = createButton(p, "Annuler");
		b.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close(SWT.CANCEL);
			}
		});
		return b;
	}

	/**
	 * Bouton sans action, ajoute a la liste des boutons.
	 */
	protected Button createButton(Composite p, String name) {
		Button b = new Button(p, SWT.PUSH);
		b.setText(name);
		lstButton.add(b);
		return b;
	}

	/**
	 * Bouton qui passe code a callback(int), qui par defaut ferme la fenetre avec ce code.
	 */
	protected Button createButton(Composite p, String name, final int code) {
		Button b = createButton(p, name);
		b.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				callback(code);
			}
		});
		return b;
	}

	/**
	 * Aligne les boutons sur une ligne, tous de la meme largeur.
	 */
	protected void layoutButton() {
		int largeur = LARGEUR_BOUTON;
		for (Button b : lstButton) {
			largeur = Math.max(largeur, b.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
		}
		GridLayout gl = new GridLayout(Math.max(lstButton.size(), 1), true);
		gl.marginHeight = 0;
		gl.marginWidth = 0;
		buttonsBar.setLayout(gl);
		for (Button b : lstButton) {
			GridData gd = new GridData(SWT.FILL, SWT.CENTER, true, false);
			gd.widthHint = largeur;
			b.setLayoutData(gd);
		}
	}

	/**
	 * @return le bouton unite (le premier bouton) qui sert de mesure aux tailles, null sans bouton
	 */
	public Button getBtnUnit() {
		return lstButton.isEmpty() ? null : lstButton.get(0);
	}

	/**
	 * Action d'un bouton cree par createButton(p, name, code) : ferme avec id.
	 */
	public void callback(int id) {
		close(id);
	}

	/**
	 * Ferme la fenetre; open() rend code.
	 */
	public void close(int code) {
		result = code;
		if (shell != null && !shell.isDisposed())
			shell.dispose();
	}

	/**
	 * Ferme la fenetre; open() rend 1.
	 */
	public void okPressed() {
		close(CODE_OK);
	}

	/**
	 * Taille de la fenetre une fois construite : agrandie si le contenu n'y tient pas.
	 */
	public void resizeDlg() {
		Point taille = shell.getSize();
		Point besoin = shell.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		shell.setSize(Math.max(taille.x, besoin.x), Math.max(taille.y, besoin.y));
	}

	/**
	 * Taille w x h (agrandie pour le bouton unite et les marges, voir ResizeUtil), fenetre centree
	 * sur son parent, ou sur l'ecran si le parent n'est pas affiche.
	 */
	public void resizeBounds(int w, int h, int offsetW, int offsetH) {
		Point taille = ResizeUtil.resizeDlg(getBtnUnit(), w, h, offsetW, offsetH);
		Rectangle ref = parent != null && parent.isVisible() ? parent.getBounds()
				: shell.getDisplay().getPrimaryMonitor().getClientArea();
		shell.setBounds(ref.x + (ref.width - taille.x) / 2, ref.y + (ref.height - taille.y) / 2, taille.x, taille.y);
	}

	public Description getDescription() {
		return description;
	}

	/**
	 * Description du formulaire de la fenetre : ses champs et tables.
	 */
	public class Description {

		/**
		 * Valide les champs (WidgetLabel) et tables (TableWidget) du contenu et affiche le premier
		 * probleme dans la barre d'etat (vide si tout est valide).
		 * 
		 * @return le premier etat non VALID, VALID sinon
		 */
		public Etat validAndNotify() {
			Etat etat = composite == null || composite.isDisposed() ? Etat.VALID : valid(composite);
			if (statusBar != null && !statusBar.isDisposed())
				statusBar.setText(message(etat));
			return etat;
		}

		private Etat valid(Composite c) {
			for (Control child : c.getChildren()) {
				Etat etat = Etat.VALID;
				if (child instanceof WidgetLabel)
					etat = ((WidgetLabel<?>) child).isValid();
				else if (child instanceof TableWidget)
					etat = ((TableWidget) child).isValid();
				else if (child instanceof Composite)
					etat = valid((Composite) child);
				if (etat != Etat.VALID)
					return etat;
			}
			return Etat.VALID;
		}

		private String message(Etat etat) {
			switch (etat) {
			case INCOMPLET:
				return "Saisie incomplète";
			case FAUX:
				return "Saisie incorrecte";
			case CONTEXTE:
				return "Donnée absente du contexte";
			default:
				return "";
			}
		}
	}
}
