package melmevan.widget.label;

import melmevan.document.IDocument;
import melmevan.listener.Etat;
import melmevan.listener.IValidationListener;
import melmevan.ui.callback.INotificationUI;
import melmevan.util.StringUtils;
import melmevan.util.uid.IUid;
import melmevan.util.uid.WidgetArgument;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

/**
 * Champ de formulaire decrit par un WidgetArgument : un libelle a gauche, le composant de saisie a
 * droite, dans un Composite en FormLayout (FormData sur le libelle et le composant).
 */
public abstract class WidgetLabel<W extends Control> extends Composite {

	protected final WidgetArgument wigdetArgument;

	protected final Label label;

	protected final W widget;

	/** document du formulaire (donne par init), null avant */
	protected IDocument doc;

	/** formulaire prevenu des changements de valeur (donne par init), null avant */
	protected INotificationUI<?> iNotificationParent;

	public WidgetLabel(Composite parent, WidgetArgument wa) {
		super(parent, SWT.NONE);
		this.wigdetArgument = wa;
		setLayout(new FormLayout());

		label = new Label(this, SWT.NONE);
		label.setText(StringUtils.notNull(wa.getLabeltxt()));
		widget = createWidget(this);
		if (!StringUtils.isEmpty(wa.getTooltips()))
			widget.setToolTipText(wa.getTooltips());

		// libelle de largeur getWidth() (naturelle si 0), centre sur le composant
		FormData fdl = new FormData();
		fdl.left = new FormAttachment(0, 0);
		fdl.top = new FormAttachment(widget, 0, SWT.CENTER);
		if (wa.getWidth() > 0)
			fdl.width = wa.getWidth();
		label.setLayoutData(fdl);

		// composant jusqu'au bord droit, de largeur getWidthWidget() si elle est donnee
		FormData fdw = new FormData();
		fdw.left = new FormAttachment(label, 5);
		fdw.top = new FormAttachment(0, 0);
		fdw.right = new FormAttachment(100, 0);
		if (wa.getWidthWidget() > 0)
			fdw.width = wa.getWidthWidget();
		widget.setLayoutData(fdw);
	}

	/**
	 * Cree le composant de saisie dans widgetLabel. Appele par le constructeur : les champs de la
	 * sous-classe ne sont pas encore initialises.
	 */
	protected abstract W createWidget(WidgetLabel<W> widgetLabel);

	public W getWidget() {
		return widget;
	}

	/**
	 * Prepare la completion de la saisie; rien par defaut.
	 */
	protected void initCompletion() {
	}

	/**
	 * Previent parent de chaque modification du composant (SWT.Modify).
	 */
	protected void addListener(final INotificationUI<?> parent, W widget) {
		widget.addListener(SWT.Modify, e -> parent.notifyUpdate(WidgetLabel.this));
	}

	/**
	 * Etat d'activite du champ; rien par defaut.
	 */
	public void activation() {
	}

	/**
	 * Valeur nommee id du champ; aucun nom n'est connu ici, la valeur est ignoree.
	 */
	public void setCurrentValue(String id, Object object) {
	}

	/**
	 * Valeur par defaut : celle du champ getDefaultValueID() dans le document, si le champ et le
	 * document la donnent; sinon la valeur courante reste.
	 */
	public void setDefaultValue() {
		IUid uid = wigdetArgument.getDefaultValueID();
		if (uid == null || doc == null)
			return;
		String value = doc.getDeepValue(uid);
		if (value != null)
			setCurrentValue(value);
	}

	public abstract String getCurrentValue();

	public abstract void setCurrentValue(String value);

	/**
	 * Passe la valeur courante aux ecouteurs de validation du champ; le premier etat non VALID est
	 * rendu.
	 */
	public Etat isValid() {
		String value = getCurrentValue();
		for (IValidationListener l : wigdetArgument.getIValidationListener()) {
			Etat etat = l.validation(value);
			if (etat != Etat.VALID)
				return etat;
		}
		return Etat.VALID;
	}

	/**
	 * Place le champ en haut du parent (FormLayout), sur toute la largeur, a offset pixels des bords.
	 */
	public void setLayoutData(int offset) {
		FormData fd = new FormData();
		fd.top = new FormAttachment(0, offset);
		fd.left = new FormAttachment(0, offset);
		fd.right = new FormAttachment(100, -offset);
		setLayoutData(fd);
	}

	/**
	 * Place le champ sous le composant prev, sur toute la largeur, a offset pixels.
	 */
	public void setLayoutData(Control prev, int offset) {
		FormData fd = new FormData();
		fd.top = new FormAttachment(prev, offset);
		fd.left = new FormAttachment(0, offset);
		fd.right = new FormAttachment(100, -offset);
		setLayoutData(fd);
	}
}
