/*
 * Helpers for SWT tests that answer a dialog from a timer callback: find an open shell by its
 * title, gather the controls of one type under a composite, and fire a button's selection by its
 * label. Each lookup throws AssertionError when nothing matches, so a missing dialog or button
 * fails the test.
 */
package melmevan.ui;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;

/**
 * Aides des tests de fenetres : retrouver un dialogue ouvert et ses controles, presser un bouton.
 */
public class SWTTestUtil {

	/**
	 * Looks at top-level shells first, then at one level of their child shells; deeper shells are
	 * not searched and disposed ones are skipped.
	 */
	public static Shell shell(Display display, String titre) {
		for (Shell s : display.getShells())
			if (!s.isDisposed() && titre.equals(s.getText()))
				return s;
		for (Shell s : display.getShells())
			for (Shell c : s.getShells())
				if (!c.isDisposed() && titre.equals(c.getText()))
					return c;
		throw new AssertionError("Dialogue absent : " + titre);
	}

	/**
	 * Depth-first, in child order; a composite that matches the type is both added and searched.
	 */
	public static <T extends Control> List<T> controles(Composite c, Class<T> type) {
		List<T> lst = new ArrayList<T>();
		for (Control ch : c.getChildren()) {
			if (type.isInstance(ch))
				lst.add(type.cast(ch));
			if (ch instanceof Composite)
				lst.addAll(controles((Composite) ch, type));
		}
		return lst;
	}

	public static void presser(Composite c, String libelle) {
		for (Button b : controles(c, Button.class))
			if (b.getText().replace("&", "").equals(libelle)) {
				b.notifyListeners(SWT.Selection, new Event());
				return;
			}
		throw new AssertionError("Bouton absent : " + libelle);
	}
}
