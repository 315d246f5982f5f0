package melmevan.client.ui.lecteur;

import melmevan.client.core.CommandFactory;
import melmevan.client.main.ClientTest;
import melmevan.client.ui.InputTextDate;
import melmevan.lecteur.config.ParamLecteur;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Lecture de carte : demande le code porteur (sauf avec setEmptyPin) puis envoie la commande
 * avec ce code au lecteur courant.
 */
public class SelectionAdapterCommandLecteurDialog extends SelectionAdapterCommand {
	private boolean emptyPin = false;

	public SelectionAdapterCommandLecteurDialog(ClientTest ct, CommandFactory factory) {
		super(ct, factory);
	}

	/** Avec vrai, la commande part avec un code porteur vide, sans le demander */
	public SelectionAdapterCommandLecteurDialog setEmptyPin(boolean emptyPin) {
		this.emptyPin = emptyPin;
		return this;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		int lec = ct.getDefaultlecteur();
		String pin = "";
		if (!emptyPin) {
			InputTextDate.ParamTextDate p = new InputTextDate(((MenuItem) e.widget).getParent().getShell(),
					factory.getCmdName() + " - lecteur " + lec).addChamp("Code porteur", "", true).open();
			if (p == null)
				return;
			pin = p.get(0);
		}
		ct.getData(lec, factory.buildCmdWithPin(new ParamLecteur(ct.getParamLecteur(lec).getLecteur(), pin)));
	}
}
